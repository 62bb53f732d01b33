/*
 * Click handler that forwards the click to the activity's showChangePriceDialog method; the view
 * argument is not read.
 */
package com.bravoza.lvtu.ui.orderform.activity

import android.view.View

/**
 *改价按钮点击事件
 */
class ShowChangePriceDialogListener(private val activity: OrderConfirmDetails2Activity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.showChangePriceDialog()
    }
}
