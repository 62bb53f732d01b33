/*
 * Runs the password login screen. The forgot-password, register and login buttons each require the
 * agreement checkbox first. Login validates the phone and password fields and posts them, then
 * stores the returned user data in LoginManager. It opens the home page, finishes this screen, and
 * only then logs the chat client in with the returned token. After a chat login succeeds, it loads
 * local groups and conversations, sets the push nickname and asks the server for conversations.
 */
package com.bravoza.lvtu.ui.login.activity

import android.content.Intent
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
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.IntentRequest
import com.pelvalor.qlibrary.utils.showToast
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener
import kotlinx.android.synthetic.main.activity_login2.*

class Login2Activity : MyBaseActivity() {

    // run executes setTransparentStatusBar before the layout id is handed to the base class,
    // discards its result and yields the layout resource.
    override fun getLayoutId() = setTransparentStatusBar().run { R.layout.activity_login2 }

    override fun init() {
        back_btn01.setOnNotDoubleClickListener { finish() }

        tv_forget_password.setOnNotDoubleClickListener {
            // Gate repeated in each navigation and login handler below; the two agreement links
            // are not gated, so the user can read them before ticking the box.
            if (!select_btn.isChecked){
                showToast("请勾选协议")
                return@setOnNotDoubleClickListener
            }
            val request = IntentRequest.newBuilder(this)
            request.setClass(request.mContext, ForgetPassWordActivity::class.java)
            startActivity(request)
        }

        // This button starts the password login in doNet, not a code request.
        identifying_code.setOnNotDoubleClickListener {
            if (!select_btn.isChecked){
                showToast("请勾选协议")
                return@setOnNotDoubleClickListener
            }
            doNet()
        }
        account_password_login.setOnNotDoubleClickListener {
            if (!select_btn.isChecked){
                showToast("请勾选协议")
                return@setOnNotDoubleClickListener
            }
            val request = IntentRequest.newBuilder(this)
            // The account_password_login button opens Register2Activity.
            request.setClass(request.mContext, Register2Activity::class.java)
            startActivity(request)
        }
        tv_xieyi.setOnNotDoubleClickListener {
            BaseWebViewActivity.startBaseWebViewActivity(this, "网约向导服务协议", "https://www.app.example/doc/treaty.html")
        }
        tv_xieyi2.setOnNotDoubleClickListener {
            BaseWebViewActivity.startBaseWebViewActivity(this, "隐私政策", "https://www.app.example/secret.html")
        }
        VideoUtil.show(this)
    }

    fun doNet(){
        // Trimming first means whitespace-only input such as "  " counts as missing; the phone is
        // checked before the password, so only the first empty field is reported.
        if (mobile_edit.text.toString().trim().isNullOrBlank()){
            showToast("请输入电话号码")
            return
        }
        if (mobile_edit_2.text.toString().trim().isNullOrBlank()){
            showToast("请输入密码")
            return
        }
        // The parameters repeat the same trimmed values that passed validation.
        val request = HttpManager2.getJSONPostRequest().apply {
            url = "/user/baseInfo/loginByPassword"
            //请求参数
            addParameter("phone", mobile_edit.text.toString().trim())
            addParameter("password",mobile_edit_2.text.toString().trim())
        }
        doNetWork(request, this, object : ResultCallback<LoginBean>() {

            override fun resultOK(result: LoginBean) {
                // If data is null, userInfo becomes null and the let block is skipped, so the user
                // stays on this screen with no message.
                LoginManager.userInfo = result.data
                LoginManager.userInfo?.let {
                    // Navigation and finish happen before the chat login, so the callbacks below
                    // run after this activity is gone and rely only on the captured user info.
                    startActivity(Intent(this@Login2Activity, FirstPageActivity2::class.java))
                    finish()
                    //调用登录接口
                    EMClient.getInstance().loginWithToken(it.kid, it.userSig,  object : EMCallBack {

                        override fun onError(i: Int, s: String) {

                        }

                        override fun onProgress(i: Int, s: String) {

                        }

                        // Groups and conversations are loaded from local storage into memory
                        // before the server fetch.
                        override fun onSuccess() {
                            //加载所有群组到内存
                            EMClient.getInstance().groupManager().loadAllGroups()
                            //加载所有会话到内存
                            EMClient.getInstance().chatManager().loadAllConversations()
                            // The push nickname comes from the same login response as the token.
                            EMClient.getInstance().pushManager().updatePushNickname(it.nickname)
                            //获取会话列表
                            EMClient.getInstance().chatManager().asyncFetchConversationsFromServer(object : EMValueCallBack<Map<String,EMConversation>>{

                                override fun onError(i: Int, errorMsg: String) {

                                }

                                override fun onSuccess(map: Map<String, EMConversation>?) {

                                }
                            })
                        }
                    })
                }
            }
        }, true)
    }

}
