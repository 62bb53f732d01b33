/*
 * Click handler that opens RouteEvaluate2Activity with the current orderBean and an evaluation
 * type of "20".
 */
package com.bravoza.lvtu.ui.orderform.activity

import android.content.Intent
import android.view.View

/**
 *评价按钮点击事件
 */
class OpenRouteEvaluateType20Listener(private val activity: OrderConfirmDetails2Activity) : (View) -> Unit {
    override fun invoke(view: View) {
        val intent =
            Intent(activity, com.bravoza.lvtu.ui.orderform.activity.RouteEvaluate2Activity::class.java)
        intent.putExtra("orderBean", activity.orderBean)
        // The type goes as the string "20"; this is the only difference from the type 10 listener.
        intent.putExtra("type", "20")
        activity.startActivity(intent)
    }
}
