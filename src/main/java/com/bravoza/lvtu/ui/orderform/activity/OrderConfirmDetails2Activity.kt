/*
 * Shows one travel order and the actions the current user may take on it, either as tourist
 * (TYPE_YOUKE) or guide (TYPE_DAOYOU). init reads the order bean and role from the Intent and
 * inflates one of two header layouts. Each onResume calls getData, which fetches the server's
 * details, copies the status into orderBean and fills the contact fields, the two action buttons,
 * their handlers and the status label. The handlers are separate listener classes given this
 * activity, while the public request methods post one order action each and finish on success.
 * orderBean, identification and menuItem are shared by all of these, so init must run before
 * getData and onCreateOptionsMenu before showTouShu can change the menu.
 */
package com.bravoza.lvtu.ui.orderform.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.card.MaterialCardView
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResponseData
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.showToast
import com.bravoza.app.R
import com.bravoza.app.ViewIds
import com.bravoza.lvtu.base.MyWhiteBaseActivity
import com.bravoza.lvtu.ui.find.activity.GeRenXiangQing2Activity
import com.bravoza.lvtu.ui.orderform.bean.Order2Bean
import com.bravoza.lvtu.ui.orderform.bean.OrderDetails2Bean
import com.bravoza.lvtu.utils.LoginManager
import com.bravoza.lvtu.views.DialogFactory
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener

/**
 * 确认订单界面/状态页面
 */
class OrderConfirmDetails2Activity : MyWhiteBaseActivity() {

    /**
     * Order passed under key_object; it is null when the extra is missing or of another type.
     * getData later overwrites its orderStatu and refundStatu with server values, and changePrice
     * overwrites its totalMoney, so other methods always read the latest known state from here.
     */
    var orderBean: Order2Bean.DataBean.EntitiesBean? = null
    /**
     * The initializer is replaced in init by the key_type extra with default 0, which matches
     * neither constant. With 0, getData configures no buttons and no label, deleteOrder sends
     * "10", and the avatar click opens touristKid.
     */
    private var identification = TYPE_YOUKE//1导游状态、2游客状态
    /**
     * Read-only access to the role for code outside this class; identification itself can only be
     * changed here.
     */
    val orderIdentity: Int get() = identification
    /**
     * Set in onCreateOptionsMenu; until then it is null and showTouShu's safe calls leave the menu
     * untouched.
     */
    var menuItem: MenuItem? = null
    override fun seTitle(): String {
        return "订单详情"
    }

    override fun getLayoutId(): Int {
        return R.layout.order_confirm_detail_layout3
    }

