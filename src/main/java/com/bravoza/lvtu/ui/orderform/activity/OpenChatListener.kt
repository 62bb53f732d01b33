/*
 * Click handler that starts ChatActivity with chatType 1 and a userId picked from the order data.
 * The data bean is captured at construction, so the ids sent are those of the bean given when the
 * listener was built.
 */
package com.bravoza.lvtu.ui.orderform.activity

import android.content.Intent
import android.view.View
import com.bravoza.lvtu.ui.message.activity.ChatActivity
import com.bravoza.lvtu.ui.orderform.bean.OrderDetails2Bean

/**
 *聊天按钮点击事件
 */
class OpenChatListener(private val activity: OrderConfirmDetails2Activity, private val dataBean: OrderDetails2Bean.DataBean) : (View) -> Unit {
    override fun invoke(view: View) {
        val intent = Intent(activity, ChatActivity::class.java)
        intent.putExtra("chatType", 1)
        // When orderIdentity equals TYPE_YOUKE, the chat goes to guideKid; every other identity
        // chats with touristKid.
        if (activity.orderIdentity==OrderConfirmDetails2Activity.TYPE_YOUKE){
            intent.putExtra("userId", dataBean.guideKid)
        }else{
            intent.putExtra("userId", dataBean.touristKid)
        }
        activity.startActivity(intent)
    }
}
