/*
 * A work-order form: init fetches the topic list into data and wires the topic picker and the
 * submit button. postData checks the fields in order, then either uploads the selected pictures
 * through CosUploader and passes the result to doNet, or calls doNet directly. doNet builds a JSON
 * POST from the form fields, the topic stored in tv_choose.tag and the logged-in user's kid, and
 * on success calls clean to reset the form. The DataBean in tv_choose.tag is the state that the
 * picker, postData and doNet share.
 */
package com.bravoza.lvtu.ui.me.gongdan.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.PictureSelector
import com.bravoza.app.R
import com.bravoza.lvtu.base.MyBaseFragment
import com.bravoza.lvtu.ui.me.gongdan.bean.ZhuTibean
import com.bravoza.lvtu.ui.me.publishRoute.adapter.SelectPictureAdapter
import com.bravoza.lvtu.ui.me.publishRoute.bean.HomePics
import com.bravoza.lvtu.utils.CosUploader
import com.bravoza.lvtu.utils.LoginManager
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResponseData
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.showToast
import com.pelvalor.qlibrary.view.PickerViewDialog
import kotlinx.android.synthetic.main.fragment_ti_jiao_gong_dan.*
import ui.resource.ProgressDialogHelper
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener
import java.util.ArrayList

class TiJiaoGongDanFragment : MyBaseFragment() {
    /**
     * Topic list from the last successful getLine response; it is null until that arrives, so the
     * topic picker does nothing before then.
     */
    private var data: ZhuTibean? = null
    private val selectedPics = ArrayList<HomePics>()
    /**
     * Built on first access; it receives selectedPics through getList and the request code 123
     * that onActivityResult checks for.
     */
    val adapter: SelectPictureAdapter by lazy {
        SelectPictureAdapter(
            activity!!,
            getList(),
            123,
            this
        )
    }

    fun clean() {
        // Clearing the tag makes postData reject the next submit until a topic is picked again.
        tv_choose.tag = null
        tv_choose.text = "请选择主题"
        et_miaosu.setText("")
        et_tel.setText("")
        et_name.setText("")
        et_email.setText("")
        // The adapter shows selectedPics itself, so clearing that list empties both.
        selectedPics.clear()
        adapter.notifyDataSetChanged()
    }

    fun doNet(list: List<HomePics>? = null) {
        val getJSONPostRequest = HttpManager2.getJSONPostRequest()
        getJSONPostRequest.url = "/workorder/form/addForm"
        // The kid comes from the DataBean the picker stored in the tag, and postData has already
        // refused a null tag.
        getJSONPostRequest.addParameter("categoryKid", (tv_choose.tag as? ZhuTibean.DataBean)?.kid ?: "")
        getJSONPostRequest.addParameter("questionDesc", et_miaosu.text.toString().trim())
        getJSONPostRequest.addParameter("phone", et_tel.text.toString().trim())
        getJSONPostRequest.addParameter("name", et_name.text.toString().trim())
        getJSONPostRequest.addParameter("userKid", LoginManager.userInfo?.kid ?: "")
        // Only the picture URLs are sent: two uploaded pictures give imageUrls as a list of two
        // picUrl strings, while a null or empty list leaves the key out.
        if (list != null && list.isNotEmpty()) {
            val strings = ArrayList<String>()
            list.forEach {
                strings.add(it.picUrl)
            }
            getJSONPostRequest.addParameter("imageUrls", strings)
        }
        // Email is optional, so the key is omitted entirely when the field is blank.
        if (et_email.text.toString().trim().isNotBlank())
            getJSONPostRequest.addParameter("email", et_email.text.toString().trim())
        // The progress dialog is only shown here when no pictures were uploaded first
        getJSONPostRequest.doNetWork(this, object : ResultCallback<ResponseData>() {
            override fun resultOK(result: ResponseData) {
                showToast("提交成功")
                // The dialog is dismissed on both success and error, which closes the one postData
                // opened before uploading.
                ProgressDialogHelper.dismissProgress()
                clean()
            }

            override fun resultError(e: Exception) {
                super.resultError(e)
                ProgressDialogHelper.dismissProgress()
            }
        }, list == null)
    }

    fun getData() = data

    /**
     * Fetches the topics with a GET and stores them through setData; setData is only called on
     * success, so a failed request leaves data as it was.
     */
    fun getLine() {
        val getGetRequest = HttpManager2.getGetRequest()
        getGetRequest.url = "/workorder/question/queryByParentKid"
        getGetRequest.doNetWork(this, object : ResultCallback<ZhuTibean>() {
            override fun resultOK(result: ZhuTibean) {
                setData(result)
            }

        })
    }

    fun getList() = selectedPics

    override fun init(view: View) {
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = adapter
        getLine()
        tv_choose.setOnNotDoubleClickListener {
            // The picker opens only when the topic list is present and non-empty; otherwise the
            // tap is ignored.
            getData()?.data?.takeIf { !(getData()?.data.isNullOrEmpty()) }
                ?.run {
                    PickerViewDialog(context).let {
                        val ll = ArrayList<String?>().apply {
                            this@run.forEach {
                                add(it.questionName)
                            }
                        }
                        it.setData(ll)
                        it.setTitle("请选择主题")
                        // one is the picked index into ll, which was filled from this in the same
                        // order, so the shown label and the stored DataBean match.
                        it.setOnSureListener { one, _ ->
                            tv_choose.text = ll[one]
                            tv_choose.tag = this[one]
                        }
                        it.show()
                    }
                }
        }

        mc_true.setOnNotDoubleClickListener {
            postData()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                123 -> {
                    // Only RESULT_OK with request code 123 reaches here; each picked file's
                    // realPath becomes the picUrl of a new entry in the adapter's data.
                    val result = PictureSelector.obtainMultipleResult(data)
                    for (i in result.indices) {
                        adapter.data.add(HomePics().apply {
                            picUrl = result[i].realPath
                        })
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    fun postData() {
        // Checks run in the order topic, description, name, phone, and the first failure shows its
        // toast and stops. For example, a chosen topic with a blank description shows only 请输入描述.
        if (tv_choose.tag == null) {
            showToast("请选择主题")
            return
        }
        if (et_miaosu.text.toString().trim().isBlank()) {
            showToast("请输入描述")
            return
        }
        if (et_name.text.toString().trim().isBlank()) {
            showToast("请输入姓名")
            return
        }
        if (et_tel.text.toString().trim().isBlank()) {
            showToast("请输入联系方式")
            return
        }
        // With pictures, the progress dialog is opened here and closed by doNet's callbacks.
        if (selectedPics.isNotEmpty()){
            ProgressDialogHelper.showProgressDialog(
                activity,
                ProgressDialogHelper.ProgressDialogStyle.IosType,
                "加载中......",
                false
            ) { }

            // Upload the pictures first, then submit the form with their URLs
            CosUploader.upLoadList(context!!, this, selectedPics) {
                doNet(it)
            }
        }else{
            doNet()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_ti_jiao_gong_dan
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Called from getLine's success callback, and it replaces any earlier topic list.
     */
    fun setData(f: ZhuTibean?) {
        this.data = f
    }
}
