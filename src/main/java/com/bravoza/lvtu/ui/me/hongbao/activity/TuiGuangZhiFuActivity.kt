/*
 * Lets the user enter a per-envelope amount and an envelope count, and shows their product as the
 * total. Both text watchers update the shared fields singleMoney, sum and money, and the pay
 * button reads those fields. The pay button launches HongBaoPayActivity with the amounts as string
 * extras. Unlike the message variant, it sends no text content, always shows the count input and
 * stays open after launching.
 */
package com.bravoza.lvtu.ui.me.hongbao.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.bravoza.app.R
import com.bravoza.app.ViewIds
import com.bravoza.lvtu.base.MyWhiteBaseActivity
import com.pelvalor.qlibrary.utils.IntentRequest
import com.pelvalor.qlibrary.utils.showToast
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener
import java.math.BigDecimal

class TuiGuangZhiFuActivity: MyWhiteBaseActivity() {
    /**
     * Taken from the starting intent on first access and passed on unchanged to the payment
     * screen.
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

        findViewById<TextView>(ViewIds.tv_pay).setOnNotDoubleClickListener {
            // compareTo treats 0 and 0.00 as equal, so any zero total triggers the toast.
            if (money.compareTo(BigDecimal.ZERO) == 0 ) {
                showToast("金额不能为0")
            }else if (BigDecimal(singleMoney.toString()) > BigDecimal(200)) {
                showToast("单个红包金额不能大于200")
            } else{
                val request = IntentRequest.newBuilder(this)
                request.setClass(request.mContext, HongBaoPayActivity::class.java)
                request.putExtra("resourceKid", resourceKid)
                request.putExtra("resourceType", resourceType)

                request.putExtra("averageMoney", "$singleMoney")
                request.putExtra("envelopeCount", "$sum")
                request.putExtra("allMoney", "$money")
                // This screen is not finished, so going back returns to the form with its values
                // intact.
                startActivity(request)
            }



        }
        // Added first so that its trimming edit causes a second pass through the total watcher
        // with the shortened text.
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

                singleMoney = if (!s.isNullOrBlank()){
                    s.toString().toDoubleOrNull() ?: 0.0
                }else{
                    0.0
                }
                // Example: 0.3 times 2 gives 0.6, which is scaled to 0.60 and displayed as ¥0.60.
                money = (BigDecimal(singleMoney.toString()) * BigDecimal.valueOf(sum.toLong())).setScale(2, BigDecimal.ROUND_HALF_DOWN)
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

                // An empty field counts as zero envelopes.
                sum = if (!s.isNullOrBlank()){
                    s.toString().toInt()
                }else{
                    0
                }
                // This is the same formula as in the amount watcher, so the total follows
                // whichever field changed last.
                money = (BigDecimal(singleMoney.toString()) * BigDecimal.valueOf(sum.toLong())).setScale(2, BigDecimal.ROUND_HALF_DOWN)
                findViewById<TextView>(ViewIds.tv_money).text = "¥$money"
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

    }

    /**
     * The total starts at zero, so pressing pay before any input only shows the zero-amount toast.
     */
    var singleMoney = 0.0

    var sum = 0
    var money = BigDecimal(0.0)


    override fun getLayoutId(): Int {
        return R.layout.activity_tui_guang_zhi_fu
    }
    class DecimalTrimWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            s ?: return
            val input = s.toString().trim()
            val dotIndex = input.indexOf(".")
            if (dotIndex >= 0) {
                // The number of decimals is counted from the trimmed text; "5.678" has 3, so the
                // character at dotIndex + 3 is removed.
                val decimals = input.length - dotIndex - 1
                if (decimals > 2) {
                    // 只保留两位小数：删除第三位小数
                    s.delete(dotIndex + 3, dotIndex + 4)
                }
            }
        }
    }
}
