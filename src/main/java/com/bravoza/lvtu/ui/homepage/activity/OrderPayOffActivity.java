/*
 * Shows a route order's number and amount and lets the user pay with WeChat Pay or Alipay. onStart
 * builds the two-row payment list and the presenter, and onResume reads the order extras, resets
 * the request JSON and wires row clicks, so the list and adapter must exist before that listener
 * runs. Row clicks keep wxSelected and zfbSelected mutually exclusive, and the pay button sends
 * one server request for the chosen channel. A WeChat reply is turned into a PayReq for the WeChat
 * app, while an Alipay reply is paid on a worker thread through payRunnable.
 */
package com.bravoza.lvtu.ui.homepage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alipay.sdk.app.PayTask;
import com.bravoza.app.R;
import com.bravoza.lvtu.ui.homepage.adapter.MyPayoffAdapter;
import com.bravoza.lvtu.ui.homepage.bean.ApplyAppPay;
import com.bravoza.lvtu.ui.homepage.bean.BeanCallback;
import com.bravoza.lvtu.ui.homepage.bean.PayOffBean;
import com.bravoza.lvtu.ui.presenter.impl.OrderPayPresenterImpl;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 线路订单页（支付）
 */

public class OrderPayOffActivity extends AppCompatActivity implements View.OnClickListener {

    //微信支付
    private IWXAPI wxApi;
    private Button payButton;
    private ImageButton backButton;
    //订单编号
    private String orderId;
    //线路名称
    private String goodsName;
    //总金额
    private double totalMoney;
    //订单编号
    private TextView orderNumberText;
    private TextView moneyText;
    private TextView orderNumView;

    private ListView payListView;
    /**
     * Row 0 is always WeChat and row 1 is always Alipay; the click listener relies on this order.
     */
    private List<PayOffBean> payItems;
    private MyPayoffAdapter adapter;

