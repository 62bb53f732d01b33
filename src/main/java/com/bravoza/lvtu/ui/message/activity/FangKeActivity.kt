/*
 * Shows a paged list of the visitors recorded for the logged-in user, with pull-to-refresh and
 * load-more. init sets up the RecyclerView, refresh and load-more listeners, then requests the
 * first page. getData posts the user kid, a page size of 10 and pageNumber, appends the returned
 * entities to the adapter, and advances pageNumber on success. The pageNumber and job fields are
 * shared between refresh, load-more and the callbacks; refresh resets the page to 1 and clears the
 * rows before fetching.
 */
package com.bravoza.lvtu.ui.message.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravoza.app.R
import com.bravoza.lvtu.base.MyGrayBaseActivity
import com.bravoza.lvtu.ui.find.activity.GeRenXiangQing2Activity
import com.bravoza.lvtu.ui.message.bean.FangkeBean
import com.bravoza.lvtu.utils.LoginManager
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.IntentRequest
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener
import kotlinx.android.synthetic.main.activity_fangke.*
import kotlinx.coroutines.Job

class FangKeActivity : MyGrayBaseActivity() {
    override fun seTitle(): String {
        return "最近访客"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_fangke
    }

    /**
     * The pending request; getData cancels it before starting another, so an older request is
     * dropped when a refresh or load-more begins.
     */
    var job: Job? = null
    override fun init() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = myAdapter

        swipeRefreshLayout.setColorSchemeColors(
            resources.getColor(R.color.colorAccent)
        )
        swipeRefreshLayout.setOnRefreshListener {
            onRefresh()
        }
        myAdapter.setOnLoadMoreListener(
            { onLoadMore() },
            recyclerView
        )
        getData(0)
    }

    /**
     * The getter returns the lazily created adapter, which is built on first access in init.
     */
    val myAdapter: MyAdapter
        get() = adapterLazy
    private val adapterLazy by lazy {
        MyAdapter()
    }
    /**
     * The 1-based page that is sent to the server. It advances only in resultOK, so a failed
     * load-more asks for the same page again.
     */
    var pageNumber = 1
    private fun onRefresh() {
        pageNumber = 1
        // Clears the old rows and turns load-more back on, because a loadMoreEnd on an earlier
        // last page would otherwise keep it stopped.
        myAdapter.setNewData(null)
        myAdapter.setEnableLoadMore(true)
        getData(0)
    }

    private fun onLoadMore() {
        getData(1)
    }

    // mode 0: first page or refresh, otherwise: load more
    fun getData(mode: Int) {
        job?.cancel()

        val request = HttpManager2.getJSONPostRequest()
        request.setUrl("/behavior/visitor/queryVisitor")
            .addParameter("userKid", LoginManager.userInfo?.kid ?: "")
            .addParameter("pageSize", "10")
            .addParameter("pageNumber", "" + pageNumber)
        job = request.doNetWork(this, object : ResultCallback<FangkeBean>() {

                override fun resultError(e: Exception) {
                    super.resultError(e)
                    // A failed refresh only hides the spinner. Any other failure, including the
                    // first load from init, marks the load-more footer as failed.
                    if (swipeRefreshLayout.isRefreshing) {
                        swipeRefreshLayout.isRefreshing = false
                    } else {
                        myAdapter.loadMoreFail()
                    }
                }

                override fun resultOK(result: FangkeBean) {
                    myAdapter.addData(result.data.entities)
                    if (mode == 0) {
                        if (swipeRefreshLayout.isRefreshing) {
                            swipeRefreshLayout.isRefreshing = false
                        }
                        // With count 25, page 2 gives 25 <= 20, which is false, so the list stays
                        // open; page 3 gives 25 <= 30, which ends it. Here in mode 0,
                        // loadMoreComplete is not called.
                        if (result.data.count <= pageNumber * 10) {
                            myAdapter.loadMoreEnd()
                        }
                    } else {
                        if (result.data.count <= pageNumber * 10) {
                            myAdapter.loadMoreEnd()
                        } else {
                            myAdapter.loadMoreComplete()
                        }
                    }
                    // Runs after either branch, so the next getData asks for the following page.
                    pageNumber++
                }
            })
    }


    inner class MyAdapter :
        BaseQuickAdapter<FangkeBean.DataBean.EntitiesBean, BaseViewHolder>(R.layout.item_fangke) {
        /**
         * Loads the visitor's avatar with a circle crop, then shows the nickname, the visit count
         * followed by "次", and createtime in tv_status.
         */
        override fun convert(helper: BaseViewHolder, item: FangkeBean.DataBean.EntitiesBean) {
            val iv_pic = helper.getView<ImageView>(R.id.iv_pic)
            Glide.with(this@FangKeActivity)
                .load(item.visitorImage)
                .apply(
                    RequestOptions.bitmapTransform(
                        CircleCrop()
                    )
                )
                .into(iv_pic)

            // The listener is reset on every bind, so a recycled row opens the profile of the
            // visitor it currently shows, passed as "kid".
            helper.itemView.setOnNotDoubleClickListener {
                val request = IntentRequest.newBuilder(this@FangKeActivity)
                request.setClass(request.mContext, GeRenXiangQing2Activity::class.java)
                request.putExtra("kid", item.visitorKid)
                startActivity(request)
            }
            helper.setText(
                R.id.tv_name,
                item.visitorNickname
            )
            helper.setText(
                R.id.tv_time,
                item.count.toString()+ "次"
            )

            helper.getView<TextView>(R.id.tv_status).text = item.createtime
        }
    }
}
