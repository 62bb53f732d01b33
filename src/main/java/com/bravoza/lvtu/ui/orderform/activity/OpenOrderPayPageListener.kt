/*
 * Click handler that opens OrderPay2Activity for the current order, sending its orderKid under the
 * key "orderKid".
 */
package com.bravoza.lvtu.ui.orderform.activity

import android.content.Intent
import android.view.View
import com.bravoza.lvtu.ui.homepage.activity.OrderPay2Activity

/**
 *查看支付按钮点击事件
 */
class OpenOrderPayPageListener(private val activity: OrderConfirmDetails2Activity) : (View) -> Unit {
    override fun invoke(view: View) {
        val intent = Intent(activity, OrderPay2Activity::class.java)
        // A null orderBean does not stop the launch; the extra is then null.
        intent.putExtra("orderKid", activity.orderBean?.orderKid)
        activity.startActivity(intent)
    }
}
