/*
 * Sets the login password. doPassWord checks the two fields in order and stops at the first
 * failure with a toast. Once all checks pass, it posts kid and both values as a JSON request, then
 * reports RESULT_OK and closes when the request succeeds.
 */
package com.bravoza.lvtu.ui.me.settings.activity

import android.app.Activity
import com.bravoza.app.R
import com.bravoza.lvtu.base.MyGrayBaseActivity
import com.bravoza.lvtu.utils.LoginManager
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResponseData
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.showToast
import kotlinx.android.synthetic.main.activity_change_pass_word.*
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener

class ChangePassWordActivity : MyGrayBaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_change_pass_word
    }


    fun doPassWord() {
        val password = et_1.text.toString().trim()
        if (password.isBlank()) {
            showToast( "请输入登陆密码")
            return
        }
        // Length is counted after trimming, so "  abcde  " has 5 characters and fails, while 6 to
        // 20 passes.
        if (password.length <6 || password.length>20) {
           showToast("密码设置6—20位数字或者字母")
            return
        }
        val passwordAgain = et_2.text.toString().trim()
        if (passwordAgain.isBlank()) {
            showToast(" 请再次输入登陆密码")
            return
        }
        // The match is exact and case-sensitive. The second entry needs no length check of its
        // own, because equal strings have equal lengths.
        if (password != passwordAgain) {
           showToast("两次输入的密码不一致")
            return
        }



        HttpManager2.getJSONPostRequest()
            .apply {
                url = "/user/baseInfo/setPassword"
                addParameter("kid", LoginManager.userInfo?.kid?:"")
                addParameter("password", password)
                addParameter("passwordAgain", passwordAgain)
            }.doNetWork(this, object : ResultCallback<ResponseData>(){
                override fun resultOK(result: ResponseData) {
                    // Lets a caller that started this screen for a result know the password is now
                    // set, while AccountSafeActivity refreshes in onResume instead.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            },true)

    }

    override fun init() {
        mc_true.setOnNotDoubleClickListener {
            doPassWord()
        }

    }

    override fun seTitle(): String {
        return "登陆密码"
    }
}
