/*
 * Shows one guide's orders with order status 60 in a vertical list that can only be viewed.
 * Tapping a row, or its second button, opens the details screen, and the first button does
 * nothing. initView builds the list and makes the first request. onResume installs pull-to-refresh
 * and pull-up load-more listeners, which build a JSON body, show a progress dialog and post a
 * Runnable to the fragment's Handler, and that Runnable calls the presenter. The callbacks replace
 * or extend the adapter's rows and keep pageNumber in step. A failed first load is shown as a
 * toast through the Handler.
 */
package com.bravoza.lvtu.ui.orderform.fragment.guide;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bravoza.app.R;
import com.bravoza.lvtu.base.BaseFragment;
import com.bravoza.lvtu.ui.orderform.presenter2.OrderPresenterImpl;
import com.bravoza.lvtu.ui.homepage.bean.BeanCallback;
import com.bravoza.lvtu.ui.orderform.activity.OrderConfirmDetailsActivity;
import com.bravoza.lvtu.ui.orderform.adapter.OrderFormGuideAllAdapter;
import com.bravoza.lvtu.ui.orderform.bean.DataOrderAllBean;
import com.bravoza.lvtu.ui.orderform.bean.OrderFromUserBean;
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
 * 代表完成的订单
 */
public class OrderGuideFinishedFragment extends BaseFragment
        implements OrderFormGuideAllAdapter.OrderGuideItemClickListener {

    /**
     * Set in initView and used for the adapter, the toasts and the intents, so it is null before
     * then.
     */
    private Context context;
    /**
     * Refresh and load-more bodies are rebuilt on each gesture before their task is posted, so the
     * task always sees the body for that gesture.
     */
    private JSONObject initParams, refreshParams, loadMoreParams;

    private List<OrderFromUserBean> orders;
    private OrderFormGuideAllAdapter adapter;
    private OrderPresenterImpl presenter;

    /**
     * The last page loaded. A successful refresh resets it to 1, and a load-more reply with rows
     * adds one to it.
     */
    private int pageNumber = 1;

    /**
     * Tied to the looper of the thread that creates the fragment. It shows error toasts and runs
     * the posted refresh and load-more tasks.
     */
    private FinishedHandler handler = new FinishedHandler(this);

    @BindView(R.id.order_guide_finished_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.order_guide_finished_refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * A weak reference lets the fragment be collected while messages are still queued, and such
     * messages are then ignored. Only what 1 does anything: it toasts the Bundle's "msg" string.
     */
    private static class FinishedHandler extends Handler {
        private WeakReference<OrderGuideFinishedFragment> fragmentRef;

        public FinishedHandler(OrderGuideFinishedFragment fragment) {
            super();
            fragmentRef = new WeakReference<OrderGuideFinishedFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            OrderGuideFinishedFragment fragment = fragmentRef.get();
            if (fragment != null) {
                switch (msg.what) {
                    case 0:

                        break;
                    case 1:
                        Toast.makeText(fragment.context,
                                msg.getData().getString("msg"), Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        }
    }

    /**
     * The progress dialog is shown first and closed by whichever request callback runs. The first
     * request sends the logged-in guide's kid with status 60. On success the adapter's rows are
     * replaced, and on failure the error goes to the handler as a toast.
     */
    @Override
    protected void initView() {
        ProgressDialogHelper.showProgressDialog(
                getActivity(), ProgressDialogHelper.ProgressDialogStyle.IosType, "加载中......",
                false, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {

                    }
                });
        context = getContext();
        orders = new ArrayList<>();
        presenter = new OrderPresenterImpl();

        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new OrderFormGuideAllAdapter(orders, context);
        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);

        initParams = new JSONObject();
        try{
            initParams.put("guideKid", LoginManager.INSTANCE.getUserInfo().getKid());
            initParams.put("orderStatu", 60);
        }catch (JSONException e){
            e.printStackTrace();
        }
        presenter.loadOrderFormListRequest("https://api.travelapp.example/order/guide/queryGuideAcceptOrder",
                initParams.toString(), new BeanCallback<DataOrderAllBean>() {
                    @Override
                    public void onSuccess(DataOrderAllBean o) {
                        if (o.getPageNumber() == 0){
                            ProgressDialogHelper.dismissProgress();
                        }
                        adapter.setMlist(o.getMlist());
                        ProgressDialogHelper.dismissProgress();
                    }

                    @Override
                    public void onError(String msg) {
                        ProgressDialogHelper.dismissProgress();
                        // obtainMessage(1) takes a pooled Message with what 1 and this handler as
                        // its target. getData() creates an empty Bundle when none is set, so the
                        // put below has somewhere to go.
                        Message message = handler.obtainMessage(1);
                        message.getData().putString("msg", msg);
                        handler.sendMessage(message);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Both the second button and any view that is not a button open the details screen with
     * identity 1 and the row's order kid. The first button is matched so that it skips that
     * branch.
     */
    @Override
    public void onItemClick(View view, OrderFormGuideAllAdapter.OrderGuideClickTarget target, int position) {
        switch (view.getId()) {
            case R.id.orderform_guide_btn01:
                break;
            case R.id.orderform_guide_btn02:
                Intent intent = new Intent(context, OrderConfirmDetailsActivity.class);
                intent.putExtra("order_order_identity", 1);
                intent.putExtra("order_order_kid", adapter.getAdapterData().get(position).getOrderKid());
                context.startActivity(intent);
                break;
            default:
                // The switch cases share one scope, so this reuses the intent variable declared in
                // the case above and assigns it a new Intent.
                intent = new Intent(context, OrderConfirmDetailsActivity.class);
                intent.putExtra("order_order_identity", 1);
                intent.putExtra("order_order_kid", adapter.getAdapterData().get(position).getOrderKid());
                context.startActivity(intent);
                break;
        }
    }

    /**
     * Posted by onRefresh after refreshParams has been built for page 1. On success pageNumber
     * goes back to 1 and the list is replaced. On error the list is kept and the refresh is ended
     * as failed.
     */
    Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            presenter.loadOrderFormListRequest("https://api.travelapp.example/order/guide/queryGuideAcceptOrder", refreshParams.toString(),
                    new BeanCallback<DataOrderAllBean>() {
                        @Override
                        public void onSuccess(DataOrderAllBean o) {
                            if (o.getPageNumber() == 0) {
                                ProgressDialogHelper.dismissProgress();
                            }
                            pageNumber = 1;
                            // No delay, and the refresh is marked successful. The error path
                            // passes false.
                            mSmartRefreshLayout.finishRefresh(0, true);
                            adapter.setMlist(o.getMlist());
                            ProgressDialogHelper.dismissProgress();
                        }

                        @Override
                        public void onError(String msg) {
                            mSmartRefreshLayout.finishRefresh(0, false);
                            ProgressDialogHelper.dismissProgress();
                        }
                    });
        }

    };

    /**
     * Posted by onLoadmore after loadMoreParams has been built for page pageNumber + 1.
     */
    Runnable loadMoreTask = new Runnable() {
        @Override
        public void run() {
            presenter.loadOrderFormListRequest("https://api.travelapp.example/order/guide/queryGuideAcceptOrder", loadMoreParams.toString(),
                    new BeanCallback<DataOrderAllBean>() {
                        @Override
                        public void onSuccess(DataOrderAllBean o) {
                            // The reply is the page after pageNumber: its rows are appended, and the counter
                            // moves to it when it holds any.
                            if (o.getMlist() != null && !o.getMlist().isEmpty()) {
                                pageNumber++;
                                adapter.getAdapterData().addAll(o.getMlist());
                                adapter.setMlist(adapter.getAdapterData());
                            }
                            // The load-more footer is closed even when the page came back empty.
                            mSmartRefreshLayout.finishLoadmore();
                            ProgressDialogHelper.dismissProgress();
                        }

                        @Override
                        public void onError(String msg) {
                            // pageNumber does not move on failure, so the next pull-up repeats the
                            // same page.
                            mSmartRefreshLayout.finishLoadmore(0, false);
                            ProgressDialogHelper.dismissProgress();
                        }
                    });
        }
    };

    @Override
    public void onResume() {
        super.onResume();

        // Each listener only builds its body and opens the dialog, then hands the request to the
        // handler through post.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshParams = new JSONObject();
                try {
                    refreshParams.put("guideKid", LoginManager.INSTANCE.getUserInfo().getKid());
                    refreshParams.put("orderStatu", 60);
                    // A refresh always asks for page 1.
                    refreshParams.put("pageNumber", 1);
                    refreshParams.put("pageSize", 10);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                ProgressDialogHelper.showProgressDialog(
                        getActivity(), ProgressDialogHelper.ProgressDialogStyle.IosType, "加载中......",
                        false, new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialogInterface) {

                            }
                        });

                handler.post(refreshTask);
            }
        });

        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                loadMoreParams = new JSONObject();
                try {
                    loadMoreParams.put("guideKid", LoginManager.INSTANCE.getUserInfo().getKid());
                    loadMoreParams.put("orderStatu", 60);
                    // Example: with pageNumber 3 this asks for page 4. A reply with rows moves the
                    // counter to 4, and an empty one leaves it at 3.
                    loadMoreParams.put("pageNumber", pageNumber + 1);
                    loadMoreParams.put("pageSize", 10);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                ProgressDialogHelper.showProgressDialog(
                        getActivity(), ProgressDialogHelper.ProgressDialogStyle.IosType, "加载中......",
                        false, new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialogInterface) {

                            }
                        });

                handler.post(loadMoreTask);
            }
        });
    }

    /**
     * Turns off bounce and automatic load-more, and blocks list touches during a refresh or load,
     * so paging happens only through an explicit pull-up.
     */
    @Override
    public void onStart() {
        super.onStart();
        mSmartRefreshLayout.setEnableOverScrollBounce(false);
        mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        mSmartRefreshLayout.setDisableContentWhenLoading(true);
        mSmartRefreshLayout.setEnableAutoLoadmore(false);
    }

    /**
     * Supplies the views bound to mRecyclerView and mSmartRefreshLayout.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.order_guide_finished_fragment_layout;
    }
}
