/*
 * Login screen that links to the service agreement and privacy policy pages, opens phone
 * registration, and exchanges a one-click login token for user info. postData posts the token; on
 * a successful response it stores the user in LoginManager, opens the home screen, closes itself,
 * and then logs in to the chat client with the returned credentials. After the chat login
 * succeeds, groups and conversations are loaded and the push nickname is set.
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
import com.bravoza.app.ViewIds
import com.bravoza.lvtu.base.BaseWebViewActivity
import com.bravoza.lvtu.base.MyBaseActivity
import com.bravoza.lvtu.ui.homepage.activity.FirstPageActivity2
import com.bravoza.lvtu.ui.login.bean.LoginBean
import com.bravoza.lvtu.utils.LoginManager
import com.bravoza.lvtu.utils.VideoUtil
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.showToast
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener

class OneKeyLoginActivity : MyBaseActivity() {

    override fun getLayoutId(): Int {
        setTransparentStatusBar()
        return R.layout.activity_one_key_login
    }

    override fun init() {
        findViewById<ImageView>(ViewIds.back_btn01).setOnNotDoubleClickListener {
            finish()
        }
        // Each agreement link opens the shared web view activity with a page title and URL.
        findViewById<TextView>(ViewIds.tv_xieyi).setOnNotDoubleClickListener {
            BaseWebViewActivity.startBaseWebViewActivity(
                this, "网约向导服务协议", "http://guide-service.example/decument/service.html"
            )
        }
        findViewById<TextView>(ViewIds.tv_xieyi2).setOnNotDoubleClickListener {
            BaseWebViewActivity.startBaseWebViewActivity(
                this, "隐私政策", "https://www.travel-guide.example/secret.html"
            )
        }
        // The phone card opens Register2Activity.
        findViewById<MaterialCardView>(ViewIds.cv_tel).setOnNotDoubleClickListener {
            startActivity(Intent(this@OneKeyLoginActivity, Register2Activity::class.java))
        }
        findViewById<MaterialCardView>(ViewIds.cv_wx).setOnNotDoubleClickListener {
            // The checkbox is read at click time, so its current state decides whether the prompt
            // toast appears.
            val selectBtn = findViewById<CheckBox>(ViewIds.select_btn)
            if (!selectBtn.isChecked) {
                showToast("请勾选协议")
            }
        }
        VideoUtil.show(this)
    }

    /**
     * Sends the token as the "loginToken" JSON parameter to the one-click login endpoint; the
     * response is parsed as LoginBean.
     */
    fun postData(token: String) {
        val params = HttpManager2.getJSONPostRequest()
        params.url = "/user/baseInfo/oneClickLogin"
        params.addParameter("loginToken",token)
        doNetWork(params, this@OneKeyLoginActivity, object : ResultCallback<LoginBean>()
        {
            override fun resultOK(result: LoginBean) {
                // result.data is stored even when null, which clears any previous user; the let
                // block then skips navigation and this screen stays open.
                LoginManager.userInfo = result.data

                LoginManager.userInfo?.let {
                    // Navigation happens before the chat login and does not wait for its outcome.
                    startActivity(Intent(this@OneKeyLoginActivity, FirstPageActivity2::class.java))
                    finish()
                    // kid is the chat user name and userSig the token; the callback keeps using
                    // the captured user after this activity finishes.
                    EMClient.getInstance().loginWithToken(it.kid,it.userSig,object: EMCallBack{
                        override fun onSuccess() {
                            EMClient.getInstance().groupManager().loadAllGroups()
                            EMClient.getInstance().chatManager().loadAllConversations()
                            EMClient.getInstance().pushManager().updatePushNickname(it.nickname)
                            EMClient.getInstance().chatManager().asyncFetchConversationsFromServer(object :
                                EMValueCallBack<Map<String, EMConversation>> {
                                override fun onSuccess(map: Map<String, EMConversation>?) {
                                }

                                override fun onError(i: Int, errorMsg: String) {

                                }

                            });
                        }

                        // Chat login errors are not shown, since the user is already on the home
                        // screen.
                        override fun onError(i: Int, s: String) {

                        }
                        override fun onProgress(i: Int, s: String) {
                        }
                    })
                }
            }
        }, true)
    }
}
