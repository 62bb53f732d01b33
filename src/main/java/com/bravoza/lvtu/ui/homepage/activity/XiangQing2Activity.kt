/*
 * Shows the detail page of one route, identified by the lineKid intent extra. init wires up the
 * buttons and calls getData, whose callback stores the response in mXiangQingBean, loads the
 * route's web page into wv_base and installs the collect toggle. Sharing, reserving and chatting
 * all read that bean, so they do little or nothing until the request has filled it. The collect
 * state lives in isCollect, changes only after the server confirms, and is redrawn by
 * changeDianZhan. init registers the activity with ShareUtil and onDestroy unregisters it; share
 * results arrive in success and cancel, and a HongBaoUtil dialog may follow a finished share.
 */
package com.bravoza.lvtu.ui.homepage.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView

import cn.sharesdk.onekeyshare.OnekeyShare

import com.bravoza.app.R
import com.bravoza.lvtu.base.MyBaseActivity
import com.bravoza.lvtu.ui.cache.UserCache
import com.bravoza.lvtu.ui.hongbao.HongBaoUtil
import com.bravoza.lvtu.ui.homepage.bean.XiangQingBean
import com.bravoza.lvtu.ui.homepage.view.QrDialogHelper
import com.bravoza.lvtu.ui.login.activity.NewLoginActivity
import com.bravoza.lvtu.ui.message.activity.ChatActivity
import com.bravoza.lvtu.ui.message.bean.UserBean
import com.bravoza.lvtu.ui.orderform.activity.TouSuActivity
import com.bravoza.lvtu.utils.LoginManager
import com.bravoza.lvtu.wxapi.ShareUtil
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResponseData
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.IntentRequest
import com.pelvalor.qlibrary.utils.StatusBarUtil
import com.pelvalor.qlibrary.utils.showToast

import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener

