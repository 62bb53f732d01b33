/*
 * Shows one guide's detail screen. On every resume it posts the guide's kid and the logged-in
 * user's kid to a details endpoint, then fills the header, price, counts, places, description and
 * labels, and shows the newest review. The two bottom buttons depend on whether the logged-in
 * user's kid equals this screen's kid: the owner gets edit and an online/offline toggle, anyone
 * else gets chat and booking. Reviews go through MyAdapter, and each review row holds a
 * three-column PicAdapter grid whose images open a full-screen preview.
 */
package com.bravoza.lvtu.ui.freewalk.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.sharesdk.onekeyshare.OnekeyShare
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.bravoza.app.R
import com.bravoza.lvtu.base.MyBaseActivity
import com.bravoza.lvtu.ui.cache.UserCache
import com.bravoza.lvtu.ui.find.Bean.PinLunBean
import com.bravoza.lvtu.ui.find.activity.AllPinLunActivity
import com.bravoza.lvtu.ui.find.activity.GeRenXiangQing2Activity
import com.bravoza.lvtu.ui.freewalk.bean.FreewalkXiangQingBean
import com.bravoza.lvtu.ui.homepage.view.QrDialogHelper
import com.bravoza.lvtu.ui.message.activity.ChatActivity
import com.bravoza.lvtu.ui.message.bean.UserBean
import com.bravoza.lvtu.utils.GlideImageEngine
import com.bravoza.lvtu.utils.LoginManager
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResponseData
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.IntentRequest
import com.pelvalor.qlibrary.utils.StatusBarUtil
import com.pelvalor.qlibrary.utils.showToast
import kotlinx.android.synthetic.main.activity_free_walk_xiang_qing2.*
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener
import java.util.ArrayList

class FreeWalkXiangQingActivity : MyBaseActivity() {
    /**
     * Read lazily from the "kid" extra on first use, so it is null if the extra is missing. It
     * identifies the guide in every request and share link, and is compared with the logged-in
     * user's kid to choose owner mode.
     */
    val kid by lazy {
        intent.getStringExtra("kid")
    }
    val pingLunAdapter: MyAdapter by lazy {
        MyAdapter()
    }
    /**
     * Assigned in the getData callback and null until the first response arrives. The booking
     * button reads it at click time, not when the listener is set.
     */
    var data: FreewalkXiangQingBean.DataBean? = null
    var isIsFocus = true


