package com.bravoza.lvtu.ui.homepage.activity

import android.view.View
import com.bravoza.lvtu.ui.homepage.bean.XiangQingBean
import com.bravoza.lvtu.ui.hongbao.HongBaoUtil

/**
 * Collects the route first, then may show the red-bag dialog.
 */
class RedBagClickListener(
    private val bean: XiangQingBean,
    private val activity: XiangQing2Activity
) : (View) -> Unit {
    override fun invoke(view: View) {
        // 收藏路线；若 isCollect 为 20 且 checkShow 通过，则弹出开红包弹窗
        val data = bean.data
        if (data != null) {
            val line = data.line
            if (line != null) {
                val kid = line.kid
                // shouChang runs before isCollect is read, so the check sees the state after
                // this call.
                activity.shouChang(kid)
                // The dialog appears only when isCollect is 20 and checkShow passes; a null
                // data, line or touristInfo skips it silently.
                if (activity.isCollect == 20 &&
                    HongBaoUtil.checkShow(
                        line.userKid,
                        line.redEnvelopeStatu,
                        line.isReceived
                    )
                ) {
                    // bean.data is read again here; if it is null, the dialog is skipped.
                    val data1 = bean.data
                    if (data1 != null) {
                        val touristInfo = data1.touristInfo
                        if (touristInfo != null) {
                            HongBaoUtil.showOpenDialog(
                                touristInfo.nickName,
                                touristInfo.userImage,
                                activity,
                                onOpen = RedBagTenAction(touristInfo, line, activity)
                            )
                        }
                    }
                }
            }
        }
    }
}
