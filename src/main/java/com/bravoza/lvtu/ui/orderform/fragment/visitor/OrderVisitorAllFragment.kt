/*
 * Shows a visitor's order list in a pull-to-refresh RecyclerView and carries out actions on each
 * order. onViewCreated builds the adapter and the page-1 request body, and onStart sends message 0
 * to MyHandler, which fetches that page and fills the adapter. Pull-down and pull-up, wired in
 * onResume, rebuild their own request bodies and post getRefreshDatas or getLoadmoreDatas onto the
 * same handler. pageindex records the last page loaded, so load-more knows which page to ask for.
 * onItemClick picks an action from the tapped button, the order's orderStatu and, for one status,
 * its refundStatu: a network call that drops the row on success, or an activity launch, with
 * results shown as toasts through handler message 1.
 */
package com.bravoza.lvtu.ui.orderform.fragment.visitor

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravoza.app.R
import com.bravoza.app.ViewIds
import com.bravoza.lvtu.base.BaseFragment
import com.bravoza.lvtu.ui.homepage.activity.OrderPayOffActivity
import com.bravoza.lvtu.ui.homepage.bean.BeanCallback
import com.bravoza.lvtu.ui.orderform.activity.ApplicationRefund2Activity
import com.bravoza.lvtu.ui.orderform.activity.OrderConfirmDetailsActivity
import com.bravoza.lvtu.ui.orderform.activity.RouteEvaluateActivity
import com.bravoza.lvtu.ui.orderform.adapter.OrderFormallAdapter
import com.bravoza.lvtu.ui.orderform.bean.DataOrderAllBean
import com.bravoza.lvtu.ui.orderform.bean.OrderFromUserBean
import com.bravoza.lvtu.ui.orderform.presenter.impl.OrderFormPresenterImpl
import com.bravoza.lvtu.utils.LoginManager
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResponseData
import com.pelvalor.qlibrary.net.ResultCallback
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import ui.resource.ProgressDialogHelper
import org.json.JSONException
import org.json.JSONObject
import java.lang.ref.WeakReference

/**
 * Registered as the adapter's click listener in onViewCreated, so every button tap on a row
 * arrives in onItemClick with that row's position.
 */
class OrderVisitorAllFragment : BaseFragment(), OrderFormallAdapter.OrderItemClickListener {

    /**
     * Backing list handed to the adapter; onItemClick later points it at the adapter's own data,
     * and all row edits go through adapterData.
     */
    private var mlist: MutableList<OrderFromUserBean> = ArrayList()
    private var myOrderallAdapter: OrderFormallAdapter? = null
    /**
     * Captured in onViewCreated and used to build intents, start activities and show toasts; it
     * stays null until then.
     */
    private var mContext: Context? = null

    override fun getLayoutId(): Int {
        return R.layout.order_visitor_all_fragment_layout
    }

    override fun initView() {
    }

    /**
     * Created in onViewCreated; the list, cancel and complete requests all go through it, so any
     * of them before that point would hit a null.
     */
    private var orderFormPresenter: OrderFormPresenterImpl? = null
    /**
     * Request body for the first load, built once in onViewCreated and reused by every message 0,
     * so each onStart asks for page 1 again.
     */
    private var jsonObject: JSONObject? = null
    /**
     * Load-more body, rebuilt on each pull-up and read by getLoadmoreDatas when that runnable runs
     * on the handler.
     */
    private var jsonObject_up: JSONObject? = null
    /**
     * Refresh body, rebuilt on each pull-down and read by getRefreshDatas.
     */
    private var jsonObject_down: JSONObject? = null
    /**
     * Last page number shown in the list. The first load and each refresh reset it to 1, and
     * load-more advances it only when a page has rows. Example: after a refresh it is 1, a pull-up
     * asks for page 2, and a non-empty page 2 makes it 2.
     */
    private var pageindex = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The loading dialog opened here is closed by the message-0 callbacks in MyHandler, which
        // run only after onStart sends that message.
        ProgressDialogHelper.showProgressDialog(activity,
        ProgressDialogHelper.ProgressDialogStyle.IosType,
            "加载中......", false) { dialog -> onViewProgressCancel(dialog) }
        mContext = context
        // A fresh list each time the view is created, so rows from an earlier view are not carried
        // into the new adapter.
        mlist = ArrayList()
        orderFormPresenter = OrderFormPresenterImpl()

