/*
 * Click handler that forwards any click straight to the activity's deleteOrder method, ignoring
 * the view.
 */
package com.bravoza.lvtu.ui.orderform.activity

import android.view.View

/**
 *确定删除按钮点击事件
 */
class DeleteOrderListener(private val activity: OrderConfirmDetails2Activity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.deleteOrder()
    }
}
