/*
 * Phone-number sign-up screen that follows the recovery flow. doMsg checks the agreement checkbox
 * and the number, sends the number to the code-sending endpoint, and on success opens
 * YanZenMaActivity with TYPE_LOGIN. init also links to password login, a skip path into
 * FirstPageActivity2, and two web pages for the agreement and privacy policy.
 */
package com.bravoza.lvtu.ui.login.activity

import android.view.View
import com.bravoza.app.R
import com.bravoza.lvtu.base.BaseWebViewActivity
import com.bravoza.lvtu.base.MyBaseActivity
import com.bravoza.lvtu.ui.homepage.activity.FirstPageActivity2
import com.bravoza.lvtu.utils.VideoUtil
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResponseData
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.IntentRequest
import com.pelvalor.qlibrary.utils.showToast
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener
import kotlinx.android.synthetic.main.activity_register2.*

class Register2Activity : MyBaseActivity() {
    override fun getLayoutId(): Int {
        setTransparentStatusBar()
        return R.layout.activity_register2
    }

    // The checks run in order, so an unticked agreement is reported first even when the number
    // field is also empty. The request is sent only when both checks pass.
    fun doMsg() {
        if (!select_btn.isChecked) {
            showToast("请同意协议")
            return
        }
        if (mobile_edit.text.toString().trim().isBlank()) {
            showToast("手机号不能为空")
            return
        }
        HttpManager2.queryMapPostRequest.apply {
            url = "/user/baseInfo/getCode"
            addParameter("phone", mobile_edit.text.toString().trim())
            addParameter("forWhat", "2")

        }.doNetWork(this, object : ResultCallback<ResponseData>() {
            override fun resultOK(result: ResponseData) {
                IntentRequest.newBuilder(this@Register2Activity).run {
                    setClass(mContext, YanZenMaActivity::class.java)
                    startActivity(
                        this.putExtra("tel", mobile_edit.text.toString().trim())
                            .putExtra("TYPE", YanZenMaActivity.TYPE_LOGIN)
                    )
                }
            }
        }, isShowDialog = true)
    }

    override fun init() {
        identifying_code.setOnNotDoubleClickListener {
            doMsg()
        }
        // Switches to password login through Login2Activity. This path needs no phone number and
        // no agreement check.
        account_password_login.setOnNotDoubleClickListener {
            IntentRequest.newBuilder(this).run {
                setClass(mContext, Login2Activity::class.java)
                startActivity(this)
            }

        }

        // Back and skip use the plain setOnClickListener, unlike the other buttons here, and hand
        // off to the private handlers below.
        back_btn01.setOnClickListener {
            onBackClick(it)
        }

        skip_btn.setOnClickListener {
            onSkipClick(it)
        }

        // Each agreement link opens BaseWebViewActivity with a title and a fixed page address. The
        // links work whether or not the checkbox is ticked.
        tv_xieyi_1.setOnNotDoubleClickListener {
            BaseWebViewActivity.startBaseWebViewActivity(
                this,
                "网约向导服务协议",
                "https://www.travelguide.example/doc/treaty.html"
            )
        }
        tv_xieyi_2.setOnNotDoubleClickListener {
            BaseWebViewActivity.startBaseWebViewActivity(
                this,
                "隐私政策",
                "https://www.travelguide.example/secret.html"
            )
        }

        VideoUtil.show(this)
    }

    // Goes straight to FirstPageActivity2 without code verification or any network request.
    private fun onSkipClick(view: View) {
        IntentRequest.newBuilder(this).run {
            setClass(mContext, FirstPageActivity2::class.java)
            startActivity(this)
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

}