    private OrderPayPresenterImpl presenter;
    private JSONObject wxParams;
    private JSONObject zfbParams;
    /**
     * Starts as WeChat with Alipay off, and the row listener only ever sets one of the two flags
     * to true.
     */
    private boolean wxSelected=true;
    private boolean zfbSelected=false;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.guide_submit_pay_btn:
                if (wxSelected) {
                    try {
                        // Each click puts the same keys again, so they overwrite the earlier
                        // values instead of adding duplicates.
                        wxParams.put("txnAmt", totalMoney);
                        wxParams.put("goodsName", goodsName);
                        wxParams.put("orderId", orderId);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The order fields go to the server as a JSON string, and the reply is parsed
                    // into ApplyAppPay with the signed fields WeChat needs.
                    presenter.loadOrderPayWxPresenter("https://api.travelapp.example/pay/wxpay/applyAppPay", wxParams.toString(), new BeanCallback<ApplyAppPay>() {
                        @Override
                        public void onSuccess(ApplyAppPay data) {
                            // Copies the server's signed prepay fields one to one into the
                            // request, so the sign still matches those values.
                            PayReq req = new PayReq();
                            req.appId = data.getAppid();
                            req.partnerId = data.getPartnerid();
                            req.prepayId = data.getPrepayid();
                            req.nonceStr = data.getNoncestr();
                            req.timeStamp = data.getTimestamp();
                            req.packageValue = data.getPackagestr();
                            req.sign = data.getSign();
                            // Hands the signed request to the WeChat app through the API created
                            // in onCreate.
                            wxApi.sendReq(req);
                        }

                        @Override
                        public void onError(String error) {

                        }
                    });
                }
                // A separate if rather than an else, but the exclusive flags mean at most one
                // branch runs per click.
                if (zfbSelected) {
                    try {
                        zfbParams.put("body", "线路购买");
                        zfbParams.put("subject", goodsName);
                        zfbParams.put("orderId", orderId);
                        // The amount is stored as a JSON number, so 25.5 is sent as 25.5 rather
                        // than as a string.
                        zfbParams.put("totalAmount", totalMoney);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Log.e("pay_debug", "debug=========jsonObject_zfb==" + zfbParams.toString());
                    // A success reply is the order-info string that the Alipay SDK takes as is.
                    presenter.loadOrderPayZfbPresenter("https://api.travelapp.example/pay/alipay/applyAppPay", zfbParams.toString(), new BeanCallback<String>() {

                        @Override
                        public void onError(String error) {
                            // Failures go through the handler as what 1, with the error text in
                            // obj.
                            Message closeMsg = new Message();
                            closeMsg.what = 1;
                            closeMsg.obj = error;
                            handler.sendMessage(closeMsg);
                        }

                        @Override
                        public void onSuccess(String data) {
                            // Stored before the thread starts, so payRunnable reads the value from
                            // this reply.
                            payOrderInfo = data;
                            // PayTask.pay blocks while the Alipay flow runs, so it is started off
                            // the main thread.
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        }
                    });

                }
                break;
            case R.id.order_confim_back_button:
                // Opens the confirm page and finishes this one, so Back does not return to the
                // payment page.
                Intent intent=new Intent(this,OrderConfirmActivity.class);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //无title
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pay_off_layout);

        //微信支付
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        payButton=findViewById(R.id.guide_submit_pay_btn);
        backButton=findViewById(R.id.order_confim_back_button);
        orderNumberText=findViewById(R.id.pay_off_order_number_text);
        moneyText=findViewById(R.id.pay_off_guide_money_num);
        orderNumView=findViewById(R.id.pay_off_guide_order_num3);
        payListView=findViewById(R.id.pay_off_listview);
        payButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // New JSON objects on every resume, so values from an earlier visit do not carry over.
        wxParams = new JSONObject();
        zfbParams = new JSONObject();
        String createTime = getIntent().getStringExtra("orderconfim_createTime");
        // Defaults to 0.0 when the extra is missing, and the price then shows as "￥0.0".
        totalMoney = getIntent().getDoubleExtra("orderconfim_totalMoney", 0.00);
        orderId = getIntent().getStringExtra("orderconfim_orderkid");
        goodsName = getIntent().getStringExtra("orderconfim_lietitle");
        orderNumberText.setText(orderId);
        // String concatenation of a double shows 25 as "￥25.0".
        moneyText.setText("￥"+totalMoney);
        orderNumView.setText("￥"+totalMoney);

        payListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Sets the flags and both rows' select state together, then redraws, so the list
                // and the submitted channel match.
                if(position==0){
                    zfbSelected=false;
                    wxSelected=true;
                    payItems.get(0).setSelect(true);
                    payItems.get(1).setSelect(false);
                    adapter.notifyDataSetChanged();
                }else if(position==1){
                    zfbSelected=true;
                    wxSelected=false;
                    payItems.get(0).setSelect(false);
                    payItems.get(1).setSelect(true);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Created here, before onResume and any click, so onClick always has a presenter.
        presenter = new OrderPayPresenterImpl();


        // The list is rebuilt each time the page becomes visible, with the current choice drawn as selected.
        payItems=new ArrayList<>();

        PayOffBean payOffBean=new PayOffBean();
        payOffBean.setmIcon(R.mipmap.order_weixin);
        payOffBean.setString("微信支付");
        // The row state comes from the flags, so a choice made before the page was hidden is drawn
        // again when it returns.
        payOffBean.setSelect(wxSelected);
        payItems.add(payOffBean);

        PayOffBean payOffBean2=new PayOffBean();
        payOffBean2.setmIcon(R.mipmap.order_zhifubao);
        payOffBean2.setString("支付宝支付");
        payOffBean2.setSelect(zfbSelected);
        payItems.add(payOffBean2);

        // A new adapter over the new list, which the onResume click listener then updates.
        adapter=new MyPayoffAdapter(this, payItems);
        payListView.setAdapter(adapter);
    }
    /**
     * Made while the activity is built on the main thread, so messages are handled on the main
     * thread.
     */
    private PayHandler handler=new PayHandler(this);

    /**
     * Static, with only a weak reference, so queued messages do not keep a destroyed activity
     * alive.
     */
    private static class PayHandler extends Handler {
        private WeakReference<OrderPayOffActivity> activityRef;

        public PayHandler(OrderPayOffActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Null once the activity has been collected, and the message is then dropped.
            OrderPayOffActivity activity = activityRef.get();
            if (activity != null) {
                switch (msg.what) {
                    case 0:
                        break;
                    case 1:
                        break;
                }
            }
        }
    }

    Runnable payRunnable = new Runnable() {
        @Override
        public void run() {
            // Built with the activity so the Alipay SDK can start its payment screen from it.
            PayTask alipay = new PayTask(OrderPayOffActivity.this);
            // The second argument asks the SDK to show its loading view while payment runs.
            alipay.pay(payOrderInfo, true);
        }
    };
    /**
     * Written on the main thread in the Alipay success callback and read by the worker thread in
     * payRunnable.
     */
    private String payOrderInfo;
}
