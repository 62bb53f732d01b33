/*
 * Drives a verification-code screen: the phone number and a mode, both read from the launching
 * intent, decide which server call receives the entered code, and a 60-second countdown on the
 * resend button spaces out new code requests. Opening the screen starts the countdown. For
 * TYPE_WXLOGIN and TYPE_CHANGETEL it also requests a code at once, and a successful request
 * restarts the countdown. When the code input reports a full code, postYanZhen posts it to the
 * endpoint for the current mode, then updates LoginManager, opens the next screen or closes. Login
 * and registration then sign in to EMClient through static nested callbacks.
 */
package com.bravoza.lvtu.ui.login.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.hyphenate.EMCallBack
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.bravoza.app.R
import com.bravoza.lvtu.base.MyBaseActivity
import com.bravoza.lvtu.ui.homepage.activity.FirstPageActivity2
import com.bravoza.lvtu.ui.login.bean.LoginBean
import com.bravoza.lvtu.ui.login.bean.UserInfo
import com.bravoza.lvtu.utils.LoginManager
import com.bravoza.lvtu.utils.VideoUtil
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResponseData
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener
import kotlinx.android.synthetic.main.activity_yan_zen_ma.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Timer
import kotlin.concurrent.fixedRateTimer

class YanZenMaActivity : MyBaseActivity() {
    /**
     * Both extras are read on first use, once the intent is available, and then cached. type
     * defaults to TYPE_LOGIN when the extra is absent.
     */
    private val telLazy = lazy {
        intent.getStringExtra("tel")
    }
    private val typeLazy = lazy {
        intent.getIntExtra(TYPE_KEY, TYPE_LOGIN)
    }

    val tel: String get() = telLazy.value
    val type: Int get() = typeLazy.value

    /**
     * The TYPE_* values select the branch in postYanZhen. Any value other than 1, 2 and 4,
     * including TYPE_WXLOGIN, takes the registration branch. time is the countdown length in
     * seconds.
     */
    companion object {
        const val TYPE_KEY = "TYPE"
        const val TYPE_LOGIN = 1
        const val TYPE_FIND = 2
        const val TYPE_WXLOGIN = 3
        const val TYPE_CHANGETEL = 4
        const val time = 60
    }

    /**
     * Seconds left in the current countdown. It is written on the timer thread and read again on
     * the main thread.
     */
    var myTime = 0
    /**
     * Only one countdown timer is kept here, and starTime cancels the previous one before
     * replacing it.
     */
    var fixedRateTimer: Timer? = null//定时器

    override fun getLayoutId(): Int {
        setTransparentStatusBar()
        return R.layout.activity_yan_zen_ma
    }

