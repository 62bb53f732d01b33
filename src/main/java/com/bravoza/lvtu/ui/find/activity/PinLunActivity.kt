/*
 * Shows one post at the top of the screen with its comment list below it, and lets the user add
 * comments and replies to comments. init takes the post from the "data" extra, or only its
 * identifier from the "kid" extra, then getData_2 reloads the post and getList loads the comments.
 * Tapping a comment row calls showMessage, which opens a bottom dialog: getQList fills that
 * dialog's ChildAdapter with replies, and post3 sends a new reply. The fields data, mHolder and
 * replayKid are shared by the activity, both adapters and the dialog callbacks. Dismissing the
 * dialog calls getList again, so the reply previews in the main list are refreshed.
 */
package com.bravoza.lvtu.ui.find.activity

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop as k
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravoza.app.R
import com.bravoza.lvtu.base.MyGrayBaseActivity
import com.bravoza.lvtu.ui.find.Bean.DiscoverList2Bean
import com.bravoza.lvtu.ui.find.Bean.PingLun2Bean
import com.bravoza.lvtu.ui.find.Bean.PingLunBean
import com.bravoza.lvtu.ui.find.Bean.SingleDongTaiBean
import com.bravoza.lvtu.ui.find.apater.GeRenXiangQingApater
import com.bravoza.lvtu.ui.hongbao.HongBaoUtil
import com.bravoza.lvtu.utils.LoginManager
import com.bravoza.lvtu.views.DialogFactory
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResponseData
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.IntentRequest
import com.pelvalor.qlibrary.utils.showToast

import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener

import kotlinx.android.synthetic.main.activity_pin_lun.*

//评论
class PinLunActivity : MyGrayBaseActivity() {


    // Identifier of the post, used wherever data is null; it is null too when the extra is absent.
    val kid by lazy { intent.getStringExtra("kid") }
    override fun getLayoutId() = R.layout.activity_pin_lun
    override fun seTitle(): String = "评论"
    // Holds the single post shown above the comments; it is created on first use in init.
    val xiangQingApater: GeRenXiangQingApater by lazy {
        GeRenXiangQingApater(this, true, true)
    }