import kotlinx.android.synthetic.main.activity_xiang_qing2.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class XiangQing2Activity : MyBaseActivity(), ShareUtil.ShareResult {

    /**
     * Holds the single toolbar entry made in onCreateOptionsMenu; its item id 1 is what
     * onOptionsItemClick matches to open sharing.
     */
    var menuItem: MenuItem? = null
    /**
     * Read once in init, before getData needs it; sent as an empty string when the extra is
     * absent.
     */
    var lineKid: String? = null
    /**
     * Stays null until getData succeeds; showShare and reserveLine return early while it is null.
     */
    var mXiangQingBean: XiangQingBean? = null
    /**
     * Last value reported by H5WebChromeClient; repeated reports of the same value are skipped.
     */
    private var mProgress: Int = 0
    // 10: collected, 20: not collected
    var isCollect = 20

    override fun getLayoutId(): Int {
        // The status bar is made transparent before the layout is returned; setMargin then moves
        // the toolbar down by the status bar height so the two do not overlap.
        setTransparentStatusBar()
        return R.layout.activity_xiang_qing2
    }

    override fun init() {
        ShareUtil.addShare(this)
        setMargin()
        lineKid = intent.getStringExtra("lineKid")
        getData()
        iv_back.setOnNotDoubleClickListener {
            onBackPressed()
        }
        iv_share.setOnNotDoubleClickListener {
            showShare()
        }
        mc_true.setOnClickListener {
            reserveLine(it)
        }
        iv_ask.setOnClickListener {
            onAskClick(it)
        }
        wv_base.webChromeClient = H5WebChromeClient()
    }

    /**
     * Returns at once before data arrives. Each share link is built from the line kid and the
     * current user's kid, which is empty when nobody is logged in, so the title URL, URL, copied
     * text and QR code all carry the same address.
     */
    private fun showShare() {
        mXiangQingBean ?: return
        val oks = OnekeyShare()
        oks.setTitle(mXiangQingBean?.data?.line?.lineTitle ?: "")
        oks.setTitleUrl("https://m.routeshare.example/#/pages/routeInfo/index?lineKid=${mXiangQingBean?.data?.line?.kid}&kid=${LoginManager.userInfo?.kid ?: ""}")
        oks.setText(mXiangQingBean?.data?.line?.lineTitle ?: "")
        oks.setUrl("https://m.routeshare.example/#/pages/routeInfo/index?lineKid=${mXiangQingBean?.data?.line?.kid}&kid=${LoginManager.userInfo?.kid ?: ""}")
        val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.follower)
        // Uses the first home picture as the share image; this is null when the list is empty.
        oks.setImageUrl(mXiangQingBean?.data?.line?.homePics?.firstOrNull()?.picUrl)
        // Adds three custom entries to the share panel, each with its own icon; every callback
        // receives the clicked view.
        oks.setCustomerLogo(bitmap,"我的发现") {
            openFenXiang(it)
        }
        oks.setCustomerLogo(
            BitmapFactory.decodeResource(
                resources,
                R.drawable.icon_lianjie
            ), "复制链接"
        ) { copyLink(it) }
        oks.setCustomerLogo(
            BitmapFactory.decodeResource(
                resources,
                R.drawable.icon_erweima
            ), "二维码"
        ) { showQrCode(it) }
        oks.show(this)
    }

    /**
     * Passes the route kid and title to FenXiangActivity; the img extra is set only when at least
     * one home picture exists, otherwise it is left out entirely.
     */
    private fun openFenXiang(v: View) {
        val builder = IntentRequest.newBuilder(this)
        builder.setClass(builder.mContext, FenXiangActivity::class.java)
        builder.putExtra("kid", mXiangQingBean?.data?.line?.kid ?: "")
        builder.putExtra("title", mXiangQingBean?.data?.line?.lineTitle ?: "")
        if (mXiangQingBean?.data?.line?.homePics?.isNotEmpty() == true) {
            builder.putExtra("img", mXiangQingBean?.data?.line?.homePics?.get(0)?.picUrl ?: "")
        }
        startActivity(builder)
    }

    private fun copyLink(it: View) {
        // The safe cast gives null if the service is not a ClipboardManager; in that case no clip
        // is set, but the success toast still shows.
        val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val clipData =
            ClipData.newPlainText(
                "Label",
                "https://m.routeshare.example/#/pages/routeInfo/index?lineKid=${mXiangQingBean?.data?.line?.kid}&kid=${LoginManager.userInfo?.kid ?: ""}"
            )
        cmb?.setPrimaryClip(clipData)
        showToast("复制成功")
    }

    private fun showQrCode(it: View) {
        QrDialogHelper.showDialog(
            this,
            "https://m.routeshare.example/#/pages/routeInfo/index?lineKid=${mXiangQingBean?.data?.line?.kid}&kid=${LoginManager.userInfo?.kid ?: ""}"
        )
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Group 0, item id 1, order 0; the id is what onOptionsItemClick matches.
        menuItem = menu?.add(0, 1, 0, "分享")
        menuItem?.setIcon(R.drawable.ic_baseline_share_24)
        menuItem?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        menuItem?.setOnMenuItemClickListener { onOptionsItemClick(it) }
        return true
    }

    /**
     * Id 1 opens the share panel and id 0 opens TouSuActivity; the method returns true for every
     * id, so the click is always consumed.
     */
    private fun onOptionsItemClick(v: MenuItem): Boolean {
        when (v.itemId) {
            0 -> {
                startActivity(Intent(this, TouSuActivity::class.java))
            }
            1 -> {
                showShare()
            }
        }
        return true
    }

    private fun onAskClick(v: View) {
        // Inside the block given to LoginManager.checkLogin, chatting with the route's own
        // publisher is refused by comparing the line's userKid with the current user's kid.
        LoginManager.checkLogin(this) {
            if (mXiangQingBean?.data?.line?.userKid == LoginManager.userInfo?.kid) {
                showToast("不能和自己聊天")
                return@checkLogin
            }
            mXiangQingBean?.data?.line?.let {
                // When touristInfo exists, its name and image are saved through UserCache under
                // the publisher's kid before ChatActivity opens with chatType 1.
                if (mXiangQingBean?.data?.touristInfo != null) {
                    val bean = UserBean.DataBean()
                    bean.image = mXiangQingBean?.data?.touristInfo?.userImage
                    bean.nickname = mXiangQingBean?.data?.touristInfo?.nickName
                    bean.kid = it.userKid
                    UserCache.saveUser(bean)
                }
                val intent = Intent(this, ChatActivity::class.java)
                intent.putExtra("chatType", 1)
                intent.putExtra("userId", it.userKid)
                startActivity(intent)
            }
        }
    }

    /**
     * Needs loaded line data. A logged-in user is blocked from booking their own route; otherwise
     * LvXianDingDanActivity opens and this page finishes. A logged-out user is sent to
     * NewLoginActivity, and the booking is not retried afterwards.
     */
    private fun reserveLine(v: View) {
        val userLine = mXiangQingBean?.data?.line
        userLine ?: return
        if (LoginManager.userInfo != null) {
            if (mXiangQingBean?.data?.line?.userKid == LoginManager.userInfo?.kid) {
                showToast("不可预定自己发布路线")
                return
            }
            val intent = Intent(this, LvXianDingDanActivity::class.java)
            intent.putExtra("lineKid", userLine.kid)
            startActivity(intent)
            finish()
        } else {
            startActivity(Intent(this, NewLoginActivity::class.java))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with ShareUtil.addShare in init, so share results stop reaching this activity once
        // it is destroyed.
        ShareUtil.removeShare(this)
    }

    fun setMargin() {
        val layoutParams = toolbar.layoutParams as? ViewGroup.MarginLayoutParams
        // Sets the top margin to the status bar height so the toolbar sits below the transparent
        // status bar.
        layoutParams?.topMargin = StatusBarUtil.getStatusBarHeight(this)
        toolbar.layoutParams = layoutParams
    }

    /**
     * Posts lineKid and the user kid, each sent as an empty string when missing; every later
     * action depends on the bean this callback stores.
     */
    fun getData() {
        val request = HttpManager2.getJSONPostRequest()
        request.setUrl("/line/newLine/v1/querySchedule")
        request.addParameter("lineKid", lineKid ?: "")
        request.addParameter("userKid", LoginManager.userInfo?.kid ?: "")
        request.doNetWork(this, object : ResultCallback<XiangQingBean>() {
            override fun resultOK(result: XiangQingBean) {
                mXiangQingBean = result
                // The page host depends on whether the base URL contains a fixed address. Both
                // hosts get the same query: line kid, user kid and source=app.
                var url = if (HttpManager2.getBaseUrl()?.contains("203.0.113.10") == true) {
                    "http://test.routeshare.example/#/pages/routeInfo/index?lineKid=${mXiangQingBean?.data?.line?.kid}&kid=${LoginManager.userInfo?.kid ?: ""}&source=app"
                } else {
                    "http://m.routeshare.example/#/pages/routeInfo/index?lineKid=${mXiangQingBean?.data?.line?.kid}&kid=${LoginManager.userInfo?.kid ?: ""}&source=app"
                }
                wv_base.loadUrl(url)

                // A missing flag counts as 20, not collected, so the empty icon is shown.
                isCollect = mXiangQingBean?.data?.isCollect ?: 20
                changeDianZhan()
                // The listener is installed only after data arrives, so taps before then do
                // nothing; each successful load installs it again.
                iv_dianzhan.setOnNotDoubleClickListener {
                    LoginManager.checkLogin {
                        result.data?.line?.let {
                            // isCollect changes only in shouChang's success callback. While that
                            // request is pending, the check below still reads the state from
                            // before the tap, for example 20 when the user is collecting.
                            shouChang(it.kid)
                            if (isCollect == 20){
                                // checkShow decides from the publisher kid, the envelope status
                                // and the received flag. Here getRedBag is given "20" and "10",
                                // while the share path gives "20" and "30".
                                if (HongBaoUtil.checkShow(it.userKid, it.redEnvelopeStatu,it.isReceived)) {
                                    result.data?.touristInfo?.let { info ->
                                        HongBaoUtil.showOpenDialog(info.nickName,
                                            info.userImage,
                                            this@XiangQing2Activity) {
                                            HongBaoUtil.getRedBag(
                                                info.nickName,
                                                it.kid,
                                                "20",
                                                "10",
                                                this@XiangQing2Activity,
                                                this@XiangQing2Activity
                                            ) {
                                                // Marks the envelope as received on the in-memory
                                                // line object, so later checkShow calls see the new
                                                // value.
                                                it.isReceived = 20
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            }
        }, true)
    }

    /**
     * The endpoint follows the current state: 10 calls deleteCollection, and any other value calls
     * addCollection, with collectionType "20". The state flips only on success, so a failed
     * request leaves the icon unchanged. Example: 20 goes to addCollection, succeeds, becomes 10,
     * and the filled icon is shown.
     */
    fun shouChang(kid: String) {
        val request = HttpManager2.getJSONPostRequest()
        if (isCollect == 10) {
            request.setUrl("/behavior/collection/deleteCollection")
        } else {
            request.setUrl("/behavior/collection/addCollection")
        }
        request.addParameter("userKid", LoginManager.userInfo?.kid ?: "")
        request.addParameter("resourceKid", kid)
        request.addParameter("collectionType", "20")
        request.doNetWork(this, object : ResultCallback<ResponseData>() {
            override fun resultOK(result: ResponseData) {
                super.resultOK(result)
                if (isCollect == 10) {
                    isCollect = 20
                } else {
                    isCollect = 10
                }
                changeDianZhan()
            }
        }, true)
    }

    fun changeDianZhan() {
        // Only 20 shows the empty icon; any other value, including 10, shows the collected one.
        if (isCollect == 20) {
            iv_dianzhan.setImageResource(R.drawable.icon_xiangqing_weidianzhan)
        } else {
            iv_dianzhan.setImageResource(R.drawable.icon_xiangqing_dianzhan)
        }
    }

    /**
     * Called through ShareUtil after a share completes. It shows a toast, then offers the red
     * envelope under the same checkShow rule, passing "30" to getRedBag.
     */
    override fun success() {
        showToast("分享成功")
        mXiangQingBean?.data?.line?.let {
            if (HongBaoUtil.checkShow(it.userKid, it.redEnvelopeStatu,it.isReceived)) {
               val userInfo = mXiangQingBean?.data?.touristInfo
               // Returns from success itself, so no dialog appears when touristInfo is missing.
               userInfo?:return
               HongBaoUtil.showOpenDialog(userInfo.nickName,
                   userInfo.userImage,
                   this) {
                   HongBaoUtil.getRedBag(
                       userInfo.nickName,
                       it.kid,
                       "20",
                       "30",
                       this,
                       this
                   ) {
                       it.isReceived = 20
                   }
               }
            }
        }
    }

    /**
     * Cancelled shares give no feedback.
     */
    override fun cancel() {

    }

    /**
     * An inner class, so it can read and write mProgress and reach progress_bar.
     */
    inner class H5WebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Only changed values are stored and redrawn, which avoids repeating the same UI
            // update.
            if (newProgress != mProgress) {
                mProgress = newProgress
                launch(Dispatchers.Main) {
                    // At 100 or more the bar is hidden; below that it is shown again, so a new
                    // page load brings it back.
                    if (mProgress >= 100) {
                        progress_bar.visibility = View.GONE
                    } else {
                        progress_bar.visibility = View.VISIBLE
                        // The two-argument setProgress, which animates the change, exists from API
                        // 24 (N); older versions set the value directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            progress_bar.setProgress(mProgress, true)
                        } else {
                            progress_bar.progress = mProgress
                        }
                    }
                }
            }

        }
    }

}
