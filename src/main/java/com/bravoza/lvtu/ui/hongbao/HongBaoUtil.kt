/*
 * Runs the red-envelope flow: two claim calls and a state query post JSON requests through
 * HttpManager2, each tagged with the logged-in user's kid. The claim result's receiveExplan picks
 * a toast or one of several centered dialogs built with DialogFactory. The success and sold-out
 * dialogs can start HongBaoXiangQingActivity with the envelope kid, or open a share sheet through
 * shareRedBag; their type argument hides the share button for anything but "1". showOpenDialog
 * comes before a claim: tapping its background dismisses it and hands control to the caller's
 * onOpen. The object holds no fields, so calls share no state.
 */
package com.bravoza.lvtu.ui.hongbao

import android.graphics.BitmapFactory
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import cn.sharesdk.onekeyshare.OnekeyShare

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.bravoza.app.R
import com.bravoza.lvtu.ui.homepage.view.QrDialogHelper
import com.bravoza.lvtu.ui.me.hongbao.activity.HongBaoXiangQingActivity
import com.bravoza.lvtu.ui.me.hongbao.bean.HongBaoBean
import com.bravoza.lvtu.utils.LoginManager
import com.bravoza.lvtu.views.DialogFactory
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.IntentRequest
import com.pelvalor.qlibrary.utils.showToast

import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener

import kotlinx.coroutines.CoroutineScope

object HongBaoUtil {
    /**
     * 领取
     */
    fun getMsgRedBag(
        name: String,
        kid: String,
        resourceType: String,
        receiveWay: String,
        coroutineScope: CoroutineScope? = null,
        activity: FragmentActivity,
        onReceived: () -> Unit,
    ) {
        val request = HttpManager2.getJSONPostRequest()
        request.setUrl("/behavior/envelope/receiveRedEnvelope")
        // If no user is logged in, or the user's kid is null, orEmpty sends an empty userKid
        // instead of throwing.
        request.addParameter("userKid", LoginManager.userInfo?.kid.orEmpty())
        // This method sends the envelope id as "kid", while getRedBag sends it as "resourceKid" to
        // the same endpoint.
        request.addParameter("kid", kid)
        request.addParameter("resourceType", resourceType)
        request.addParameter("receiveWay", receiveWay)
        // Only resultOK is overridden, so no failure path here calls onReceived or shows a dialog.
        request.doNetWork(coroutineScope, object : ResultCallback<HongBaoBean>() {
            override fun resultOK(result: HongBaoBean) {
                // Only 10 calls onReceived, and only after the success dialog is shown. 20, 30 and
                // 40 give feedback without calling onReceived. Any other value shows nothing.
                when (result.data.receiveExplan) {
                    10 -> {
                        // Passing type "2" hides the share button in the success dialog and sends
                        // redType "2" to the details screen.
                        showMoneyDialog(name, kid, "${result.data.receiveMoney}", activity, "2")
                        onReceived()
                    }
                    20 -> showToast("已经领过红包啦")
                    // The sold-out dialog keeps its default type "1", so its share button stays
                    // visible.
                    30 -> showMoneyOverDialog(name, kid, activity)
                    40 -> showTimeOutDialog(activity)
                }
            }
        })
    }

    /**
     * 领取
     */
    fun getRedBag(
        name: String,
        resourceKid: String,
        resourceType: String,
        receiveWay: String,
        coroutineScope: CoroutineScope? = null,
        activity: FragmentActivity,
        onReceived: () -> Unit,
    ) {
        val request = HttpManager2.getJSONPostRequest()
        request.setUrl("/behavior/envelope/receiveRedEnvelope")
        request.addParameter("userKid", LoginManager.userInfo?.kid.orEmpty())
        request.addParameter("resourceKid", resourceKid)
        request.addParameter("resourceType", resourceType)
        request.addParameter("receiveWay", receiveWay)
        // The result is handled as in getMsgRedBag, but every dialog here uses the default type
        // "1".
        request.doNetWork(coroutineScope, object : ResultCallback<HongBaoBean>() {
            override fun resultOK(result: HongBaoBean) {
                // Unlike getMsgRedBag there is no 40 branch, so 40 and any other value show
                // nothing and onReceived is not called.
                when (result.data.receiveExplan) {
                    10 -> {
                        // The default type "1" keeps the share button visible, e.g. for a
                        // promotional envelope claimed from a resource page.
                        showMoneyDialog(name, resourceKid, "${result.data.receiveMoney}", activity)
                        onReceived()
                    }
                    20 -> showToast("已经领过红包啦")
                    30 -> showMoneyOverDialog(name, resourceKid, activity)
                }
            }
        })
    }

