/*
 * Click handler that opens XiaDanActivity for the current order, passing only its orderKid.
 */
package com.bravoza.lvtu.ui.orderform.activity

import android.content.Intent
import android.view.View
import com.bravoza.lvtu.ui.find.activity.XiaDanActivity

/**
 *再次下单按钮点击事件
 */
class OpenXiaDanListener(private val activity: OrderConfirmDetails2Activity) : (View) -> Unit {
    override fun invoke(view: View) {
        //再次下单
        val intent = Intent(activity, XiaDanActivity::class.java)
        // With a null orderBean the extra is null and XiaDanActivity is still started.
        intent.putExtra("orderKid", activity.orderBean?.orderKid)
        activity.startActivity(intent)
    }
}
