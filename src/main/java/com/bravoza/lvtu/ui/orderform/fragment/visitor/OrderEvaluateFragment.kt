/*
 * Shows the current user's orders with orderStatu 60 in a RecyclerView, with pull-to-refresh,
 * load-more and actions on each row. onViewCreated builds the adapter and sends a first list
 * request, and onResume connects the SmartRefreshLayout listeners to onRefreshStarted and
 * onLoadmoreStarted. Each of those builds a JSON body in its own field, shows a progress dialog
 * and posts a Runnable to updateHandler, which calls the presenter with that body. A refresh
 * replaces the adapter's rows, a load-more appends to them, and pageindex records the last page
 * appended. Row clicks delete an order, open the evaluation screen or open order details, chosen
 * by the clicked view's id.
 */
package com.bravoza.lvtu.ui.orderform.fragment.visitor

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bravoza.app.R
import com.bravoza.app.ViewIds
import com.bravoza.lvtu.base.BaseFragment
import com.bravoza.lvtu.ui.homepage.bean.BeanCallback
import com.bravoza.lvtu.ui.orderform.activity.OrderConfirmDetailsActivity
import com.bravoza.lvtu.ui.orderform.activity.RouteEvaluateActivity
import com.bravoza.lvtu.ui.orderform.adapter.OrderFormallAdapter
import com.bravoza.lvtu.ui.orderform.bean.DataOrderAllBean
import com.bravoza.lvtu.ui.orderform.bean.OrderFromUserBean
import com.bravoza.lvtu.ui.orderform.presenter2.OrderPresenterImpl
import com.bravoza.lvtu.utils.LoginManager
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResponseData
import com.pelvalor.qlibrary.net.ResultCallback
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import ui.resource.ProgressDialogHelper

import java.lang.ref.WeakReference

import org.json.JSONException
import org.json.JSONObject

class OrderEvaluateFragment : BaseFragment(), OrderFormallAdapter.OrderItemClickListener {

    /**
     * The last page held in the list. It starts at 1 because the first load and each refresh fill
     * page 1. For example, after a refresh a load-more asks for page 2, and a non-empty reply
     * moves this to 2.
     */
    private var pageindex = 1
    private var mContext: Context? = null
    private var adapter: OrderFormallAdapter? = null
    private var orderFormPresenter: OrderPresenterImpl? = null
    /**
     * The initial load uses this body, which has no paging keys.
     */
    private var jsonObject: JSONObject? = null
    /**
     * Load-more body, rebuilt by onLoadmoreStarted before each load-more.
     */
    private var jsonObjectUp: JSONObject? = null
    /**
     * Refresh body, rebuilt by onRefreshStarted before each refresh.
     */
    private var jsonObjectDown: JSONObject? = null
    /**
     * An empty list handed to the adapter when it is created; a successful load swaps in a new
     * list through setMlist.
     */
    private var mlist: MutableList<OrderFromUserBean>? = null

    /**
     * The refresh and load-more Runnables are posted here, so each request starts after the
     * listener that posted it has returned.
     */
    private val updateHandler = UpdateHandler(this)

    // Holds the fragment weakly; messages are read but not acted on.
    private class UpdateHandler(orderEvaluateFragment: OrderEvaluateFragment)
        : Handler() {

        private val fragmentRef: WeakReference<OrderEvaluateFragment>

        init {
            fragmentRef = WeakReference(orderEvaluateFragment)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val homePageFragment = fragmentRef.get()
            if (homePageFragment != null) {
                when (msg.what) {

                }
            }
        }
    }

    /**
     * Reads jsonObjectDown when it runs, so onRefreshStarted must assign it before posting this
     * Runnable, or the !! throws.
     */
    internal var getRefreshDatas = Runnable {
        loadRefreshData(this)
    }
    /**
     * Reads jsonObjectUp when it runs, so it depends on onLoadmoreStarted in the same way.
     */
    internal var getLoadmoreDatas = Runnable {
        loadMoreData(this)
    }


