/*
 * Shows a guide certification form, prefills it from the server and submits the user's certificate
 * number together with one picture. On start, init attaches the horizontal picture list and then
 * calls getData. getData loads the stored number, image and status, and the status sets the submit
 * button's label and enabled state. Pictures chosen in the picker come back through
 * onActivityResult under request code 777 and replace the adapter contents. On submit, postData
 * checks the input, uploads the first picture through CosUploader, then posts the result, and
 * SubmitResultCallback finishes the screen when the call succeeds.
 */
package com.bravoza.lvtu.ui.me.settings.activity

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.luck.picture.lib.PictureSelector
import com.bravoza.app.R
import com.bravoza.lvtu.base.MyGrayBaseActivity
import com.bravoza.lvtu.ui.me.publishRoute.adapter.SelectPictureAdapter
import com.bravoza.lvtu.ui.me.publishRoute.bean.HomePics
import com.bravoza.lvtu.ui.me.settings.bean.UserBean
import com.bravoza.lvtu.utils.CosUploader
import com.bravoza.lvtu.utils.LoginManager
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.net.request.BaseRequest
import com.pelvalor.qlibrary.utils.FileUtils
import com.pelvalor.qlibrary.utils.showToast
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener

class DaoYouRenZhenActivity : MyGrayBaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_dao_you_ren_zhen
    }

    override fun seTitle(): String {
        return "导游资格认证"
    }

    val list = java.util.ArrayList<HomePics>()
    // 777 is the request code the picture picker answers with
    val adapter by lazy {
        SelectPictureAdapter(this, list, 777)
    }

    /**
     * Prefills the form from the user's base info. A non-blank certificate number goes into the
     * text field, a non-blank image URL is appended as a single picture, and the status code picks
     * the button label and whether the button is enabled.
     */
    fun getData() {
        val request: BaseRequest = HttpManager2.getJSONPostRequest()
        request.setUrl("/user/baseInfo/queryByUserKid")
        request.addParameter("userKid",LoginManager.userInfo?.kid ?:"")
        doNetWork(request,this,object : ResultCallback<UserBean>(){
            override fun resultOK(result: UserBean) {
                if(!result.data.guideAuthenticatNum.isNullOrBlank())
                   findViewById<EditText>(R.id.editTextTextPersonName).setText(result.data.guideAuthenticatNum)
                if(!result.data.guideAuthenticatImage.isNullOrBlank()){
                    val homePics = HomePics()
                    homePics.setPicUrl(result.data.guideAuthenticatImage)
                    adapter.addData(homePics)
                }
                // Only status 20 disables the button and greys it out. Statuses 10, 30 and 40, and
                // any other value, keep it enabled in the accent colour and differ only in label,
                // so a user whose status is 20 cannot submit again from this screen.
                when(result.data.guideAuthenticatStatu){
                    10 ->{
                        findViewById<MaterialCardView>(R.id.mc_true).apply {
                            isEnabled = true
                            setCardBackgroundColor(resources.getColor(R.color.colorAccent))
                        }
                        findViewById<TextView>(R.id.tv_submit).text = "提交审核"
                    }
                    20->{
                        findViewById<MaterialCardView>(R.id.mc_true).apply {
                            isEnabled = false
                            setCardBackgroundColor(resources.getColor(R.color.text_999))
                        }
                        findViewById<TextView>(R.id.tv_submit).text = "审核中"
                    }
                    30 ->{
                        findViewById<MaterialCardView>(R.id.mc_true).apply {
                            isEnabled = true
                            setCardBackgroundColor(resources.getColor(R.color.colorAccent))
                        }
                        findViewById<TextView>(R.id.tv_submit).text = "更新认证"
                    }
                    40 ->{
                        findViewById<MaterialCardView>(R.id.mc_true).apply {
                            isEnabled = true
                            setCardBackgroundColor(resources.getColor(R.color.colorAccent))
                        }
                        findViewById<TextView>(R.id.tv_submit).text = "重新审核"
                    }
                    else ->{
                        findViewById<MaterialCardView>(R.id.mc_true).apply {
                            isEnabled = true
                            setCardBackgroundColor(resources.getColor(R.color.colorAccent))
                        }
                        findViewById<TextView>(R.id.tv_submit).text = "提交审核"
                    }
                }
            }

        },true)
    }

    override fun init() {
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        findViewById<MaterialCardView>(R.id.mc_true).setOnNotDoubleClickListener {
            postData()
        }
        // Runs after the adapter is attached to the RecyclerView, so a stored image that getData
        // adds shows up in the list.
        getData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed pick for this screen's request code is handled. A new pick replaces
        // the earlier pictures, though a multi-item pick can still hold more than one entry.
        if (resultCode == RESULT_OK){
            if (requestCode == 777) {
                val selectList = PictureSelector.obtainMultipleResult(data)
                adapter.data.clear()
                for (index in selectList.indices){
                    adapter.data.add(HomePics().apply {
                        setPicUrl(selectList[index].realPath)
                    })
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Requires a non-empty trimmed number and at least one picture, showing a toast and returning
     * early otherwise. Only the first picture in the adapter is uploaded and sent, even when the
     * picker returned several.
     */
    fun postData(){
        if(findViewById<EditText>(R.id.editTextTextPersonName).text.toString().trim().isEmpty()){
            showToast("请输入导游证编号")
            return
        }
        if (adapter.data.isEmpty()){
            showToast("请选择")
            return
        }
        // The object key is built from the user kid, the current time in milliseconds and the file
        // extension. For example, kid k1 at 123 ms with a path whose extension is jpg gives
        // user/k1_123.jpg, and a null kid is written as the text null.
        CosUploader.upLoadCosPath(this,this,adapter.data[0].picUrl, "user/${LoginManager.userInfo?.kid}_${System.currentTimeMillis()}.${FileUtils.getFileExtension(adapter.data[0].picUrl)}"){
            val request: BaseRequest = HttpManager2.getJSONPostRequest()
            request.setUrl("/user/baseInfo/guideAuth")
            // Sends the path passed to the upload callback, or the local picked path when that
            // value is null.
            request.addParameter("guideAuthenticatImage",it?:adapter.data[0].picUrl)
            request.addParameter("guideAuthenticatNum",findViewById<EditText>(R.id.editTextTextPersonName).text.toString().trim())
            request.addParameter("kid",LoginManager.userInfo?.kid ?:"")
            // On success the callback shows a toast and closes this activity.
            doNetWork(request,this,SubmitResultCallback(this),true)
        }


    }
}
