/*
 * Lets the user bind an Alipay account by entering a name and an account and posting them to the
 * bind endpoint. init wires the confirm card to doBind, which validates both fields before it
 * builds and sends the request. On a successful response the screen closes and returns RESULT_OK
 * to its caller.
 */
package com.bravoza.lvtu.ui.me.myWallet.activity

import android.app.Activity
import android.widget.EditText
import com.google.android.material.card.MaterialCardView
import com.bravoza.app.R
import com.bravoza.app.ViewIds
import com.bravoza.lvtu.base.MyBaseActivity
import com.bravoza.lvtu.utils.LoginManager
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResponseData
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.showToast
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener

class BindZhiFuBaoActivity : MyBaseActivity(){
    override fun getLayoutId(): Int {
        return R.layout.activity_bind_zhi_fu_bao
    }

    override fun setMyTitle(): String {
        return "绑定支付宝"
    }

    override fun init() {
        // The confirm card is the only trigger for the bind request.
        findViewById<MaterialCardView>(ViewIds.mc_true).setOnNotDoubleClickListener {
            doBind()
        }
    }

    fun doBind() {
        // Fields are checked in order, name first and then account, so only the first empty one
        // produces a toast. Whitespace-only input counts as empty.
        if (findViewById<EditText>(ViewIds.et_name).text.toString().trim().isBlank()){
            showToast("姓名不能为空")
            return
        }
        if (findViewById<EditText>(ViewIds.et_tel).text.toString().trim().isBlank()){
            showToast("账号不能为空")
            return
        }
        val request = HttpManager2.getJSONPostRequest().apply {
            this.url = "/support/cashoutBind/userBindAndChangeBind"
            // If no user is logged in, userKid is sent as an empty string instead of failing
            // locally.
            addParameter("userKid", LoginManager.userInfo?.kid?:"")
            addParameter("alipayAccount", findViewById<EditText>(ViewIds.et_tel).text.toString().trim())
            addParameter("alipayName", findViewById<EditText>(ViewIds.et_name).text.toString().trim())
        }
        // Only the success path is overridden here. Errors fall through to ResultCallback's
        // default handling, and the screen stays open.
        request.doNetWork(this,object : ResultCallback<ResponseData>(){
            override fun resultOK(result: ResponseData) {
                showToast("绑定成功")
                setResult(Activity.RESULT_OK)
                finish()
            }

        },true)
    }
}