    /**
     * These callbacks skip the layout calls if the response arrives after the view is destroyed.
     */
    private fun loadMoreData(orderEvaluateFragment: OrderEvaluateFragment) {
        orderEvaluateFragment.orderFormPresenter!!.loadOrderFormListRequest("https://api.ordersvc.example/order/tourist/queryOrderList", orderEvaluateFragment.jsonObjectUp!!.toString(), object : BeanCallback<DataOrderAllBean>() {
            override fun onSuccess(dataOrderAllBean: DataOrderAllBean) {
                if (dataOrderAllBean.pageNumber == 0) {
                    ProgressDialogHelper.dismissProgress()
                }
                // The returned page is appended, and pageindex moves to it when it holds rows.
                if (!dataOrderAllBean.mlist.isNullOrEmpty()) {
                    orderEvaluateFragment.pageindex = orderEvaluateFragment.pageindex + 1
                    orderEvaluateFragment.adapter!!.adapterData.addAll(dataOrderAllBean.mlist)
                    // adapterData has grown in place, and passing it back through setMlist makes
                    // the adapter pick up the new rows. For example, 10 existing rows plus 10
                    // returned rows gives 20.
                    orderEvaluateFragment.adapter!!.setMlist(orderEvaluateFragment.adapter!!.adapterData)
                }
                // Ends the load-more animation only after the adapter has its new rows.
                orderEvaluateFragment.view?.findViewById<SmartRefreshLayout>(ViewIds.order_visitor_evaluate_refreshLayout)?.finishLoadmore()
                ProgressDialogHelper.dismissProgress()
            }

            override fun onError(msg: String) {
                ProgressDialogHelper.dismissProgress()
                // Ends the load-more animation at once and marks it failed. pageindex is left as
                // it was, so the next load-more asks for the same page again.
                orderEvaluateFragment.view?.findViewById<SmartRefreshLayout>(ViewIds.order_visitor_evaluate_refreshLayout)?.finishLoadmore(0, false)

            }
        })
    }

    private fun loadRefreshData(orderEvaluateFragment: OrderEvaluateFragment) {
        orderEvaluateFragment.orderFormPresenter!!.loadOrderFormListRequest("https://api.ordersvc.example/order/tourist/queryOrderList", orderEvaluateFragment.jsonObjectDown!!.toString(), object : BeanCallback<DataOrderAllBean>() {
            override fun onSuccess(dataOrderAllBean: DataOrderAllBean) {
                if (dataOrderAllBean.pageNumber == 0) {
                    ProgressDialogHelper.dismissProgress()
                }
                // The reply replaces every row, so the next load-more asks for page 2 whatever was
                // loaded before.
                orderEvaluateFragment.pageindex = 1
                orderEvaluateFragment.view?.findViewById<SmartRefreshLayout>(ViewIds.order_visitor_evaluate_refreshLayout)?.finishRefresh(0, true)
                // The list is replaced rather than appended to, so rows from later pages are
                // dropped.
                orderEvaluateFragment.adapter!!.setMlist(dataOrderAllBean.mlist)
                ProgressDialogHelper.dismissProgress()
            }

            override fun onError(msg: String) {
                ProgressDialogHelper.dismissProgress()
                // On failure the rows and pageindex stay as they were before the pull.
                orderEvaluateFragment.view?.findViewById<SmartRefreshLayout>(ViewIds.order_visitor_evaluate_refreshLayout)?.finishRefresh(0, false)

            }
        })
    }


