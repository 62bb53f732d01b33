/*
 * Shows a paged list of comments for the logged-in user, fetched ten at a time and drawn by the
 * inner adapter. init wires pull-to-refresh and load-more to getData, and all calls share job and
 * pageNumber. Each call cancels any request still pending, and each success appends rows and
 * advances pageNumber. Mode 0 means a first load or refresh and mode 1 means load-more; the
 * response's count decides when load-more ends. Tapping an avatar opens a profile screen for the
 * commenter's kid.
 */
package com.bravoza.lvtu.ui.message.activity

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravoza.app.R
import com.bravoza.app.ViewIds
import com.bravoza.lvtu.base.MyGrayBaseActivity
import com.bravoza.lvtu.ui.find.activity.GeRenXiangQing2Activity
import com.bravoza.lvtu.ui.message.bean.PinLunBean
import com.bravoza.lvtu.utils.LoginManager
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.IntentRequest
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener

import kotlinx.coroutines.Job

class Comment2Activity : MyGrayBaseActivity() {

    val myAdapter: MyAdapter by lazy { MyAdapter() }

    /**
     * Holds the pending request so the next getData can cancel it, which keeps a stale page from
     * being appended after a refresh has reset the list.
     */
    var job: Job? = null

    /**
     * Page to request next, starting at 1. It is reset to 1 on refresh and raised only after a
     * successful response.
     */
    var pageNumber = 1

    fun getData(mode: Int) {
        job?.cancel()
        job = HttpManager2.getJSONPostRequest().apply {
            setUrl("/behavior/comment/userTobeComment")
                .addParameter("userKid", LoginManager.userInfo?.kid ?: "")
                .addParameter("pageSize", "10")
                .addParameter("pageNumber", pageNumber.toString())
        }
            .doNetWork(this, object : ResultCallback<PinLunBean>() {
                // If the refresh spinner is showing, only the spinner is stopped. Otherwise
                // load-more is marked as failed, and that includes the first load from init, which
                // runs without the spinner.
                override fun resultError(e: Exception) {
                    super.resultError(e)
                    if (findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).isRefreshing) {
                        findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).isRefreshing =
                            false
                    } else {
                        myAdapter.loadMoreFail()
                    }
                }

                override fun resultOK(result: PinLunBean) {
                    myAdapter.addData(result.data.entities)
                    if (mode == 0) {
                        if (findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).isRefreshing) {
                            findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).isRefreshing =
                                false
                        }
                        // Ends load-more once every item has been fetched. With count 25, page 2
                        // gives 25 <= 20, false, so more remain; page 3 gives 25 <= 30, so
                        // load-more ends.
                        if (result.data.count <= pageNumber * 10) {
                            myAdapter.loadMoreEnd()
                        }
                    } else {
                        // For a load-more page, either end load-more or mark this page complete so
                        // the next scroll can trigger another request.
                        if (result.data.count <= pageNumber * 10) {
                            myAdapter.loadMoreEnd()
                        } else {
                            myAdapter.loadMoreComplete()
                        }
                    }
                    // Raised only on success, so a failed page is requested again with the same
                    // number.
                    pageNumber++
                }
            })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_comment2
    }

    override
    fun init() {
        findViewById<RecyclerView>(ViewIds.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(ViewIds.recyclerView).adapter = myAdapter
        findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).setColorSchemeColors(
            resources.getColor(
                R.color.colorAccent
            )
        )
        // 设置下拉刷新
        findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).setOnRefreshListener {
            // 重置数据并加载第一页
            pageNumber = 1
            // Clears the old rows, because resultOK appends rather than replaces. Load-more is
            // re-enabled in case an earlier loadMoreEnd stopped it.
            myAdapter.setNewData(null)
            myAdapter.setEnableLoadMore(true)
            getData(0)
        }
        // 绑定上拉加载更多
        myAdapter.setOnLoadMoreListener({
            // 上拉加载下一页
            getData(1)
        }, findViewById(ViewIds.recyclerView))
        // First page, mode 0, without the refresh spinner.
        getData(0)
    }

    override
    fun seTitle(): String {
        return "评论"
    }


    inner class MyAdapter :
        BaseQuickAdapter<PinLunBean.DataBean.EntitiesBean, BaseViewHolder>(R.layout.item_pinlun) {
        override fun convert(
            helper: BaseViewHolder,
            item: PinLunBean.DataBean.EntitiesBean
        ) {

            val iv_pic = helper.getView<ImageView>(R.id.iv_pic)
            val iv_bg = helper.getView<ImageView>(R.id.iv_bg)
            Glide.with(this@Comment2Activity).load(item.image)
                .apply(RequestOptions.bitmapTransform(CircleCrop())).into(iv_pic)

            // insertType 0 shows the post's text and hides the image. Any other value, including a
            // null dynamicByKidOutVo, hides the text and shows the first picture only if picList
            // is non-empty.
            if (item.dynamicByKidOutVo?.insertType == 0) {
                helper.setVisible(R.id.tv_content, true)
                helper.setText(R.id.tv_content, item.dynamicByKidOutVo.discoverContent)
                iv_bg.visibility = View.GONE
            } else {
                helper.setVisible(R.id.tv_content, false)
                if (item.dynamicByKidOutVo?.picList.isNullOrEmpty()) {
                    iv_bg.visibility = View.GONE
                } else {
                    iv_bg.visibility = View.VISIBLE
                    Glide.with(this@Comment2Activity)
                        .load(item.dynamicByKidOutVo?.picList?.get(0)).into(iv_bg)
                }
            }

            // The avatar opens the commenter's profile by passing commentUserKid under the extra
            // key "kid".
            iv_pic.setOnNotDoubleClickListener(block = {
                val bundle = IntentRequest.newBuilder(this@Comment2Activity)
                bundle.setClass(bundle.mContext, GeRenXiangQing2Activity::class.java)
                bundle.putExtra("kid", item.commentUserKid)
                startActivity(bundle)
            }
            )

            helper.setText(R.id.tv_name, item.nickname)
            helper.setText(R.id.tv_time, item.commentTime)
            helper.setText(R.id.tv_text, item.commentContent)
        }

    }

}
