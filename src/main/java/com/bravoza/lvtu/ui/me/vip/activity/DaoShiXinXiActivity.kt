/*
 * Shows the current user's tutor profile and lets them share an invite link. init makes the back
 * button clear the transparent status bar, wires the click listeners and calls getData. getData
 * requests the profile for the logged-in user's kid and fills the views from the response. It also
 * stores the response in data. showShare reads data's extensionKid to build the invite link, so
 * sharing before the response arrives sends the link with an empty id.
 */
package com.bravoza.lvtu.ui.me.vip.activity

import android.graphics.BitmapFactory

import androidx.constraintlayout.widget.ConstraintLayout

import cn.sharesdk.onekeyshare.OnekeyShare

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bravoza.app.R
import com.bravoza.lvtu.base.MyBaseActivity
import com.bravoza.lvtu.ui.homepage.view.QrDialogHelper
import com.bravoza.lvtu.ui.me.vip.bean.DaoShiBean
import com.bravoza.lvtu.utils.LoginManager
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.IntentRequest
import com.pelvalor.qlibrary.utils.StatusBarUtil

import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener

import kotlinx.android.synthetic.main.activity_dao_shi_xin_xi.*

class DaoShiXinXiActivity : MyBaseActivity() {
    override fun getLayoutId(): Int {
        // The status bar is made transparent here, so content can sit under it; init offsets the
        // back button by the status bar height for that reason.
        setTransparentStatusBar()
        return R.layout.activity_dao_shi_xin_xi
    }

    override fun init() {
        val layoutParams = iv_back.layoutParams as? ConstraintLayout.LayoutParams
        // The safe cast leaves layoutParams null when the button's parent is not a
        // ConstraintLayout, and then no margin is set.
        layoutParams?.topMargin = StatusBarUtil.getStatusBarHeight(this)
        iv_back.layoutParams = layoutParams
        iv_back.setOnNotDoubleClickListener {
            onBackPressed()
        }
        tv_share.setOnNotDoubleClickListener {
            showShare()
        }
        tv_question.setOnNotDoubleClickListener {
            val request = IntentRequest.newBuilder(this)
            request.setClass(request.mContext, ChangJianWenTiActivity::class.java)
            startActivity(request)
        }
        iv_yonghu.setOnNotDoubleClickListener {
            val request = IntentRequest.newBuilder(this)
            request.setClass(request.mContext, YiYaoQingActivity::class.java)
            startActivity(request)
        }
        getData()
    }

    // The title link, the share url and the QR helper all use the same link built from
    // data?.extensionKid.
    private fun showShare() {
        val oks = OnekeyShare()
        //分享标题
        oks.setTitle("网约向导")
        //分享大标题点击后的链接地址
        oks.setTitleUrl("https://www.share.example/fenxiang.html?id=${data?.extensionKid?:""}")
        //text是分享文本
        oks.text = "${LoginManager.userInfo?.nickname?:""}邀请您来赚佣金啦！"
        oks.url = "https://www.share.example/fenxiang.html?id=${data?.extensionKid?:""}"
        oks.setImageData(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher_new))
        QrDialogHelper.setErWeiMaAndFuZi(oks, "https://www.share.example/fenxiang.html?id=${data?.extensionKid?:""}",
            this
        )
        //启动分享GUI
        oks.show(this)
    }

    // Stays null until getData's resultOK runs, and showShare is the only method that reads it
    // back.
    var data: DaoShiBean.DataBean? = null
    fun getData() {
        val getRequest = HttpManager2.getRequest
        getRequest.setUrl("/support/member/queryTutorInfo")
        // With no logged-in user, the request is sent with an empty userKid.
        getRequest.addParameter("userKid", LoginManager.userInfo?.kid ?: "")
        getRequest.doNetWork(this, object : ResultCallback<DaoShiBean>() {
                override fun resultOK(result: DaoShiBean) {
                    data = result.data
                    Glide.with(this@DaoShiXinXiActivity).load(result.data.tutorImg)
                        .apply(
                            RequestOptions.bitmapTransform(
                                CircleCrop()
                            )
                        )
                        .into(iv_head)
                    tv_name.text = result.data.nickname
                    // Integer division gives the displayed grade from the level, e.g. tutorLevel
                    // 23 shows "D2".
                    tv_level.text = "等级:D${result.data.tutorLevel / 10}"
                    tv_tuiguangid.text = "推广ID:${result.data.extensionKid}"
                    tv_tel.text = "电话:${result.data.tutorPhone}"
                    tv_center_1.text = result.data.totalCommission.toString()
                    tv_center_2.text = result.data.extensionNum.toString()
                    // tutorPercent is treated as a fraction: 0.15 becomes 15.0 and is shown as
                    // "15.0%".
                    tv_center_3.text = ((result.data.tutorPercent * 100).toFloat()).toString() + "%"
                    // The progress combines the level and the fractional progress, e.g. tutorLevel
                    // 20 with progressBar 0.4 gives (20-10)*10 + 40 = 140.
                    progressBar.progress =
                        (result.data.tutorLevel - 10) * 10 + ((result.data.progressBar * 100).toInt())
                    // Grades outside 1 to 6 match no branch and leave the icon and hint unchanged,
                    // and grade 6 sets no hint.
                    when ((result.data.tutorLevel / 10).toString()) {
                        "1" -> {
                            iv_level.setImageResource(R.drawable.icon_grade_1)
                            // Each hint subtracts extensionNum from a fixed count for that grade,
                            // e.g. 4 invitations at D1 shows 6 - 4 = 2.
                            tv_hint.text = "需要${6 - result.data.extensionNum}个人可升级到D2,尊享更多福利"
                        }
                        "2" -> {
                            iv_level.setImageResource(R.drawable.icon_grade_2)
                            tv_hint.text = "需要${11 - result.data.extensionNum}个人可升级到D3,尊享更多福利"
                        }
                        "3" -> {
                            iv_level.setImageResource(R.drawable.icon_grade_3)
                            tv_hint.text = "需要${21 - result.data.extensionNum}个人可升级到D4,尊享更多福利"
                        }
                        "4" -> {
                            iv_level.setImageResource(R.drawable.icon_grade_4)
                            tv_hint.text = "需要${40 - result.data.extensionNum}个人可升级到D5,尊享更多福利"
                        }
                        "5" -> {
                            iv_level.setImageResource(R.drawable.icon_grade_5)
                            tv_hint.text = "需要${100 - result.data.extensionNum}个人可升级到D6,尊享更多福利"
                        }
                        "6" -> {
                            iv_level.setImageResource(R.drawable.icon_grade_6)
                        }
                    }
                    // This listener is attached only inside the success callback, so it captures
                    // this response's cashoutCommission and passes it to the next screen as
                    // "money".
                    iv_yongjin.setOnNotDoubleClickListener {
                        val request = IntentRequest.newBuilder(
                            this@DaoShiXinXiActivity
                        )
                        request.setClass(
                            request.mContext,
                            YongJinMinXiActivity::class.java
                        )
                        request.putExtra("money", result.data.cashoutCommission)
                        this@DaoShiXinXiActivity.startActivity(request)
                    }
                }
            })
    }
}
