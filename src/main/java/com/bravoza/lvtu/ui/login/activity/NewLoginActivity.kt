/*
 * Runs the app's login entry screen. It offers several sign-in routes, and each route is blocked
 * until the agreement checkbox is ticked. The WeChat route gets an auth response from WxApiHelper
 * and passes it to doLogin, which posts the code to the server. If the returned account already
 * has a bound phone, doLogin stores the user, opens the home page and then signs in to the
 * Hyphenate chat client in the background. Otherwise it sends the user to the phone-binding screen
 * with the returned openId.
 */
package com.bravoza.lvtu.ui.login.activity

import android.content.Intent
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.hyphenate.EMCallBack
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.bravoza.app.R
import com.bravoza.lvtu.base.BaseWebViewActivity
import com.bravoza.lvtu.base.MyBaseActivity
import com.bravoza.lvtu.ui.homepage.activity.FirstPageActivity2
import com.bravoza.lvtu.ui.login.bean.LoginBean
import com.bravoza.lvtu.utils.LoginManager
import com.bravoza.lvtu.utils.VideoUtil
import com.bravoza.lvtu.wxapi.WxApiHelper
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.IntentRequest
import com.pelvalor.qlibrary.utils.showToast
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener

class NewLoginActivity : MyBaseActivity() {
    override fun getLayoutId(): Int {
        setTransparentStatusBar()
        return R.layout.activity_new_login
    }

    override fun init() {
        // The back button only closes this screen; it changes no login state.
        findViewById<ImageView>(R.id.back_btn01).setOnNotDoubleClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_xieyi).setOnNotDoubleClickListener {
            BaseWebViewActivity.startBaseWebViewActivity(this,"网约向导服务协议","https://www.guideapp.example/doc/treaty.html")
        }
        findViewById<TextView>(R.id.tv_xieyi2).setOnNotDoubleClickListener {
            BaseWebViewActivity.startBaseWebViewActivity(this,"隐私政策","https://www.guideapp.example/secret.html")
        }
        findViewById<MaterialCardView>(R.id.cv_tel).setOnNotDoubleClickListener {
            // The checkbox is read again on every click, so ticking it later unblocks this route.
            // If it is unticked, the user gets a toast, the lambda returns early and no screen is
            // started.
            if (!findViewById<CheckBox>(R.id.select_btn).isChecked){
                showToast("请勾选协议")
                return@setOnNotDoubleClickListener
            }
            val intent = Intent(this, OneKeyLoginActivity::class.java)
            startActivity(intent)
        }
        findViewById<MaterialCardView>(R.id.cv_tel_2).setOnNotDoubleClickListener {
            if (!findViewById<CheckBox>(R.id.select_btn).isChecked){
                showToast("请勾选协议")
                return@setOnNotDoubleClickListener
            }
            val intent = Intent(this, Login2Activity::class.java)
            startActivity(intent)
        }
        findViewById<TextView>(R.id.tv_forget_password).setOnNotDoubleClickListener {
            if (!findViewById<CheckBox>(R.id.select_btn).isChecked){
                showToast("请勾选协议")
                return@setOnNotDoubleClickListener
            }
            // IntentRequest's builder is used here in place of a plain Intent; its mContext
            // supplies the context for setClass before the builder is passed to startActivity.
            val intent = IntentRequest.newBuilder(this)
            intent.setClass(intent.mContext, ForgetPassWordActivity::class.java)
            startActivity(intent)
        }
        findViewById<TextView>(R.id.account_password_login).setOnNotDoubleClickListener {
            if (!findViewById<CheckBox>(R.id.select_btn).isChecked){
                showToast("请勾选协议")
                return@setOnNotDoubleClickListener
            }
            val intent = IntentRequest.newBuilder(this)
            intent.setClass(intent.mContext, Register2Activity::class.java)
            startActivity(intent)
        }

        findViewById<MaterialCardView>(R.id.cv_wx).setOnNotDoubleClickListener {
            if (!findViewById<CheckBox>(R.id.select_btn).isChecked){
                showToast("请勾选协议")
                return@setOnNotDoubleClickListener
            }
            // WXLogin takes a callback that receives the WeChat SendAuth.Resp, and that callback
            // hands it straight to doLogin.
            WxApiHelper.WXLogin {
                doLogin(it)
            }
        }
        VideoUtil.show(this)
    }

    /**
     * Exchanges the WeChat auth code for an app login by posting it, together with a fixed type
     * parameter, to the third-party login endpoint. The outcome is then chosen from the binding
     * flag in the parsed LoginBean.
     */
    fun doLogin(send: SendAuth.Resp) {
        val request = HttpManager2.getJSONPostRequest()
        request.setUrl("/third/thirdLogin/wxLogin")
        request.addParameter("type", "10")
        request.addParameter("code", send.code)
        doNetWork(request, this, object : ResultCallback<LoginBean>(){
            override fun resultOK(result: LoginBean) {
                // 10: a phone number is already bound, otherwise it has to be bound first
                if (result.data.bindingPhone == 10){
                    // The user info is stored and then read back, so the let block runs only if
                    // LoginManager returns a non-null user after the store.
                    LoginManager.setUserInfo(result.data)
                    LoginManager.getUserInfo()?.let { userInfo ->
                        startActivity(Intent(this@NewLoginActivity, FirstPageActivity2::class.java))
                        // The screen is finished before the chat login starts; the callbacks below
                        // use only the captured userInfo and EMClient, not this activity's views.
                        finish()
                        // The chat sign-in reuses the server's kid as the user name and userSig as
                        // the token.
                        EMClient.getInstance().loginWithToken(userInfo.kid, userInfo.userSig, object : EMCallBack {
                            override fun onSuccess() {
                                // Once chat login succeeds, groups and conversations are loaded
                                // from local storage, the push nickname is set and server
                                // conversations are fetched; the results of that fetch are
                                // ignored.
                                EMClient.getInstance().groupManager().loadAllGroups()
                                EMClient.getInstance().chatManager().loadAllConversations()
                                EMClient.getInstance().pushManager().updatePushNickname(userInfo.nickname)
                                EMClient.getInstance().chatManager().asyncFetchConversationsFromServer(object : EMValueCallBack<Map<String, EMConversation>> {
                                    override fun onSuccess(conversations: Map<String, EMConversation>?) {}
                                    override fun onError(code: Int, errorMsg: String) {}
                                })
                            }

                            // Chat login failure and progress are both ignored, so the user stays
                            // on the home page without chat.
                            override fun onError(i: Int, s: String) {}
                            override fun onProgress(i: Int, s: String) {}
                        })
                    }
                }else{
                    // This activity is not finished on this path, so backing out of the binding
                    // screen returns here.
                    val intent = Intent()
                    intent.setClass(this@NewLoginActivity, WeChartBindTelActivity::class.java)
                    intent.putExtra("openId", result.data.openId)
                    startActivity(intent)
                }
            }
        }, true)
    }
}