        //初始化适配器
        val orderFormRecycler = requireView().findViewById<RecyclerView>(ViewIds.order_visitor_all_recyclerView)
        orderFormRecycler.setHasFixedSize(true);
        orderFormRecycler.layoutManager = LinearLayoutManager(context);
        // The adapter receives mlist; later reads and edits all go through its adapterData.
        myOrderallAdapter = OrderFormallAdapter(mContext, mlist)
        orderFormRecycler.adapter = myOrderallAdapter
        myOrderallAdapter!!.setOnItemClickListener(this)

        // Page 1 with page size 10. When no user is logged in, userKid is sent as an empty string
        // rather than left out.
        jsonObject = JSONObject()
        try {
            jsonObject!!.put("userKid", LoginManager.userInfo?.kid ?: "")
            jsonObject!!.put("pageNumber", 1)
            jsonObject!!.put("pageSize", 10)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun onViewProgressCancel(dialog: DialogInterface?) {
    }

    private fun onLoadMoreProgressCancel(dialog: DialogInterface?) {
    }

    private fun onRefreshProgressCancel(dialog: DialogInterface?) {
    }

    private fun onDeleteProgressCancel(dialog: DialogInterface?) {
    }

    override fun onStart() {
        super.onStart()
        //关闭越界回弹
        requireView().findViewById<SmartRefreshLayout>(ViewIds.order_visitor_all_refreshLayout)
            .setEnableOverScrollBounce(false)
        //是否在刷新的时候禁止列表的操作
        requireView().findViewById<SmartRefreshLayout>(ViewIds.order_visitor_all_refreshLayout).setDisableContentWhenRefresh(true)
        // Together with the refresh setting above, this blocks interaction with the list while a
        // load-more is running, so rows cannot be tapped while the list may be replaced or
        // extended.
        requireView().findViewById<SmartRefreshLayout>(ViewIds.order_visitor_all_refreshLayout).setDisableContentWhenLoading(true)
        //关闭列表滚动到底部时自动加载
        requireView().findViewById<SmartRefreshLayout>(ViewIds.order_visitor_all_refreshLayout)
            .setEnableAutoLoadmore(false)

        // Starts the first load through MyHandler. Because onStart runs each time the fragment
        // becomes visible again, the list is fetched from page 1 each time.
        myHandler.sendEmptyMessage(0)

    }

    /**
     * Wires pull-down to onRefreshEvent and pull-up to onLoadMoreEvent; the layout is looked up
     * through requireView, so the view must exist at this point.
     */
    override fun onResume() {
        super.onResume()

        //下拉刷新时调用的方法
        requireView().findViewById<SmartRefreshLayout>(ViewIds.order_visitor_all_refreshLayout).setOnRefreshListener { refreshLayout ->
            onRefreshEvent(
                refreshLayout
            )
        }
        //上拉加载时调用的方法
        requireView().findViewById<SmartRefreshLayout>(ViewIds.order_visitor_all_refreshLayout).setOnLoadmoreListener { refreshLayout ->
            onLoadMoreEvent(
                refreshLayout
            )
        }
    }

    // 下拉刷新事件
    private fun onRefreshEvent(refreshLayout: RefreshLayout?) {
        // Built before the post, so getRefreshDatas reads this body when it runs; the callbacks
        // look the layout up again through view instead of using refreshLayout.
        jsonObject_down = JSONObject()
        try {
            jsonObject_down!!.put("userKid", LoginManager.userInfo?.kid ?: "")
            // A refresh asks for page 1; a successful one resets pageindex.
            jsonObject_down!!.put("pageNumber", 1)
            jsonObject_down!!.put("pageSize", 10)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        ProgressDialogHelper.showProgressDialog(activity,
            ProgressDialogHelper.ProgressDialogStyle.IosType,
            "加载中......", false) { dialog -> onRefreshProgressCancel(dialog) }
        // Runs getRefreshDatas on the handler's looper rather than inline; its outcome comes back
        // through the BeanCallback inside it.
        myHandler.post(getRefreshDatas)
    }

    // 上拉加载更多事件
    private fun onLoadMoreEvent(refreshLayout: RefreshLayout?) {
        // Built before the post, so getLoadmoreDatas sends the page number computed from pageindex
        // at the moment of the pull-up.
        jsonObject_up = JSONObject()
        try {
            jsonObject_up!!.put("userKid", LoginManager.userInfo?.kid ?: "")
            // Requests the page after pageindex; pageindex moves to it once it arrives.
            jsonObject_up!!.put("pageNumber", pageindex + 1)
            jsonObject_up!!.put("pageSize", 10)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        ProgressDialogHelper.showProgressDialog(activity,
            ProgressDialogHelper.ProgressDialogStyle.IosType,
            "加载中......", false) { dialog -> onLoadMoreProgressCancel(dialog) }
        myHandler.post(getLoadmoreDatas)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Reads orderStatu, refundStatu and orderKid from the row at click time, then dispatches on
     * which view was tapped. orderform_btn01 and orderform_btn02 pick an action per status, and
     * any other view opens the order details for result.
     */
    override fun onItemClick(v: View, viewName: OrderFormallAdapter.OrderClickTarget, position: Int) {
        // Points mlist at the adapter's list, so both fields name the same rows from here on.
        mlist = myOrderallAdapter!!.adapterData
        val orderStatu = myOrderallAdapter!!.adapterData[position].orderStatu
        val refundStatu = myOrderallAdapter!!.adapterData[position].refundStatu
        val orderKid = myOrderallAdapter!!.adapterData[position].orderKid
        when (v.id) {
            R.id.orderform_btn01 -> {
                // On the first button, status 10 cancels the order, 30, 60 and 70 delete it, 50
                // opens the refund screen, and 20 and 40 do nothing.
                when (orderStatu) {
                    10 -> {

                        // Cancel request for status 10; success and failure each show a toast
                        // through message 1, and only success changes the list.
                        orderFormPresenter!!.loadDeleteOrderFormOperatePresenter("https://travel-service.example/order/tourist/cancelOrder?orderKid=$orderKid", object : BeanCallback<Any>() {
                            override fun onSuccess(dataBean: Any) {
                                val message = Message()
                                message.what = 1
                                val msgData = Bundle()
                                msgData.putString("msg", "取消成功")
                                message.setData(msgData)
                                // Posting message 1 shows the toast on the handler's looper,
                                // whichever thread this callback is called on.
                                myHandler.sendMessage(message)
                                // The row is looked up by orderKid when this callback runs, so
                                // rows removed or replaced since the click do not shift it.
                                val index = myOrderallAdapter!!.adapterData.indexOfFirst { it.orderKid == orderKid }
                                // If the row is gone, for example because a refresh dropped it,
                                // the callback ends after the toast and before any adapter change.
                                if (index < 0) return
                                myOrderallAdapter!!.adapterData.removeAt(index)
                                //adapter刷新删除后的界面
                                myOrderallAdapter!!.notifyItemRemoved(index)
                                //刷新全部item
                                myOrderallAdapter!!.notifyItemRangeChanged(0, myOrderallAdapter!!.adapterData.size)
                                // Hands the same list back to the adapter after the notify calls.
                                myOrderallAdapter!!.setMlist(myOrderallAdapter!!.adapterData)
                            }

                            // The server's message is shown unchanged, and the row stays in the
                            // list.
                            override fun onError(msg: String) {
                                val message = Message()
                                message.what = 1
                                val msgData = Bundle()
                                msgData.putString("msg", msg)
                                message.setData(msgData)
                                myHandler.sendMessage(message)
                            }
                        })

                    } ;   20-> {}; 30-> {
                        // deleteOrder reads the row by position at once, before its request is
                        // sent.
                        deleteOrder(position)

                    } ; 40-> {} ; 50-> {

                        // 跳转到申请退款详情界面
                        val intent = Intent(mContext, ApplicationRefund2Activity::class.java) //跳转到申请退款详情界面
                        intent.putExtra("order_order_kid", myOrderallAdapter!!.adapterData[position].orderKid) //传递订单主键
                        mContext!!.startActivity(intent)

                    }
                60->{
                    deleteOrder(position)
                }
                70->{
                    deleteOrder(position)
                }
                }

            }
            R.id.orderform_btn02 -> {

                // On the second button, 10 and 30 open payment, 20 and 70 open details, 40 opens
                // the refund screen, 60 opens route evaluation, 50 confirms completion, and 80
                // opens details only when refundStatu is 10.
                when (orderStatu) {
                     10-> {
                         //跳转到支付详情
                         val intent = Intent(mContext, OrderPayOffActivity::class.java)
                         intent.putExtra("orderconfim_createTime", myOrderallAdapter!!.adapterData[position].createTime)
                         intent.putExtra("orderconfim_totalMoney",  myOrderallAdapter!!.adapterData[position].totalMoney.toDouble())
                         intent.putExtra("orderconfim_orderkid", myOrderallAdapter!!.adapterData[position].orderKid) //传递订单主键
                         intent.putExtra("orderconfim_lietitle", myOrderallAdapter!!.adapterData[position].lineTitle)

                         // Started from the fragment itself, while the other branches start
                         // through mContext.
                         startActivity(intent)
                     }
                    20->{
                        // 跳转到订单详情界面
                        val intent = Intent(mContext, OrderConfirmDetailsActivity::class.java)
                        intent.putExtra("order_order_identity", 0) //传递用户身份
                        intent.putExtra("order_order_kid", myOrderallAdapter!!.adapterData[position].orderKid) //传递订单主键
                        mContext!!.startActivity(intent)
                    }
                    30->{
                        val intent = Intent(mContext,OrderPayOffActivity::class.java)
                        intent.putExtra("orderconfim_createTime", myOrderallAdapter!!.adapterData[position].createTime)
                        intent.putExtra("orderconfim_totalMoney",  myOrderallAdapter!!.adapterData[position].totalMoney.toDouble())
                        intent.putExtra("orderconfim_orderkid", myOrderallAdapter!!.adapterData[position].orderKid) //传递订单主键
                        intent.putExtra("orderconfim_lietitle", myOrderallAdapter!!.adapterData[position].lineTitle)
                        startActivity(intent)
                    }
                    40-> {

                        val intent = Intent(mContext, ApplicationRefund2Activity::class.java) //跳转到申请退款详情界面
                        intent.putExtra("order_order_kid", myOrderallAdapter!!.adapterData[position].orderKid) //传递订单主键
                        mContext!!.startActivity(intent)
                    };   60->  {
                        val intent = Intent(mContext, RouteEvaluateActivity::class.java)
                        intent.putExtra("order_order_kid", myOrderallAdapter!!.adapterData[position].orderKid) //传递订单主键
                        mContext!!.startActivity(intent)
                    };
                    50->{
                        // The URL takes orderKid from the row at click time, the same value as the
                        // captured orderKid that the success path uses to find the row.
                        orderFormPresenter!!.loadCompleteOrderPresenter("https://travel-service.example/order/tourist/completeOrder?orderKid=${myOrderallAdapter!!.adapterData[position].orderKid}",object : BeanCallback<Any>() {
                            override fun onSuccess(dataBean: Any) {
                                val message = Message()
                                message.what = 1
                                val msgData = Bundle()
                                msgData.putString("msg", "确认成功")
                                message.setData(msgData)
                                myHandler.sendMessage(message)
                                val index = myOrderallAdapter!!.adapterData.indexOfFirst { it.orderKid == orderKid }
                                if (index < 0) return
                                myOrderallAdapter!!.adapterData.removeAt(index)
                                // Unlike the cancel path, this path hands the list back before
                                // notifying, and it notifies only the removed row.
                                myOrderallAdapter!!.setMlist(myOrderallAdapter!!.adapterData)
                                myOrderallAdapter!!.notifyItemRemoved(index)
                            }

                            override fun onError(msg: String) {
                                val message = Message()
                                message.what = 1
                                val msgData = Bundle()
                                msgData.putString("msg", msg)
                                message.setData(msgData)
                                myHandler.sendMessage(message)

                            }
                        } )
                    };
                    70->{
                        // 跳转到订单详情界面
                        val intent = Intent(mContext, OrderConfirmDetailsActivity::class.java)
                        intent.putExtra("order_order_identity", 0) //传递用户身份
                        intent.putExtra("order_order_kid", myOrderallAdapter!!.adapterData[position].orderKid) //传递订单主键
                        mContext!!.startActivity(intent)
                    }
                    80->{
                            // Only refundStatu 10 leads anywhere; any other refund state does
                            // nothing on this button.
                            when(refundStatu){
                            10->{                        // 跳转到订单详情界面
                                val intent = Intent(mContext, OrderConfirmDetailsActivity::class.java)

                                intent.putExtra("order_order_identity", 0) //传递用户身份
                                intent.putExtra("refundStatu", refundStatu) //传递退款状态
                                intent.putExtra("order_order_kid", myOrderallAdapter!!.adapterData[position].orderKid) //传递订单主键
                                intent.putExtra("order_line_kid",myOrderallAdapter!!.adapterData[position].lineKid) //传递线路主键
                                intent.putExtra("order_refund_kid",myOrderallAdapter!!.adapterData[position].refundKid) //传递退款主键
                                mContext!!.startActivity(intent)

                            }
                                else->{}
                            }
                    }

                }
            }
            else->{

                // Any tap that is neither orderform_btn01 nor orderform_btn02 opens the details
                // screen.
                startOrderConfirmDetailsActivity(position)
            }

        }
    }


    /**
     * Deletes the order at position through HttpManager2, using a relative path and userIdentity
     * "10". Cancel and complete go through the presenter with full URLs instead.
     */
    fun deleteOrder(position: Int) {
        // Captured before the request, so the success path removes the row by key and not by a
        // position that may have moved.
        val orderKid = myOrderallAdapter!!.adapterData[position].orderKid
        ProgressDialogHelper.showProgressDialog(activity,
            ProgressDialogHelper.ProgressDialogStyle.IosType,
            "加载中......", false) { dialog -> onDeleteProgressCancel(dialog) }
        HttpManager2.doRequest(
            null,
            HttpManager2.getJSONPostRequest().setUrl("/order/tourist/deleteOrder")
                .addParameter("orderKid", orderKid).addParameter("userIdentity","10"),

            object : ResultCallback<ResponseData>() {
                override fun resultError(ex: Exception) {
                    super.resultError(ex)
                    // A failed request only closes the dialog; the list is left as it was and no
                    // toast is shown.
                    ProgressDialogHelper.dismissProgress()
                }

                override fun resultOK(rd: ResponseData) {
                    ProgressDialogHelper.dismissProgress()
                    // Removes the order by its kid, then redraws the whole list rather than
                    // animating one row.
                    myOrderallAdapter!!.adapterData.removeAll { it.orderKid == orderKid }
                    myOrderallAdapter!!.notifyDataSetChanged()
                }

            }
        )
    }

    /**
     * Launched through the host activity's startActivityForResult with request code 3, so the
     * result is delivered to that activity's onActivityResult and not to this fragment.
     */
    private fun startOrderConfirmDetailsActivity( position: Int) {
        val intent = Intent(activity, OrderConfirmDetailsActivity::class.java)
        intent.putExtra("order_order_identity", 0) //传递用户身份
        intent.putExtra("order_order_kid", myOrderallAdapter!!.adapterData[position].orderKid) //传递订单主键
        activity!!.startActivityForResult(intent,3)
    }

    /**
     * description ：刷新Runnable
     */
    internal var getRefreshDatas: Runnable = Runnable {
        // Reads jsonObject_down at run time, so the request uses the body built by the pull-down
        // that posted this runnable.
        orderFormPresenter!!.loadOrderFormListRequest(
            "https://travel-service.example/order/tourist/queryOrderList",
            jsonObject_down!!.toString(),
            object : BeanCallback<DataOrderAllBean>() {
                override fun onSuccess(dataOrderAllBean: DataOrderAllBean) {
                    if (dataOrderAllBean.pageNumber == 0) ProgressDialogHelper.dismissProgress()

                    // The list now holds page 1, so the next load-more asks for page 2.
                    pageindex =1
                    // view is null once the fragment's view is gone, and the ?. calls then skip
                    // finishing the header. finishRefresh(0, true) ends the refresh with no delay
                    // and marks it successful.
                    view?.findViewById<SmartRefreshLayout>(ViewIds.order_visitor_all_refreshLayout)?.finishRefresh(0, true)
                    // Replaces all rows with page 1, which drops any pages appended by earlier
                    // load-more calls.
                    myOrderallAdapter!!.setMlist(dataOrderAllBean.mlist)
                    ProgressDialogHelper.dismissProgress()

                }

                override fun onError(msg: String) {
                    ProgressDialogHelper.dismissProgress()
                    view?.findViewById<SmartRefreshLayout>(ViewIds.order_visitor_all_refreshLayout)?.finishRefresh(0, false) //传入false表示刷新失败
                }

            }
        )
    }

    /**
     * description ：加载更多Runnable
     */
    internal var getLoadmoreDatas: Runnable = Runnable {
        // Reads jsonObject_up, whose pageNumber was pageindex + 1 when the pull-up happened.
        orderFormPresenter!!.loadOrderFormListRequest(
            "https://travel-service.example/order/tourist/queryOrderList",
            jsonObject_up!!.toString(),

            object : BeanCallback<DataOrderAllBean>() {
                override fun onSuccess(dataOrderAllBean: DataOrderAllBean) {
                    if (dataOrderAllBean.pageNumber == 0) ProgressDialogHelper.dismissProgress()
                    // The returned page is appended, and pageindex moves to it when it holds rows.
                    if (!dataOrderAllBean.mlist.isNullOrEmpty()) {
                        // An empty page leaves pageindex unchanged, so the next pull-up asks for
                        // the same page again. For example, with pageindex 2 an empty page 3 means
                        // the next request is for page 3 as well.
                        pageindex++
                        myOrderallAdapter!!.adapterData.addAll(dataOrderAllBean.mlist)
                        myOrderallAdapter!!.setMlist(myOrderallAdapter!!.adapterData)
                    }
                    // Called whether or not rows arrived, so the footer stops in both cases.
                    view?.findViewById<SmartRefreshLayout>(ViewIds.order_visitor_all_refreshLayout)?.finishLoadmore()
                    ProgressDialogHelper.dismissProgress()
                }

                override fun onError(msg: String) {
                    ProgressDialogHelper.dismissProgress()
                    view?.findViewById<SmartRefreshLayout>(ViewIds.order_visitor_all_refreshLayout)?.finishLoadmore(0, false) //传入false表示刷新失败

                }

            }
        )
    }


    /**
     * Shared by onStart, the refresh and load-more posts and every toast. Handler() takes the
     * looper of the thread that constructs the fragment.
     */
    private val myHandler = MyHandler(this)

    /**
     * description ：HandlerHelper
     */
    private class MyHandler(fragment: OrderVisitorAllFragment) : Handler() {
        private val orderVisitorAllFragmentWeakReference: WeakReference<OrderVisitorAllFragment>


        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val fragment = orderVisitorAllFragmentWeakReference.get();
            if (fragment != null) {
                when (msg.what) {
                    0 -> {
                        // Message 0 runs the first load with jsonObject, resets pageindex to 1 and
                        // fills the adapter on success.
                        fragment.orderFormPresenter!!.loadOrderFormListRequest(
                            "https://travel-service.example/order/tourist/queryOrderList",
                            fragment.jsonObject!!.toString(),
                            object : BeanCallback<DataOrderAllBean>() {
                                override fun onSuccess(dataOrderAllBean: DataOrderAllBean) {
                                    fragment.pageindex = 1
                                    fragment.myOrderallAdapter!!.setMlist(dataOrderAllBean.mlist)
                                    ProgressDialogHelper.dismissProgress()
                                }

                                // On failure, the error text is sent back through message 1 so
                                // that it appears as a toast.
                                override fun onError(msg: String) {
                                    ProgressDialogHelper.dismissProgress()
                                    val message = Message()
                                    message.what = 1
                                    val msgData = Bundle()
                                    msgData.putString("msg", msg)
                                    message.setData(msgData)
                                    fragment.myHandler.sendMessage(message)
                                }

                            }
                        )
                    }
                    1 -> {
                        // Message 1 shows the Bundle's msg string as a short toast, using
                        // mContext.
                        Toast.makeText(
                            fragment.mContext,
                            msg.data.getString("msg"),
                            Toast.LENGTH_SHORT
                        ).show()

                    };

                    else -> {
                    }
                }
            }
        }

        init {
            orderVisitorAllFragmentWeakReference = WeakReference<OrderVisitorAllFragment>(fragment)
        }
    }
}
