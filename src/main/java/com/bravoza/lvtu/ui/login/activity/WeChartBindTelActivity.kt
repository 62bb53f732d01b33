/*
 * Collects a phone number to bind to a WeChat sign-in. The received openId is passed on unchanged,
 * with the trimmed number, to YanZenMaActivity in TYPE_WXLOGIN mode. No request is sent from this
 * screen; only an empty check runs first.
 */
package com.bravoza.lvtu.ui.login.activity

import com.bravoza.app.R
import com.bravoza.lvtu.base.MyBaseActivity
import com.pelvalor.qlibrary.utils.IntentRequest
import com.pelvalor.qlibrary.utils.showToast
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener
import kotlinx.android.synthetic.main.activity_we_chart_bind_tel.*

class WeChartBindTelActivity : MyBaseActivity() {

    // With no declared type, a missing extra is not rejected here and is forwarded as null.
    val openId by lazy { intent.getStringExtra("openId") }

    override fun getLayoutId(): Int {
        setTransparentStatusBar()
        return R.layout.activity_we_chart_bind_tel
    }

    fun doNext() {
        if (mobile_edit.text.toString().trim().isBlank()) {
            showToast("手机号不能为空")
            return
        }
        IntentRequest.newBuilder(this).run {
            setClass(mContext, YanZenMaActivity::class.java)
            startActivity(
                this.putExtra("tel", mobile_edit.text.toString().trim())
                    .putExtra("openId", openId)
                    .putExtra("TYPE", YanZenMaActivity.TYPE_WXLOGIN)
            )
        }
    }

    override fun init() {
        identifying_code.setOnNotDoubleClickListener {
            doNext()
        }
    }
}