    /**
     * 查状态
     */
    fun getRedStatus(
        resourceType: String,
        kid: String,
        coroutineScope: CoroutineScope? = null,
        onStatus: (status: HongBaoBean) -> Unit,
    ) {
        val request = HttpManager2.getJSONPostRequest()
        request.setUrl("/behavior/envelope/queryRedEnvelopeState")
        request.addParameter("userKid", LoginManager.userInfo?.kid.orEmpty())
        request.addParameter("kid", kid)
        request.addParameter("resourceType", resourceType)
        // onStatus gets the whole bean without filtering; callers can pass its fields to checkShow
        // to decide what to show.
        request.doNetWork(coroutineScope, object : ResultCallback<HongBaoBean>() {
            override fun resultOK(result: HongBaoBean) {
                onStatus(result)
            }
        }, true)
    }

    /**
     * 红包领取成功的弹框
     */
    fun showMoneyDialog(
        name: String,
        kid: String,
        money: String,
        activity: FragmentActivity,
        type: String = "1",
    ) {
        // All four dialogs use this builder chain: full width, wrap-content height, 50% dim and
        // centered.
        val holder = DialogFactory.newBuild(activity)
            .setLayout(R.layout.dialog_hongbao_money)
            .setWidth(1f)
            .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            .setDimAmount(0.5f)
            .setGravity(Gravity.CENTER)
            .create()
        holder.getView<View>(R.id.iv_close).setOnNotDoubleClickListener {
            holder.dismiss()
        }
        (holder.getView<View>(R.id.tv_money) as TextView).text = "¥${money}"
        val fenXiang = (holder.getView<View>(R.id.tv_fenxiang) as TextView)
        val chaKan = (holder.getView<View>(R.id.tv_chakan) as TextView)
        fenXiang.setOnNotDoubleClickListener {
            shareRedBag("${name}给你发红包啦", activity)
        }
        chaKan.setOnNotDoubleClickListener {
            val request = IntentRequest.newBuilder(activity)
            request.setClass(request.mContext, HongBaoXiangQingActivity::class.java)
            request.putExtra("resourceKid", kid)
            // The success dialog sends type "10" and the sold-out dialog sends "20", so the
            // details screen can tell which dialog opened it.
            request.putExtra("type", "10")
            request.putExtra("redType", type)
            activity.startActivity(request)
        }
        // Any type other than "1" hides sharing; getMsgRedBag's "2" is the case that reaches here.
        if (type != "1") {
            fenXiang.visibility = View.GONE
        }
        holder.show()
    }

    /**
     * 领完红包啦
     */
    fun showMoneyOverDialog(
        name: String,
        kid: String,
        activity: FragmentActivity,
        type: String = "1",
    ) {
        // Shown when receiveExplan is 30. It offers a link to the details screen and, for type
        // "1", a share button.
        val holder = DialogFactory.newBuild(activity)
            .setLayout(R.layout.dialog_hongbao_money_over)
            .setWidth(1f)
            .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            .setDimAmount(0.5f)
            .setGravity(Gravity.CENTER)
            .create()
        holder.getView<View>(R.id.iv_close).setOnNotDoubleClickListener {
            holder.dismiss()
        }
        // The extras match the success dialog except type "20", which marks the sold-out case.
        holder.getView<View>(R.id.tv_xiangqing).setOnNotDoubleClickListener {
            val request = IntentRequest.newBuilder(activity)
            request.setClass(request.mContext, HongBaoXiangQingActivity::class.java)
            request.putExtra("resourceKid", kid)
            request.putExtra("redType", type)
            request.putExtra("type", "20")
            activity.startActivity(request)
        }
        val fenXiang = holder.getView<View>(R.id.tv_fenxiang)
        fenXiang.setOnNotDoubleClickListener {
            shareRedBag("${name}给你发红包啦", activity)
        }
        if (type != "1") {
            fenXiang.visibility = View.GONE
        }
        holder.show()
    }

