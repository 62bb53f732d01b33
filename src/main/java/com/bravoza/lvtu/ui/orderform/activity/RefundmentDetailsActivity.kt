/*
 * Shows the details of one refund. onStart reads the refund, line, order and guide keys from the
 * launching intent and creates the request body and presenter. Each onResume then asks the
 * presenter for the refund details and fills the views from the result. init opens a loading
 * dialog, and both the success and the error path of that request close it. Clicks open a chat or
 * the dialer for the guide, the line's detail page, a new refund application, or a confirm dialog
 * that deletes the refund, and messages reach the user as toasts through a handler.
 */
package com.bravoza.lvtu.ui.orderform.activity

import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bravoza.app.R
import com.bravoza.lvtu.base.MyBaseActivity
import com.bravoza.lvtu.ui.homepage.activity.XiangQing2Activity
import com.bravoza.lvtu.ui.homepage.bean.BeanCallback
import com.bravoza.lvtu.ui.message.activity.ChatActivity
import com.bravoza.lvtu.ui.orderform.bean.RefundDetails
import com.bravoza.lvtu.ui.orderform.presenter.impl.OrderFormPresenterImpl

import ui.resource.ProgressDialogHelper

import java.lang.ref.WeakReference

import org.json.JSONException
import org.json.JSONObject

class RefundmentDetailsActivity : MyBaseActivity(), View.OnClickListener {

    private val mContext: RefundmentDetailsActivity = this
    /**
     * Built while the activity is constructed, so the no-argument Handler binds to the looper of
     * the thread that creates the activity, and messages sent from the callbacks are handled
     * there.
     */
    private val myHandler: MyHandler = MyHandler(this) //使用弱引用解决内存泄漏
    private lateinit var refundImageView: ImageView //图片
    private lateinit var titleText: TextView //标题
    private lateinit var moneyText: TextView //产品价格
    private lateinit var orderTimeText: TextView //预定时间
    private lateinit var amountText: TextView //退款金额
    private lateinit var reasonText: TextView //退款原因
    private lateinit var applyTimeText: TextView //申请时间
    private lateinit var numberText: TextView //单号
    private lateinit var status1Button: Button //申请退款按钮
    private lateinit var status2Button: Button //删除按钮
    private lateinit var contactGuideLayout: LinearLayout //联系向导
    private lateinit var communicateLayout: LinearLayout //电话联系向导
    private lateinit var detailsLayout: RelativeLayout //产品详情
    private lateinit var orderFormPresenter: OrderFormPresenterImpl
    /**
     * Body of the details query. It is rebuilt in each onStart and holds only refundKid and
     * lineKid.
     */
    private lateinit var jsonObject: JSONObject
    /**
     * Taken from the "order_refund_kid" extra and used both in the query body and in the delete
     * URL.
     */
    private var refundKid: String? = null
    private var lineKid: String? = null
    private var guideKid: String? = null //向导kid
    private var guidePhone: String? = null //向导phone
    private var orderKid: String? = null //订单kid
    /**
     * Reset to an empty RefundDetails in onStart and replaced by each successful fetch.
     */
    private lateinit var refundDetails: RefundDetails //退款详情

    override fun getLayoutId(): Int {
        return R.layout.refundment_detailds_layout
    }

    override fun setMyTitle(): String {
        return "退款详情"
    }

