/*
 * Lets the user enter a per-envelope amount in et_1 and an envelope count in et_2, and shows their
 * product as the total in tv_money. The two text watchers both write to the shared fields
 * singleMoney, sum and money and recompute the total on every edit. DecimalTrimWatcher limits the
 * amount to two decimal places. The pay button checks the shared fields, passes them as string
 * extras, together with the message from et_3, to HongBaoPayActivity and closes this screen. When
 * resourceType is "30" the count input is hidden and fixed at 1.
 */
package com.bravoza.lvtu.ui.me.hongbao.activity

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.bravoza.app.R
import com.bravoza.app.ViewIds
import com.bravoza.lvtu.base.MyWhiteBaseActivity
import com.pelvalor.qlibrary.utils.IntentRequest
import com.pelvalor.qlibrary.utils.showToast
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener
import java.math.BigDecimal

class MsgZhiFuActivity: MyWhiteBaseActivity() {
    /**
     * Read lazily from the launching intent; holds null when the extra is absent.
     */
    val resourceKid by lazy {
        intent.getStringExtra("resourceKid")
    }
    val resourceType by lazy {
        intent.getStringExtra("resourceType")
    }

    override fun seTitle(): String? {
        return "发红包"
    }



    override fun init() {

        Log.e("123","kid==========="+resourceKid)
        findViewById<TextView>(ViewIds.tv_pay).setOnNotDoubleClickListener {
            // compareTo ignores scale, so a total of 0.00 still counts as zero where equals would
            // not.
            if (money.compareTo(BigDecimal.ZERO) == 0 ) {
                showToast("金额不能为0")
            }else if (BigDecimal(singleMoney.toString()) > BigDecimal(200)) {
                showToast("单个红包金额不能大于200")
            } else{
                val request = IntentRequest.newBuilder(this)
                request.setClass(request.mContext, HongBaoPayActivity::class.java)
                request.putExtra("resourceKid", resourceKid)
                request.putExtra("resourceType", resourceType)

                // Every amount travels as a string, with the total already at two decimals, for
                // example "4.50".
                request.putExtra("averageMoney", "$singleMoney")
                request.putExtra("envelopeCount", "$sum")
                request.putExtra("allMoney", "$money")
                request.putExtra("textContent", findViewById<EditText>(ViewIds.et_3).text.toString().trim())
                startActivity(request)
                // Finishing here means going back from the payment screen skips this form.
                finish()
            }



        }
        // Registered before the total watcher; its deletion fires the watchers again, so the total
        // is recomputed from the trimmed text.
        findViewById<EditText>(ViewIds.et_1).addTextChangedListener(DecimalTrimWatcher())
        findViewById<EditText>(ViewIds.et_1).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Blank input or text that is not a number, such as ".", gives 0.0.
                singleMoney = if (!s.isNullOrBlank()){
                    s.toString().toDoubleOrNull() ?: 0.0
                }else{
                    0.0
                }
                // Example: an amount of 1.5 and a count of 3 give 4.5, which is shown as ¥4.50.
                money = (BigDecimal("$singleMoney") * BigDecimal.valueOf(sum.toLong())).setScale(2, BigDecimal.ROUND_HALF_DOWN)
                findViewById<TextView>(ViewIds.tv_money).text = "¥$money"
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        findViewById<EditText>(ViewIds.et_2).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Blank input resets the count to 0, so the total drops to ¥0.00.
                sum = if (!s.isNullOrBlank()){
                    s.toString().toInt()
                }else{
                    0
                }
                money = (BigDecimal("$singleMoney") * BigDecimal.valueOf(sum.toLong())).setScale(2, BigDecimal.ROUND_HALF_DOWN)
                findViewById<TextView>(ViewIds.tv_money).text = "¥$money"
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        // setText runs after the listeners are attached, so the count watcher sets sum to 1 and
        // refreshes the total.
        if (resourceType == "30"){
            findViewById<MaterialCardView>(ViewIds.materialCardView2).visibility = View.GONE
            findViewById<EditText>(ViewIds.et_2).setText("1")
        }

    }

    /**
     * These fields are shared by both watchers and the pay check; they start at zero until the
     * user types.
     */
    var singleMoney = 0.0

    var sum = 0
    var money = BigDecimal(0.0)


    override fun getLayoutId(): Int {
        return R.layout.activity_msg_zhi_fu
    }
    class DecimalTrimWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            s ?: return
            val input = s.toString().trim()
            // Example: for "12.345" the dot is at index 2 and there are 3 decimals, so delete(5,
            // 6) leaves "12.34".
            val dotIndex = input.indexOf(".")
            if (dotIndex >= 0) {
                val decimals = input.length - dotIndex - 1
                if (decimals > 2) {
                    // 只保留两位小数：删除第三位小数
                    s.delete(dotIndex + 3, dotIndex + 4)
                }
            }
        }
    }
}
