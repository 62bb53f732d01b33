/*
 * Lists every evaluation returned for one user, loaded once when the screen initialises. init
 * reads the user kid from the launching intent and attaches MyAdapter. getData then posts a single
 * JSON request and hands the returned entities to that adapter. Each comment row builds its own
 * nested three-column grid of pictures through PicAdapter, and tapping a picture opens a
 * full-screen preview of that row's images, starting at the tapped one.
 */
package com.bravoza.lvtu.ui.find.activity

import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatRatingBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop as k_2
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.bravoza.app.R
import com.bravoza.lvtu.base.MyGrayBaseActivity
import com.bravoza.lvtu.ui.find.Bean.PinLunBean
import com.bravoza.lvtu.utils.GlideImageEngine
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import kotlinx.android.synthetic.main.activity_all_pin_lun.*

class AllPinLunActivity : MyGrayBaseActivity() {
    // Held as a Lazy, so the adapter is created on first access, which happens in init when it is
    // attached to the list.
    private val pingLunAdapterLazy = lazy { MyAdapter() }
    val pingLunAdapter: MyAdapter by pingLunAdapterLazy
    // The user whose evaluations are listed. It is null if the intent has no "kid" extra, and an
    // empty string is sent in that case.
    var kid: String? = null

    override fun init() {
        kid = intent.getStringExtra("kid")
        recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
        recyclerView.adapter = pingLunAdapter
        getData()
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_all_pin_lun
    }

    override fun seTitle(): String {
        return "全部评论"
    }


    fun getData() {
        val orderData = HttpManager2.getJSONPostRequest()
        orderData.setUrl("/behavior/evaluate/queryPrivateGuideEvaluateList")
        orderData.addParameter("userKid", kid ?: "")
        // Only the first page, of up to 100 entries, is requested, and later pages are never
        // loaded, so at most 100 evaluations can appear.
        orderData.addParameter("pageNumber", "1")
        orderData.addParameter("pageSize", "100")
        orderData.doNetWork(
            this,
            object : ResultCallback<PinLunBean>() {
                override fun resultOK(result: PinLunBean) {
                    super.resultOK(result)
                    // setNewData replaces whatever the list held, so calling getData again
                    // refreshes the list rather than appending to it.
                    pingLunAdapter.setNewData(result.data.entities)
                }
            },
            true
        )
    }

    inner class MyAdapter : BaseQuickAdapter<PinLunBean.Data.Entity, BaseViewHolder>(R.layout.item_all_pinlun) {
        override fun convert(helper: BaseViewHolder, item: PinLunBean.Data.Entity) {
            helper.setText(R.id.tv_name, item.evaluateUserNickName)
            helper.setText(R.id.tv_content, item.commentContent)
            helper.setText(R.id.tv_time, item.evaluateTime)
            val iv = helper.getView<ImageView>(R.id.iv_head)
            Glide.with(this@AllPinLunActivity)
                .load(item.evaluateUserImage)
                .apply(RequestOptions.bitmapTransform(k_2()))
                .into(iv)
            val ratingBar = helper.getView<AppCompatRatingBar>(R.id.ratingBar)
            // Indicator mode makes the bar display-only, so the user cannot change the star level
            // shown.
            ratingBar.setIsIndicator(true)
            ratingBar.rating = item.starLevel


            val rv = helper.getView<RecyclerView>(R.id.recyclerView)
            // A fresh layout manager and picture adapter are made on every bind, because the row
            // view may be recycled from a different comment.
            val gridLayoutManager = GridLayoutManager(this@AllPinLunActivity, 3)
            rv.layoutManager = gridLayoutManager
            // Lets the grid's child views go back to the recycler pool when the nested list
            // detaches as its row scrolls away.
            gridLayoutManager.recycleChildrenOnDetach = true
            val picAdapter = PicAdapter()
            val pictures = item.picUrlList
            val arrayList = ArrayList<String>()
            // Flattens the picture entries into bare URL strings, the item type PicAdapter works
            // with. An empty list yields an empty grid.
            for (pic in pictures) {
                arrayList.add(pic.picUrl)
            }
            picAdapter.setNewData(arrayList)
            rv.adapter = picAdapter
        }
    }

    inner class PicAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pic_discover) {
        override fun convert(helper: BaseViewHolder, item: String) {
            val imageView = helper.getView<ImageView>(R.id.iv_pic)
            Glide.with(this@AllPinLunActivity)
                .load(item)
                .into(imageView)
            //单击预览照片
            imageView.setOnClickListener {
                // The holder is passed along so the preview can start at this picture's position.
                openPreview(this@PicAdapter, this@AllPinLunActivity, helper, it)
            }
        }

        private fun openPreview(
            adapter: AllPinLunActivity.PicAdapter,
            activity: AllPinLunActivity,
            helper: BaseViewHolder,
            view: View?
        ) {
            // Every URL in this row's adapter becomes a LocalMedia, so the preview can page
            // through all of the comment's pictures, not only the tapped one.
            val data = adapter.data
            val selectList: MutableList<LocalMedia> = ArrayList()
            for (path in data) {
                val media = LocalMedia()
                media.path = path
                selectList.add(media)
            }
            // Opens at the holder's adapter position. For example, tapping the third of five
            // pictures opens index 2 of the five-item list.
            PictureSelector.create(activity)
                .themeStyle(R.style.picture_default_style) // xml设置公共属性
                .imageEngine(GlideImageEngine.createGlideEngine())
                .openExternalPreview(helper.adapterPosition, selectList)
        }
    }
}
