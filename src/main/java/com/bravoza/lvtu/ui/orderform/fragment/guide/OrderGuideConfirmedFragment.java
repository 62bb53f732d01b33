/*
 * Shows one guide's orders with order status 40 in a vertical list, lets the guide refuse or
 * accept each order, and opens a details screen for any other tap on a row. initView builds the
 * list and makes the first request. onResume installs pull-to-refresh and pull-up load-more
 * listeners. Each listener builds a JSON body, shows a progress dialog and posts a Runnable to the
 * fragment's Handler, and that Runnable calls the presenter. The callbacks replace or extend the
 * adapter's data and keep pageNumber in step with the last page loaded. Failures of the first load
 * and of refuse or accept reach the Handler as a message and appear as a toast.
 */
package com.bravoza.lvtu.ui.orderform.fragment.guide;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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

public class OrderGuideConfirmedFragment extends BaseFragment
        implements OrderFormGuideAllAdapter.OrderGuideItemClickListener {

    /**
     * Set in initView. It is used for the layout manager, the adapter, the handler's toasts and
     * the detail-screen intents, so it is null before initView runs.
     */
    private Context context;
    /**
     * Each gesture rebuilds its own body just before posting its task, so refreshTask and
     * loadMoreTask always read the body built for the gesture that started them.
     */
    private JSONObject initParams, refreshParams, loadMoreParams;

    /**
     * This is only the empty list the adapter starts with. Later rows arrive through setMlist, and
     * every edit in this class goes through adapter.getAdapterData().
     */
    private List<OrderFromUserBean> orders;
    private OrderFormGuideAllAdapter adapter;
    private OrderPresenterImpl presenter;

    /**
     * The last page loaded. A successful refresh sets it to 1, and a load-more reply raises it by
     * one only when that reply has rows. Load-more asks for pageNumber + 1.
     */
    private int pageNumber = 1;

    /**
     * Created together with the fragment and tied to the looper of the thread that creates it. It
     * delivers error toasts and also runs refreshTask and loadMoreTask through post.
     */
    private ConfirmedHandler handler = new ConfirmedHandler(this);

    @BindView(R.id.order_guide_confirmed_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.order_guide_confirmed_refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * The handler is static and holds the fragment only weakly, so queued messages do not keep the
     * fragment alive. A message with what 1 must carry its text in the Bundle under "msg". Other
     * codes do nothing.
     */
    private static class ConfirmedHandler extends Handler {
        private WeakReference<OrderGuideConfirmedFragment> fragmentRef;

        public ConfirmedHandler(OrderGuideConfirmedFragment fragment) {
            super();
            fragmentRef = new WeakReference<OrderGuideConfirmedFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Null once the fragment has been collected, in which case the message is dropped.
            OrderGuideConfirmedFragment fragment = fragmentRef.get();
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
     * First load: the progress dialog opens before any setup, and both request callbacks close it.
     * The body holds only the logged-in guide's kid and status 40. A successful reply replaces the
     * adapter's rows. A failure closes the dialog and queues a what 1 message so the error text is
     * shown as a toast.
     */
    @Override
    protected void initView() {
        // The cancel listener is empty, so cancelling the dialog does not stop the request.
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
            // The guide kid is read from the login state at call time, so the request is for
            // whoever is logged in when the view is built.
            initParams.put("guideKid", LoginManager.INSTANCE.getUserInfo().getKid());
            initParams.put("orderStatu", 40);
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
                        // The adapter's whole list is replaced by the rows of this reply.
                        adapter.setMlist(o.getMlist());
                        ProgressDialogHelper.dismissProgress();
                    }

                    @Override
                    public void onError(String msg) {
                        ProgressDialogHelper.dismissProgress();
                        // The error text travels in a Bundle under "msg", the key ConfirmedHandler
                        // reads.
                        Message message1 = new Message();
                        message1.what = 1;
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("msg", msg);
                        message1.setData(bundle1);
                        handler.sendMessage(message1);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Dispatches on the clicked view's id. The two buttons send a refuse or an accept for that
     * row's order, each to its own endpoint with orderKid as a query parameter. A click on any
     * other view opens the details screen.
     */
    @Override
    public void onItemClick(View view, OrderFormGuideAllAdapter.OrderGuideClickTarget target, int position) {
        switch (view.getId()) {
            case R.id.orderform_guide_btn01:
                // The row object is taken before the request, so the callback removes this order
                // itself and not whatever row sits at position when the reply arrives.
                final OrderFromUserBean refused = adapter.getAdapterData().get(position);
                presenter.loadDeleteOrderFormOperatePresenter("https://api.travelapp.example/order/guide/refuseTouristOrder" + "?orderKid=" +
                                adapter.getAdapterData().get(position).getOrderKid(), new BeanCallback() {
                            @Override
                            public void onSuccess(Object o) {
                                // The refused order is removed and the adapter is handed its own
                                // list back.
                                adapter.getAdapterData().remove(refused);
                                adapter.setMlist(adapter.getAdapterData());
                            }

                            @Override
                            public void onError(String msg) {
                                // On failure the row stays in the list and only the toast is
                                // shown.
                                Message message1 = new Message();
                                message1.what = 1;
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("msg", msg);
                                message1.setData(bundle1);
                                handler.sendMessage(message1);
                            }
                        });
                break;
            case R.id.orderform_guide_btn02:
                final OrderFromUserBean accepted = adapter.getAdapterData().get(position);
                presenter.loadDeleteOrderFormOperatePresenter("https://api.travelapp.example/order/guide/acceptTouristOrder"+"?orderKid=" +
                                adapter.getAdapterData().get(position).getOrderKid(), new BeanCallback() {
                            @Override
                            public void onSuccess(Object o) {
                                // The accepted order is no longer waiting for confirmation.
                                adapter.getAdapterData().remove(accepted);
                                adapter.setMlist(adapter.getAdapterData());
                            }

                            @Override
                            public void onError(String msg) {
                                Message message1 = new Message();
                                message1.what = 1;
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("msg", msg);
                                message1.setData(bundle1);
                                handler.sendMessage(message1);
                            }
                        });
                break;
            default:
                // The details screen gets identity 1 and the row's order kid as extras.
                Intent intent = new Intent(context, OrderConfirmDetailsActivity.class);
                intent.putExtra("order_order_identity", 1);
                intent.putExtra("order_order_kid", adapter.getAdapterData().get(position).getOrderKid());
                context.startActivity(intent);
                break;
        }
    }

    /**
     * Runs only after onRefresh has built refreshParams and posted this task. On success the
     * counter goes back to page 1 and the list is replaced. On error the list is left as it was
     * and the refresh is ended as failed.
     */
    Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            presenter.loadOrderFormListRequest("https://api.travelapp.example/order/guide/queryGuideAcceptOrder", refreshParams.toString(),
                    new BeanCallback<DataOrderAllBean>() {
                        @Override
                        public void onSuccess(DataOrderAllBean o) {
                            if (o.getPageNumber() == 0){
                                ProgressDialogHelper.dismissProgress();
                            }
                            pageNumber = 1;
                            // Ends the refresh animation with no delay and marks it successful.
                            // The error path passes false instead.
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
     * Runs only after onLoadmore has built loadMoreParams for page pageNumber + 1 and posted this
     * task.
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
                            // The footer is closed whether or not the reply had rows.
                            mSmartRefreshLayout.finishLoadmore();
                            ProgressDialogHelper.dismissProgress();
                        }

                        @Override
                        public void onError(String msg) {
                            // pageNumber is unchanged on failure, so the next pull-up asks for the
                            // same page again.
                            mSmartRefreshLayout.finishLoadmore(0, false);
                            ProgressDialogHelper.dismissProgress();
                        }
                    });
        }
    };

    /**
     * Listeners are installed here rather than in initView. Both of them post to the handler, so
     * the request starts from that looper after the gesture callback returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshParams = new JSONObject();
                try {
                    refreshParams.put("guideKid", LoginManager.INSTANCE.getUserInfo().getKid());
                    refreshParams.put("orderStatu", 40);
                    // A refresh asks for page 1; the counter is reset to 1 in the success callback.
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

                // refreshParams is assigned above before this post, which is what lets refreshTask
                // read it safely.
                handler.post(refreshTask);
            }
        });

        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                loadMoreParams = new JSONObject();
                try {
                    loadMoreParams.put("guideKid", LoginManager.INSTANCE.getUserInfo().getKid());
                    loadMoreParams.put("orderStatu", 40);
                    // Example: after a refresh pageNumber is 1, so this asks for page 2. A reply
                    // with rows makes it 2, and the next pull-up asks for 3. An empty reply leaves
                    // it at 1, and the next pull-up asks for 2 again.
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
     * Turns off overscroll bounce, blocks touches on the list while a refresh or load is running,
     * and turns off automatic load-more, so more rows load only on a pull-up gesture.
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
     * Layout whose views fill mRecyclerView and mSmartRefreshLayout through the bindings above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.order_guide_confirmed_fragment_layout;
    }
}