    /**
     * Holds the activity weakly, so queued messages do not keep a finished activity in memory.
     */
    private class MyHandler(activity: RefundmentDetailsActivity) : Handler() {
        private val activityRef: WeakReference<RefundmentDetailsActivity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Null once the activity has been collected, and then the message is dropped.
            val activity = activityRef.get()
            if (activity != null) {
                // Code 1 shows the bundle's "msg" string as a short toast. Code 0 and any other
                // code do nothing.
                when (msg.what) {
                    0 -> {
                    }
                    1 -> Toast.makeText(
                        activity.mContext,
                        msg.data.getString("msg"),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }
    }

    override fun init() {
        ProgressDialogHelper.showProgressDialog(
            this,
            ProgressDialogHelper.ProgressDialogStyle.IosType, "加载中......", false
        ) { dialog -> onDialogDismiss(dialog) }
        initViews()
    }

    /**
     * Binds every view used later and registers this activity as click listener for five of them.
     * onClick tells them apart by view id.
     */
    private fun initViews() {
        refundImageView = findViewById(R.id.order_confim_refundment_detailds_imageview)
        titleText = findViewById(R.id.order_refundment_detailds_text)
        moneyText = findViewById(R.id.order_refundment_detailds_money_num1)
        orderTimeText = findViewById(R.id.refundment_detailds_order_time)
        amountText = findViewById(R.id.refundment_detailds_amount_text)
        reasonText = findViewById(R.id.order_refundment_details_reason_text)
        applyTimeText = findViewById(R.id.order_refundment_details_time_text)
        numberText = findViewById(R.id.order_refundment_details_number_txt)
        contactGuideLayout = findViewById(R.id.refundment_details_contects_guide_linearlayout)
        communicateLayout = findViewById(R.id.refundment_details_communicate_linearlayout)
        detailsLayout = findViewById(R.id.refundment_details_relativelayout)
        status1Button = findViewById(R.id.refundment_detailds_status1)
        status2Button = findViewById(R.id.refundment_detailds_status2)
        // 监听点击事件
        contactGuideLayout.setOnClickListener(this)
        communicateLayout.setOnClickListener(this)
        detailsLayout.setOnClickListener(this)
        status1Button.setOnClickListener(this)
        status2Button.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.refundment_details_contects_guide_linearlayout -> {
                //联系向导

                val intent = Intent(this, ChatActivity::class.java)
                intent.putExtra("chatType", 1)
                // Null when the launching intent had no "order_guide_kid" extra.
                intent.putExtra("userId", guideKid)
                startActivity(intent)
            }
            // Does nothing when no guide phone was passed in.
            R.id.refundment_details_communicate_linearlayout -> {
                //电话联系向导
                callPhone(guidePhone)
            }
            R.id.refundment_details_relativelayout -> {
                //预览
                val intent = Intent(mContext, XiangQing2Activity::class.java)
                intent.putExtra("lineKid", lineKid)
                mContext.startActivity(intent)
            }
            // Finishes this screen after starting the application screen, so pressing back from
            // there does not return here.
            R.id.refundment_detailds_status1 -> {
                //申请退款
                val intent = Intent(this, ApplicationRefund2Activity::class.java)
                intent.putExtra("order_order_kid", orderKid)
                startActivity(intent)
                finish()
            }
            R.id.refundment_detailds_status2 -> {
                //  删除退款
                ProgressDialogHelper.showConfirmDialog(
                    this,
                    mContext.resources.getString(R.string.refundment_details_cancel)
                ) { cancel, confirm -> deleteRefund(this, cancel, confirm) }
            }
        }


    }

