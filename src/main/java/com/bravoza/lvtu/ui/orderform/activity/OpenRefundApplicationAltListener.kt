/*
 * Click handler that opens ApplicationRefund2Activity and hands it the activity's whole orderBean.
 */
package com.bravoza.lvtu.ui.orderform.activity

import android.content.Intent
import android.view.View

/**
 *申请退款按钮点击事件
 */
class OpenRefundApplicationAltListener(private val activity: OrderConfirmDetails2Activity) : (View) -> Unit {
    override fun invoke(view: View) {
        val intent =
            Intent(activity, ApplicationRefund2Activity::class.java)
        // Passing the whole bean through putExtra needs its type to be Serializable or Parcelable.
        intent.putExtra("orderBean", activity.orderBean)
        activity.startActivity(intent)
    }
}
