/*
 * Shows the chat-detail screen for another user, whose id comes from the "id" extra, and lets the
 * current user report that user, open their profile, set a remark name and toggle a blacklist.
 * init wires the click handlers and then starts two independent requests. getUserHome loads the
 * avatar and nickname and, on success, calls queryRemarkName. getBlack reads the blacklist state
 * and only then attaches the switch listener. Remark and blacklist edits go to the server first,
 * and their success callbacks refresh the shown name or repeat the change in the EMClient contact
 * manager.
 */
package com.bravoza.lvtu.ui.message.activity

import android.content.Intent
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.hyphenate.chat.EMClient
import com.bravoza.app.R
import com.bravoza.lvtu.base.MyWhiteBaseActivity
import com.bravoza.lvtu.ui.cache.UserCache
import com.bravoza.lvtu.ui.find.Bean.GeRenBean
import com.bravoza.lvtu.ui.find.Bean.LocalGeRenBean
import com.bravoza.lvtu.ui.find.activity.GeRenXiangQing2Activity
import com.bravoza.lvtu.ui.find.activity.JuBaoActivity
import com.bravoza.lvtu.ui.message.bean.BeiZhuBean
import com.bravoza.lvtu.ui.message.bean.BlackIsBean
import com.bravoza.lvtu.ui.message.bean.UserBean
import com.bravoza.lvtu.utils.LoginManager
import com.bravoza.lvtu.views.DialogFactory
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResponseData
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.IntentRequest
import com.pelvalor.qlibrary.utils.showToast
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener
import kotlinx.android.synthetic.main.activity_chat_xiang_qing.*

class ChatXiangQingActivity : MyWhiteBaseActivity() {

    // Kid of the user being viewed; an absent extra becomes an empty string, which is still sent
    // as a parameter in every request.
    lateinit var id: String
    // Stays null until getUserHome succeeds; queryRemarkName reads its image so the cached remark
    // entry keeps the avatar.
    var geRenBean: LocalGeRenBean? = null

    override fun init() {
        id = intent.getStringExtra("id") ?: ""
        val titleView = getTitleView()
        titleView?.setRightText("举报")
        // The report screen gets this user's id as "kid" together with the type "id".
        titleView?.setRightTextClickListener {
            val request = IntentRequest.newBuilder(this)
            request.setClass(request.mContext, JuBaoActivity::class.java)
            startActivity(request.putExtra("kid", id).putExtra("type", "id"))
        }
        // The remark row opens the bottom dialog, and a non-blank entry is passed to
        // setRemarkName.
        ll_1.setOnNotDoubleClickListener {
            showDialog {
                setRemarkName(it)
            }
        }

        tv_inter.setOnNotDoubleClickListener {
            startActivity(Intent(this, GeRenXiangQing2Activity::class.java).apply {
                putExtra("kid", id)
            })
        }
        // Viewing one's own id hides the remark and blacklist rows; when no user is logged in, kid
        // is null, never equals id, and the rows stay visible.
        if (id == LoginManager.userInfo?.kid) {
            ll_1.visibility = View.GONE
            ll_2.visibility = View.GONE
        }
        getUserHome()
        getBlack()
    }

    fun getUserHome() {
        HttpManager2.getJSONPostRequest().apply {
            url = "/user/baseInfo/queryUserHomePage"
            addParameter("kid", id)
            // The elvis binds tighter than !=, so this compares id with kid-or-empty; for a
            // logged-out viewer, focusUserkid is added as "" unless id is also empty.
            if (id != LoginManager.userInfo?.kid ?: "")
                addParameter("focusUserkid", LoginManager.userInfo?.kid ?: "")
        }.doNetWork(this, object : ResultCallback<GeRenBean>() {
            override fun resultOK(response: GeRenBean) {
                // A null payload returns here, so nothing is cached and no remark is queried.
                val data = response.data ?: return
                geRenBean = data
                val user = UserBean.DataBean()
                user.image = data.image
                user.nickname = data.nickname
                user.kid = data.kid
                // The nickname is cached first, and queryRemarkName may then overwrite the same
                // user's entry with the remark name.
                UserCache.saveUser(user)
                Glide.with(this@ChatXiangQingActivity).load(data.image)
                    .apply(RequestOptions.bitmapTransform(CircleCrop())).into(iv_head)
                // The nickname is set as the hint, so it shows only until a remark name fills the
                // text.
                tv_name.hint = data.nickname
                queryRemarkName()
            }
        }, true)
    }


