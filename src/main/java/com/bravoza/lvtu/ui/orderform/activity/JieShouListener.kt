/*
 * Click handler that calls the activity's jieShou method on click and ignores the view argument.
 */
package com.bravoza.lvtu.ui.orderform.activity

import android.view.View

/**
 *接受按钮点击事件
 */
class JieShouListener(private val activity: OrderConfirmDetails2Activity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.jieShou()
    }
}