    private fun onRefreshStarted(orderEvaluateFragment: OrderEvaluateFragment, refreshlayout: RefreshLayout) {

        // A new object on each pull, so no keys carry over from an earlier refresh.
        orderEvaluateFragment.jsonObjectDown = JSONObject()
        try {
            // Without user info or a kid, an empty string is sent instead of null.
            orderEvaluateFragment.jsonObjectDown!!.put("userKid", LoginManager.userInfo?.kid?:"")
            orderEvaluateFragment.jsonObjectDown!!.put("orderStatu", 60)
            // A refresh asks for page 1; a successful one resets pageindex.
            orderEvaluateFragment.jsonObjectDown!!.put("pageNumber", 1)
            orderEvaluateFragment.jsonObjectDown!!.put("pageSize", 10)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // The dialog covers the request until one of the callbacks dismisses it.
        ProgressDialogHelper.showProgressDialog(orderEvaluateFragment.activity, ProgressDialogHelper.ProgressDialogStyle.IosType, "加载中......", false, { di -> onRefreshDialogCancel(di) })
        // Posted rather than called directly, so the request starts after this listener returns.
        orderEvaluateFragment.updateHandler.post(getRefreshDatas)

    }

    private fun onRefreshDialogCancel(di: DialogInterface) {

    }

    private fun onLoadmoreStarted(orderEvaluateFragment: OrderEvaluateFragment, refreshlayout: RefreshLayout) {
        // Built fresh before every load-more; only pageNumber changes between pulls.
        orderEvaluateFragment.jsonObjectUp = JSONObject()
        try {
            orderEvaluateFragment.jsonObjectUp!!.put("userKid", LoginManager.userInfo?.kid?:"")
            orderEvaluateFragment.jsonObjectUp!!.put("orderStatu", 60)
            // The page after pageindex; pageindex moves to it in the success callback.
            orderEvaluateFragment.jsonObjectUp!!.put("pageNumber", orderEvaluateFragment.pageindex + 1)
            orderEvaluateFragment.jsonObjectUp!!.put("pageSize", 10)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Both load-more callbacks dismiss this dialog.
        ProgressDialogHelper.showProgressDialog(orderEvaluateFragment.activity, ProgressDialogHelper.ProgressDialogStyle.IosType, "加载中......", false, { di -> onLoadmoreDialogCancel(di) })
        orderEvaluateFragment.updateHandler.post(getLoadmoreDatas)
    }

    private fun onLoadmoreDialogCancel(di: DialogInterface) {

    }

    override fun getLayoutId(): Int = R.layout.order_visitor_evaluate_fragment_layout

    override fun initView() {

    }

    override fun onDestroy() {
        super.onDestroy()

    }


    override fun onDestroyView() {
        super.onDestroyView()

    }


    /**
     * The branch is chosen by the clicked view's id; every id other than the two buttons opens the
     * order details.
     */
    override fun onItemClick(v: View, viewName: OrderFormallAdapter.OrderClickTarget, position: Int) {

        when (v.id) {

            R.id.orderform_btn01 -> {
                ProgressDialogHelper.showProgressDialog(activity, ProgressDialogHelper.ProgressDialogStyle.IosType, "加载中......", false, { di -> onItemDialogCancel(di) })
                // The orderKid is read from the row at the clicked position when the click
                // happens.
                val jsonPostRequest = HttpManager2.getJSONPostRequest().setUrl("/order/tourist/deleteOrder")
                        .addParameter("orderKid", adapter!!.adapterData[position].orderKid)
                        .addParameter("userIdentity", "10")
                HttpManager2.doRequest<ResponseData>(null, jsonPostRequest, object : ResultCallback<ResponseData>() {
                    override fun resultError(e: Exception) {
                        super.resultError(e)
                        ProgressDialogHelper.dismissProgress()
                    }

                    override fun resultOK(result: ResponseData) {
                        ProgressDialogHelper.dismissProgress()
                        // The row is removed only after the server reports success, using the
                        // position captured at click time; notifyDataSetChanged then redraws every
                        // row.
                        adapter!!.adapterData.removeAt(position)
                        adapter!!.notifyDataSetChanged()
                    }
                })
            }

            R.id.orderform_btn02 -> {
                val intent = Intent(mContext, RouteEvaluateActivity::class.java)
                // The receiving screen gets the order through the "order_order_kid" extra; the
                // details branch uses the same key.
                intent.putExtra("order_order_kid", adapter!!.adapterData[position].orderKid)
                startActivity(intent)
            }
            else -> {
                val intent = Intent(mContext, OrderConfirmDetailsActivity::class.java)
                intent.putExtra("order_order_kid", adapter!!.adapterData[position].orderKid)
                mContext!!.startActivity(intent)
            }
        }
    }

    private fun onItemDialogCancel(di: DialogInterface) {
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume; the refresh layout keeps one refresh listener and one load-more
        // listener, so setting them again replaces the earlier ones.
        requireView().findViewById<SmartRefreshLayout>(ViewIds.order_visitor_evaluate_refreshLayout).setOnRefreshListener { h -> onRefreshStarted(this, h) }
        requireView().findViewById<SmartRefreshLayout>(ViewIds.order_visitor_evaluate_refreshLayout).setOnLoadmoreListener { h -> onLoadmoreStarted(this,h)
        }
    }

    override fun onStart() {
        super.onStart()
        // Turns off over-scroll bounce on the refresh layout.
        requireView().findViewById<SmartRefreshLayout>(ViewIds.order_visitor_evaluate_refreshLayout).setEnableOverScrollBounce(false)
        // Content is disabled during a refresh or load-more, so rows cannot be tapped while the
        // list is changing.
        requireView().findViewById<SmartRefreshLayout>(ViewIds.order_visitor_evaluate_refreshLayout).setDisableContentWhenRefresh(true)
        requireView().findViewById<SmartRefreshLayout>(ViewIds.order_visitor_evaluate_refreshLayout).setDisableContentWhenLoading(true)
        // Auto load-more is off, so the next page loads only when the user pulls up.
        requireView().findViewById<SmartRefreshLayout>(ViewIds.order_visitor_evaluate_refreshLayout).setEnableAutoLoadmore(false)

    }

    /**
     * Context, list and presenter are assigned before the adapter is built, because the adapter
     * takes mContext and mlist. The click listener is attached after the adapter is built.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This dialog is dismissed again at the end of this method, as soon as the request call
        // returns, and also by onSuccess when pageNumber is 0.
        ProgressDialogHelper.showProgressDialog(activity, ProgressDialogHelper.ProgressDialogStyle.IosType, "加载中......", false, { di -> onViewDialogCancel(di) })
        mContext = context
        mlist = ArrayList<OrderFromUserBean>()
        orderFormPresenter = OrderPresenterImpl()
        jsonObject = JSONObject()
        requireView().findViewById<RecyclerView>(ViewIds.order_visitor_evaluate_recyclerView).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(ViewIds.order_visitor_evaluate_recyclerView).layoutManager = LinearLayoutManager(context)
        adapter = OrderFormallAdapter(mContext, mlist)
        requireView().findViewById<RecyclerView>(ViewIds.order_visitor_evaluate_recyclerView).adapter= adapter
        adapter!!.setOnItemClickListener(this)
        try {
            // Unlike a refresh or load-more, this body sends no pageNumber or pageSize.
            jsonObject!!.put("userKid",LoginManager.userInfo?.kid?:"")
            jsonObject!!.put("orderStatu", 60)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // On success the reply's rows replace the list. On error nothing changes, so the list
        // stays empty until the user pulls to refresh.
        orderFormPresenter!!.loadOrderFormListRequest("https://api.ordersvc.example/order/tourist/queryOrderList", jsonObject!!.toString(), object : BeanCallback<DataOrderAllBean>() {
            override fun onSuccess(dataOrderAllBean: DataOrderAllBean) {
                if (dataOrderAllBean.pageNumber == 0) {
                    ProgressDialogHelper.dismissProgress()
                }
                adapter!!.setMlist(dataOrderAllBean.mlist)
            }

            override fun onError(msg: String) {

            }
        })
        ProgressDialogHelper.dismissProgress()
    }

    private fun onViewDialogCancel(di: DialogInterface) {

    }
}
