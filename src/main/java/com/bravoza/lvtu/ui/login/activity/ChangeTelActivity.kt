/*
 * Asks for a new phone number and, once it is non-blank, closes itself and opens YanZenMaActivity
 * with the trimmed number as "tel" and TYPE_CHANGETEL as "TYPE".
 */
package com.bravoza.lvtu.ui.login.activity

import com.bravoza.app.R
import com.bravoza.lvtu.base.MyBaseActivity
import com.bravoza.lvtu.utils.VideoUtil
import com.pelvalor.qlibrary.utils.IntentRequest
import com.pelvalor.qlibrary.utils.showToast
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener
import kotlinx.android.synthetic.main.activity_change_tel.*

class ChangeTelActivity:MyBaseActivity() {
    override fun getLayoutId(): Int {
       setTransparentStatusBar()
        return R.layout.activity_change_tel
    }

    override fun init() {
        identifying_code.setOnNotDoubleClickListener {
            doNext()
        }
        VideoUtil.show(this)
    }
    fun doNext(){
        val trim = mobile_edit.text.toString().trim()
        if (trim.isBlank()){
            showToast("手机号不能为空")
            return
        }
        // finish() only marks the activity as finishing, so the lines below still run and start
        // the next screen.
        finish()
        val builder = IntentRequest.newBuilder(this)
        builder.setClass(builder.mContext,YanZenMaActivity::class.java)
        startActivity(builder.putExtra("tel", mobile_edit.text.toString().trim()).putExtra("TYPE",YanZenMaActivity.TYPE_CHANGETEL))
    }


}
