/*
 * Click handler that opens TuikuanXiangQinActivity and passes it the order data bean captured at
 * construction.
 */
package com.bravoza.lvtu.ui.orderform.activity

import android.content.Intent
import android.view.View
import com.bravoza.lvtu.ui.orderform.bean.OrderDetails2Bean

/**
 *退款详情按钮点击事件
 */
class OpenRefundDetailAltListener(private val activity: OrderConfirmDetails2Activity, private val dataBean: OrderDetails2Bean.DataBean) : (View) -> Unit {
    override fun invoke(view: View) {
        val intent = Intent()
        intent.setClass(activity, TuikuanXiangQinActivity::class.java)
        // The extra key is the literal string "OrderDetails2Bean.DataBean"; the receiving activity
        // must read that same key.
        intent.putExtra("OrderDetails2Bean.DataBean", dataBean)
        activity.startActivity(intent)
    }
}
