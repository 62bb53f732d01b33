/*
 * Shows a pull-to-refresh, pageable list of the logged-in user's orders queried with orderStatu
 * 80, and opens the order details screen with refund fields when a row is clicked. initView sets
 * up the adapter over an empty list and requests page 1 of 10. onResume installs the refresh and
 * load-more listeners; each fills refreshParams or loadMoreParams, shows a progress dialog and
 * posts refreshTask or loadMoreTask to the handler, which sends the request. pageNumber ties the
 * two tasks together: refresh resets it to 1, a non-empty load-more raises it by one, and
 * load-more always asks for pageNumber + 1.
 */
package com.bravoza.lvtu.ui.orderform.fragment.visitor;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bravoza.app.R;
import com.bravoza.lvtu.base.BaseFragment;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives row clicks from the adapter, with the position indexing adapter.getAdapterData().
 */
public class OrderRefundmentFragment extends BaseFragment implements OrderFormallAdapter.OrderItemClickListener {

    @BindView(R.id.order_visitor_refundment_refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.order_visitor_refundment_recyclerView)
    RecyclerView mRecyclerView;
    private OrderFormallAdapter adapter;
    private Context context;
    /**
     * initParams serves only the first query; refreshParams and loadMoreParams are replaced on
     * each pull and read later by the posted runnables.
     */
    private JSONObject initParams, refreshParams, loadMoreParams;
    /**
     * Last page appended to the list; for example, 2 after one successful non-empty load-more, so
     * the next one asks for page 3.
     */
    private int pageNumber = 1;
    private List<OrderFromUserBean> orderList;
    private OrderPresenterImpl orderPresenter;
    /**
     * Created with the fragment instance and bound to the Looper of the constructing thread; the
     * runnables posted to it run there.
     */
    private RefundHandler handler = new RefundHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.order_visitor_refundment_fragment_layout;
    }

    @Override
    protected void initView() {
        // Both callbacks of the first query below dismiss this dialog.
        ProgressDialogHelper.showProgressDialog(getActivity(), ProgressDialogHelper.ProgressDialogStyle.IosType, "加载中......", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        context = getContext();
        orderList = new ArrayList<>();
        orderPresenter = new OrderPresenterImpl();
        initParams = new JSONObject();
        // Declares that adapter changes do not change the RecyclerView's own size, letting it skip
        // a full relayout when rows change.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new OrderFormallAdapter(context, orderList);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Unlike a failed request, a JSONException here is only printed and the body is sent
        // without the missing field.
        try {
            initParams.put("userKid", LoginManager.INSTANCE.getUserInfo().getKid());
            initParams.put("pageNumber", 1);
            initParams.put("pageSize", 10);
            initParams.put("orderStatu", 80);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // First query for page 1 with 10 rows; success replaces the adapter rows, and an error
        // only dismisses the dialog, leaving the list empty.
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
    }

    @Override
    public void onItemClick(View view, OrderFormallAdapter.OrderClickTarget target, int position) {
        switch (view.getId()) {
            // The first row button has no action in this list.
            case R.id.orderform_btn01:
                break;
            case R.id.orderform_btn02:
                // The second button and every other clicked view start the same details screen
                // with identity 0, refund status, order id, line id and refund id, so the receiver
                // reads these five keys in both cases.
                Intent intent = new Intent(context, OrderConfirmDetailsActivity.class);
                intent.putExtra("order_order_identity", 0);//用于识别跳转来源
                intent.putExtra("refundStatu", adapter.getAdapterData().get(position).getRefundStatu());
                intent.putExtra("order_order_kid", adapter.getAdapterData().get(position).getOrderKid());
                intent.putExtra("order_line_kid", adapter.getAdapterData().get(position).getLineKid());
                intent.putExtra("order_refund_kid", adapter.getAdapterData().get(position).getRefundKid());
                context.startActivity(intent);
                break;
            default:
                Intent intentt = new Intent(context, OrderConfirmDetailsActivity.class);
                intentt.putExtra("order_order_identity", 0);//用于识别跳转来源
                intentt.putExtra("refundStatu", adapter.getAdapterData().get(position).getRefundStatu());
                intentt.putExtra("order_order_kid", adapter.getAdapterData().get(position).getOrderKid());
                intentt.putExtra("order_line_kid", adapter.getAdapterData().get(position).getLineKid());
                intentt.putExtra("order_refund_kid", adapter.getAdapterData().get(position).getRefundKid());
                context.startActivity(intentt);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listeners are set again on each resume, replacing any set before.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshParams = new JSONObject();
                try {
                    refreshParams.put("userKid", LoginManager.INSTANCE.getUserInfo().getKid());
                    refreshParams.put("orderStatu", 80);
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
                // refreshParams is filled before posting, because refreshTask reads it only when
                // the handler runs the task.
                handler.post(refreshTask);
            }
        });
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMoreParams = new JSONObject();
                try {
                    loadMoreParams.put("userKid", LoginManager.INSTANCE.getUserInfo().getKid());
                    loadMoreParams.put("orderStatu", 80);
                    // Asks for the page after the last one appended; with pageNumber 1 this is
                    // page 2.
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
     * Static nested class with only a weak link to the fragment, so pending messages do not keep
     * the fragment reachable.
     */
    private static class RefundHandler extends Handler {
        private WeakReference<OrderRefundmentFragment> fragmentRef;

        public RefundHandler(OrderRefundmentFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            OrderRefundmentFragment fragment = fragmentRef.get();
            // Once the fragment is collected, queued messages are dropped.
            if (null == fragment) {
                return;
            }
            switch (msg.what) {
                case 1:
                    break;
            }
        }
    }

    /**
     * run() calls toString() on refreshParams, so it must run only after the refresh listener has
     * filled it.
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
                            // Reset to 1 before the new first page replaces the rows, so paging
                            // restarts from page 2.
                            pageNumber = 1;
                            // Ends the refresh animation with no delay and marks it successful.
                            mSmartRefreshLayout.finishRefresh(0, true);
                            adapter.setMlist(mData.getMlist());
                            ProgressDialogHelper.dismissProgress();
                        }
                    });
        }
    };
    /**
     * Reads loadMoreParams, so it must run only after the load-more listener has filled it.
     */
    Runnable loadMoreTask = new Runnable() {
        @Override
        public void run() {
            orderPresenter.loadOrderFormListRequest("https://api.travelapp.example/order/tourist/queryOrderList",
                    loadMoreParams.toString(), new BeanCallback<DataOrderAllBean>() {

                        @Override
                        public void onError(String error) {
                            // A failed load-more keeps pageNumber, so the next pull asks for the
                            // same page again.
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
                            // An empty or null reply still ends loading without moving pageNumber;
                            // for example, pageNumber 2 and an empty page 3 means the next pull
                            // asks for page 3 once more.
                            mSmartRefreshLayout.finishLoadmore();
                            ProgressDialogHelper.dismissProgress();
                        }
                    });
        }
    };
}
