/*
 * Click handler that opens RouteEvaluate2Activity with the current orderBean and an evaluation
 * type of "10".
 */
package com.bravoza.lvtu.ui.orderform.activity

import android.content.Intent
import android.view.View

/**
 *评价按钮点击事件
 */
class OpenRouteEvaluateType10Listener(private val activity: OrderConfirmDetails2Activity) : (View) -> Unit {
    override fun invoke(view: View) {
        val intent =
            Intent(activity, com.bravoza.lvtu.ui.orderform.activity.RouteEvaluate2Activity::class.java)
        intent.putExtra("orderBean", activity.orderBean)
        // The type is sent as the string "10", not a number, so it has to be read back with
        // getStringExtra.
        intent.putExtra("type", "10")
        activity.startActivity(intent)
    }
}
