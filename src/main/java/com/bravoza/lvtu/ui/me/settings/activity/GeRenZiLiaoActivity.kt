/*
 * Shows and edits the user's real name and contact phone. init loads the current values into two
 * text fields through getData, and the confirm card runs postData. postData checks both fields,
 * sends the trimmed values for the logged-in user, and closes the screen once the server accepts
 * them.
 */
package com.bravoza.lvtu.ui.me.settings.activity

import android.widget.EditText
import com.google.android.material.card.MaterialCardView
import com.bravoza.app.R
import com.bravoza.app.ViewIds
import com.bravoza.lvtu.base.MyBaseActivity
import com.bravoza.lvtu.bean.KidBean
import com.bravoza.lvtu.utils.LoginManager
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResponseData
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.showToast
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener

class GeRenZiLiaoActivity : MyBaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_ge_ren_zi_liao
    }

    override fun setMyTitle(): String {
        return "个人资料"
    }

    override fun init() {
        getData()
        val materialCardView: MaterialCardView = findViewById(ViewIds.mc_true)
        materialCardView.setOnNotDoubleClickListener {
            postData()
        }
    }

    fun getData() {
        HttpManager2.getRequest.apply {
            url = "/user/baseInfo/queryByKid"
            // An empty kid is sent when no user is logged in.
            addParameter("kid", LoginManager.userInfo?.kid ?: "")

        }.doNetWork(this, object : ResultCallback<KidBean>() {
            override fun resultOK(result: KidBean) {
                // Null fields are shown as empty text rather than "null". The saved contact phone
                // is shown when there is one, else the login phone.
                findViewById<EditText>(ViewIds.et_1).setText(result.data.realname ?: "")
                // A whitespace-only contact phone also counts as missing, because isNullOrBlank is
                // the test; if both phones are null the field is left empty.
                findViewById<EditText>(ViewIds.et_2).setText(result.data.contactPhone.takeUnless { it.isNullOrBlank() } ?: result.data.phone ?: "")

            }
        })
    }

    fun postData() {
        var name = findViewById<EditText>(ViewIds.et_1).text
        // The checks run in order, so only the first empty field is reported in a toast and
        // nothing is sent.
        if (name.trim().isBlank()) {
            showToast("请输入真实姓名")
            return
        }
        var phone = findViewById<EditText>(ViewIds.et_2).text
        if (phone.trim().isBlank()) {
            showToast("请输入电话")
            return
        }
        HttpManager2.getJSONPostRequest().apply {
            url = "/user/baseInfo/updateContactInfo"
            addParameter("kid", LoginManager.userInfo?.kid ?: "")
            // Values are trimmed before sending.
            addParameter("realname", findViewById<EditText>(ViewIds.et_1).text.trim().toString())
            addParameter(
                "contactPhone", findViewById<EditText>(ViewIds.et_2).text.trim().toString()
            )
        }.doNetWork(this, object : ResultCallback<ResponseData>() {
            // Only a successful response closes the screen.
            override fun resultOK(result: ResponseData) {
                finish()
            }

        })
    }
}
