/*
 * Shows a paged order list for one of two roles, toggled from the title bar's right text. Tourist
 * orders (YOUKE) come from getListData into mAdapter, guide orders (DAOYOU) from getDaoYouData
 * into mAdapterDaoYou, and the RecyclerView shows one adapter at a time. A row of status tabs in
 * ll_all sets `select`, which both request builders turn into an orderStatu filter. loadData
 * resets pageNumber to 1 and clears the shown adapter before fetching page one. Each successful
 * response appends its entities and advances pageNumber, so load-more simply asks for the next
 * page, and every fetch cancels the previous job.
 */
package com.bravoza.lvtu.ui.orderform.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravoza.app.R
import com.bravoza.lvtu.base.MyBaseFragment
import com.bravoza.lvtu.ui.orderform.adapter.OrderForm3Adapter
import com.bravoza.lvtu.ui.orderform.adapter.OrderForm3DaoYouAdapter
import com.bravoza.lvtu.ui.orderform.bean.Order2Bean
import com.bravoza.lvtu.utils.LoginManager
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.request.BaseRequest
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener
import kotlinx.android.synthetic.main.orderfrom_layout2.*
import kotlinx.coroutines.Job

open class OrderFormFragment2: MyBaseFragment() {


    /**
     * Index of the active status tab in ll_all: 0 adds no status filter, and 1 to 4 map to status
     * codes in the two request builders.
     */
    var select = 0
    var job: Job? = null
    /**
     * Role in use, YOUKE or DAOYOU; it picks the request, the adapter and the tab labels.
     */
    var type = YOUKE
    /**
     * Next page to request: loadData sets it to 1, and each successful response increments it.
     */
    var pageNumber = 1
    private val integers = arrayOf(
        R.drawable.selector_orderform_all,
        R.drawable.selector_orderform_confirmed,
        R.drawable.selector_orderform_travel,
        R.drawable.selector_orderform_finish,
        R.drawable.selector_orderform_refundmenting
    )
    /**
     * Tab labels indexed by child position in ll_all, so changeText needs ll_all to have at most
     * five children; the guide set is used whenever type is not YOUKE.
     */
    private val statusNamesGuide = arrayOf("全部", "待确认", "进行中", "已完成", "退款单")
    private val statusNamesTourist = arrayOf("全部", "待付款", "进行中", "待评价", "退款单")

    val mAdapter: OrderForm3Adapter by lazy {
        OrderForm3Adapter(this, activity)
    }
    val mAdapterDaoYou: OrderForm3DaoYouAdapter by lazy {
        OrderForm3DaoYouAdapter(this, activity)
    }


    init {
        pageNumber = 1
    }


    /**
     * Pull-to-refresh reloads page 1 for the current role without swapping the adapter.
     */
    private fun refreshOnSwipe() {
        loadData(false)
    }

