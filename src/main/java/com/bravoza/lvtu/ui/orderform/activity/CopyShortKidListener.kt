/*
 * Click handler that copies the order's shortKid into the system clipboard as plain text under the
 * label "Label". The clipboard manager is looked up from the activity at click time, and the order
 * data is captured when the listener is built.
 */
package com.bravoza.lvtu.ui.orderform.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.bravoza.lvtu.ui.orderform.bean.OrderDetails2Bean
import com.pelvalor.qlibrary.utils.showToast

/**
 *复制按钮点击事件
 */
class CopyShortKidListener(private val activity: OrderConfirmDetails2Activity, private val dataBean: OrderDetails2Bean.DataBean) : (View) -> Unit {
    override fun invoke(view: View) {
        // The success toast is shown before anything is copied, so it still appears when no
        // clipboard manager is returned.
        showToast("复制成功")
        //获取剪贴板管理器：
        val cm: ClipboardManager? =
            activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        // 创建普通字符型ClipData
        val mClipData = ClipData.newPlainText("Label", dataBean.shortKid)
        // With a null manager the copy is skipped without any error or second message.
        cm?.setPrimaryClip(mClipData)
    }
}