    /**
     * Runs before onResume, so orderBean and identification are ready by the time getData first
     * reads them.
     */
    override fun init() {
        orderBean =
            intent.getSerializableExtra(key_object) as? Order2Bean.DataBean.EntitiesBean
        // Missing extra gives 0, not TYPE_YOUKE, because getIntExtra's default replaces the
        // field's initializer.
        identification = intent.getIntExtra(key_type, 0)
        // Without a bean no header is inflated at all, and the later requests send an empty
        // orderKid through orEmpty.
        val bean = orderBean ?: return
        // orderType 10 gets the view_luxiandindan_2 header and any other type gets
        // view_ziyouxingdingdan_2; getData repeats this same test to decide which views it fills,
        // so both places must change together.
        if (bean.orderType == 10) {
            // attachToRoot true adds the header into fl_head, which is why the following
            // findViewById calls on the activity can reach the header's views.
            layoutInflater.inflate(
                R.layout.view_luxiandindan_2,
                findViewById<FrameLayout>(ViewIds.fl_head),
                true
            )
            findViewById<TextView>(ViewIds.order_confim_title).text = orderBean?.orderTitle
            // The amount is interpolated as is, e.g. totalMoney 199.0 shows "￥199.0"; a null value
            // would show the text "null".
            findViewById<TextView>(ViewIds.recomment_money_num1).text =
                "￥${orderBean?.totalMoney}"
            findViewById<TextView>(ViewIds.guide_confim_order_time).text = orderBean?.travelTotalTime
            findViewById<TextView>(ViewIds.tv_start_time).text = "出发时间:${orderBean?.travelDate}"
            findViewById<TextView>(ViewIds.tv_money_all_2).text =
                "￥${orderBean?.totalMoney}"
        } else {
            layoutInflater.inflate(
                R.layout.view_ziyouxingdingdan_2,
                findViewById<FrameLayout>(ViewIds.fl_head),
                true
            )
            findViewById<TextView>(ViewIds.tv_title).text = orderBean?.orderTitle
            findViewById<TextView>(ViewIds.tv_content).text = "出发时间:${orderBean?.travelDate}"
            findViewById<TextView>(ViewIds.tv_money).text = "￥${orderBean?.totalMoney}"
            // Loads the other party's picture cropped to a circle; this header shows no price
            // detail beyond tv_money.
            Glide.with(this)
                .load(orderBean?.userImg)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(findViewById<ImageView>(ViewIds.iv_pic))
            // The profile opened is the other party's, read from orderBean at click time, as in
            // the order lists.
            findViewById<ImageView>(ViewIds.iv_pic).setOnNotDoubleClickListener {
                val intent = Intent(this, GeRenXiangQing2Activity::class.java)
                // Tourist (2) gets guideKid; any other value, including the default 0, gets
                // touristKid.
                intent.putExtra("kid", if (identification == TYPE_YOUKE) orderBean?.guideKid else orderBean?.touristKid)
                startActivity(intent)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The item starts hidden and only showTouShu makes it visible. The theme's action bar
        // builds the menu at start, usually before getData's response, whose showTouShu then
        // shows the tourist's item; a status already known is followed here.
        menuItem = menu?.add(0, 0, 0, "投诉")
        menuItem?.isVisible = false
        if (identification == TYPE_YOUKE) orderBean?.let { showTouShu(it.orderStatu) }
        // Returning true makes the menu displayed even though its only item is hidden.
        return true
    }

    //订单详情
    fun getData() {
        // Fetches the full order by orderKid; since onResume calls it, every return to this screen
        // refetches and rebinds buttons and labels, replacing the listeners set on the previous
        // run.
        val jsonRequest = HttpManager2.getJSONPostRequest()
            .setUrl("/order/tourist/queryOrderDetails")
            .addParameter("orderKid", orderBean?.orderKid.orEmpty())
        jsonRequest.doNetWork(this, object : ResultCallback<OrderDetails2Bean>() {
            @SuppressLint("SetTextI18n")
            override fun resultOK(order: OrderDetails2Bean) {
                val orderDetailBean = order.data
                // The status switches below read orderBean?.orderStatu, not orderDetailBean, so
                // the server's status must be copied in first, and its refundStatu when it sends
                // one. guideComment is not copied and still comes from the bean passed in the Intent.
                orderBean?.orderStatu = orderDetailBean.orderStatu
                // Example: server sends null and the Intent bean had "10", so "10" is kept and
                // still drives the status 80 branches and showTouShu.
                orderBean?.refundStatu = orderDetailBean.refundStatu ?: orderBean?.refundStatu
                findViewById<TextView>(ViewIds.order_confim_name_text).text =
                    orderDetailBean.realname
                findViewById<TextView>(ViewIds.order_phone_text).text =
                    orderDetailBean.orderPhone
                findViewById<TextView>(ViewIds.order_remarks_text).text =
                    orderDetailBean.orderRemarks
                findViewById<TextView>(ViewIds.order_number_text).text =
                    orderDetailBean.shortKid
                findViewById<TextView>(ViewIds.order_create_time_text).text =
                    orderDetailBean.createTime
                // The copy, chat and dial handlers get the server's detail bean, so they work from
                // the freshly fetched data rather than the Intent bean.
                findViewById<TextView>(ViewIds.tv_copy).setOnNotDoubleClickListener(
                    block = CopyShortKidListener(this@OrderConfirmDetails2Activity, orderDetailBean)
                )
                findViewById<MaterialCardView>(ViewIds.contects_guide_linearlayout).setOnNotDoubleClickListener(
                    block = OpenChatListener(this@OrderConfirmDetails2Activity, orderDetailBean)
                )
                findViewById<MaterialCardView>(ViewIds.contects_promptly_linearlayout).setOnNotDoubleClickListener(
                    block = DialPhoneListener(this@OrderConfirmDetails2Activity, orderDetailBean)
                )
                // Only the route header has order_confim_details_imageview, so this is gated by
                // the same orderType test as init.
                if (orderBean?.orderType == 10) {
                    (orderDetailBean.picUrls as? List<*>)?.run {
                        if (size > 0)
                            Glide.with(this@OrderConfirmDetails2Activity)
                                .load((get(0) as? Map<*, *>)?.run {
                                    this["picUrl"] as? String?
                                })
                                .into(
                                    findViewById<ImageView>(
                                        ViewIds.order_confim_details_imageview
                                    )
                                )
                    }
                } else {
                    // As on the avatar, the name shown is the other party's: guideName for a
                    // tourist, touristName otherwise.
                    if (identification == TYPE_YOUKE) {
                        findViewById<TextView>(ViewIds.tv_name).text = orderDetailBean.guideName
                    } else {
                        findViewById<TextView>(ViewIds.tv_name).text =
                            orderDetailBean.touristName
                    }
                    findViewById<TextView>(ViewIds.tv_money_all).text =
                        "￥${orderDetailBean.totalMoney}"
                    findViewById<TextView>(ViewIds.tv_total_time).text =
                        "购买天数：${orderDetailBean.travelTotalTime}"
                }
                val bt1 = findViewById<TextView>(ViewIds.button_status1)
                val bt2 = findViewById<TextView>(ViewIds.button_status2)
                // Both cards are reset to visible on each refresh, so only a branch that hides
                // them leaves them hidden.
                findViewById<MaterialCardView>(ViewIds.contects_guide_linearlayout).visibility = View.VISIBLE
                findViewById<MaterialCardView>(ViewIds.contects_promptly_linearlayout).visibility = View.VISIBLE
                // Tourist branch: the complaint item is updated from the fresh status, and the
                // when below yields the status label while setting up the buttons.
                if (identification == TYPE_YOUKE) {
                    // refundStatu was already copied above, so showTouShu's status 80 check sees
                    // the server value.
                    showTouShu(orderDetailBean.orderStatu)
                    val txt = when (orderBean?.orderStatu) {
                        5 -> {
                            // Contact cards are hidden while the order waits to be grabbed and
                            // are shown again for any other status.
                            findViewById<MaterialCardView>(ViewIds.contects_guide_linearlayout).visibility =
                                View.GONE
                            findViewById<MaterialCardView>(ViewIds.contects_promptly_linearlayout).visibility =
                                View.GONE
                            bt1.text = "取消订单"
                            bt2.text = "编辑"
                            bt1.visibility = View.VISIBLE
                            bt2.visibility = View.VISIBLE
                            bt1.setOnNotDoubleClickListener(
                                block = CancelOrderAltListener(this@OrderConfirmDetails2Activity)
                            )
                            bt2.setOnNotDoubleClickListener(
                                block = OnOrderDetailClick(this@OrderConfirmDetails2Activity)
                            )
                            "待抢单"
                        }
                        10 -> {
                            bt1.text = "取消订单"
                            bt2.text = "付款"
                            bt1.visibility = View.VISIBLE
                            bt2.visibility = View.VISIBLE
                            bt1.setOnNotDoubleClickListener(
                                block = OnCancelOrderClick(this@OrderConfirmDetails2Activity)
                            )
                            bt2.setOnNotDoubleClickListener(
                                block = OpenOrderPayListener(this@OrderConfirmDetails2Activity)
                            )
                            "待付款"
                        }
                        // While payment is in progress the tourist has no actions; both buttons
                        // are hidden.
                        20 -> {
                            bt1.text = "查看详情"
                            bt1.visibility = View.GONE
                            bt2.visibility = View.GONE
                            "付款中"
                        }
                        30 -> {
                            bt1.text = "删除订单"
                            bt2.text = "重新下单"
                            bt1.visibility = View.VISIBLE
                            bt2.visibility = View.VISIBLE
                            bt1.setOnNotDoubleClickListener(
                                block = DeleteOrderListener(this@OrderConfirmDetails2Activity)
                            )
                            bt2.setOnNotDoubleClickListener(
                                block = OpenOrderPayPageListener(this@OrderConfirmDetails2Activity)
                            )
                            "付款失败"
                        }
                        // Only bt2 is used here; bt1 is hidden and keeps its previous text.
                        40 -> {
                            bt2.text = "申请退款"
                            bt1.visibility = View.GONE
                            bt2.visibility = View.VISIBLE
                            bt2.setOnNotDoubleClickListener(
                                block = OpenRefundApplicationListener(this@OrderConfirmDetails2Activity)
                            )
                            "待确认"
                        }
                        50 -> {
                            bt1.text = "申请退款"
                            bt2.text = "确认完成"
                            bt1.visibility = View.VISIBLE
                            bt2.visibility = View.VISIBLE
                            bt1.setOnNotDoubleClickListener(
                                block = OpenRefundApplicationAltListener(this@OrderConfirmDetails2Activity)
                            )
                            bt2.setOnNotDoubleClickListener(
                                block = CompleteOrderListener(this@OrderConfirmDetails2Activity)
                            )
                            "进行中"
                        }
                        60 -> {
                            bt1.text = "删除订单"
                            bt2.text = "评价"
                            bt1.visibility = View.VISIBLE
                            bt2.visibility = View.VISIBLE
                            bt1.setOnNotDoubleClickListener(
                                block = DeleteOrderConfirmListener(this@OrderConfirmDetails2Activity)
                            )
                            bt2.setOnNotDoubleClickListener(
                                block = OpenRouteEvaluateType10Listener(
                                    this@OrderConfirmDetails2Activity
                                )
                            )
                            "已完成"
                        }
                        70 -> {
                            bt1.text = "删除订单"
                            bt2.text = "查看详情"
                            bt1.visibility = View.VISIBLE
                            bt2.visibility = View.GONE
                            bt1.setOnNotDoubleClickListener(
                                block = DeleteOrderAltListener(this@OrderConfirmDetails2Activity)
                            )
                            "已评论"
                        }
                        // Status 80 splits on refundStatu: "10" gives "待退款", anything else, null
                        // included, gives "退款成功"; both show "退款详情" but attach different listener
                        // classes with the detail bean.
                        80 -> {
                            if (orderBean?.refundStatu == "10") {
                                bt1.text = "退款详情"
                                bt1.visibility = View.VISIBLE
                                bt2.visibility = View.GONE
                                bt1.setOnNotDoubleClickListener(
                                    block = OpenRefundDetailListener(
                                        this@OrderConfirmDetails2Activity,
                                        orderDetailBean
                                    )
                                )
                                "待退款"
                            } else {
                                bt1.text = "退款详情"
                                bt1.visibility = View.VISIBLE
                                bt2.visibility = View.GONE
                                bt1.setOnNotDoubleClickListener(
                                    block = OpenRefundDetailAltListener(
                                        this@OrderConfirmDetails2Activity,
                                        orderDetailBean
                                    )
                                )
                                "退款成功"
                            }
                        }
                        else -> {
                            bt1.visibility = View.GONE
                            bt2.visibility = View.GONE
                            ""
                        }
                    }
                    // The label is assigned after the when so each branch only has to return its
                    // text.
                    findViewById<TextView>(ViewIds.tv_status).text = txt
                } else if (identification == TYPE_DAOYOU) {
                    val txt = when (orderBean?.orderStatu) {
                        5 -> {
                            // Compares the order's touristKid with the logged-in user's kid: on a
                            // match this user created the order and gets cancel and edit,
                            // otherwise a grab button. If both values are null they compare equal
                            // and the first set is shown.
                            if (orderBean?.touristKid == LoginManager.userInfo?.kid) {
                                findViewById<MaterialCardView>(ViewIds.contects_guide_linearlayout).visibility =
                                    View.GONE
                                findViewById<MaterialCardView>(ViewIds.contects_promptly_linearlayout).visibility =
                                    View.GONE
                                bt1.text = "取消订单"
                                bt2.text = "编辑"
                                bt1.visibility = View.VISIBLE
                                bt2.visibility = View.VISIBLE
                                bt1.setOnNotDoubleClickListener(
                                    block = CancelOrderListener(this@OrderConfirmDetails2Activity)
                                )
                                bt2.setOnNotDoubleClickListener(
                                    block = OpenXiaDanListener(this@OrderConfirmDetails2Activity)
                                )
                            } else {
                                bt1.visibility = View.GONE
                                bt2.visibility = View.VISIBLE
                                bt2.text = "抢单"
                                bt2.setOnNotDoubleClickListener(
                                    block = DoQiangDanListener(this@OrderConfirmDetails2Activity)
                                )
                            }
                            "待抢单"
                        }
                        // A guide can only change the price before payment; bt2 is hidden.
                        10 -> {
                            bt1.text = "修改价格"
                            bt1.visibility = View.VISIBLE
                            bt2.visibility = View.GONE
                            bt1.setOnNotDoubleClickListener(
                                block = ShowChangePriceDialogListener(this@OrderConfirmDetails2Activity)
                            )
                            "待付款"
                        }
                        40 -> {
                            bt1.text = "拒绝"
                            bt2.text = "接受"
                            bt1.visibility = View.VISIBLE
                            bt2.visibility = View.VISIBLE
                            bt1.setOnNotDoubleClickListener(
                                block = JuJueListener(this@OrderConfirmDetails2Activity)
                            )
                            bt2.setOnNotDoubleClickListener(
                                block = JieShouListener(this@OrderConfirmDetails2Activity)
                            )
                            "待确认"
                        }
                        50 -> {
                            bt1.text = "查看详情"
                            bt1.visibility = View.GONE
                            bt2.visibility = View.GONE
                            "进行中"
                        }
                        60 -> {
                            // guideComment comes from the Intent bean: "10" offers delete and
                            // evaluate, "20" only delete; any other value returns an empty label
                            // and changes neither button, so they keep their earlier visibility
                            // and listeners.
                            if (orderBean?.guideComment == "10") {
                                bt1.text = "删除订单"
                                bt2.text = "评价"
                                bt1.visibility = View.VISIBLE
                                bt2.visibility = View.VISIBLE
                                bt1.setOnNotDoubleClickListener(
                                    block = DeleteOrderSecondListener(this@OrderConfirmDetails2Activity)
                                )
                                bt2.setOnNotDoubleClickListener(
                                    block = OpenRouteEvaluateType20Listener(
                                        this@OrderConfirmDetails2Activity
                                    )
                                )
                                "待评价"
                            } else if (orderBean?.guideComment == "20") {
                                bt1.text = "删除订单"
                                bt1.visibility = View.VISIBLE
                                bt2.visibility = View.GONE
                                bt1.setOnNotDoubleClickListener(
                                    block = DeleteOrderThirdListener(this@OrderConfirmDetails2Activity)
                                )
                                "已评价"
                            } else    ""
                        }
                        70 -> {
                            // Same split as status 60 but with different listener classes for
                            // delete and evaluate.
                            if (orderBean?.guideComment == "10") {
                                bt1.text = "删除订单"
                                bt2.text = "评价"
                                bt1.visibility = View.VISIBLE
                                bt2.visibility = View.VISIBLE
                                bt1.setOnNotDoubleClickListener(
                                    block = OnDeleteOrderClick(this@OrderConfirmDetails2Activity)
                                )
                                bt2.setOnNotDoubleClickListener(
                                    block = OnEvaluateClick(
                                        this@OrderConfirmDetails2Activity
                                    )
                                )
                                "待评价"
                            } else if (orderBean?.guideComment == "20") {
                                bt1.text = "删除订单"
                                bt1.visibility = View.VISIBLE
                                bt2.visibility = View.GONE
                                bt1.setOnNotDoubleClickListener(
                                    block = OnDeleteOrderConfirmClick(this@OrderConfirmDetails2Activity)
                                )
                                "已评价"
                            } else ""
                        }
                        80 -> {
                            // For a pending refund ("10") the guide may refuse or agree; otherwise
                            // the refund is over and only its details are offered.
                            if (orderBean?.refundStatu == "10") {
                                bt1.text = "拒绝"
                                bt2.text = "同意"
                                bt1.visibility = View.VISIBLE
                                bt2.visibility = View.VISIBLE
                                bt1.setOnNotDoubleClickListener(
                                    block = OnSecondaryActionClick(this@OrderConfirmDetails2Activity)
                                )
                                bt2.setOnNotDoubleClickListener(
                                    block = OnAgreeClick(this@OrderConfirmDetails2Activity)
                                )
                                "待退款"
                            } else {
                                bt1.text = "退款详情"
                                bt1.visibility = View.VISIBLE
                                bt2.visibility = View.GONE
                                bt1.setOnNotDoubleClickListener(
                                    block = OnRefundDetailClick(
                                        this@OrderConfirmDetails2Activity,
                                        orderDetailBean
                                    )
                                )
                                "已退款"
                            }
                        }
                        // Payment in progress and payment failed share one branch; the inner test
                        // picks the label, e.g. 30 gives "付款失败".
                        20, 30 -> {
                            bt1.visibility = View.GONE
                            bt2.visibility = View.GONE
                            if (orderBean?.orderStatu == 20) "付款中" else "付款失败"
                        }
                        else -> {
                            // For a guide any other status hides both buttons and is labelled
                            // as completed.
                            bt1.visibility = View.GONE
                            bt2.visibility = View.GONE
                            "已完成"
                        }
                    }
                    findViewById<TextView>(ViewIds.tv_status).text = txt
                }
            }
        }, true)
    }

    //抢单
    fun doQiangDan() {
        // Grabs the order for the logged-in user, whose kid is sent as guideKid.
        val jsonRequest = HttpManager2.getJSONPostRequest().setUrl("/order/guide/grabOrder")
            .addParameter("orderKid", orderBean?.orderKid.orEmpty())
            .addParameter("guideKid", LoginManager.userInfo?.kid.orEmpty())
        jsonRequest.doNetWork(this, object : ResultCallback<ResponseData>() {
            override fun resultError(e: Exception) {
                super.resultError(e)
            }

            // RESULT_OK tells the caller that the order was grabbed before this screen closes.
            override fun resultOK(data: ResponseData) {
                showToast("抢单成功")
                setResult(Activity.RESULT_OK)
                finish()
            }
        }, true)
    }

    /**
     * Change order price.
     */
    fun changePrice(price: String) {
        // guideKid here is taken from the order, not from the logged-in user; the price string is
        // sent unchanged.
        val jsonRequest = HttpManager2.getJSONPostRequest().setUrl("/order/guide/updateOrderPrice")
            .addParameter("guideKid", orderBean?.guideKid.orEmpty())
            .addParameter("orderKid", orderBean?.orderKid.orEmpty())
            .addParameter("orderPrice", price)
        jsonRequest.doNetWork(this, object : ResultCallback<ResponseData>() {
            override fun resultOK(data: ResponseData) {
                showToast("修改成功")
                orderBean?.totalMoney = price.toDouble()
                finish()
            }
        })
    }

    /**
     * Show change price dialog.
     */
    fun showChangePriceDialog() {
        // Centered dialog at 70% of the screen width, wrapping its height, with the background
        // dimmed by half.
        val mDialog =
            DialogFactory.newBuild(this).setLayout(R.layout.dialog_ios_edit)
                .setWidth(0.7f).setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setDimAmount(0.5f).setGravity(Gravity.CENTER).create()
        val editText = mDialog.getView<EditText>(R.id.message)
        // The confirm handler gets the input field, this activity and the dialog, so it can read
        // the price and close the dialog itself.
        mDialog.getView<View>(R.id.queding).setOnNotDoubleClickListener(
            block = OnPriceConfirmClick(editText, this, mDialog)
        )
        mDialog.getView<View>(R.id.quxiao).setOnNotDoubleClickListener(
            block = OnDialogCancelClick(mDialog)
        )
        // Nothing is posted until the confirm handler runs; cancel goes to OnDialogCancelClick
        // with only the dialog.
        mDialog.show()
    }

    fun juJue() {
        // Query-map post with only orderKid; unlike the other requests here, it is given a null
        // context and an OrderResultCallback instead of an inline callback.
        val queryRequest = HttpManager2.getQueryMapPostRequest().setUrl("/order/guide/refuseTouristOrder")
            .addParameter("orderKid", orderBean?.orderKid.orEmpty())
        queryRequest.doNetWork(null, OrderResultCallback(), true)
    }

    fun tongYi() {
        // Agrees to the tourist's refund by refundKid and closes the screen on success.
        HttpManager2.doRequest(
            this,
            HttpManager2.getQueryMapPostRequest()
                .setUrl("/order/guide/agreeTouristRefund")
                .addParameter("refundKid", orderBean?.refundKid.orEmpty()),
            object : ResultCallback<ResponseData>() {
                override fun resultOK(data: ResponseData) {
                    finish()
                }
            },
            true
        )
    }

    fun jieShou() {
        // Accepts the tourist's order by orderKid; on success the screen closes, and the next open
        // refetches the new status.
        val queryRequest = HttpManager2.getQueryMapPostRequest().setUrl("/order/guide/acceptTouristOrder")
            .addParameter("orderKid", orderBean?.orderKid.orEmpty())
        queryRequest.doNetWork(this, object : ResultCallback<ResponseData>() {
            override fun resultOK(data: ResponseData) {
                finish()
            }
        }, true)
    }

    fun jvJue() {
        // JSON post that sends the refundKid with the fixed reason text "拒绝".
        HttpManager2.doRequest(
            this,
            HttpManager2.getJSONPostRequest(null)
                .setUrl("/order/guide/guideRefuseApplyRefund")
                .addParameter("refundKid", orderBean?.refundKid.orEmpty())
                .addParameter("refundReason", "拒绝"),
            object : ResultCallback<ResponseData>() {
                override fun resultOK(data: ResponseData) {
                    finish()
                }
            },
            true
        )
    }

    fun completeOrder() {
        // Marks the order completed for the tourist and closes the screen on success.
        val queryRequest =
            HttpManager2.getQueryMapPostRequest().setUrl("/order/tourist/completeOrder")
                .addParameter("orderKid", orderBean?.orderKid.orEmpty())
        queryRequest.doNetWork(this, object : ResultCallback<ResponseData>() {
            override fun resultOK(data: ResponseData) {
                finish()
            }
        }, true)
    }

    /**
     * Cancel order.
     */
    fun cancelOrder() {
        // Cancels by orderKid and finishes with RESULT_CANCELED, which a caller can tell apart
        // from doQiangDan's RESULT_OK.
        val queryRequest =
            HttpManager2.getQueryMapPostRequest().setUrl("/order/tourist/cancelOrder")
                .addParameter("orderKid", orderBean?.orderKid.orEmpty())
        queryRequest.doNetWork(this, object : ResultCallback<ResponseData>() {
            override fun resultOK(data: ResponseData) {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }, true)
    }

    override fun onResume() {
        // Runs after init on the first start and again on every return, so changes made on other
        // screens show up here.
        super.onResume()
        getData()
    }

    /**
     * 显示投诉界面
     */
    fun showTouShu(status: Int) {
        // The listener is replaced on every call and reads orderKid only when clicked.
        menuItem?.setOnMenuItemClickListener {
            val intent = Intent(this@OrderConfirmDetails2Activity, TouSuActivity::class.java)
            intent.putExtra("orderKid", orderBean?.orderKid ?: "")
            startActivity(intent)
            true
        }
        // This only ever shows the item and never hides it: after status 40 shows it, a later
        // refresh with status 60 leaves it visible. Status 80 shows it only for refundStatu "10".
        when (status) {
            40, 50 -> {
                menuItem?.isVisible = true
            }
            80 -> {
                if (orderBean?.refundStatu == "10") {
                    menuItem?.isVisible = true
                }
            }
        }
    }

    /**
     * userIdentity is "20" for a guide and "10" for any other value, including the default 0.
     */
    fun deleteOrder() {
        HttpManager2.doRequest(
            this,
            HttpManager2.getJSONPostRequest().setUrl("/order/tourist/deleteOrder")
                .addParameter("orderKid", orderBean?.orderKid ?: "")
                .addParameter("userIdentity", if (identification == TYPE_DAOYOU) "20" else "10"),
            object : ResultCallback<ResponseData>() {
                override fun resultOK(data: ResponseData) {
                    finish()
                }
            }, true
        )
    }

    /**
     * Callers must put a Serializable Order2Bean.DataBean.EntitiesBean under key_object and one of
     * the two role values under key_type.
     */
    companion object {
        const val TYPE_YOUKE = 2
        const val TYPE_DAOYOU = 1
        const val key_object = "orderBean"
        const val key_type = "order_order_identity"
    }
}
