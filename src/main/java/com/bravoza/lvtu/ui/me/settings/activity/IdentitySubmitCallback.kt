/*
 * Closes the identity verification screen once its submission request succeeds; postData in
 * GeRenRenZhenActivity passes it to doNetWork.
 */
package com.bravoza.lvtu.ui.me.settings.activity

import com.pelvalor.qlibrary.net.ResponseData
import com.pelvalor.qlibrary.net.ResultCallback

class IdentitySubmitCallback(val activity: GeRenRenZhenActivity) : ResultCallback<ResponseData>() {
    override fun resultOK(result: ResponseData) {
        activity.finish()
    }
}
