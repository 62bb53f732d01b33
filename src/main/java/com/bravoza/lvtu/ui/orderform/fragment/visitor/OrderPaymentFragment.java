/*
 * Shows a pull-to-refresh, pageable list of the logged-in user's orders queried with orderStatu
 * 10, and lets each row be cancelled, paid or opened in detail. initView builds the adapter over
 * an empty list and sends a first query. onResume installs refresh and load-more listeners; each
 * builds a JSON body into refreshParams or loadMoreParams, shows a progress dialog, then posts
 * refreshTask or loadMoreTask to the handler, which sends the request and updates the adapter.
 * pageNumber is shared by both tasks: refresh sets it to 1, a non-empty load-more adds one, and
 * load-more always asks for pageNumber + 1.
 */
package com.bravoza.lvtu.ui.orderform.fragment.visitor;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bravoza.app.R;
import com.bravoza.lvtu.base.BaseFragment;
import com.bravoza.lvtu.ui.homepage.activity.OrderPayOffActivity;
import com.bravoza.lvtu.ui.homepage.bean.BeanCallback;
import com.bravoza.lvtu.ui.orderform.activity.OrderConfirmDetailsActivity;
import com.bravoza.lvtu.ui.orderform.adapter.OrderFormallAdapter;
import com.bravoza.lvtu.ui.orderform.bean.DataOrderAllBean;
import com.bravoza.lvtu.ui.orderform.bean.OrderFromUserBean;
import com.bravoza.lvtu.ui.orderform.presenter2.OrderPresenterImpl;
import com.bravoza.lvtu.utils.LoginManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import ui.resource.ProgressDialogHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The adapter reports row clicks through onItemClick, passing the clicked view and the row's
 * position in adapter.getAdapterData().
 */
public class OrderPaymentFragment extends BaseFragment implements OrderFormallAdapter.OrderItemClickListener {

