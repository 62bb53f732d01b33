/*
 * Click handler that opens OrderPay2Activity for the current order, passing only its orderKid as
 * an extra.
 */
package com.bravoza.lvtu.ui.orderform.activity

import android.content.Intent
import android.view.View
import com.bravoza.lvtu.ui.homepage.activity.OrderPay2Activity

/**
 *去支付按钮点击事件
 */
class OpenOrderPayListener(private val activity: OrderConfirmDetails2Activity) : (View) -> Unit {
    override fun invoke(view: View) {
        //支付
        val intent = Intent(activity, OrderPay2Activity::class.java)
        // If orderBean is null, the launch still happens with a null orderKid extra.
        intent.putExtra("orderKid", activity.orderBean?.orderKid)
        activity.startActivity(intent)

    }
}
