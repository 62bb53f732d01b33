/*
 * Click handler that starts ApplicationRefund2Activity with the activity's current orderBean as an
 * extra.
 */
package com.bravoza.lvtu.ui.orderform.activity

import android.content.Intent
import android.view.View

/**
 *申请退款按钮点击事件
 */
class OpenRefundApplicationListener(private val activity: OrderConfirmDetails2Activity) : (View) -> Unit {
    override fun invoke(view: View) {
        val intent =
            Intent(activity, ApplicationRefund2Activity::class.java)
        // orderBean is read when the click happens, not when the listener is created.
        intent.putExtra("orderBean", activity.orderBean)
        activity.startActivity(intent)
    }
}
