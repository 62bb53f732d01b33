/*
 * Click handler that forwards the click to the activity's completeOrder method; the view argument
 * is unused.
 */
package com.bravoza.lvtu.ui.orderform.activity

import android.view.View

/**
 *服务完成按钮点击事件
 */
class CompleteOrderListener(private val activity: OrderConfirmDetails2Activity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.completeOrder()
    }
}