    // Binds one top-level comment row: the avatar opens that user's profile, the row opens the
    // detail dialog, and the first reply is shown as a preview.
    inner class MyAdapter : BaseQuickAdapter<PingLunBean.DataBean.EntitiesBean, BaseViewHolder>(
        R.layout.item_pinglun
    ) {
        override fun convert(helper: BaseViewHolder, item: PingLunBean.DataBean.EntitiesBean) {
            helper.setText(R.id.tv_name, item.nickname)
            helper.setText(R.id.tv_content, item.commentContent)
            helper.setText(R.id.tv_time, item.commentTime)

            val iv_head: ImageView = helper.getView(R.id.iv_head)
            Glide.with(this@PinLunActivity).load(item.image)
                .apply(RequestOptions.bitmapTransform(k())).into(iv_head)
            iv_head.setOnNotDoubleClickListener {
                val request = IntentRequest.newBuilder(this@PinLunActivity)
                request.setClass(request.mContext, GeRenXiangQing2Activity::class.java)
                request.putExtra("kid", item.userKid)
                startActivity(request)
            }

            helper.itemView.setOnClickListener {
                showMessage(item)
            }
            // The preview block is hidden for a null or empty replyList. With 3 replies, the first
            // one shows as "name:content", and the count label reads "共3条回复 >".
            if (item.replyList == null || item.replyList.size == 0) {
                helper.setGone(R.id.cl_huifu, false)
            } else {
                helper.setGone(R.id.cl_huifu, true)
                val ssb = SpannableStringBuilder()
                val colorHuiFu = Color.parseColor("#2EAEF2")
                var foregroundColorSpan = ForegroundColorSpan(colorHuiFu)
                // ssb is new here, so length is 0 and the span covers the nickname and colon.
                // Because the span's end is exclusive, the reply content appended next keeps the
                // default color.
                var length = ssb.length
                ssb.append("${item.replyList[0].nickname}:")
                ssb.setSpan(foregroundColorSpan, length, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                ssb.append(item.replyList[0].replyContent)
                helper.setText(R.id.tv_huifu_name,SpannedString(ssb))
                // The count label appears only when there is more than one reply; a single reply
                // is fully shown by the preview.
                if (item.replyList.size > 1) {
                    helper.setGone(R.id.tv_huifu_count, true)
                    helper.setText(R.id.tv_huifu_count, "共" + item.replyList.size + "条回复 >")
                } else {
                    helper.setGone(R.id.tv_huifu_count, false)

                }

            }

        }
    }

    val pingLunAdapter by lazy { MyAdapter() }

    // Null when the "data" extra is missing or is not this bean type. In that case requests use
    // kid, and no red envelope check happens after a comment.
    var data: DiscoverList2Bean.DataBean.EntitiesBean? = null
    // Holder of the most recently opened detail dialog; ChildAdapter row clicks reach the reply
    // input through it.
    var mHolder: DialogFactory.Holder? = null
    override fun init() {
        // The as? cast yields null instead of throwing when the extra has another type.
        data = intent.getSerializableExtra("data") as? DiscoverList2Bean.DataBean.EntitiesBean
        recyclerView4.layoutManager = LinearLayoutManager(this)
        recyclerView4.adapter = xiangQingApater

        recyclerView3.layoutManager = LinearLayoutManager(this)
        recyclerView3.adapter = pingLunAdapter
        pingLunAdapter.setEmptyView(R.layout.item_empty_view, recyclerView3)
        tv_go.setOnNotDoubleClickListener { post() }

        // The post from the extra is shown at once; getData_2 later replaces it with the server
        // copy.
        data?.let {
            xiangQingApater.addData(it)
        }
        getData_2()
        getList()






    }

    // Sends a top-level comment on the post. Blank or whitespace-only input is rejected with a
    // toast before any request is made.
    fun post() {
        if (et_content.text.toString().trim().isBlank()) {
            showToast("请输入内容")
            return
        }
        val retuest = HttpManager2.getJSONPostRequest()
        retuest.url = "/behavior/comment/addComment"
        // An empty userKid is sent when no user is logged in.
        retuest.addParameter("userKid", LoginManager.userInfo?.kid ?: "")
        retuest.addParameter("commentModule", "20")
        retuest.addParameter("contentKid", data?.kid ?: kid)
        retuest.addParameter("commentContent", et_content.text.toString().trim())
        doNetWork(retuest, this, object : ResultCallback<ResponseData>() {
            override fun resultOK(result: ResponseData) {
                getList()
                recyclerView3.scrollToPosition(0)
                showToast("评论成功")
                et_content.setText("")
                var data1 = this@PinLunActivity.data
                if (data1 != null) {
                    var activty = this@PinLunActivity
                    // The red envelope step needs the full post bean. When HongBaoUtil.checkShow
                    // accepts its author, status and received flag, claiming from the opened
                    // dialog calls getRedBag. A successful claim then sets isReceived to 20 on the
                    // local bean.
                    if (HongBaoUtil.checkShow(data1.userKid,data1.redEnvelopeStatu,data1.isReceived)) {
                        HongBaoUtil.showOpenDialog(data1.nickName,data1.userImage,activty) {
                            var redPacketKid = data1.kid
                            HongBaoUtil.getRedBag(data1.nickName,redPacketKid,"10","20",activty,activty) {
                                data1.isReceived = 20
                            }
                        }
                    }
                }

            }

        }, true)


    }

    // Sends a reply to the comment commentKid. parentReplyKid is added only when non-null, so a
    // reply to the comment itself omits it. onReplied runs only on a successful response.
    fun post3(commentKid: String, parentReplyKid: String?, text: EditText, onReplied: () -> Unit) {
        if (text.text.toString().trim().isBlank()) {
            showToast("请输入内容")
            return
        }
        val retuest = HttpManager2.getJSONPostRequest()
        retuest.url = "/behavior/reply/addReply"


        retuest.addParameter("userKid", LoginManager.userInfo?.kid ?: "")
        retuest.addParameter("commentKid", commentKid)
        retuest.addParameter("replyContent", text.text.toString().trim())
        parentReplyKid?.let { retuest.addParameter("parentReplyKid", it) }
        doNetWork(retuest, this, object : ResultCallback<ResponseData>() {
            override fun resultOK(result: ResponseData) {
                onReplied()
            }

        }, true)


    }


    // Loads only the first page, capped at 100 comments. A response whose entities is null leaves
    // the current list unchanged.
    fun getList() {

        val request = HttpManager2.getRequest
        request.url = "/behavior/comment/queryCommentList"
        // Like post() and getData_2(), this falls back to the "kid" extra when there is no "data".
        request.addParameter("contentKid", data?.kid ?: kid ?: "")
        request.addParameter("pageNumber", "1")
        request.addParameter("pageSize", "100")

        doNetWork(request, this, object : ResultCallback<PingLunBean>() {
            override fun resultOK(result: PingLunBean) {
                if (result.data.entities != null) {
                    pingLunAdapter.setNewData(result.data.entities)
                }
            }
        })


    }

    // Takes the adapter as a parameter so each dialog fills its own ChildAdapter. It uses the same
    // single page of at most 100 replies, and a null entities list is ignored.
    fun getQList(adapter: ChildAdapter, kid: String) {

        val request = HttpManager2.getJSONPostRequest()
        request.url = "/behavior/reply/replyList"

        request.addParameter("commentKid", kid)
        request.addParameter("pageNumber", "1")
        request.addParameter("pageSize", "100")
        doNetWork(request, this, object : ResultCallback<PingLun2Bean>() {
            override fun resultOK(result: PingLun2Bean) {
                if (result.data.entities != null) {
                    adapter.setNewData(result.data.entities)
                }
            }

        })


    }

    // Holds the reply the user tapped in the detail dialog and is sent as parentReplyKid. It is
    // set at a reply row click and cleared when a dialog opens and after each sent reply, so
    // other replies go to the comment itself.
    var replayKid: String? = null
    // Replaces the post list with a one-element list holding the server's copy of the post.
    fun getData_2() {
        val retuest = HttpManager2.getJSONPostRequest()
        retuest.url = "/dynamic/v1/queryDynamic"
        retuest.addParameter("kid", data?.kid ?: kid)
        doNetWork(retuest, this, object : ResultCallback<SingleDongTaiBean>() {
            override fun resultOK(result: SingleDongTaiBean) {
                xiangQingApater.setNewData(arrayListOf(result.data))
            }

        })
    }

    // Builds a full-width dialog at the bottom, half the screen tall, for one comment. It shows
    // the comment, loads its replies and wires the reply input.
    fun showMessage(item: PingLunBean.DataBean.EntitiesBean) {
        replayKid = null

        // mHolder is overwritten on every call, so reply row clicks always target the latest
        // dialog.
        mHolder = DialogFactory.newBuild(this).setLayout(R.layout.dialog_pinglun_detail)
            .setWidth(1f).setHeight(0.5f).setDimAmount(0.5f)
            .setGravity(Gravity.BOTTOM)
            .create()


        // holder?.let skips all binding if create returned null.
        mHolder.let { holder ->
            holder?.let {
                it.getView<TextView>(R.id.tv_name).let { tv ->
                    tv.text = item.nickname
                }
                it.getView<TextView>(R.id.tv_content).let { tv ->
                    tv.text = item.commentContent
                }

                it.getView<TextView>(R.id.tv_time).let { tv ->
                    tv.text = item.commentTime
                }

                it.getView<View>(R.id.iv_close).setOnClickListener { _ -> it.dismiss() }
                // These locals hide the activity's synthetic et_content and tv_go inside this
                // block, so the dialog's own views are used here.
                val et_content = it.getView<EditText>(R.id.et_content)
                val tv_go = it.getView<TextView>(R.id.tv_go)
                val recyclerView = it.getView<RecyclerView>(R.id.recyclerView)
                recyclerView.layoutManager = LinearLayoutManager(this)
                val pingLunView2Adapter = ChildAdapter()
                pingLunView2Adapter.setEmptyView(R.layout.item_empty_view, recyclerView)
                recyclerView.adapter = pingLunView2Adapter


                val iv_head = it.getView<ImageView>(R.id.iv_head)
                Glide.with(this).load(item.image)
                    .apply(RequestOptions.bitmapTransform(k())).into(iv_head)

                iv_head.setOnNotDoubleClickListener {
                    val request = IntentRequest.newBuilder(this)
                    request.setClass(request.mContext, GeRenXiangQing2Activity::class.java)
                    request.putExtra("kid", item.userKid)
                    startActivity(request)
                }

                //tv_go 发送评论
                tv_go.setOnNotDoubleClickListener {
                    // replayKid is read at click time. If a reply row was tapped after the dialog
                    // opened, the new reply is addressed to that reply.
                    post3(item.kid, replayKid, et_content) {
                        replayKid = null
                        getQList(pingLunView2Adapter, item.kid)
                        recyclerView.scrollToPosition(0)
                        showToast("评论成功")
                        et_content.setText("")
                        SoftKeyboardUtils.showORhideSoftKeyboard(this)
                    }
                }
                // The default hint names the comment's author; tapping a reply row changes it to
                // that reply's author.
                et_content.setHint("回复@" + item.nickname)

                getQList(pingLunView2Adapter, item.kid)
                it.show()
                // On dismiss the comment list is reloaded, so previews and reply counts include
                // replies sent in the dialog.
                it.dialog.setOnDismissListener() {
                    getList()
                }


            }

        }


    }

    // Binds one reply row in the detail dialog; tapping the row makes the next sent reply target
    // it.
    inner class ChildAdapter :
        BaseQuickAdapter<PingLun2Bean.DataBean.Child, BaseViewHolder>(R.layout.item_pinglun_detail_list) {
        override fun convert(helper: BaseViewHolder, item: PingLun2Bean.DataBean.Child) {
            // A null or blank parentNickname means the reply answers the comment directly, so only
            // the author's name is shown. Otherwise it reads "name   回复@parent".
            if (item.parentNickname == null || item.parentNickname.isBlank()) {
                helper.setText(R.id.tv_name, item.nickname)
            } else {
                helper.setText(R.id.tv_name, item.nickname + "   回复@" + item.parentNickname)
            }
            helper.setText(R.id.tv_content, item.replyContent)
            helper.setText(R.id.tv_time, item.replyTime)
            val iv_head = helper.getView(R.id.iv_head) as ImageView
            Glide.with(this@PinLunActivity).load(item.image)
                .apply(RequestOptions.bitmapTransform(k())).into(iv_head)
            iv_head.setOnNotDoubleClickListener {
                val request = IntentRequest.newBuilder(this@PinLunActivity)
                request.setClass(request.mContext, GeRenXiangQing2Activity::class.java)
                request.putExtra("kid", item.userKid)
                startActivity(request)
            }

            // Retargets the dialog's input to this reply by updating the hint, taking focus and
            // storing its kid.
            helper.itemView.setOnClickListener {
                var replyInput: EditText? = null
                if (mHolder != null) {
                    replyInput = mHolder!!.getView<EditText>(R.id.et_content)
                }
                if (replyInput != null) {
                    replyInput.hint = "回复@" + item.nickname
                }
                if (mHolder != null) {
                    val focusInput = mHolder!!.getView<EditText>(R.id.et_content)
                    if (focusInput != null) {
                        focusInput.requestFocus()
                    }
                }

                replayKid = item.kid
                // The keyboard call is skipped when the keyboard is already showing.
                if (!SoftKeyboardUtils.isSoftShowing(this@PinLunActivity)) {
                    SoftKeyboardUtils.showORhideSoftKeyboard(this@PinLunActivity)
                }
            }
        }

    }


}
