/*
 * Handles a successful guide certification submission by showing a confirmation toast and then
 * finishing the DaoYouRenZhenActivity passed in.
 */
package com.bravoza.lvtu.ui.me.settings.activity

import com.pelvalor.qlibrary.net.ResponseData
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.utils.showToast

class SubmitResultCallback constructor(private val activity: DaoYouRenZhenActivity) : ResultCallback<ResponseData>() {

    override fun resultOK(result: ResponseData) {
        showToast("上传成功,等待审核")
        activity.finish()
    }

}
