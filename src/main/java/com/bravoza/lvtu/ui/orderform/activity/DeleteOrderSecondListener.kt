/*
 * Click handler that calls deleteOrder on the order details activity whenever its view is clicked.
 */
package com.bravoza.lvtu.ui.orderform.activity

import android.view.View

/**
 *确定删除按钮点击事件
 */
class DeleteOrderSecondListener(private val activity: OrderConfirmDetails2Activity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.deleteOrder()
    }
}
