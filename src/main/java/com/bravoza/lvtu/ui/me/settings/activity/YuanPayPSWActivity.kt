/*
 * Asks for the current payment password and verifies it with the server before the screen for
 * changing it opens. init binds the confirm card to doPost and the forget link to the identity
 * check screen. doPost blocks a blank entry, then posts kid and the trimmed payPassword to the
 * validation endpoint. A successful result starts ChangePayPassWordActivity.
 */
package com.bravoza.lvtu.ui.me.settings.activity

import android.widget.EditText
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.bravoza.app.R
import com.bravoza.app.ViewIds
import com.bravoza.lvtu.base.MyGrayBaseActivity
import com.bravoza.lvtu.utils.LoginManager
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResponseData
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.IntentRequest
import com.pelvalor.qlibrary.utils.showToast
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener

/**
 * 原支付密码
 * */
class YuanPayPSWActivity: MyGrayBaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_yuan_pay_psw
    }

    override fun seTitle(): String? {
        return "修改支付密码"
    }

    override fun init() {
        //确定
        findViewById<MaterialCardView>(ViewIds.mc_true).setOnNotDoubleClickListener {
            doPost()
        }
        //忘记原支付密码
        findViewById<TextView>(ViewIds.tv_forget).setOnNotDoubleClickListener {
            // Closes this screen before opening the identity check; unlike the login-password
            // flow, no type extra is passed.
            finish()
            val request = IntentRequest.newBuilder(this)
            request.setClass(request.mContext, ShenFenYanZhenActivity::class.java)
            startActivity(request)
        }
    }
    /**
     * 验证支付密码
     *  接口地址:/user/userBankCard/validatePayPassword
     请求参数:
     kid	用户Id
     payPassword	支付密码
     */
    fun doPost() {
        val password = findViewById<EditText>(ViewIds.et_password).text.toString().trim()
        // Input that trims to empty shows a toast and returns without sending a request.
        if(password.isBlank()){
            showToast("请输入原支付密码")
            return
        }
        val httpRequest = HttpManager2.getJSONPostRequest()
        httpRequest.url = "/user/userBankCard/validatePayPassword"
        // kid falls back to an empty string when user info is null.
        httpRequest.addParameter("kid",LoginManager.userInfo?.kid?:"")
        httpRequest.addParameter("payPassword",findViewById<EditText>(ViewIds.et_password).text.toString().trim())
        httpRequest.doNetWork(this,object : ResultCallback<ResponseData>() {
            override fun resultOK(result: ResponseData) {
                val request = IntentRequest.newBuilder(this@YuanPayPSWActivity)
                request.setClass(request.mContext, ChangePayPassWordActivity::class.java)
                // This screen is not finished after success, so it stays on the back stack beneath
                // ChangePayPassWordActivity.
                startActivity(request)
            }
        })
    }
}
