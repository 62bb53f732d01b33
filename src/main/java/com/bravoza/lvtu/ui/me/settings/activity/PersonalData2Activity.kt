/*
 * Shows and edits the logged-in user's profile. init binds each row to a chooser: a wheel picker,
 * a date dialog, a text-entry dialog or the city-choice screen. The chosen value is written into
 * that row's TextView and then posted. postData rebuilds the base-info request from whatever all
 * the TextViews show, so one edit resends every non-blank field, while nickname and signature use
 * their own requests. getData_2 fills the TextViews and the cached data once, and every request
 * names the user by LoginManager's kid, or by an empty string when there is no user info.
 */
package com.bravoza.lvtu.ui.me.settings.activity

import android.app.Activity
import android.app.DatePickerDialog
import android.app.DatePickerDialog.OnDateSetListener
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResponseData
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.IntentRequest
import com.pelvalor.qlibrary.utils.showToast
import com.pelvalor.qlibrary.view.PickerViewDialog
import com.bravoza.app.R
import com.bravoza.lvtu.base.MyGrayBaseActivity
import com.bravoza.lvtu.bean.KidBean
import com.bravoza.lvtu.ui.homepage.activity.CityChooseActivity
import com.bravoza.lvtu.utils.LoginManager
import com.bravoza.lvtu.views.DialogFactory
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener
import kotlinx.android.synthetic.main.activity_personal_data2.*
import java.util.Calendar

class PersonalData2Activity : MyGrayBaseActivity() {
    override fun getLayoutId(): Int {
        return  R.layout.activity_personal_data2
    }

