/*
 * Shows a paged list of the users who follow the logged-in user, with pull-to-refresh and
 * load-more, and lets each row follow that user back or stop following. init sets up the list and
 * listeners and asks for the first page. getData posts the page request, appends the returned
 * entities to the adapter and moves pageNumber forward only on success. Refresh and load-more
 * share that page counter, so refresh resets it to 1 and clears the adapter first. In each row,
 * the avatar opens a profile screen and the status label calls addFocus or cancelFocus, flipping
 * the cached flag once the server answers OK.
 */
package com.bravoza.lvtu.ui.message.activity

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
import com.bravoza.lvtu.ui.message.bean.FollowerBean
import com.bravoza.lvtu.utils.LoginManager
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResponseData
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.IntentRequest
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener
import kotlinx.android.synthetic.main.activity_follower2.*
import kotlinx.coroutines.Job

class Follower2Activity : MyGrayBaseActivity() {
    val myAdapter by lazy { MyAdapter() }
    var job: Job? = null
    /**
     * Next page to request, 1-based, with 10 rows per page.
     */
    var pageNumber = 1

    /**
     * mode 0 means first load or pull-to-refresh; any other value means load-more.
     */
    fun getData(mode : Int) {
        // Cancels any request still running, so a refresh and a load-more can't both append a
        // page.
        job?.cancel()
        val urlRequest = HttpManager2.getJSONPostRequest()
        urlRequest.setUrl("/user/userFocus/queryUserFollower")
            .addParameter("userKid", LoginManager.userInfo?.kid ?: "")
            .addParameter("pageSize", "10")
            .addParameter("pageNumber", pageNumber.toString())
        job = urlRequest.doNetWork(this@Follower2Activity, object : ResultCallback<FollowerBean>() {
            override fun resultError(e: Exception) {
                super.resultError(e)
                // When the refresh spinner is showing, the failure only stops it; otherwise the
                // load-more footer is set to its failed state.
                if (swipeRefreshLayout.isRefreshing) {
                    swipeRefreshLayout.isRefreshing = false // 刷新
                } else {
                    myAdapter.loadMoreFail()
                }
            }

            override fun resultOK(result: FollowerBean) {
                myAdapter.addData(result.data.entities)
                if (mode == 0) {
                    if (swipeRefreshLayout.isRefreshing) {
                        swipeRefreshLayout.isRefreshing = false // 刷新
                    }
                    // Example: count 25 at pageNumber 2 gives 25 > 20, so more pages remain; at
                    // pageNumber 3 it gives 25 <= 30, so paging ends. In mode 0 loadMoreComplete
                    // is not called.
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
                // This runs only on success, so a failed page is requested again with the same
                // number.
                pageNumber++
            }
        })
    }

    override fun seTitle(): String? {
        return "粉丝"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_follower2
    }


    override fun init() {
        recyclerView.setLayoutManager(LinearLayoutManager(this))
        recyclerView.setAdapter(myAdapter)

        swipeRefreshLayout.setColorSchemeColors(this.getResources().getColor(R.color.colorAccent))

        // 下拉刷新和上拉加载
        swipeRefreshLayout.setOnRefreshListener {
            pageNumber = 1
            // addData only appends, so the old rows must be cleared before page 1 arrives.
            myAdapter.setNewData(null)
            // Turns paging back on after an earlier loadMoreEnd.
            myAdapter.setEnableLoadMore(true)
            getData(0)
        }
        myAdapter.setOnLoadMoreListener({ getData(1) }, recyclerView)

        getData(0)
    }


    /**
     * Binds one follower per row from the item_fensi layout.
     */
    inner class MyAdapter : BaseQuickAdapter<FollowerBean.DataBean.EntitiesBean,BaseViewHolder>(R.layout.item_fensi){

        override fun convert(helper: BaseViewHolder, item: FollowerBean.DataBean.EntitiesBean) {
            val view = helper.getView<ImageView>(R.id.iv_pic)
            Glide.with(this@Follower2Activity)
                .load(item.image)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(view)

            view.setOnNotDoubleClickListener {
                val request = IntentRequest.newBuilder(this@Follower2Activity)
                request.setClass(request.mContext, GeRenXiangQing2Activity::class.java)
                request.putExtra("kid", item.userKid)
                this@Follower2Activity.startActivity(request)
            }

            helper.setText(R.id.tv_name, item.nickname)
            helper.setText(R.id.tv_time, "关注了你 ${item.focusTime}")
            val statusText = helper.getView<TextView>(R.id.tv_status)
            // isIsFocus true means the current user already follows this follower back, so the row
            // shows a mutual state; false offers a follow button.
            if (item.isIsFocus) {
                //已关注
                statusText.setBackgroundResource(R.drawable.shape_gray_12)
                statusText.setTextColor(resources.getColor(R.color.text_999))
                statusText.text = "互相关注"
            } else {
                statusText.setBackgroundResource(R.drawable.shape_blue_12)
                statusText.setTextColor(resources.getColor(R.color.colorAccent))
                statusText.text = "+关注"
            }
            statusText.setOnNotDoubleClickListener {
                // The position is read when the label is tapped, not when the row is bound, so it
                // matches the row's current place in the list.
                guanZhu(helper.adapterPosition)
            }
        }

        /**
         * Picks the endpoint from the row's current flag: cancel if already following, add
         * otherwise.
         */
        fun guanZhu(pos : Int){
            val request = HttpManager2.getJSONPostRequest()

            if (data[pos].isIsFocus) {
                request.setUrl("/user/userFocus/cancelFocus")
            } else {
                //未关注
                request.setUrl("/user/userFocus/addFocus")
            }

            request.addParameter("userKid", LoginManager.userInfo?.kid ?: "")
            request.addParameter("focusUserKid",data[pos].userKid)
            // The item is captured before the request, so the response updates that object even if
            // rows move meanwhile.
            val item = data[pos]
            request.doNetWork(this@Follower2Activity, object : ResultCallback<ResponseData>() {
                    override fun resultOK(result: ResponseData) {
                        item.isIsFocus = !item.isIsFocus
                        // The row is found again by identity rather than by pos. If a refresh has
                        // removed it, idx is -1 and nothing is redrawn.
                        val idx = data.indexOfFirst { it === item }
                        if (idx >= 0) notifyItemChanged(idx)
                    }
                }, true)
        }
    }

}
