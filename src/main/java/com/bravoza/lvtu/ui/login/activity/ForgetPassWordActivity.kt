/*
 * Starts password recovery by asking for a phone number. doNet sends the number to the
 * code-sending endpoint. Only on a successful response does it open YanZenMaActivity in TYPE_FIND
 * mode with the same number as "tel". init wires the back and send-code buttons.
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
import kotlinx.android.synthetic.main.activity_forget_pass_word.*

class ForgetPassWordActivity : MyBaseActivity() {


    // Checks the number before any request is built. A number of only spaces trims to empty and is
    // rejected with a toast.
    fun doNet() {
        if (mobile_edit.text.toString().trim().isBlank()) {
            showToast("手机号不能为空")
            return
        }
        HttpManager2.queryMapPostRequest.apply {
            url = "/user/baseInfo/getCode"
            addParameter("phone", mobile_edit.text.toString().trim())
            addParameter("forWhat", "2")

        }.doNetWork(this, object : ResultCallback<ResponseData>() {
            // The number is read from the field again when the response arrives, so an edit made
            // while the request was in flight changes the value passed on.
            override fun resultOK(result: ResponseData) {
                IntentRequest.newBuilder(this@ForgetPassWordActivity).run {
                    setClass(mContext, YanZenMaActivity::class.java)
                    startActivity(
                        this.putExtra("TYPE", YanZenMaActivity.TYPE_FIND)
                            .putExtra("tel", mobile_edit.text.toString().trim())
                    )
                }
            }
        }, isShowDialog = true)
    }

    override fun init() {
        back_btn01.setOnNotDoubleClickListener {
            finish()
        }
        identifying_code.setOnNotDoubleClickListener {
            doNet()
        }
        VideoUtil.show(this)
    }

    override fun getLayoutId(): Int {
        setTransparentStatusBar()
        return R.layout.activity_forget_pass_word
    }
}