    override fun seTitle(): String {
        return "个人资料"
    }
    /**
     * Cached profile from getData_2, null until that call succeeds; only its signature is read
     * back, to prefill the signature dialog, and it is updated after a signature post succeeds.
     */
    var data:KidBean.DataBean?=null
    override fun init() {

        ll_sex.setOnNotDoubleClickListener {
            val list = arrayListOf <String>("男","女")
            var dialog = PickerViewDialog(this@PersonalData2Activity)
            dialog.setData(list)
            dialog.setTitle("请选择性别")
            // index points into list; the chosen label itself is what postData sends.
            dialog.setOnSureListener { index, _ ->
                tv_sex.text = list!![index]
                postData()
            }
            dialog.show()
        }




        ll_shengri.setOnNotDoubleClickListener {
            // The dialog opens on today's date, not on the stored birthday.
            var calendar = Calendar.getInstance()
            var dialog = DatePickerDialog(
                this@PersonalData2Activity, OnDateSetListener { view, year, month, dayOfMonth ->
                    // DatePicker months are zero-based; month and day are padded to two digits
                    var _month=""
                    var _day=""
                    // For example, month 2 from the picker becomes "03" and day 15 stays "15".
                    if((month+1) < 10){
                        _month="0"+(month+1)
                    }else{
                        _month=(month+1).toString()
                    }
                    if ((dayOfMonth) < 10){
                        _day="0"+(dayOfMonth)
                    }else{
                        _day=(dayOfMonth).toString()
                    }
                    tv_shengri.text  = "${year}-${_month}-${_day}"
                    postData()
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            dialog.show()
        }



        ll_xueli.setOnNotDoubleClickListener {
            val list = arrayListOf<String>("博士","研究生","本科","专科","中专","高中","初中","小学")
            var dialog = PickerViewDialog(this@PersonalData2Activity)
            dialog.setData(list)
            dialog.setTitle("请选择学历")
            dialog.setOnSureListener { index, _ ->
                tv_xueli.text = list!![index]
                postData()
            }
            dialog.show()
        }
        ll_zhiye.setOnNotDoubleClickListener {
            // No content is passed, so the text field starts empty even when the row already shows
            // an occupation.
            showDialog("职业") {
                tv_zhiye.text = it
                postData()
            }
        }
        ll_nicheng.setOnNotDoubleClickListener {
            showDialog("昵称") {
                tv_nicheng.text = it
                // The nickname goes to its own endpoint; postData never includes it.
                postNickName()
            }
        }
        ll_chengshi.setOnNotDoubleClickListener {
              // Both city rows share the same chooser; the city name comes back from its result
              // "name" extra.
              showCityDialog {
                tv_chengshi.text = it
                  postData()
              }
        }
        ll_chushengdi.setOnNotDoubleClickListener {
              showCityDialog {
                tv_chushengdi.text = it
                  postData()
              }
        }

        ll_lianxixingxi.setOnNotDoubleClickListener {
            val request = IntentRequest.newBuilder(this)
            request.setClass(request.mContext, GeRenZiLiaoActivity::class.java)
            startActivity(request)
        }

        ll_gerenbiaoqian.setOnNotDoubleClickListener {
            val request = IntentRequest.newBuilder(this)
            request.setClass(request.mContext, MyLableActivity::class.java)
            startActivity(request)
        }

        ll_gerenqianming.setOnNotDoubleClickListener {
            // The signature has no TextView here, so the cached value prefills the dialog and
            // postQianMing is its only route to the server.
            showDialog("个人签名",data?.signature){ str->
                postQianMing(str)
            }
        }

        // This runs after the listeners are bound, so an edit made before the response arrives
        // posts only the fields already filled.
        getData_2()
    }

    /**
     * Each field is added only when its trimmed text is non-blank, so a field that was never set
     * is left out of the request rather than sent empty. The success callback is empty, so the
     * user gets no confirmation.
     */
    fun postData(){
        var request = HttpManager2.getJSONPostRequest()
        request.url = "/user/baseInfo/updateBaseInfo"
        var kid:String = LoginManager.userInfo?.kid ?: ""
        request.addParameter("kid", kid)
        var _sex= tv_sex.text.toString().trim()
        if (_sex.isNotBlank()){
            request.addParameter("sex", _sex)
        }
        var _birth= tv_shengri.text.toString().trim()
        if (_birth.isNotBlank()){
            request.addParameter("birthDate", _birth)
        }
        var _xueli= tv_xueli.text.toString().trim()
        if (_xueli.isNotBlank()){
            request.addParameter("education", _xueli)
        }
        var _zhiye= tv_zhiye.text.toString().trim()
        if (_zhiye.isNotBlank()){
            request.addParameter("occupation", _zhiye)
        }
        var _chengshi= tv_chengshi.text.toString().trim()
        if (_chengshi.isNotBlank()){
            request.addParameter("liveCity", _chengshi)
        }
        var _csd= tv_chushengdi.text.toString().trim()
        if (_csd.isNotBlank()){
            request.addParameter("birthPlace", _csd)
        }

        request.doNetWork(this,object :ResultCallback<ResponseData>(){
            override fun resultOK(result: ResponseData) {
            }
        })
    }

    fun postNickName(){
        var request = HttpManager2.getJSONPostRequest()
        request.url = "/user/baseInfo/updateNickName"
        var kid:String = LoginManager.userInfo?.kid ?: ""
        request.addParameter("kid", kid)
        // showDialog has already refused blank input, so the nickname sent here is non-blank and
        // trimmed.
        request.addParameter("nickname", tv_nicheng.text.toString().trim())
        request.doNetWork(this,object :ResultCallback<ResponseData>(){
            override fun resultOK(result: ResponseData) {
            }
        })
    }

    fun postQianMing(content: String){
        var request = HttpManager2.getJSONPostRequest()
        request.url = "/user/baseInfo/updateBaseInfo"
        var kid:String = LoginManager.userInfo?.kid ?: ""
        request.addParameter("kid", kid)
        request.addParameter("signature", content)
        request.doNetWork(this,object :ResultCallback<ResponseData>(){
            override fun resultOK(result: ResponseData) {
                // The cache changes only on success, so the next signature dialog is prefilled
                // with the last value the server accepted.
                data?.signature=content
            }
        })
    }

    fun showCityDialog(back:(city: String)->Unit){
        val request = IntentRequest.newBuilder(this)
        request.setClass(request.mContext, CityChooseActivity::class.java)
        // back is called only on RESULT_OK, so cancelling the chooser leaves the row unchanged and
        // posts nothing; a missing extra yields "", which postData then skips as blank.
        request.startForResult { result, data ->
                if (result == Activity.RESULT_OK) {
                    back(data?.getStringExtra("name") ?: "")
                }
            }
    }

    /**
     * Builds a full-width dialog at the bottom of the screen with dimmed background, showing title
     * in its heading and in the hint. Confirming trims the input; blank input shows "<title>不能为空"
     * and keeps the dialog open, otherwise callBack receives the trimmed text and the dialog
     * closes.
     */
    fun showDialog(title:String,content:String?=null,callBack:(context: String)->Unit){
        DialogFactory.newBuild(this)
            .setLayout(R.layout.dialog_edittext)
            .setWidth(1f)
            .setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
            .setDimAmount(0.5f)
            .setGravity(Gravity.BOTTOM)
            .create().apply {
                var et=getView<EditText>(R.id.et_price)
                getView<TextView>(R.id.tv_title).text=title
                et.hint="请输入$title"
                getView<View>(R.id.mc_true).setOnNotDoubleClickListener {
                    var price=et.text.toString().trim()
                    if (price.isBlank()){
                        showToast("$title" + "不能为空")
                        return@setOnNotDoubleClickListener
                    }
                    callBack(price)
                    dismiss()
                }
                // The prefill is applied only when content is given; callers that pass nothing get
                // an empty field.
                if (content!=null)et.setText(content)

            }
            .show()
    }

    fun getData_2() {
        var getRequest = HttpManager2.getRequest
        getRequest.url = "/user/baseInfo/queryByKid"

        var kid:String = LoginManager.userInfo?.kid ?: ""
        getRequest.addParameter("kid", kid)
        // Replaces data as a whole and overwrites every row's text with the server values,
        // including any edit made while the request was in flight.
        getRequest.doNetWork(this,object : ResultCallback<KidBean>(){
            override fun resultOK(result: KidBean) {
                data=result.data
                tv_sex.text=result.data.sex
                tv_shengri.text=result.data.birthDate
                tv_xueli.text=result.data.education
                tv_zhiye.text=result.data.occupation
                tv_chengshi.text=result.data.liveCity
                tv_chushengdi.text=result.data.birthPlace
                tv_nicheng.text=result.data.nickname
            }
        })
    }
}
