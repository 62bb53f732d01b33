/*
 * Click handler that calls the activity's juJue method on click and ignores the view argument.
 */
package com.bravoza.lvtu.ui.orderform.activity

import android.view.View

/**
 *拒绝按钮点击事件
 */
class JuJueListener(private val activity: OrderConfirmDetails2Activity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.juJue()
    }
}
