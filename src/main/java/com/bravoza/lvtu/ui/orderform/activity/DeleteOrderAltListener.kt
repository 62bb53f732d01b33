/*
 * Click handler that forwards the click to the activity's deleteOrder method, with the view left
 * unread.
 */
package com.bravoza.lvtu.ui.orderform.activity

import android.view.View

/**
 *确定删除按钮点击事件
 */
class DeleteOrderAltListener(private val activity: OrderConfirmDetails2Activity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.deleteOrder()
    }
}
