/*
 * Shows the tutor centre: it posts the user's kid to the tutor page endpoint and fills the
 * counters, profile, level badge and extension number from the DaoshiBean reply. init starts that
 * request first, then sets the share icon and binds the taps that need no server data, which open
 * other screens or web pages. The certification link, copy button and share icon read fields of
 * the reply, so their listeners are bound only inside resultOK. Until a reply arrives, those three
 * controls do nothing from this code.
 */
package com.bravoza.lvtu.ui.me.newvip.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.BitmapFactory
import android.view.View

import cn.sharesdk.onekeyshare.OnekeyShare

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.bravoza.app.R
import com.bravoza.lvtu.base.BaseWebViewActivity
import com.bravoza.lvtu.base.MyGrayBaseActivity
import com.bravoza.lvtu.ui.homepage.view.QrDialogHelper
import com.bravoza.lvtu.utils.LoginManager
import com.bravoza.lvtu.ui.me.newvip.bean.DaoshiBean
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.IntentRequest
import kotlinx.android.synthetic.main.activity_dao_shi.*
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener

class DaoShiActivity: MyGrayBaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_dao_shi
    }

    override fun seTitle(): String {
        return "导师中心"
    }

    override fun init() {
        // getData only starts the request, so the lines below run before any reply and bind only
        // handlers that use no server data.
        getData()
        getTitleView()?.setRightIcon(R.drawable.ic_baseline_share_black_24)

        iv_1.setOnNotDoubleClickListener {
            val request = IntentRequest.newBuilder(this@DaoShiActivity)
            request.setClass(request.mContext, YongJinMingXiActivity::class.java)
            startActivity(request)
        }
        iv_2.setOnNotDoubleClickListener {
            val request = IntentRequest.newBuilder(this@DaoShiActivity)
            request.setClass(request.mContext, YongHuGuanLiActivity::class.java)
            startActivity(request)
        }
        iv_3.setOnNotDoubleClickListener {
            // Opens the share investment page inside BaseWebViewActivity, with the first string as
            // the page title.
            BaseWebViewActivity.startBaseWebViewActivity(this@DaoShiActivity, "股份投资", "https://www.tour-guide.example/decument/gufen.html")
        }
        iv_4.setOnNotDoubleClickListener {
            val request = IntentRequest.newBuilder(this@DaoShiActivity)
            request.setClass(request.mContext, PaiHangBangActivity::class.java)
            startActivity(request)
        }
        tv_guizhe.setOnNotDoubleClickListener {
            BaseWebViewActivity.startBaseWebViewActivity(this@DaoShiActivity, "导师佣金特权规则", "https://www.tour-guide.example/decument/yonjin.html")
        }
        // iv_2, tv_text_1 and tv_text_2 all open the same user management screen, so any of them
        // leads to the same place.
        tv_text_1.setOnNotDoubleClickListener {
            val request = IntentRequest.newBuilder(this@DaoShiActivity)
            request.setClass(request.mContext, YongHuGuanLiActivity::class.java)
            startActivity(request)
        }
        tv_text_2.setOnNotDoubleClickListener {
            val request = IntentRequest.newBuilder(this@DaoShiActivity)
            request.setClass(request.mContext, YongHuGuanLiActivity::class.java)
            startActivity(request)
        }
    }

    /**
     * Builds a JSON POST request and hands it to doNetWork with this activity and a callback typed
     * to DaoshiBean, which receives the parsed reply.
     */
    fun getData(){
        val requestBodyBean= HttpManager2.getJSONPostRequest()
        requestBodyBean.setUrl("/support/tutor/queryTutorPageInfo")
        // A missing user or kid sends an empty string rather than dropping the parameter, so the
        // request always carries userKid.
        requestBodyBean.addParameter("userKid",LoginManager.userInfo?.kid?:"")
        doNetWork(requestBodyBean, this@DaoShiActivity, object : ResultCallback<DaoshiBean>(){
            override fun resultOK(result: DaoshiBean) {
                tv_count_1.text = result.data.directPushUserCount.toString()
                tv_count_2.text = result.data.inDirectPushUserCount.toString()
                tv_count_3.text = result.data.identifyCommission.toString()
                tv_count_4.text = result.data.orderCommission.toString()
                tv_name.text = result.data.nickname
                // The extension number is shown with a label prefix here, but the copy handler
                // below puts only the raw number on the clipboard.
                tv_code.text = "网约向导号:${result.data.extensionNumber}"
                Glide.with(this@DaoShiActivity).load(result.data.image).apply(bitmapTransform(CircleCrop())).into(iv_head)
                // The level picks the badge, background and prompt. For example, 30 shows the
                // middle-level icon, the accent background and the upgrade prompt. A value other
                // than 10, 20, 30 or 40 matches no branch, so those views keep whatever they
                // showed before.
                when(result.data.identifyLevel){
                    10->{ //未认证
                        // Level 10 hides the level icon and uses a grey background; the other
                        // three branches make the icon visible again.
                        iv_lv.visibility = View.GONE
                        iv_status.setImageResource(R.drawable.icon_daoshi_weirenz)
                        view_bg.setBackgroundResource(R.color.text_666)
                        tv_goto.text = "去认证>"
                    }
                    20->{
                        iv_lv.visibility = View.VISIBLE
                        iv_lv.setImageResource(R.drawable.icon_daoshi_chuji_s)
                        iv_status.setImageResource(R.drawable.icon_daoshi_yirenz)
                        view_bg.setBackgroundResource(R.color.colorAccent)
                        tv_goto.text = "去升级>"
                    }
                    30->{
                        iv_lv.visibility = View.VISIBLE
                        iv_lv.setImageResource(R.drawable.icon_daoshi_zhongji_s)
                        iv_status.setImageResource(R.drawable.icon_daoshi_yirenz)
                        view_bg.setBackgroundResource(R.color.colorAccent)
                        tv_goto.text = "去升级>"
                    }
                    40->{
                        iv_lv.visibility = View.VISIBLE
                        iv_lv.setImageResource(R.drawable.icon_daoshi_gaojii_s)
                        iv_status.setImageResource(R.drawable.icon_daoshi_yirenz)
                        view_bg.setBackgroundResource(R.color.colorAccent)
                        // Level 40 clears the prompt text, but the click listener below is still
                        // attached.
                        tv_goto.text = ""
                    }
                }
                tv_goto.setOnNotDoubleClickListener {
                    val request = IntentRequest.newBuilder(this@DaoShiActivity)
                        .putExtra("identifyLevel",result.data.identifyLevel)
                    request.setClass(request.mContext, DaoShiRenZhenActivity::class.java)
                    startActivity(request)
                }
                tv_coyp.setOnNotDoubleClickListener {
                    //获取剪贴板管理
                    val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager?
                    // 创建普通字符型ClipData
                    val mClipData = ClipData.newPlainText("Label", result.data.extensionNumber.toString())
                    //将ClipData内容放到系统剪贴板里。
                    cm?.setPrimaryClip(mClipData)
                }
                // Share is bound here because the invite link needs extensionNumber; each
                // successful reply replaces the earlier listener.
                getTitleView()?.setRightClickListener {
                    showShare(result.data.extensionNumber)
                }
            }
        },true)
    }


    /**
     * Builds the invite share, putting the same URL with the extension number and user kid in the
     * title link, the shared URL and the QR helper. A missing user leaves kid empty in all three.
     * The launcher icon is decoded into a bitmap to serve as the share image.
     */
    private fun showShare(id: String) {
        val oks = OnekeyShare()
        oks.setTitle("网约向导")
        oks.setTitleUrl("https://www.tour-guide.example/fenxiang.html?id=${id}&kid=${LoginManager.userInfo?.kid?:""}") // 标题的超链接
        oks.setText("${LoginManager.userInfo?.nickname?:""}邀请您来赚佣金啦！")
        oks.setUrl("https://www.tour-guide.example/fenxiang.html?id=${id}&kid=${LoginManager.userInfo?.kid?:""}")
        oks.setImageData(BitmapFactory.decodeResource(this.resources, R.mipmap.ic_launcher_new))
        QrDialogHelper.setErWeiMaAndFuZi(oks, "https://www.tour-guide.example/fenxiang.html?id=${id}&kid=${LoginManager.userInfo?.kid?:""}", this)
        oks.show(this)
    }
}
