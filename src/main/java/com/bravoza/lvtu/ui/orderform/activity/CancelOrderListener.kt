/*
 * Click handler that asks the order details activity to cancel the order through cancelOrder,
 * ignoring which view was clicked.
 */
package com.bravoza.lvtu.ui.orderform.activity

import android.view.View

/**
 *取消订单按钮点击事件
 */
class CancelOrderListener(private val activity: OrderConfirmDetails2Activity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.cancelOrder()
    }
}
