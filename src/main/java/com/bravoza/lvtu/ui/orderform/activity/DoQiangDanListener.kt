/*
 * Click handler that forwards the click to the activity's doQiangDan method; the clicked view is
 * not used.
 */
package com.bravoza.lvtu.ui.orderform.activity

import android.view.View

/**
 *立即抢单按钮点击事件
 */
class DoQiangDanListener(private val activity: OrderConfirmDetails2Activity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.doQiangDan()
    }
}