    /**
     * 删除退款
     */
    private fun deleteRefund(context: RefundmentDetailsActivity, cancel: Boolean, confirm: Boolean) {

        // The request is sent only when the dialog was not cancelled. The confirm flag is not
        // read.
        if (!cancel) {
            // The !! throws NullPointerException when onStart found no "order_refund_kid" extra.
            orderFormPresenter.loadDeleteOrderFormOperatePresenter(
                "http://api.tourism.example/order/refund/deleteRefund?refundKid=" + refundKid!!,
                object :
                    BeanCallback<Any>() {
                    override fun onError(msg: String) {
                        val message = Message()
                        message.what = 1
                        val bundle = Bundle()
                        bundle.putString("msg", msg)
                        message.data = bundle
                        // Goes through the passed activity's handler, so the message is shown on
                        // the handler's looper.
                        context.myHandler.sendMessage(message)
                    }

                    override fun onSuccess(bean: Any) {
                        val message = Message()
                        message.what = 1
                        val bundle = Bundle()
                        bundle.putString("msg", "撤销成功")
                        message.data = bundle
                        context.myHandler.sendMessage(message)
                        // Closes the details screen as soon as the deletion succeeds, right after
                        // queuing the toast.
                        context.finish()
                    }
                })
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    private fun onDialogDismiss(dialog: DialogInterface) {

    }


    /**
     * 拨打电话
     * @param number
     */
    private fun callPhone(number: String?) {

        // A missing number leaves the screen unchanged.
        if (number == null) {
            return
        }
        val uri: Uri = Uri.parse("tel:" + number)
        // ACTION_DIAL only opens the dialer with the number filled in. The user still places the
        // call.
        val intent = Intent(Intent.ACTION_DIAL, uri)
        startActivity(intent)
    }


    /**
     * Runs every time the screen returns to the foreground, so the details are fetched again each
     * time. It relies on onStart, which Android calls before onResume, having set jsonObject and
     * orderFormPresenter.
     */
    override fun onResume() {
        super.onResume()

        orderFormPresenter.loadRefundmentDetailsPresenter(
            "http://api.tourism.example/order/refund/queryRefundDetails",
            jsonObject.toString(),
            object : BeanCallback<RefundDetails>() {
                override fun onSuccess(bean: RefundDetails) {

                    refundDetails = bean
                    // The image is loaded only when at least one picture URL exists, and only the
                    // first one is used. An empty list leaves the image view as it is.
                    if (bean.pirUrlsList.size > 0) {
                        val requestBuilder: RequestBuilder<Drawable> = Glide.with(mContext)
                            .load(bean.pirUrlsList[0].pirurl)
                        requestBuilder.into(refundImageView)
                    }

                    titleText.text = bean.lineTitle //标题
                    // The price is whatever tripPrice.toString() returns, with ￥ put in front of
                    // it.
                    moneyText.text = "￥${bean.tripPrice.toString()}" //产品价格
                    // With travelDays 3 this reads as the travel date, a space, then "3天".
                    orderTimeText.text =
                        bean.travelDate + " " + bean.travelDays + "天" //预定时间
                    amountText.text = bean.refundMoney.toString() //退款金额
                    reasonText.text = bean.refundReason //退款原因
                    applyTimeText.text = bean.applyTime//申请时间
                    numberText.text = bean.refundKid  //单号
                    // Closes the loading dialog opened in init once the views are filled.
                    ProgressDialogHelper.dismissProgress()

                }

                override fun onError(msg: String) {
                    // Also closes the loading dialog on failure, then shows the error text as a
                    // toast through the handler.
                    ProgressDialogHelper.dismissProgress()
                    val message = Message()
                    message.what = 1
                    val bundle = Bundle()
                    bundle.putString("msg", msg)
                    message.data = bundle
                    myHandler.sendMessage(message)
                }

            })
    }

    /**
     * Runs on every start. It re-reads the extras and replaces the presenter, the request body and
     * the details with fresh objects before onResume uses them.
     */
    override fun onStart() {
        super.onStart()
        refundKid = intent.getStringExtra("order_refund_kid")
        lineKid = intent.getStringExtra("order_line_kid")
        orderKid = intent.getStringExtra("order_order_kid")
        guideKid = intent.getStringExtra("order_guide_kid")
        guidePhone = intent.getStringExtra("order_guide_phone")
        refundDetails = RefundDetails()
        jsonObject = JSONObject()
        orderFormPresenter = OrderFormPresenterImpl()

        // With org.json, putting a null value removes the key, so a missing extra leaves that key
        // out of the body. A JSONException is only printed, and the request is still sent.
        try {
            jsonObject.put("refundKid", refundKid)
            jsonObject.put("lineKid", lineKid)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


}
