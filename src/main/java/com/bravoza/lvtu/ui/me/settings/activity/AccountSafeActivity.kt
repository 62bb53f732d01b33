/*
 * Shows the account security screen: the phone number from cached login info, and whether a login
 * password and a payment password are set. That status is fetched from the server on every resume
 * and kept in accountSafeBean. Both the status labels and the two password rows read that field,
 * and before the first response arrives those rows ignore taps. A set password leads to one screen
 * and an unset one to a set-up screen. Coming back from any of them runs onResume, which refreshes
 * the status.
 */
package com.bravoza.lvtu.ui.me.settings.activity

import android.content.Intent
import com.bravoza.app.R
import com.bravoza.lvtu.base.MyGrayBaseActivity
import com.bravoza.lvtu.ui.login.activity.ChangeTelActivity
import com.bravoza.lvtu.ui.me.settings.bean.AccountSafeBean
import com.bravoza.lvtu.utils.LoginManager
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.IntentRequest
import kotlinx.android.synthetic.main.account_safe_layout.*
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener

class AccountSafeActivity : MyGrayBaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.account_safe_layout
    }


    /**
     * Null until the first successful response, and replaced by each later one.
     */
    var accountSafeBean: AccountSafeBean.DataBean? = null
    fun getData() {
        HttpManager2.getRequest.apply {
            url = "/user/baseInfo/isSetPass"
            // With no logged-in user an empty kid is still sent rather than the request being
            // skipped.
            addParameter("kid", LoginManager.userInfo?.kid ?: "")
        }.doNetWork(this, object : ResultCallback<AccountSafeBean>() {
            override fun resultOK(result: AccountSafeBean) {
                accountSafeBean = result.data
                accountSafeBean?.let {
                    // Comparing to true makes a null flag count as not set.
                    if (it.isPayPassword == true) {
                        payment_password_text.text = "修改"
                    }else{
                        payment_password_text.text = "未设置"
                    }
                    if (it.isPassword == true) {
                        textview_entry.text = "修改"
                    }else{
                        textview_entry.text = "未设置"
                    }
                }
            }
        }
        , true)





    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in init makes the labels show changes made in the password
        // screens once the user returns.
        getData()
        //初始化数据

        textview_displayphone.text = LoginManager.userInfo?.phone

    }

    override fun init() {
        //更换手机号码
        account_safe_linearlayout01.setOnNotDoubleClickListener {
            //跳转更换手机号码页面
            startActivity(Intent(this, ChangeTelActivity::class.java))
        }

        //登录密码
        account_safe_linearlayout02.setOnNotDoubleClickListener {
            // Until getData has stored a result, it is null and the tap does nothing.
            accountSafeBean.let {
                if (it != null) {
                    // true opens YuanMiMaActivity, while false or null opens
                    // ChangePassWordActivity.
                    if (it.isPassword == true) {
                        val request = IntentRequest.newBuilder(this)
                        request.setClass(
                            request.mContext,
                            YuanMiMaActivity::class.java
                        )
                        startActivity(request)
                    } else {
                        val request = IntentRequest.newBuilder(this)
                        request.setClass(
                            request.mContext,
                            ChangePassWordActivity::class.java
                        )
                        startActivity(request)
                    }
                }
            }
        }
        //支付密码
        account_safe_linearlayout03.setOnNotDoubleClickListener {
            accountSafeBean.let {
                if (it != null) {
                    // Same rule for the payment password: true opens YuanPayPSWActivity, while
                    // false or null opens ChangePayPassWordActivity.
                    if (it.isPayPassword == true) {
                        val request = IntentRequest.newBuilder(this)
                        request.setClass(
                            request.mContext,
                            YuanPayPSWActivity::class.java
                        )
                        startActivity(request)
                    } else {
                        val request = IntentRequest.newBuilder(this)
                        request.setClass(
                            request.mContext,
                            ChangePayPassWordActivity::class.java
                        )
                        startActivity(request)
                    }
                }
            }
        }
    }

    override fun seTitle(): String {
        return "安全中心"
    }
}