    /**
     * Builds a fresh OnekeyShare on every tap with a fixed title URL, text and page URL, then
     * passes it to QrDialogHelper with the same URL before showing it over the activity.
     */
    private fun shareRedBag(title: String, activity: FragmentActivity) {
        val oks = OnekeyShare()
        oks.setTitle(title)
        oks.setTitleUrl("https://www.redpacket.example/hongbao.html")
        oks.setText("网约向导")
        oks.setUrl("https://www.redpacket.example/hongbao.html")
        // The envelope icon is decoded from resources on every share and used as the share image.
        val bitmap = BitmapFactory.decodeResource(activity.resources, R.drawable.icon_hongbao_open)
        oks.setImageData(bitmap)
        QrDialogHelper.setErWeiMaAndFuZi(oks, "https://www.redpacket.example/hongbao.html", activity)
        oks.show(activity)
    }

    /**
     * 打开红包的弹框
     */
    fun showOpenDialog(
        name: String,
        headPic: String,
        activity: FragmentActivity,
        type: String = "1",
        onOpen: () -> Unit,
    ) {
        val holder = DialogFactory.newBuild(activity)
            .setLayout(R.layout.dialog_hongbao_open)
            .setWidth(1f)
            .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            .setDimAmount(0.5f)
            .setGravity(Gravity.CENTER)
            .create()
        holder.getView<View>(R.id.iv_close).setOnNotDoubleClickListener {
            holder.dismiss()
        }
        val ivHead = (holder.getView<View>(R.id.iv_head) as ImageView)
        // Glide.with(activity) ties the avatar load to the activity's lifecycle, and CircleCrop
        // crops the image to a circle.
        Glide.with(activity).load(headPic).apply(bitmapTransform(CircleCrop())).into(ivHead)
        val tvMsg = (holder.getView<View>(R.id.tv_msg) as TextView)
        // Only type "2" gets the plain caption, e.g. name "A" gives "A的红包". The default "1" and
        // any other value get the promotional wording.
        if (type == "2") {
            tvMsg.text = "${name}的红包"
        } else {
            tvMsg.text = "${name}的推广红包"
        }
        (holder.getView<View>(R.id.iv_bg) as ImageView).setOnNotDoubleClickListener {
            // The dialog is dismissed before onOpen runs, so anything onOpen opens does not sit
            // under this dialog.
            holder.dismiss()
            onOpen()
        }
        holder.show()
    }

    /**
     * 已经过期
     */
    fun showTimeOutDialog(activity: FragmentActivity) {
        // Shown only for receiveExplan 40 in getMsgRedBag. It has no action besides closing.
        val holder = DialogFactory.newBuild(activity)
            .setLayout(R.layout.dialog_hongbao_time_out)
            .setWidth(1f)
            .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            .setDimAmount(0.5f)
            .setGravity(Gravity.CENTER)
            .create()
        holder.getView<View>(R.id.iv_close).setOnNotDoubleClickListener {
            holder.dismiss()
        }
        holder.show()
    }

    /**
     * 红包状态为 20 且领取标记为 10 时显示
     */
    fun checkShow(
        userKid: String,
        redEnvelopeStatu: Int,
        isReceived: Int,
    ): Boolean {
        // userKid is not used. For example, status 20 with isReceived 10 returns true, while
        // status 20 with isReceived 20, or any other status, returns false.
        return redEnvelopeStatu == 20 &&
                isReceived == 10
    }
}
