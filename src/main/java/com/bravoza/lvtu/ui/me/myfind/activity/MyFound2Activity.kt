/*
 * Lists the current user's own posts in pages of ten, with pull-to-refresh, scroll-to-load-more,
 * and a title icon that opens the post-creation screen. The pageNumber field is the shared cursor:
 * refresh resets it to 1 and empties the list, and getData sends it and advances it after each
 * success. The mode argument of getData only changes how a finished request updates the refresh
 * spinner and the load-more footer. A mode of 0 marks a refresh, and any other value marks a
 * load-more or the first load.
 */
package com.bravoza.lvtu.ui.me.myfind.activity

import androidx.recyclerview.widget.LinearLayoutManager

import com.bravoza.app.R
import com.bravoza.lvtu.base.MyGrayBaseActivity
import com.bravoza.lvtu.ui.find.Bean.DiscoverList2Bean
import com.bravoza.lvtu.ui.find.activity.AddDongTaiActivity
import com.bravoza.lvtu.ui.find.apater.GeRenXiangQingApater
import com.bravoza.lvtu.utils.LoginManager
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.IntentRequest
import kotlinx.android.synthetic.main.activity_my_found2.*

import kotlinx.coroutines.Job

class MyFound2Activity : MyGrayBaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_my_found2
    }

    var pageNumber = 1

    val adapter: GeRenXiangQingApater by lazy {
        GeRenXiangQingApater(this, false)
    }


    private fun loadMore() {
        getData(1)
    }

    private fun refresh() {
        pageNumber = 1
        adapter.setNewData(null)
        adapter.setEnableLoadMore(true)
        getData(0)
    }

    var job: Job? = null
    override fun init() {
        getTitleView()?.setRightIcon(R.drawable.discover_add)
        getTitleView()?.setRightClickListener {
            val request = IntentRequest.newBuilder(this)
            request.setClass(request.mContext, AddDongTaiActivity::class.java)
            startActivity(request)
        }
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        adapter.setOnLoadMoreListener({ loadMore() }, recyclerView)
        swipeRefreshLayout.setColorSchemeColors(resources.getColor(R.color.colorAccent))
        swipeRefreshLayout.setOnRefreshListener { refresh() }
        //加载数据
        getData(1)
    }

    fun getData(mode: Int) {
        //如果有之前的加载，取消加载
        job?.cancel()
        val request = HttpManager2.getRequest
        request.setUrl("/dynamic/queryMyDynamic")
        request.addParameter(
            "userKid",
            LoginManager.userInfo?.kid?:""
        )
        request.addParameter("pageSize", "10")
        request.addParameter("pageNumber", "$pageNumber")
        job = request.doNetWork(this, object : ResultCallback<DiscoverList2Bean>() {
            override fun resultError(e: Exception) {
                super.resultError(e)
                // A failure is reported through whichever indicator is active: the refresh spinner
                // is stopped if it is showing, otherwise the load-more footer is marked failed.
                // pageNumber is not advanced, so a retry asks for the same page.
                if (swipeRefreshLayout!!.isRefreshing) {
                    swipeRefreshLayout!!.isRefreshing = false
                } else {
                    adapter.loadMoreFail()
                }
            }

            override fun resultOK(result: DiscoverList2Bean) {
                adapter.addData(result.data.entities)
                if (mode === 0) {
                    //刷新
                    if (swipeRefreshLayout!!.isRefreshing) {
                        swipeRefreshLayout!!.isRefreshing = false
                    }
                    // On a refresh only the end case is signalled, because refresh has already
                    // re-enabled load-more before the request.
                    if (result.data.count / 10 <= pageNumber - 1) {
                        adapter.loadMoreEnd()
                    }
                } else {
                    // Integer division counts full pages. With count 25, 25 / 10 is 2, so after
                    // page 3 the check 2 <= 2 ends loading. After page 2 the check 2 <= 1 is
                    // false, so more pages can still load.
                    if (result.data.count / 10 <= pageNumber - 1) {
                        adapter.loadMoreEnd()
                    } else {
                        adapter.loadMoreComplete()
                    }
                }
                pageNumber++
            }
        })
    }

    override fun seTitle(): String {
        return "我的发现"
    }
}
