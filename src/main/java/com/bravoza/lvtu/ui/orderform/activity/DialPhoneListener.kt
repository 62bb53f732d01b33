/*
 * Click handler that opens the phone dialer with the other party's number from the order data
 * already filled in. ACTION_DIAL only fills in the number, so the user must still place the call.
 */
package com.bravoza.lvtu.ui.orderform.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import com.bravoza.lvtu.ui.orderform.bean.OrderDetails2Bean

/**
 *打电话给对方按钮点击事件
 */
class DialPhoneListener(private val activity: OrderConfirmDetails2Activity, private val dataBean: OrderDetails2Bean.DataBean) : (View) -> Unit {
    override fun invoke(view: View) {
        val intent = Intent(Intent.ACTION_DIAL)
        // When orderIdentity equals TYPE_YOUKE, guidePhone is dialled; any other identity value
        // dials touristPhone instead.
        if (activity.orderIdentity==OrderConfirmDetails2Activity.TYPE_YOUKE){
            intent.data = Uri.parse("tel:" + dataBean.guidePhone)
            activity.startActivity(intent)
        }else{
            intent.data = Uri.parse("tel:" + dataBean.touristPhone)
            activity.startActivity(intent)
        }
    }
}
