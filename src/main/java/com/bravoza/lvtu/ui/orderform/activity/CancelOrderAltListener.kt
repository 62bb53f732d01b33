/*
 * Click handler that forwards any click to the activity's cancelOrder method; the clicked view is
 * never read.
 */
package com.bravoza.lvtu.ui.orderform.activity

import android.view.View

/**
 *取消订单按钮点击事件
 */
class CancelOrderAltListener(private val activity: OrderConfirmDetails2Activity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.cancelOrder()
    }
}