    @BindView(R.id.order_payment_refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.order_payment_recyclerView)
    RecyclerView mRecyclerView;
    private Context context;
    /**
     * refreshParams and loadMoreParams are rebuilt on every pull and read later by the posted
     * runnables; initParams is used only for the first load in initView.
     */
    private JSONObject refreshParams, loadMoreParams, initParams;
    /**
     * Highest page already appended; for example, after two non-empty load-mores it is 3, so the
     * next load-more asks for page 4.
     */
    private int pageNumber = 1;
    /**
     * Handed to the adapter at construction; later updates go through adapter.setMlist and
     * getAdapterData rather than this field.
     */
    private List<OrderFromUserBean> orderList;
    private OrderPresenterImpl orderPresenter;
    private OrderFormallAdapter adapter;
    /**
     * Initialised with the fragment instance; the no-argument Handler constructor binds it to the
     * Looper of the constructing thread, and it keeps only a weak link back to the fragment.
     */
    private PaymentHandler handler = new PaymentHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.order_payment_fragment_layout;
    }

    @Override
    protected void initView() {
        // Dismissed by either callback of the first request below, so the dialog stays up until
        // that request ends.
        ProgressDialogHelper.showProgressDialog(getActivity(), ProgressDialogHelper.ProgressDialogStyle.IosType, "加载中......", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        context = getContext();
        orderList = new ArrayList<>();
        initParams = new JSONObject();
        orderPresenter = new OrderPresenterImpl();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new OrderFormallAdapter(context, orderList);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // A JSONException is only printed, so a failed put leaves that field out and the request
        // is still sent.
        try {
            initParams.put("userKid", LoginManager.INSTANCE.getUserInfo().getKid());
            initParams.put("orderStatu", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The first query carries only userKid and orderStatu 10, with no paging fields; success
        // replaces the adapter rows, while an error just dismisses the dialog and leaves the list
        // empty.
        orderPresenter.loadOrderFormListRequest("https://api.travelapp.example/order/tourist/queryOrderList",
                initParams.toString(), new BeanCallback<DataOrderAllBean>() {

                    @Override
                    public void onError(String error) {
                        ProgressDialogHelper.dismissProgress();
                    }

                    @Override
                    public void onSuccess(DataOrderAllBean mData) {
                        adapter.setMlist(mData.getMlist());
                        ProgressDialogHelper.dismissProgress();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(View view, OrderFormallAdapter.OrderClickTarget target, int position) {
        switch (view.getId()) {
            case R.id.orderform_btn01:
                final OrderFromUserBean cancelledOrder = adapter.getAdapterData().get(position);
                // The order id is appended to the URL as a query parameter; both outcomes post a
                // message with what = 1 and the result text under the "msg" key.
                orderPresenter.loadDeleteOrderFormOperatePresenter("https://api.travelapp.example/order/tourist/cancelOrder?orderKid=" + adapter.getAdapterData().get(position).getOrderKid(), new BeanCallback() {
                    @Override
                    public void onError(String error) {
                        Message message = new Message();
                        message.what = 1;
                        Bundle bundle = new Bundle();
                        bundle.putString("msg", error);
                        message.setData(bundle);
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onSuccess(Object mData) {
                        Message message = new Message();
                        message.what = 1;
                        Bundle bundle = new Bundle();
                        bundle.putString("msg", "取消成功");
                        message.setData(bundle);
                        handler.sendMessage(message);
                        // The order captured at click time is looked up again, since the list may
                        // have been reloaded or shifted while the cancel request was pending.
                        int index = adapter.getAdapterData().indexOf(cancelledOrder);
                        // indexOf returns -1 once the order is no longer in the list, for example
                        // after a refresh replaced the rows, and then nothing is removed.
                        if (index >= 0) {
                            adapter.getAdapterData().remove(index);
                            adapter.notifyItemRemoved(index);
                            // notifyItemRemoved animates the removed row, and the range change
                            // rebinds every remaining row so position-based bindings pick up their
                            // new indexes.
                            adapter.notifyItemRangeChanged(0, adapter.getAdapterData().size());
                            adapter.setMlist(adapter.getAdapterData());
                        }
                    }
                });
                break;
            case R.id.orderform_btn02:
                // Opens the payment screen with the row's create time, total, order id and line
                // title; the receiving activity must read the same "orderconfim_" keys.
                Intent intent = new Intent(context, OrderPayOffActivity.class);
                intent.putExtra("orderconfim_createTime", adapter.getAdapterData().get(position).getCreateTime());//下单时间
                intent.putExtra("orderconfim_totalMoney", adapter.getAdapterData().get(position).getTotalMoney());//订单总额
                intent.putExtra("orderconfim_orderkid", adapter.getAdapterData().get(position).getOrderKid());//订单编号
                intent.putExtra("orderconfim_lietitle", adapter.getAdapterData().get(position).getLineTitle());//路线标题
                startActivity(intent);
                break;
            default:
                // Any other clicked view opens the order details with source identity 0 and the
                // row's order id.
                Intent i = new Intent(context, OrderConfirmDetailsActivity.class);
                i.putExtra("order_order_identity", 0);//用于识别跳转来源
                i.putExtra("order_order_kid", adapter.getAdapterData().get(position).getOrderKid());
                context.startActivity(i);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listeners are set again on every resume, each call replacing the previous one on the
        // layout.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshParams = new JSONObject();
                try {
                    refreshParams.put("userKid", LoginManager.INSTANCE.getUserInfo().getKid());
                    refreshParams.put("orderStatu", 10);
                    // A refresh asks for page 1; pageNumber is set back to 1 when it succeeds.
                    refreshParams.put("pageNumber", 1);
                    refreshParams.put("pageSize", 10);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ProgressDialogHelper.showProgressDialog(getActivity(), ProgressDialogHelper.ProgressDialogStyle.IosType, "加载中......", false, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {

                    }
                });
                // refreshParams is assigned before the post, so refreshTask reads this pull's
                // values when the handler's Looper runs it after this listener returns.
                handler.post(refreshTask);
            }
        });
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMoreParams = new JSONObject();
                try {
                    loadMoreParams.put("userKid", LoginManager.INSTANCE.getUserInfo().getKid());
                    loadMoreParams.put("orderStatu", 10);
                    // For example, with pageNumber 1 the load-more body asks for page 2.
                    loadMoreParams.put("pageNumber", pageNumber + 1);
                    loadMoreParams.put("pageSize", 10);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ProgressDialogHelper.showProgressDialog(getActivity(), ProgressDialogHelper.ProgressDialogStyle.IosType, "加载中......", false, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {

                    }
                });
                handler.post(loadMoreTask);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        mSmartRefreshLayout.setEnableOverScrollBounce(false);//关闭越界回弹功能
        mSmartRefreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        mSmartRefreshLayout.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        mSmartRefreshLayout.setEnableAutoLoadmore(false);//是否启用列表惯性滑动到底部自动加载更多
    }

    /**
     * Static so it holds no implicit reference to the fragment; the WeakReference lets the
     * fragment be collected while messages are still queued.
     */
    private static class PaymentHandler extends Handler {
        private WeakReference<OrderPaymentFragment> fragmentRef;

        public PaymentHandler(OrderPaymentFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            OrderPaymentFragment fragment = fragmentRef.get();
            // A collected fragment means its queued messages are dropped here.
            if (null == fragment) {
                return;
            }
            switch (msg.what) {
                // Messages with what 1 come from the cancel callbacks and carry the result text
                // under "msg".
                case 1://取消订单结果
                    break;
            }
        }
    }

    /**
     * Must run only after the refresh listener has set refreshParams, because run() calls
     * toString() on it.
     */
    Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            orderPresenter.loadOrderFormListRequest("https://api.travelapp.example/order/tourist/queryOrderList",
                    refreshParams.toString(), new BeanCallback<DataOrderAllBean>() {

                        @Override
                        public void onError(String error) {
                            mSmartRefreshLayout.finishRefresh(0, false);
                            ProgressDialogHelper.dismissProgress();
                        }

                        @Override
                        public void onSuccess(DataOrderAllBean mData) {
                            if (mData.getPageNumber() == 0) {
                                ProgressDialogHelper.dismissProgress();
                            }
                            // Reset before the rows are replaced, so the next load-more asks for
                            // page 2 again.
                            pageNumber = 1;
                            // finishRefresh with delay 0 and success true ends the refresh
                            // animation at once.
                            mSmartRefreshLayout.finishRefresh(0, true);
                            adapter.setMlist(mData.getMlist());
                            ProgressDialogHelper.dismissProgress();
                        }
                    });
        }
    };
    /**
     * Must run only after the load-more listener has set loadMoreParams, which run() reads.
     */
    Runnable loadMoreTask = new Runnable() {
        @Override
        public void run() {
            orderPresenter.loadOrderFormListRequest("https://api.travelapp.example/order/tourist/queryOrderList",
                    loadMoreParams.toString(), new BeanCallback<DataOrderAllBean>() {

                        @Override
                        public void onError(String error) {
                            // On failure pageNumber is left unchanged, so a retry asks for the
                            // same page.
                            mSmartRefreshLayout.finishLoadmore(0, false);
                            ProgressDialogHelper.dismissProgress();
                        }

                        @Override
                        public void onSuccess(DataOrderAllBean mData) {
                            // The reply is the page after pageNumber: its rows are appended, and the counter
                            // moves to it when it holds any.
                            if (mData.getMlist() != null && !mData.getMlist().isEmpty()) {
                                pageNumber++;
                                adapter.getAdapterData().addAll(mData.getMlist());
                                adapter.setMlist(adapter.getAdapterData());
                            }
                            // An empty or null page still ends loading but leaves pageNumber as it
                            // was; for example, with pageNumber 3 an empty reply for page 4 makes
                            // the next pull ask for page 4 again.
                            mSmartRefreshLayout.finishLoadmore();
                            ProgressDialogHelper.dismissProgress();
                        }
                    });
        }
    };
}
