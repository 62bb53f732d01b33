/*
 * Shows the user's wallet bill as a paged list of trade entries, ten per page, with
 * pull-to-refresh and load-more. init sets up the list and then loads page one. Refresh, load-more
 * and the first load all go through getMoneyCode, which shares pageNumber and job with them.
 * Because job is cancelled before each new request, only one page fetch is in flight at a time.
 * Tapping an entry opens its detail screen by passing its kid.
 */
package com.bravoza.lvtu.ui.me.myWallet.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravoza.app.R
import com.bravoza.app.ViewIds
import com.bravoza.lvtu.base.MyGrayBaseActivity
import com.bravoza.lvtu.ui.me.newvip.bean.YongJin2Bean as MingXiBean
import com.bravoza.lvtu.utils.LoginManager
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.IntentRequest
import kotlinx.coroutines.Job

class PayMingXiActivity : MyGrayBaseActivity(){
    /**
     * Holds the in-flight page request so a new fetch can cancel it. It stays null until the first
     * call.
     */
    var job: Job? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_pay_ming_xi
    }

    override fun seTitle(): String {
       return "账单"
    }
    val myAdapter by lazy { MyAdapter() }
    /**
     * The next page to request, starting at 1. It only advances after a successful response, so a
     * failed page is requested again with the same number.
     */
    var pageNumber = 1
    override fun init() {
        findViewById<RecyclerView>(ViewIds.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(ViewIds.recyclerView).adapter = myAdapter
        myAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).setColorSchemeColors(resources.getColor(R.color.colorAccent))
        findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).setOnRefreshListener {
            onRefresh()
        }
        myAdapter. setOnLoadMoreListener({ onLoadMore() }, findViewById<RecyclerView>(ViewIds.recyclerView))

        // Mode 0 marks a first load or a refresh, as opposed to mode 1 for load-more.
        getMoneyCode(0)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val request = IntentRequest.newBuilder(this).apply {
            setClass(mContext,TiXianXiangQingActivity::class.java)
            // Position indexes the adapter's current data, so entries appended by load-more are
            // opened by their own kid.
            putExtra("kid",myAdapter.data[position].kid)
        }
        startActivity(request)
    }

    private fun onLoadMore() {
        getMoneyCode(1)
    }

    private fun onRefresh() {
        // The page number is reset and the old data cleared before fetching, so the refreshed list
        // rebuilds from page one. Load-more is re-enabled in case an earlier load ended it.
        pageNumber = 1
        myAdapter.setNewData(null)
        myAdapter.setEnableLoadMore(true)
        getMoneyCode(0)
    }

    /**
     * c selects how the list footer and refresh spinner are updated: 0 for the first load or a
     * refresh, 1 for load-more.
     */
    fun getMoneyCode(c: Int) {
        job?.apply {
            cancel()
        }
        val request = HttpManager2.getRequest.apply {
            this.url = "/user/userWallet/queryWalletInfoList"
            addParameter("userKid", LoginManager.userInfo?.kid?:"")
            addParameter("pageSize", "10")
            addParameter("pageNumber", pageNumber.toString())
        }
        job  = request.doNetWork(this,object : ResultCallback<MingXiBean>(){
            override fun resultOK(result: MingXiBean) {
                myAdapter.addData(result.data.entities)
                if (c == 0) {
                    if (findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).isRefreshing) {
                        findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).isRefreshing = false
                    }
                    // count / 10 uses integer division. For example, with count 25 it gives 2: on
                    // page 1 the check is 2 <= 0, so paging continues, and on page 3 it is 2 <= 2,
                    // so load-more ends.
                    if (result.data.count / 10 <= pageNumber - 1) {
                        myAdapter.loadMoreEnd()
                    }
                } else {
                    if (result.data.count / 10 <= pageNumber - 1) {
                        myAdapter.loadMoreEnd()
                    } else {
                        myAdapter.loadMoreComplete()
                    }
                }
                // Incremented after the result is used, so the checks above compare against the
                // page that was just loaded.
                pageNumber++

            }
            override fun resultError(e: Exception) {
                super.resultError(e)
                // A failed refresh only stops the spinner. Any other failure marks the load-more
                // footer as failed.
                if (findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).isRefreshing) {
                    findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).isRefreshing = false
                } else {
                    myAdapter.loadMoreFail()
                }
            }
        })

    }

    inner class MyAdapter : BaseQuickAdapter<MingXiBean.DataBean.EntitiesBean, BaseViewHolder>(R.layout.item_tixian, null) {
        override fun convert(helper: BaseViewHolder, item: MingXiBean.DataBean.EntitiesBean) {
            helper.setText(R.id.tv_time,item.tradeTime)
            helper.setText(R.id.tv_title,item.tradeDesc)
            // The sign shown depends only on inType. For example, 10 with tradeMoney 5.0 shows
            // "+5.0", 20 shows "-5.0", and any other value shows the amount unsigned.
            if (item.inType == 10){
                helper.setText(R.id.tv_money,"+" + "${item.tradeMoney}")
            }else if (item.inType == 20){
                helper.setText(R.id.tv_money,"-" + "${item.tradeMoney}")
            }else{
                helper.setText(R.id.tv_money,"${item.tradeMoney}"+"")
            }
        }
    }
}
