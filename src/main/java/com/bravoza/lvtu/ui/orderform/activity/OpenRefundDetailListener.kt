/*
 * Click handler that opens TuikuanXiangQinActivity, passing along the order data bean it was built
 * with.
 */
package com.bravoza.lvtu.ui.orderform.activity

import android.content.Intent
import android.view.View
import com.bravoza.lvtu.ui.orderform.bean.OrderDetails2Bean

/**
 *查看退款按钮点击事件
 */
class OpenRefundDetailListener(private val activity: OrderConfirmDetails2Activity, private val dataBean: OrderDetails2Bean.DataBean) : (View) -> Unit {
    override fun invoke(view: View) {
        val intent = Intent()
        intent.setClass(activity, TuikuanXiangQinActivity::class.java)
        // The receiver must read this bean back under the exact key "OrderDetails2Bean.DataBean".
        intent.putExtra("OrderDetails2Bean.DataBean", dataBean)
        activity.startActivity(intent)
    }
}
