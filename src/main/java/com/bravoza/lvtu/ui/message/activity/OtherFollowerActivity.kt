/*
 * Shows a paged list of users tied to the kid extra, either those followed or the followers
 * depending on the mode extra, and lets the user follow or unfollow each one. init reads the
 * extras and wires pull-to-refresh and load-more to getData. getData posts a page request and
 * appends the entries to the lazily built adapter, moving pageNumber forward on success. The
 * adapter draws each row's avatar, name and a status button styled by relation. Tapping the button
 * calls guanZhu, which posts a follow or cancel request and, on success, flips relation and
 * redraws that row.
 */
package com.bravoza.lvtu.ui.message.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravoza.app.R
import com.bravoza.lvtu.base.MyGrayBaseActivity
import com.bravoza.lvtu.ui.find.activity.GeRenXiangQing2Activity
import com.bravoza.lvtu.ui.message.bean.OtherFollowerBean
import com.bravoza.lvtu.utils.LoginManager
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResponseData
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.IntentRequest
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener
import kotlinx.android.synthetic.main.activity_follower2.*
import kotlinx.coroutines.Job

class OtherFollowerActivity : MyGrayBaseActivity() {

    override fun seTitle(): String {
        return "关注"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_follower2
    }

    var kid: String? = null
    /**
     * Next page to request; it starts at 1 and only advances after a successful load, so a failed
     * load asks for the same page again.
     */
    var pageNumber = 1
    var job: Job? = null
    /**
     * Sent to the server as queryFlag; "10" lists followed users and any other value lists
     * followers.
     */
    var mode = "10"//10关注，其他为粉丝

