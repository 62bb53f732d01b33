/*
 * Asks for the current login password and checks it with the server before the user may set a new
 * one. init binds the confirm card to doPost and the forget link to the identity check screen.
 * doPost rejects a blank entry, then posts kid and the trimmed password. Only a successful result
 * opens ChangePassWordActivity and closes this screen.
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

/**原密码*/
class YuanMiMaActivity: MyGrayBaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_yuan_mi_ma
    }

    override fun seTitle(): String? {
        return "修改登陆密码"
    }

    override fun init() {
        //确定
        findViewById<MaterialCardView>(ViewIds.mc_true).setOnNotDoubleClickListener {
            doPost()
        }
        //忘记原登陆密码
        findViewById<TextView>(ViewIds.tv_forget).setOnNotDoubleClickListener {
            // This screen is finished before the identity check opens, so going back from there
            // does not return here; the check screen receives type "10".
            finish()
            val request = IntentRequest.newBuilder(this)
            request.setClass(request.mContext, ShenFenYanZhenActivity::class.java)
            request.putExtra("type", "10")
            startActivity(request)
        }
    }
    /**
     * /user/baseInfo/checkPassword
     * kid	用户ID
     * password	原密码
     */
    fun doPost() {
        val password = findViewById<EditText>(ViewIds.et_password).text.toString().trim()
        // Input made only of spaces trims to empty and stops here with a toast, so no request is
        // sent.
        if(password.isBlank()){
            showToast("请输入原登陆密码")
            return
        }
        val httpRequest = HttpManager2.getJSONPostRequest()
        httpRequest.url = "/user/baseInfo/checkPassword"
        // With no logged-in user info, kid is sent as an empty string rather than left out.
        httpRequest.addParameter("kid",LoginManager.userInfo?.kid?:"")
        // The field is read again with the same trim, so the sent value matches the one checked
        // above.
        httpRequest.addParameter("password",findViewById<EditText>(ViewIds.et_password).text.toString().trim())
        httpRequest.doNetWork(this,object : ResultCallback<ResponseData>() {
            override fun resultOK(result: ResponseData) {
                val request = IntentRequest.newBuilder(this@YuanMiMaActivity)
                request.setClass(request.mContext, ChangePassWordActivity::class.java)
                startActivity(request)
                finish()
            }
        })
    }
}
