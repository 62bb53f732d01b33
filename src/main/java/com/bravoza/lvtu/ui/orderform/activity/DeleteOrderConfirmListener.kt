/*
 * Click handler that calls the activity's deleteOrder on click; it does the same thing as the
 * other delete listeners.
 */
package com.bravoza.lvtu.ui.orderform.activity

import android.view.View

/**
 *确定删除订单按钮点击事件
 */
class DeleteOrderConfirmListener(private val activity: OrderConfirmDetails2Activity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.deleteOrder()
    }
}