    override fun init() {
        kid = intent.getStringExtra("kid")
        mode = intent.getStringExtra("mode")

        recyclerView.layoutManager =
            LinearLayoutManager(this)

        recyclerView.adapter = myAdapter
        swipeRefreshLayout.setColorSchemeColors(
            resources.getColor(R.color.colorAccent)
        )
        swipeRefreshLayout.setOnRefreshListener { refreshList() }
        myAdapter.setOnLoadMoreListener({ loadMore() }, recyclerView)

        getData(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Compares the mode field as a string, so only the exact value "10" gives the 关注 title.
        if (mode == "10") {
            getTitleView()?.setText("关注")
        } else {
            getTitleView()?.setText("粉丝")
        }
    }

    /**
     * Resets to page 1 and clears the rows before loading again. Load-more is re-enabled because
     * an earlier loadMoreEnd would otherwise keep it off.
     */
    private fun refreshList() {
        pageNumber = 1
        myAdapter.setNewData(null)
        myAdapter.setEnableLoadMore(true)
        getData(0)
    }

    private fun loadMore() {
        getData(1)
    }

    /**
     * The parameter shadows the mode field: 0 means first page or refresh, 1 means load more. The
     * field is still read as this.mode for queryFlag.
     */
    fun getData(mode: Int) {
        // Cancels any page request still running, so an older response cannot append rows after a
        // newer one.
        job?.cancel()
        val request = HttpManager2.getJSONPostRequest()
        request.url = "/user/userFocus/queryByPage"
        request.addParameter("myKid", LoginManager.userInfo?.kid ?: "")
        kid?.let { request.addParameter("otherKid", it) }
        request.addParameter("queryFlag", this.mode)
        request.addParameter("pageSize", "10")
        request.addParameter("pageNumber", pageNumber.toString())
        job =
            request.doNetWork(this, object : ResultCallback<OtherFollowerBean>() {
                override fun resultOK(result: OtherFollowerBean) {
                    myAdapter.addData(result.data.entities)
                    // A first-page load only stops the refresh spinner and may end load-more. It
                    // never calls loadMoreComplete, because no load-more was in progress.
                    if (mode == 0) {
                        if (swipeRefreshLayout.isRefreshing) {
                            swipeRefreshLayout.isRefreshing = false
                        }
                        // The page size of 10 matches pageSize. For example, with count 25, page 2
                        // gives 25 > 20, so more pages remain, while page 3 gives 25 <= 30 and
                        // ends loading.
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
                    pageNumber++

                }

                // When a refresh was running, only its spinner stops. Otherwise the load-more
                // footer shows a failure so the user can retry, and pageNumber is unchanged.
                override fun resultError(e: Exception) {
                    super.resultError(e)
                    if (swipeRefreshLayout.isRefreshing) {
                        swipeRefreshLayout.isRefreshing = false
                    } else {
                        myAdapter.loadMoreFail()
                    }
                }
            })
    }

    val myAdapter: MyAdapter by lazy { MyAdapter() }


    inner class MyAdapter :
        BaseQuickAdapter<OtherFollowerBean.DataBean.EntitiesBean, BaseViewHolder>(R.layout.item_fensi) {
        override fun convert(helper: BaseViewHolder, item: OtherFollowerBean.DataBean.EntitiesBean) {
            val iv_pic = helper.getView<ImageView>(R.id.iv_pic)
            Glide.with(this@OtherFollowerActivity).load(item.image).apply(
                RequestOptions.bitmapTransform(
                    CircleCrop()
                )
            )
                .into(iv_pic)
            iv_pic.setOnNotDoubleClickListener { v ->
                val request = IntentRequest.newBuilder(this@OtherFollowerActivity)
                request.setClass(request.mContext, GeRenXiangQing2Activity::class.java)
                request.putExtra("kid", item.userKid)
                this@OtherFollowerActivity.startActivity(request)
            }
            helper.setText(R.id.tv_name, item.nickname)
            helper.setText(R.id.tv_time, "粉丝:" + item.followerCount)


            val tv_status = helper.getView<TextView>(R.id.tv_status)

            // Relation 30 (mutual) and 10 are drawn as already followed. Relation 20 and 40 show
            // the follow button.
            if (item.relation == 30) {
                tv_status.setBackgroundResource(R.drawable.shape_gray_12)
                tv_status.setTextColor(resources.getColor(R.color.text_999))
                tv_status.setText("互相关注")
            } else if (item.relation == 10) {
                tv_status.setBackgroundResource(R.drawable.shape_blue_12)
                tv_status.setTextColor(resources.getColor(R.color.colorAccent))
                tv_status.setText("已关注")
            } else if (item.relation == 20) {
                tv_status.setBackgroundResource(R.drawable.shape_blue_12)
                tv_status.setTextColor(resources.getColor(R.color.colorAccent))
                tv_status.setText("+关注")
            } else if (item.relation == 40) {
                tv_status.setBackgroundResource(R.drawable.shape_blue_12)
                tv_status.setTextColor(resources.getColor(R.color.colorAccent))
                tv_status.setText("+关注")
            }

            // Reads adapterPosition at click time rather than bind time, so the index matches the
            // current data.
            tv_status.setOnNotDoubleClickListener { v ->
                guanZhu(helper.adapterPosition)
            }
        }

        /**
         * Relations 30 and 10 send a cancel request and every other value sends a follow request.
         * The local relation changes only after the server answers successfully.
         */
        fun guanZhu(pos: Int) {
            val request = HttpManager2.getJSONPostRequest()
            // Keeps the row object itself so the success callback can find it again even if the
            // list has changed meanwhile.
            val item = data[pos]
            // 30、10为已关注，点击取消关注；其他添加关注
            if (data[pos].relation == 30 || data[pos].relation == 10) {
                request.url = "/user/userFocus/cancelFocus"
            } else {
                request.url = "/user/userFocus/addFocus"
            }
            request.addParameter("userKid", LoginManager.userInfo?.kid ?: "")
            request.addParameter("focusUserKid", data[pos].userKid)

            request.doNetWork(this@OtherFollowerActivity, object : ResultCallback<ResponseData>() {
                override fun resultOK(result: ResponseData) {
                    // Finds the row by identity, because a refresh may have replaced or moved it.
                    // If it is gone, nothing is updated.
                    val index = data.indexOfFirst { it === item }
                    if (index < 0) return
                    // Toggles between the paired states: 30 goes to 20 and back, 10 goes to 40 and
                    // back. For example, cancelling a mutual follow (30) leaves 20, which draws as
                    // +关注.
                    if (item.relation == 30) item.relation =
                        20 else if (item.relation == 20) item.relation =
                        30 else if (item.relation == 10) item.relation =
                        40 else if (item.relation == 40) item.relation =
                        10
                    notifyItemChanged(index)
                }
            }, true)
        }
    }
}
