/*
 * Shows a paged list of users fetched from the user-follow query and lets the user pick one. init
 * wires the RecyclerView and swipe-to-refresh, then loads page one. getData posts the page
 * request, appends the results to the adapter and decides whether more pages remain. Refresh
 * resets the page counter and list first. Tapping a row's avatar opens that user's profile.
 * Tapping its share view returns the user's kid to the caller and closes the screen.
 */
package com.bravoza.lvtu.ui.find.activity

import android.app.Activity
import android.content.Intent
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
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.IntentRequest
import com.bravoza.app.R
import com.bravoza.lvtu.base.MyGrayBaseActivity
import com.bravoza.lvtu.ui.message.bean.OtherFollowerBean
import com.bravoza.lvtu.utils.LoginManager
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener
import kotlinx.coroutines.Job

class MorePeopleActivity : MyGrayBaseActivity() {
    val myAdapter by lazy { MyAdapter() }
    /**
     * Holds the in-flight request so that getData can cancel it before starting another.
     */
    var job: Job? = null
    /**
     * Next page to request, starting at 1. It advances only on success, so a failed load-more asks
     * for the same page again.
     */
    var pageNumber = 1
    /**
     * Sent as queryFlag with every request.
     */
    var mode = "10"

    inner class MyAdapter :
        BaseQuickAdapter<OtherFollowerBean.DataBean.EntitiesBean, BaseViewHolder>(R.layout.item_share_people) {
        override fun convert(helper: BaseViewHolder, item: OtherFollowerBean.DataBean.EntitiesBean) {
            helper.getView<ImageView>(R.id.iv_head).apply {
                Glide.with(this@MorePeopleActivity).load(item.image).apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(this)
                // Opens the profile page of the tapped user
                setOnNotDoubleClickListener {
                    val request = IntentRequest.newBuilder(this@MorePeopleActivity)
                    request.setClass(request.mContext, GeRenXiangQing2Activity::class.java)
                    request.putExtra("kid", item.userKid)
                    startActivity(request)
                }
            }
            helper.setText(R.id.tv_name, item.nickname)
            // Returns the chosen user's kid to the caller
            helper.getView<View>(R.id.tv_share).setOnNotDoubleClickListener {
                val intent = Intent().apply {
                    putExtra("kid", item.userKid)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * c is 0 for the initial load or a refresh and anything else for load-more. Only the load-more
     * path calls loadMoreComplete.
     */
    fun getData(c: Int) {
        job?.cancel()
        val request = HttpManager2.getJSONPostRequest().apply {
            url = "/user/userFocus/queryByPage"
            // Both kids are the current user's, or an empty string when no user info is present.
            addParameter("myKid", LoginManager.userInfo?.kid ?: "")
            addParameter("otherKid", LoginManager.userInfo?.kid ?: "")
            addParameter("queryFlag",mode)
            addParameter("pageSize", "10")
            addParameter("pageNumber", pageNumber.toString())
        }
        job =
            doNetWork(request, this, object : ResultCallback<OtherFollowerBean>() {
                override fun resultOK(result: OtherFollowerBean) {
                    // Appends rather than replaces; a refresh empties the list through
                    // setNewData(null) before calling here.
                    myAdapter.addData(result.data.entities)
                    if (c == 0) {
                        if (findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing) {
                            findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                                false
                        }
                        // Page size is 10, so with count 25, page 2 gives 25 <= 20 (false) and
                        // page 3 gives 25 <= 30, which ends loading.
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
                    // Advances only after the data is added, so the next load-more requests the
                    // following page.
                    pageNumber++
                }

                override fun resultError(e: Exception) {
                    super.resultError(e)
                    // A failed refresh just stops the spinner. Otherwise the failure is treated as
                    // a load-more, and loadMoreFail lets the user retry.
                    if (findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing) {
                        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                            false
                    } else {
                        myAdapter.loadMoreFail()
                    }
                }
            })

    }


    override fun getLayoutId(): Int = R.layout.activity_more_people

    override fun seTitle(): String = "选择好友"

    override fun init() {
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = myAdapter
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).apply {
            setColorSchemeColors(resources.getColor(R.color.colorAccent))
            setOnRefreshListener {
                // The reset order matters: return to page 1, drop the old rows, turn load-more
                // back on after an earlier end, then fetch.
                pageNumber = 1
                myAdapter.setNewData(null)
                myAdapter.setEnableLoadMore(true)
                getData(0)
            }
        }
        // Load-more is bound to the same RecyclerView and always fetches through the load-more
        // path.
        myAdapter.setOnLoadMoreListener(com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener {
            getData(1)
        }, findViewById(R.id.recyclerView))
        // First page on screen open, without the refresh spinner showing.
        getData(0)
    }
}
