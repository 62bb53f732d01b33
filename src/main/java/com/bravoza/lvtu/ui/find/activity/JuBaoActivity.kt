/*
 * Lets a user report either a chat partner or a discover post by ticking one of seven reasons and
 * writing an explanation. init tags each checkbox with a reason code, registers this activity as
 * their change listener and collects them in checkBoxs. onCheckedChanged then keeps at most one
 * box ticked. The confirm button runs doNet, which checks the input and posts to one of two
 * endpoints, chosen by whether a "type" extra was supplied, and closes the screen on success.
 */
package com.bravoza.lvtu.ui.find.activity

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton

import com.bravoza.app.R
import com.bravoza.lvtu.base.MyBaseActivity
import com.bravoza.lvtu.utils.LoginManager
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResponseData
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.showToast
import kotlinx.android.synthetic.main.activity_ju_bao.*

class JuBaoActivity : MyBaseActivity(), CompoundButton.OnCheckedChangeListener {

    // Read from the intent on first use. Depending on type, it names the reported user or the
    // reported post.
    private val kidLazy = lazy{intent.getStringExtra("kid")}
    val kid by kidLazy
    // Only its presence matters: any non-null value selects the chat report endpoint.
    private val typeLazy=lazy { intent.getStringExtra("type") }
    val type by typeLazy

    override fun init() {

        findViewById<CheckBox>(R.id.checkBox).apply {
            setOnCheckedChangeListener(this@JuBaoActivity)
            // Each tag is the reason code sent as reportReason when its box is the ticked one.
            tag = "10"
        }
        findViewById<CheckBox>(R.id.checkBox2).apply {
            setOnCheckedChangeListener(this@JuBaoActivity)
            tag = "20"
        }
        findViewById<CheckBox>(R.id.checkBox3).apply {
            setOnCheckedChangeListener(this@JuBaoActivity)
            tag = "30"
        }
        findViewById<CheckBox>(R.id.checkBox4).apply {
            setOnCheckedChangeListener(this@JuBaoActivity)
            tag = "40"
        }
        findViewById<CheckBox>(R.id.checkBox5).apply {
            setOnCheckedChangeListener(this@JuBaoActivity)
            tag = "50"
        }
        findViewById<CheckBox>(R.id.checkBox6).apply {
            setOnCheckedChangeListener(this@JuBaoActivity)
            tag = "60"
        }
        findViewById<CheckBox>(R.id.checkBox7).apply {
            setOnCheckedChangeListener(this@JuBaoActivity)
            tag = "70"
        }
        // The boxes are collected in the same order as they were tagged, and doNet uses the first
        // checked box in this order.
        checkBoxs.add(findViewById(R.id.checkBox))
        checkBoxs.add(findViewById(R.id.checkBox2))
        checkBoxs.add(findViewById(R.id.checkBox3))
        checkBoxs.add(findViewById(R.id.checkBox4))
        checkBoxs.add(findViewById(R.id.checkBox5))
        checkBoxs.add(findViewById(R.id.checkBox6))
        checkBoxs.add(findViewById(R.id.checkBox7))

        mc_true.setOnClickListener {
            submitReport(it)
        }
    }


    val checkBoxs = ArrayList<CheckBox>()

    private fun submitReport(it: View?) {
        doNet()
    }

    fun doNet() {
        // With no box ticked, the user gets a toast and returns before the text check, so an empty
        // form reports the missing reason first.
        val checkBox = checkBoxs.firstOrNull { it.isChecked } ?: run {
            showToast("请选择原因")
            return
        }
        val tag=checkBox.tag as String
        if (editText.text.isNullOrEmpty()) {
            showToast("请填写原因")
            return
        }
        // A non-null type sends a chat report keyed by beReportUserKid. Otherwise a post report
        // keyed by discoverKid is sent, and the other fields are identical.
        if (type!=null){
            val doNetWork = HttpManager2.getJSONPostRequest()
            doNetWork.setUrl("/support/chatReport/addChatReport")
            doNetWork.addParameter("userKid", LoginManager.userInfo?.kid ?: "")
            doNetWork.addParameter("beReportUserKid", kid ?: "")
            doNetWork.addParameter("reportReason", tag ?: "")
            doNetWork.addParameter("reportExplain", editText.text.toString().trim())
            doNetWork.doNetWork(
                this,
                object : ResultCallback<ResponseData>() {
                    override fun resultOK(result: ResponseData) {
                        super.resultOK(result)
                        showToast("举报成功")
                        // The screen is closed only from the success callback.
                        finish()
                    }
                }
            )
        }else{
            val doNetWork = HttpManager2.getJSONPostRequest()
            doNetWork.setUrl("/support/report/addReport")
            doNetWork.addParameter("userKid", LoginManager.userInfo?.kid ?: "")
            doNetWork.addParameter("discoverKid", kid ?: "")
            doNetWork.addParameter("reportReason", tag ?: "")
            doNetWork.addParameter("reportExplain", editText.text.toString().trim())
            doNetWork.doNetWork(
                this,
                object : ResultCallback<ResponseData>() {
                    override fun resultOK(result: ResponseData) {
                        super.resultOK(result)
                        showToast("举报成功")
                        finish()
                    }
                }
            )
        }

    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Unticking a box needs no work. When a box is ticked, the first other ticked box is
        // cleared; for example, ticking box 3 while box 1 is ticked clears box 1. This runs on
        // every tick, so at most one other box can be ticked, and stopping after one is enough.
        // Clearing it fires this listener again with isChecked false, which does nothing.
        if (isChecked) {
            for (checkBox in checkBoxs) {
                if (buttonView != checkBox && checkBox.isChecked) {
                    checkBox.isChecked = false
                    break
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ju_bao
    }

    override fun setMyTitle(): String {
        return "举报"
    }

}