    fun queryRemarkName() {
        HttpManager2.getJSONPostRequest().apply {
            url = "/support/chat/queryRemarkName"
            addParameter("userKid", LoginManager.userInfo?.kid ?: "")
            addParameter("toUserKid", id)
        }.doNetWork(
            null, object : ResultCallback<BeiZhuBean>() {
                override fun resultOK(response: BeiZhuBean) {
                    val data = response.data
                    // With no remark on the server, data is null, the hint stays visible and the
                    // cache keeps the nickname.
                    if (data != null) {
                        tv_name.text = data.remarkName
                        val user = UserBean.DataBean()
                        user.image = geRenBean?.image
                        user.nickname = data.remarkName
                        // The cache key comes from the response's toUserKid, not from id.
                        user.kid = data.toUserKid
                        UserCache.saveUser(user)
                    }
                }
            }
        )
    }

    fun setRemarkName(name: String) {
        HttpManager2.getJSONPostRequest().apply {
            url = "/support/chat/setRemarkName"
            addParameter("userKid", LoginManager.userInfo?.kid ?: "")
            addParameter("remarkName", name)
            addParameter("toUserKid", id)
        }.doNetWork(
            null, object : ResultCallback<String>() {
                override fun resultOK(response: String) {
                    // After saving, the name is read back from the server instead of showing the
                    // typed text, so tv_name and the cache match what was stored.
                    queryRemarkName()
                }
            }
        )
    }

    fun showDialog(back: (name: String) -> Unit) {
        val dialog = DialogFactory.newBuild(this).setLayout(R.layout.dialog_name)
            .setWidth(1f).setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setDimAmount(0.5f)
            .setGravity(Gravity.BOTTOM).create()
        val editText = dialog.getView<EditText>(R.id.et_price)
        val mTvTitle = dialog.getView<TextView>(R.id.tv_title)
        editText.hint = "请输入备注"
        mTvTitle.text = "备注"
        // Input is capped at 10 characters; trimming can shorten it further, and a blank entry
        // only shows a toast and leaves the dialog open.
        editText.filters = arrayOf(InputFilter.LengthFilter(10))
        val dialogTrue = dialog.getView<View>(R.id.mc_true)
        dialogTrue.setOnNotDoubleClickListener {
            val name = editText.text.toString().trim()
            if (name.isBlank()) {
                showToast("名字不能为空")
            } else {
                back(name)
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    fun getBlack() {
        HttpManager2.getJSONPostRequest().apply {
            url = "/user/userBlacklist/isBlackUser"
            addParameter("userKid", LoginManager.userInfo?.kid ?: "")
            addParameter("blacklistUserKid", id)
        }.doNetWork(null, object : ResultCallback<BlackIsBean>() {
            override fun resultOK(response: BlackIsBean) {
                // The server's answer sets the initial position of the switch.
                sw_black.isChecked = response.isData
                // The listener is attached after the initial state so that loading it sends no request
                sw_black.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked)
                        // A user toggle triggers exactly one add or remove request based on the
                        // new state.
                        addBlackList()
                    else
                        removeBlackList()
                }
            }
        })
    }

    fun addBlackList() {
        HttpManager2.getJSONPostRequest().apply {
            url = "/user/userBlacklist/addBlankList"
            addParameter("userKid", LoginManager.userInfo?.kid ?: "")
            addParameter("blacklistUserKid", id)
        }.doNetWork(null, object : ResultCallback<ResponseData>() {
            override fun resultOK(response: ResponseData) {
                // The EMClient call runs on its own thread, and its exceptions are only printed,
                // so the switch is updated whether or not it succeeds.
                Thread {
                    try {
                        EMClient.getInstance().contactManager().addUserToBlackList(id, true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }.start()
                // The user has already switched it on, so setting the same value does not fire the
                // listener again and sends no second request.
                sw_black.isChecked = true
            }
        }, true)
    }

    fun removeBlackList() {
        HttpManager2.getJSONPostRequest().apply {
            url = "/user/userBlacklist/removeBlankList"
            addParameter("userKid", LoginManager.userInfo?.kid ?: "")
            addParameter("blacklistUserKid", id)
        }.doNetWork(null, object : ResultCallback<ResponseData>() {
            override fun resultOK(response: ResponseData) {
                Thread {
                    try {
                        // Runs on a separate thread like the add case, with any failure printed
                        // and not shown to the user.
                        EMClient.getInstance().contactManager().removeUserFromBlackList(id)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }.start()
                // Same as in addBlackList: the value already matches the switch, so the listener
                // stays silent.
                sw_black.isChecked = false
            }
        }, true)
    }

    // Title shown in the bar created by the base activity, whose right-hand text init sets to the
    // report action.
    override fun seTitle() = "聊天详情"

    override fun getLayoutId() = R.layout.activity_chat_xiang_qing
}