    /**
     * loadMode 1 marks a load-more, so the response settles the adapter's load-more state instead
     * of the refresh spinner; the request follows type, not the adapter that raised it.
     */
    private fun loadMoreOrders() {
        if (type == DAOYOU) {
            getDaoYouData(1)
        } else {
            getListData(1)
        }
    }
    private fun loadMoreDaoYouOrders() {
        if (type == DAOYOU) {
            getDaoYouData(1)
        } else {
            getListData(1)
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.orderfrom_layout2
    }

    override fun setMyTitle(): String {
        return "订单"
    }


    /**
     * Clears the selected state on every tab except `select`; select() sets the tapped tab itself.
     */
    fun changeStatus() {
        for (index in 0 until ll_all.childCount) {
            val childAt = ll_all.getChildAt(index)
            if (index != select) {
                childAt.setSelected(false)
            }
        }
    }

    /**
     * Each tab must be a ViewGroup whose second child is a TextView; tabs of another shape are
     * skipped by the safe casts.
     */
    fun changeText() {
        val ss = if (type == YOUKE) statusNamesTourist else statusNamesGuide
        for (index in 0 until ll_all.childCount) {
            val childAt = ll_all.getChildAt(index)
            val viewGroup = childAt as? ViewGroup
            val textView = viewGroup?.getChildAt(1) as? TextView
            textView?.text = ss[index]
        }
    }
    fun getDaoYouData(loadMode: Int) {
        job?.cancel()
        val request = HttpManager2.getJSONPostRequest()
        request.url = "/order/guide/queryGuideAcceptOrder"
        request.addParameter("guideKid", LoginManager.userInfo?.kid ?: "")
        request.addParameter("pageNumber", pageNumber)
        request.addParameter("pageSize", "10")

        // The status code is stored on the adapter as well; tab 0 stores null and sends no
        // orderStatu.
        when (select) {
            0 -> mAdapterDaoYou.mode = null
            1 -> {
                mAdapterDaoYou.mode = "40"
                request.addParameter("orderStatu", "40")
            }//待确认
            2 -> {
                mAdapterDaoYou.mode = "50"
                request.addParameter("orderStatu", "50")
            }//进行中
            3 -> {
                mAdapterDaoYou.mode = "60"
                request.addParameter("orderStatu", "60")
            }//已完成
            4 -> {
                mAdapterDaoYou.mode = "80"
                request.addParameter("orderStatu", "80")
            }//退款单
        }
        // Subclasses may add further filters here before the request is sent.
        addFilterParameters(request)

        job = request.doNetWork(this,
            object : ResultCallback<Order2Bean>() {
                override fun resultError(e: Exception) {
                    super.resultError(e)
                    // A failure while refreshing only stops the spinner, otherwise it is reported
                    // as a failed load-more; pageNumber is not advanced, so a retry asks for the
                    // same page.
                    if (swipeRefreshLayout.isRefreshing) {
                        // 如果是下拉刷新，停止刷新动画
                        swipeRefreshLayout.isRefreshing = false
                    } else {
                        // 如果是加载更多，停止加载更多动画
                        mAdapterDaoYou.loadMoreFail()
                    }
                }

                override fun resultOK(result: Order2Bean) {
                    // Entities are appended; for a first load loadData has already emptied the
                    // adapter.
                    mAdapterDaoYou.addData(result.data.entities)
                    if (loadMode == 0) {
                        if (swipeRefreshLayout.isRefreshing) {
                            swipeRefreshLayout.isRefreshing = false
                        }
                        // 检查是否加载完成
                        if (result.data.count / 10 <= pageNumber - 1) {
                            mAdapterDaoYou.loadMoreEnd() // 通知加载完成
                        }
                    } else {
                        if (result.data.count / 10 <= pageNumber - 1) {
                            mAdapterDaoYou.loadMoreEnd()
                        } else {
                            mAdapterDaoYou.loadMoreComplete() // 通知加载更多完成
                        }
                    }
                    // Incremented only on success, so pageNumber always points at the page after
                    // the last one received.
                    pageNumber++ // 更新页码以加载下一页数据
                }
            })
    }

    fun getListData(loadMode: Int) {
        job?.cancel()
        val request = HttpManager2.getJSONPostRequest()
        request.url = "/order/tourist/queryOrderList"
        request.addParameter("userKid", LoginManager.userInfo?.kid ?: "")
        request.addParameter("pageNumber", pageNumber)
        request.addParameter("pageSize", "10")

        when (select) {
            // Tab 1 means status 10 for tourists but 40 for guides; tabs 2 to 4 send the same
            // codes in both roles.
            1 -> request.addParameter("orderStatu", "10")//待付款
            2 -> request.addParameter("orderStatu", "50")//进行中
            3 -> request.addParameter("orderStatu", "60")//待评价
            4 -> request.addParameter("orderStatu", "80")//退款单
        }
        addFilterParameters(request)

        job = request.doNetWork(this,
            object : ResultCallback<Order2Bean>() {
                override fun resultError(e: Exception) {
                    super.resultError(e)
                    if (swipeRefreshLayout.isRefreshing) {
                        // 如果是下拉刷新，停止刷新动画
                        swipeRefreshLayout.isRefreshing = false
                    } else {
                        // 如果是加载更多，停止加载更多动画
                        mAdapter.loadMoreFail()
                    }
                }

                override fun resultOK(result: Order2Bean) {
                    mAdapter.addData(result.data.entities)
                    if (loadMode == 0) {
                        if (swipeRefreshLayout.isRefreshing) {
                            swipeRefreshLayout.isRefreshing = false
                        }
                        // 检查是否加载完成
                        if (result.data.count / 10 <= pageNumber - 1) {
                            mAdapter.loadMoreEnd() // 通知加载完成
                        }
                    } else {
                        if (result.data.count / 10 <= pageNumber - 1) {
                            mAdapter.loadMoreEnd()
                        } else {
                            mAdapter.loadMoreComplete() // 通知加载更多完成
                        }
                    }
                    pageNumber++ // 更新页码以加载下一页数据
                }
            })
    }

    /**
     * Extra list filters added to both list requests; none here.
     */
    protected open fun addFilterParameters(request: BaseRequest) {
    }

    /**
     * Wires the role toggle, the status tabs, pull-to-refresh and load-more, then fetches the
     * first tourist page, since type starts as YOUKE and mAdapter is attached.
     */
    override fun init(view: View) {
        setFitStatusBar(true)
        val titleBar = getTitleView()
        titleBar?.let {
            it.getRightTextView().text = "游客" // 默认是游客
            // Flipping the role calls loadData(true) so the RecyclerView swaps adapters before
            // page 1 loads; changeText then relabels the tabs for the new role.
            it.setRightTextClickListener { v ->
                // 根据当前类型切换到另一方
                if (type == YOUKE) {
                    it.getRightTextView().text = "陪游"
                    type = DAOYOU
                    loadData(true)
                } else {
                    it.getRightTextView().text = "游客"
                    type = YOUKE
                    loadData(true)
                }
                changeText()
            }
        }
        // Marks the first tab as selected to match the starting select of 0.
        ll_1.isSelected = true
        // A tab change reloads page 1 of the current role with the new status filter.
        select {
            loadData()

        }
        changeText()

        swipeRefreshLayout.setColorSchemeColors(
            resources.getColor(
                R.color.colorAccent
            )
        )


        // 设置SwipeRefreshLayout的刷新监听器
        swipeRefreshLayout.setOnRefreshListener { refreshOnSwipe() }
        // 设置RecyclerView的布局管理器和适配器
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = mAdapter

        // Both adapters register load-more on the same RecyclerView; only the attached one can
        // trigger it.
        mAdapter.setOnLoadMoreListener({ loadMoreOrders() }, recyclerView)
        mAdapterDaoYou.setOnLoadMoreListener(
            { loadMoreDaoYouOrders() },
            recyclerView
        )
        getListData(0)

    }

    /**
     * roleChanged swaps the shown adapter; pageNumber must be reset before the fetch so the
     * request asks for page 1 and the end test counts from there.
     */
    fun loadData(roleChanged: Boolean? = false) {
        pageNumber = 1 // 重置页码到第一页
        if (type == DAOYOU) {
            if (roleChanged == true)
                recyclerView.adapter = mAdapterDaoYou
            mAdapterDaoYou.setNewData(null) // 清空现有数据列表
            mAdapterDaoYou.setEnableLoadMore(true) // 再次启用加载更多功能

            getDaoYouData(0) // 调用网络请求 加载第一页数据
        } else {
            if (roleChanged == true)
                recyclerView.adapter = mAdapter
            mAdapter.setNewData(null) // 清空现有数据列表
            mAdapter.setEnableLoadMore(true) // 再次启用加载更多功能

            getListData(0) // 调用网络请求 加载第一页数据
        }


    }

    /**
     * Tapping the already active tab does nothing; otherwise the tapped tab is selected, its index
     * stored, the others cleared, and u runs.
     */
    fun select(u: () -> Unit) {
        val vg = ll_all
        val childCount = vg.childCount
        for (index in 0 until childCount) {
            val childAt = vg.getChildAt(index)
            childAt.setOnNotDoubleClickListener {
                if (index != select) {
                    it.setSelected(true)
                    select = index
                    changeStatus()
                    u.invoke()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Role values compared against type; YOUKE is the tourist role and DAOYOU the guide role.
         */
        const val YOUKE = 1
        const val DAOYOU = 2
    }
}