    /**
     * The same page link is built three times from this screen's kid and the logged-in user's kid,
     * which becomes an empty string when nobody is logged in. QrDialogHelper receives the link
     * before show is called.
     */
    private fun showShare() {
        val oks = OnekeyShare()
        oks.setTitle("私人陪游")
        oks.setTitleUrl("https://m.tourguide.example/index.html#/daoyou?id=$kid&kid=${LoginManager.userInfo?.kid ?: ""}")
        oks.setText("网约向导陪游")
        oks.setUrl("https://m.tourguide.example/index.html#/daoyou?id=$kid&kid=${LoginManager.userInfo?.kid ?: ""}")
        oks.setImageData(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher_new))
        QrDialogHelper.setErWeiMaAndFuZi(
            oks,
            "https://m.tourguide.example/index.html#/daoyou?id=$kid&kid=${LoginManager.userInfo?.kid ?: ""}",
            this
        )
        oks.show(this)
    }

    /**
     * Sends only memberGuideKid. On success it shows a toast and closes this screen, so no list
     * refresh happens here.
     */
    fun doDelete() {
        val request = HttpManager2.getRequest
        request.setUrl("/support/member/delGuide")
        request.addParameter("memberGuideKid", kid)
        request.doNetWork(this, object : ResultCallback<ResponseData>() {
            override fun resultOK(result: ResponseData) {
                super.resultOK(result)
                "删除成功".showToast()
                finish()
            }
        }, true)
    }

    override fun getLayoutId(): Int {
        // Making the status bar transparent here means it is done whenever the layout id is
        // requested. The status-bar spacer set in init depends on it.
        setTransparentStatusBar()
        return R.layout.activity_free_walk_xiang_qing2
    }

    override fun init() {
        val height =
            StatusBarUtil.getStatusBarHeight(
                this
            )
        // The spacer view is given the status bar's height so content drawn under the transparent
        // bar is pushed below it.
        val layoutParams: ViewGroup.MarginLayoutParams? =
            view_status.layoutParams as? ConstraintLayout.LayoutParams
        layoutParams?.height = height
        view_status.layoutParams = layoutParams
        iv_share.setOnNotDoubleClickListener {
            showShare()
        }
        tv_all_pinlun.setOnNotDoubleClickListener() {
            val request = IntentRequest.newBuilder(this)
            request.setClass(request.mContext, AllPinLunActivity::class.java)
            // Falls back to an empty string, so the next screen always receives a non-null extra.
            request.putExtra("kid", kid ?: "")
            startActivity(request)
        }
        tv_back.setOnNotDoubleClickListener {
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume refreshes counts, status and the newest review after coming
        // back from the edit, booking or review screens. Each reload also re-binds the adapter and
        // re-sets the button listeners.
        getData()
    }

    //    上下线
    fun upOrDownGuide() {
        // The server toggles the state. The label is then flipped locally from its current text,
        // not from the response: "下线" becomes "上线" and any other text becomes "下线".
        val request = HttpManager2.getJSONPostRequest()
        request.setUrl("/support/member/upOrDownGuide")
        request.addParameter("memberGuideKid", kid)
        request.doNetWork(this, object : ResultCallback<ResponseData>() {
            override fun resultOK(result: ResponseData) {
                if (tv_2.text == "下线") {
                    tv_2.text = "上线"
                } else {
                    tv_2.text = "下线"
                }
            }
        }, true)
    }

    fun guanZhu() {
    }


    /**
     * All view updates happen inside the callback, so nothing on the page is filled until the
     * request succeeds.
     */
    fun getData() {
        val request = HttpManager2.getJSONPostRequest()
        request.setUrl("/support/member/queryGuideInfoDetails")
        request.addParameter("userKid", LoginManager.userInfo?.kid ?: "")
        request.addParameter("memberGuideKid", kid)

        request.doNetWork(this, object : ResultCallback<FreewalkXiangQingBean>() {

            override fun resultOK(result: FreewalkXiangQingBean) {
                data = result.data
                tv_name.text = result.data.guideNickname
                Glide.with(this@FreeWalkXiangQingActivity).load(result.data.guideImg)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(iv_pic)
                // Tapping the avatar opens the personal detail screen for the same kid.
                iv_pic.setOnNotDoubleClickListener {
                    val intentRequest = IntentRequest.newBuilder(this@FreeWalkXiangQingActivity)
                    intentRequest.setClass(intentRequest.mContext, GeRenXiangQing2Activity::class.java)
                    intentRequest.putExtra("kid", kid)
                    startActivity(intentRequest)
                }
                tv_content_1.text = result.data.servicePrice.toString() + "元/单"
                tv_content_2.text = result.data.connectedNum.toString() + "次"
                tv_content_3.text = result.data.accessiblePlace.toString()
                tv_content_5.text = result.data.guideDescribe.toString()
                tv_pinlun_count.text = "（${result.data.evaluateNum}人评价）"
                val builder = StringBuilder()

                // Labels are joined with commas, with no comma after the last one. For example,
                // labels A, B and C give "A,B,C", and an empty list leaves the text empty.
                result.data.userFortes.forEachIndexed { index, bean ->
                    if (index == result.data.userFortes.size - 1) {
                        builder.append(bean.labelName)
                    } else {
                        builder.append(bean.labelName + ",")
                    }

                }
                tv_content_7.text = builder.toString()

                //评论
                recyclerView.layoutManager = LinearLayoutManager(this@FreeWalkXiangQingActivity)
                recyclerView.adapter = pingLunAdapter
                // The empty-review layout stays visible while the adapter holds no items, which is
                // the case when evaluateNum is 0.
                pingLunAdapter.setEmptyView(
                    R.layout.layout_emple_pinlun,
                    recyclerView
                )
                // The details response carries only the newest review, so it is wrapped in a
                // single Entity with null fields and a star level of 0. The full list is on
                // AllPinLunActivity.
                if (result.data.evaluateNum > 0) {
                    pingLunAdapter.setNewData(
                        arrayListOf<PinLunBean.Data.Entity>(
                            PinLunBean.Data.Entity(
                                result.data.newestEvaluateContent,
                                result.data.evaluateTime,
                                result.data.evaluateTime,
                                null,
                                result.data.appraiserNickname,
                                null,
                                null,
                                0
                            )
                        )
                    )
                }

                // When nobody is logged in, the left side is null and kid is non-null, so visitor
                // mode is chosen.
                if (LoginManager.userInfo?.kid == kid) {
                    tv_1.text = "编辑"
                    // Status 10 labels the second button "下线", and any other status labels it
                    // "上线". upOrDownGuide flips this label after each toggle.
                    if (result.data.guideStatus == 10) {
                        tv_2.text = "下线"
                    } else {
                        tv_2.text = "上线"
                    }
                    cl_1.setOnNotDoubleClickListener {
                        startActivity(
                            Intent(
                                this@FreeWalkXiangQingActivity,
                                BehaveDaoShiActivity::class.java
                            ).putExtra("kid", kid)
                        )
                    }
                    cl_2.setOnNotDoubleClickListener {
                        upOrDownGuide()
                    }
                } else {
                    tv_1.text = "联系陪游"
                    tv_2.text = "预约陪游"
                    cl_1.setOnNotDoubleClickListener {
                        // The guide's image, nickname and kid are cached through UserCache before
                        // the chat screen opens with chatType 1 and userId set to kid.
                        val dataBean = UserBean.DataBean()
                        dataBean.image = result.data.guideImg
                        dataBean.nickname = result.data.guideNickname
                        dataBean.kid = kid
                        UserCache.saveUser(dataBean)
                        startActivity(
                            Intent(
                                this@FreeWalkXiangQingActivity,
                                ChatActivity::class.java
                            )
                                .putExtra("chatType", 1)
                                .putExtra("userId", kid)
                        )
                    }
                    cl_2.setOnNotDoubleClickListener {
                        // Passes the bean held in data, which is the most recent response loaded
                        // by getData.
                        startActivity(
                            Intent(
                                this@FreeWalkXiangQingActivity,
                                YuYueDaoYou2Activity::class.java
                            ).putExtra("data", data)
                        )
                    }
                }


            }
        })

    }

    /**
     * Binds review rows from item_all_pinlun. The rating bar is set as an indicator so users
     * cannot change the star level shown.
     */
    inner class MyAdapter : BaseQuickAdapter<PinLunBean.Data.Entity, BaseViewHolder>(R.layout.item_all_pinlun) {
        override fun convert(helper: BaseViewHolder, item: PinLunBean.Data.Entity) {
            helper.setText(R.id.tv_name,item.evaluateUserNickName)
            helper.setText(R.id.tv_content,item.commentContent)
            helper.setText(R.id.tv_time,item.evaluateTime)
            val iv_head = helper.getView<ImageView>(R.id.iv_head)
            Glide.with(this@FreeWalkXiangQingActivity).load(item.evaluateUserImage)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(iv_head)
            val ratingBar = helper.getView<AppCompatRatingBar>(R.id.ratingBar)
            ratingBar.setIsIndicator(true)
            ratingBar.rating = item.starLevel
            //图片
            val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
            // Every bind creates a new grid manager and PicAdapter for the nested list.
            // recycleChildrenOnDetach lets the nested children go back to the pool when the row
            // detaches.
            val layoutManager = GridLayoutManager(this@FreeWalkXiangQingActivity, 3)
            recyclerView.layoutManager = layoutManager
            layoutManager.recycleChildrenOnDetach = true
            val pictureAdapter = PicAdapter()
            // Only the URL strings are kept from picUrlList, so the preview later rebuilds its
            // media from these strings.
            pictureAdapter.setNewData(item.picUrlList.map { it.picUrl })
            recyclerView.adapter = pictureAdapter
        }

    }

    inner class PicAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pic_discover) {
        override fun convert(helper: BaseViewHolder, item: String) {
            val iv_pic = helper.getView<ImageView>(R.id.iv_pic)
            Glide.with(this@FreeWalkXiangQingActivity).load(item).into(iv_pic)
            iv_pic.setOnClickListener {
                // Passes the adapter and holder so the preview knows every image in this row and
                // which one was tapped.
                openPreview(this, this@FreeWalkXiangQingActivity, helper, it)
            }
        }

        private fun openPreview(
            adapter: PicAdapter,
            activity: FreeWalkXiangQingActivity,
            helper: BaseViewHolder,
            view: View
        ) {
            // A LocalMedia entry is built for every URL in this row's adapter. The preview pages
            // through all of them and starts at the tapped position; for example, tapping the
            // second of three images opens at index 1.
            val paths = adapter.data
            val localMedia = mutableListOf<LocalMedia>()
            paths.forEach {
                localMedia.add(LocalMedia().apply {
                    path = it
                })
            }
            PictureSelector.create(activity)
                .themeStyle(R.style.picture_default_style)
                .imageEngine(GlideImageEngine.createGlideEngine())
                .openExternalPreview(helper.adapterPosition, localMedia as ArrayList<LocalMedia>)
        }
    }
}