    override fun init() {
        // Styles each EditText child of the code input and leaves other child views unchanged.
        val count = verificationCodeInput.childCount

        for (i in 0 until count) {
            val child: View = verificationCodeInput.getChildAt(i)
            if (child is EditText) {
                child.textSize = 25f
                child.setTextColor(child.resources.getColor(R.color.white))
            }
        }

        verificationCodeInput.setOnCompleteListener {
            onCodeInputComplete(it)
        }

        identifying_code.setOnNotDoubleClickListener {
            getCode()
        }

        back_btn01.setOnClickListener {
            onBackButtonClicked(it)
        }
        // For TYPE_WXLOGIN and TYPE_CHANGETEL a code is also requested here, and its success
        // restarts the countdown from 60.
        starTime()
        if (type == TYPE_WXLOGIN || type == TYPE_CHANGETEL) {
            getCode()
        }
        VideoUtil.show(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer runs on its own daemon thread and would keep posting label updates after the
        // activity is gone, so it is stopped here.
        fixedRateTimer?.cancel()
    }

    private fun onCodeInputComplete(it: String) {
        postYanZhen(it)
    }

    private fun onBackButtonClicked(it: View) {
        finish()
    }

    /**
     * Requests a new code for tel. The countdown restarts only when the server answers OK, so a
     * failed request leaves the button as it was.
     */
    fun getCode() {
        val request = HttpManager2.getQueryMapPostRequest()
        request.url = "/user/baseInfo/getCode"
        request.addParameter("phone", tel)
        request.addParameter("forWhat", "2")
        request.doNetWork(this@YanZenMaActivity, object :
            ResultCallback<ResponseData>() {
            override fun resultOK(result: ResponseData) {
                starTime()
            }
        }, true)
    }

    /**
     * Sends the completed code to the endpoint chosen by type. Each error handler re-enables
     * verificationCodeInput so another code can be entered.
     */
    fun postYanZhen(code: String) {
        if (type == TYPE_LOGIN) {
            val request = HttpManager2.getJSONPostRequest()
            request.url = "/user/baseInfo/loginByCode"
            request.addParameter("phone", tel)
            request.addParameter("code", code)

            request.doNetWork(
                this@YanZenMaActivity,
                object : ResultCallback<LoginBean>() {
                    override fun resultError(e: Exception) {
                        super.resultError(e)
                        verificationCodeInput.isEnabled = true
                    }

                    override fun resultOK(result: LoginBean) {
                        // The value is read back from LoginManager, and navigation happens only
                        // when it is non-null. With null data the screen stays open.
                        LoginManager.userInfo = result.data
                        val userInfo = LoginManager.userInfo
                        if (userInfo != null) {
                            startActivity(Intent(this@YanZenMaActivity, FirstPageActivity2::class.java))
                            finish()
                            // The chat login starts after finish(). LoginImCallback is a nested,
                            // not inner, class, so it holds only userInfo and no reference to this
                            // activity.
                            EMClient.getInstance().loginWithToken(
                                userInfo.kid,
                                userInfo.userSig,
                                LoginImCallback(userInfo)
                            )
                        }
                    }
                },
                true
            )
        } else if (type == TYPE_FIND) {
            val request = HttpManager2.getJSONPostRequest()
            request.url = "/user/baseInfo/checkCode"
            request.addParameter("phone", tel)
            request.addParameter("code", code)

            request.doNetWork(
                this@YanZenMaActivity,
                object : ResultCallback<ResponseData>() {
                    override fun resultError(e: Exception) {
                        super.resultError(e)
                        verificationCodeInput.isEnabled = true
                    }

                    // Passes tel on, so the reset screen works with the number that was just
                    // verified.
                    override fun resultOK(result: ResponseData) {
                        startActivity(Intent(this@YanZenMaActivity,
                            ResetPassWordActivity::class.java).apply {
                            putExtra("tel", tel)
                        }
                        )
                        finish()
                    }
                },
                true
            )
        } else if (type == TYPE_CHANGETEL) {
            val request = HttpManager2.getJSONPostRequest()
            request.url = "/user/baseInfo/changePhone"
            request.addParameter("phone", tel)
            request.addParameter("code", code)
            // Falls back to an empty kid when no user is stored.
            request.addParameter("kid", LoginManager.userInfo?.kid ?: "")

            request.doNetWork(
                this@YanZenMaActivity,
                object : ResultCallback<ResponseData>() {
                    override fun resultError(e: Exception) {
                        super.resultError(e)
                        verificationCodeInput.isEnabled = true
                    }

                    override fun resultOK(result: ResponseData) {
                        // Changes the phone on the stored user object in place and writes it back.
                        // If no user is stored, the value stays null.
                        LoginManager.userInfo = LoginManager.userInfo?.apply { phone = tel }
                        finish()
                    }
                },
                true
            )
        } else {
            // This registration branch also handles any type not matched above. openId comes from
            // the launching intent.
            val openId = intent.getStringExtra("openId")
            val request = HttpManager2.getJSONPostRequest()
            request.url = "/user/baseInfo/registerByPhone"
            request.addParameter("openId", openId)
            request.addParameter("verificationCode", code)
            request.addParameter("phone", tel)

            // Unlike the other requests, no third argument is passed here, so doNetWork's default
            // for it applies.
            request.doNetWork(
                this@YanZenMaActivity,
                object : ResultCallback<LoginBean>() {
                    override fun resultError(e: Exception) {
                        super.resultError(e)
                        verificationCodeInput.setEnabled(true)
                    }

                    override fun resultOK(result: LoginBean) {
                        LoginManager.userInfo = result.data
                        val userInfo = LoginManager.userInfo
                        if (userInfo != null) {
                            startActivity(Intent(this@YanZenMaActivity, FirstPageActivity2::class.java))
                            finish()
                            EMClient.getInstance().loginWithToken(
                                userInfo.kid,
                                userInfo.userSig,
                                RegisterImCallback(userInfo)
                            )
                        }
                    }
                })
        }
    }

    fun starTime() {
        // The label is set from myTime before it is reset, so it shows the previous count. The
        // first tick replaces it right away because the initial delay is 0.
        identifying_code.text = "重新获取(${myTime})"
        identifying_code.isEnabled = false
        myTime = time
        // Stop a countdown that is still running so only one timer counts down
        fixedRateTimer?.cancel()
        // Daemon timer that first runs at once and then every 1000 ms. Each run decrements myTime
        // on the timer thread and posts the label update to the main thread. Trace: the runs show
        // 59, 58 … 1. The 60th run, about 59 seconds in, sees 0, restores the label, re-enables
        // the button and cancels the timer.
        fixedRateTimer = fixedRateTimer("1", true, 0L, 1000L) {
            myTime--
            launch(Dispatchers.Main) {
                identifying_code.apply {
                    // At or below zero the timer cancels itself, so the count never goes below
                    // zero on screen.
                    if (myTime <= 0) {
                        text = "获取验证码"
                        isEnabled = true
                        fixedRateTimer?.cancel()
                        return@launch
                    }
                    text = "重新获取(${myTime})"
                    isEnabled = false
                }
            }
        }
    }

    /**
     * Runs after a successful chat login from the login branch. It loads groups and conversations
     * into memory, sets the push nickname and starts a server fetch of conversations. Login
     * failures and progress reports are ignored.
     */
    class LoginImCallback(private val userInfo: UserInfo) : EMCallBack {
        override fun onSuccess() {
            // 加载所有群组到内存，此方法要在登录成功后调用
            EMClient.getInstance().groupManager().loadAllGroups()
            // 加载所有会话到内存
            EMClient.getInstance().chatManager().loadAllConversations()
            // Push notifications take the nickname of the user who just logged in.
            EMClient.getInstance().pushManager().updatePushNickname(userInfo.nickname)
            EMClient.getInstance().chatManager()
                .asyncFetchConversationsFromServer(LoginConversationFetchCallback())
        }

        override fun onError(code: Int, msg: String) {
            // 登录失败
        }

        override fun onProgress(progress: Int, status: String) {
            // 登录进度回调
        }

        /**
         * Both outcomes of the conversation fetch are ignored.
         */
        private class LoginConversationFetchCallback : EMValueCallBack<Map<String, EMConversation>> {
            override fun onSuccess(value: Map<String, EMConversation>?) {
                // 成功获取会话列表
            }

            override fun onError(error: Int, errorMsg: String) {
                // 获取会话列表失败
            }
        }
    }

    /**
     * Same steps as LoginImCallback, used after the registration branch logs in.
     */
    class RegisterImCallback(private val userInfo: UserInfo) : EMCallBack {
        override fun onSuccess() {
            // 加载所有群组到内存，此方法要在登录成功后调用
            EMClient.getInstance().groupManager().loadAllGroups()
            // 加载所有会话到内存
            EMClient.getInstance().chatManager().loadAllConversations()
            EMClient.getInstance().pushManager().updatePushNickname(userInfo.nickname)
            EMClient.getInstance().chatManager()
                .asyncFetchConversationsFromServer(RegisterConversationFetchCallback())
        }

        override fun onError(code: Int, msg: String) {
            // 登录失败
        }

        override fun onProgress(progress: Int, status: String) {
            // 登录进度回调
        }

        private class RegisterConversationFetchCallback : EMValueCallBack<Map<String, EMConversation>> {
            override fun onSuccess(value: Map<String, EMConversation>?) {
                // 成功获取会话列表
            }

            override fun onError(error: Int, errorMsg: String) {
                // 获取会话列表失败
            }
        }
    }
}
