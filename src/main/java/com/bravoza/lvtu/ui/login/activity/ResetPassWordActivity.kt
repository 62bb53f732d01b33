/*
 * Final step of password recovery. The phone number arrives as the "tel" extra, and the user types
 * the new password twice. doNet sends the number and both entries as a JSON post, and success
 * leads to Login2Activity. The fields mobile_edit and mobile_edit_2 hold the password and its
 * confirmation.
 */
package com.bravoza.lvtu.ui.login.activity

import com.bravoza.app.R
import com.bravoza.lvtu.base.MyBaseActivity
import com.bravoza.lvtu.utils.VideoUtil
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResponseData
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.IntentRequest
import com.pelvalor.qlibrary.utils.showToast
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener
import kotlinx.android.synthetic.main.activity_reset_pass_word.*

class ResetPassWordActivity : MyBaseActivity() {

    // Read lazily on first use, which happens inside doNet after validation. The intent extra is
    // looked up only when a request is about to be built.
    val tel: String by lazy { intent.getStringExtra("tel") }

    override fun getLayoutId(): Int {
        setTransparentStatusBar()
        return R.layout.activity_reset_pass_word
    }

    // Three checks run in order, each stopping at its own toast: first field empty, second field
    // empty, then mismatch. Values are compared after trimming, so "abc " and "abc" count as
    // equal, and the trimmed value is what gets sent.
    fun doNet() {
        if (mobile_edit.text.toString().trim().isBlank()) {
            showToast("请输入新密码")
            return
        }
        if (mobile_edit_2.text.toString().trim().isBlank()) {
            showToast("请再次输入新密码")
            return
        }
        if (mobile_edit.text.toString().trim() != mobile_edit_2.text.toString().trim()) {
            showToast("两次密码不一致")
            return
        }
        // Calls getJSONPostRequest() instead of the queryMapPostRequest property used by the
        // code-sending screens.
        HttpManager2.getJSONPostRequest().apply {
            url = "/user/baseInfo/retrievePassword"
            addParameter("phone", tel)
            addParameter("password", mobile_edit.text.toString().trim())
            addParameter("passwordAgain", mobile_edit_2.text.toString().trim())
        }.doNetWork(this, object : ResultCallback<ResponseData>() {
            override fun resultOK(result: ResponseData) {
                IntentRequest.newBuilder(this@ResetPassWordActivity).run {
                    setClass(mContext, Login2Activity::class.java)
                    startActivity(this)
                }
            }
        }, isShowDialog = true)
    }

    override fun init() {
        identifying_code.setOnNotDoubleClickListener {
            doNet()
        }
        VideoUtil.show(this)
    }
}
