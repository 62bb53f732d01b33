/*
 * Books a route order: the user picks a travel date, picks a traveller contact, sets a count and
 * sees a total price before submitting. init wires the views and starts two independent requests:
 * getData loads the user's travellers into twoAdapter and selects the first, and getLineData loads
 * the CalendarBean whose tripPrice drives tv_money. Adding or deleting a traveller posts to the
 * server and then calls getData again, so the list and the selection are rebuilt from the server
 * each time. createZiYou submits only once both people and calendarBean are set, then opens the
 * payment screen with the returned order kid.
 */
package com.bravoza.lvtu.ui.homepage.activity

import android.app.DatePickerDialog
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravoza.app.R
import com.bravoza.lvtu.base.MyGrayBaseActivity
import com.bravoza.lvtu.ui.freewalk.bean.PeopleBean
import com.bravoza.lvtu.ui.homepage.bean.CalendarBean
import com.bravoza.lvtu.ui.homepage.bean.SubmitBean
import com.bravoza.lvtu.utils.LoginManager
import com.bravoza.lvtu.views.DialogFactory
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResponseData
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.showToast
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener
import kotlinx.android.synthetic.main.activity_lv_xian_ding_dan.*
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

/**
 * 路线订单
 */
class LvXianDingDanActivity : MyGrayBaseActivity() {

    override fun seTitle(): String = "路线订单"

    override fun getLayoutId(): Int = R.layout.activity_lv_xian_ding_dan

    val oneAdapter by lazy { OneAdapter() }
    val twoAdapter by lazy { TwoAdapter() }

    /**
     * Read from the intent in init and sent as an empty string when the extra is absent.
     */
    var lineKid: String? = null
    /**
     * Stays null until getLineData succeeds; createZiYou refuses to submit while it or its data is
     * null.
     */
    var calendarBean: CalendarBean? = null

    override fun init() {
        lineKid = intent.getStringExtra("lineKid")

        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = oneAdapter

        recyclerView2.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerView2.adapter = twoAdapter
        twoAdapter.setEmptyView(R.layout.view_emply_yuyue, recyclerView2)

        // df gives the short label shown on each chip, and df2 gives the full date that
        // createZiYou sends as travelDate.
        val df = SimpleDateFormat("MM-dd", Locale.CHINA)
        val df2 = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val today = Date()
        // The date-picker listener captures this same calendar. After the three adds below it
        // points at the day after tomorrow, so the picker first opens there; after a pick it holds
        // the picked date.
        val calendar = GregorianCalendar()
        calendar.time = today
        // Today starts checked, so a travelDate is sent even if the user never taps a chip.
        oneAdapter.addData(DataClass(df.format(calendar.time), df2.format(calendar.time), "今天", true))
        calendar.add(GregorianCalendar.DATE, 1)
        oneAdapter.addData(DataClass(df.format(calendar.time), df2.format(calendar.time), "明天", false))
        calendar.add(GregorianCalendar.DATE, 1)
        oneAdapter.addData(DataClass(df.format(calendar.time), df2.format(calendar.time), "后天", false))

        // Single selection: every flag is cleared before the tapped one is set, then all chips are
        // rebound so the old highlight goes away.
        oneAdapter.setOnItemClickListener { adapter, view, position ->
            for (datum in oneAdapter.data) {
                datum.isCheck = false
            }
            oneAdapter.data[position].isCheck = true
            oneAdapter.notifyDataSetChanged()
        }

        // sum is the highlighted index, which TwoAdapter uses for colouring and tv_delete uses to
        // pick the traveller to remove; people is kept in step with it.
        twoAdapter.setOnItemClickListener { adapter, view, position ->
            twoAdapter.sum = position
            twoAdapter.notifyDataSetChanged()

            tv_name.text = twoAdapter.data[position].name + " " + twoAdapter.data[position].phone
            people = Pair(twoAdapter.data[position].name, twoAdapter.data[position].phone)
        }

        // The count never drops below 1: from 2 it goes to 1, and at 1 the tap does nothing. Both
        // buttons assume tv_time holds an integer string.
        tv_jian.setOnClickListener {
            val sum = tv_time.text.toString().toInt()
            if (sum < 2) {
                return@setOnClickListener
            }
            tv_time.text = (sum - 1).toString()
        }

        tv_jia.setOnClickListener {
            val sum = tv_time.text.toString().toInt()
            tv_time.text = (sum + 1).toString()
        }

        // Each count change recomputes the total as tripPrice × count, going through the string
        // form so BigDecimal takes the printed decimal. For example, 99.5 with a count of 3 gives
        // ￥298.5.
        tv_time.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val tripPrice = calendarBean?.data?.let {
                    BigDecimal(it.tripPrice.toString()).multiply(BigDecimal(tv_time.text.toString()))
                }
                tv_money.text = "￥" + tripPrice?.toString()
            }
        })

        // Sunday comes first because Calendar.DAY_OF_WEEK runs from SUNDAY = 1, so subtracting 1
        // indexes this array.
        val arr = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
        tv_more_date.setOnNotDoubleClickListener {
            // Picking a date replaces the three preset chips with a single checked chip labelled
            // with that date's weekday.
            val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                calendar.set(year, month, dayOfMonth)
                oneAdapter.setNewData(null)
                oneAdapter.addData(DataClass(df.format(calendar.time), df2.format(calendar.time), arr[calendar.get(Calendar.DAY_OF_WEEK) - 1], true))
            }
            val datePickerDialog = DatePickerDialog(this, dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
            datePickerDialog.show()
        }

        tv_more_people.setOnNotDoubleClickListener {
            showAddDialog()
        }

        mc_true.setOnNotDoubleClickListener {
            createZiYou()
        }

        // Removes whichever traveller is currently highlighted, using twoAdapter.sum as the index.
        tv_delete.setOnNotDoubleClickListener {
            val kid = twoAdapter.data[twoAdapter.sum].kid
            delete(kid)
        }

        // The two requests are independent; the price appears whenever getLineData returns.
        getData()
        getLineData()
    }

    /**
     * Shows a bottom sheet with name and phone fields, both of which must be non-blank. On success
     * it dismisses the sheet and calls getData, which rebuilds the list and selects the first
     * traveller again.
     */
    fun showAddDialog() {
        val mHolder = DialogFactory.newBuild(this)
            .setLayout(R.layout.dialog_add_people)
            .setWidth(1f)
            .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            .setDimAmount(0.5f)
            .setGravity(Gravity.BOTTOM)
            .create()

        val tv_name = mHolder.getView<EditText>(R.id.et_1)
        val tv_tel = mHolder.getView<EditText>(R.id.et_2)
        mHolder.getView<View>(R.id.mc_true).setOnNotDoubleClickListener {
            if (tv_name.text.toString().trim().isBlank()) {
                showToast("请输入姓名")
                return@setOnNotDoubleClickListener
            }
            if (tv_tel.text.toString().trim().isBlank()) {
                showToast("请输入电话号码")
                return@setOnNotDoubleClickListener
            }

            val request = HttpManager2.getJSONPostRequest()
            request.setUrl("/user/userTraveller/addTraveller")
            request.addParameter("name", tv_name.text.toString().trim())
            request.addParameter("phone", tv_tel.text.toString().trim())
            // userKid is sent as an empty string when no user is logged in.
            request.addParameter("userKid", LoginManager.userInfo?.kid ?: "")
            request.doNetWork(this, object : ResultCallback<ResponseData>() {
                override fun resultOK(result: ResponseData) {
                    mHolder.dismiss()

                    getData()
                }
            }, true)
        }

        mHolder.show()
    }

    /**
     * The name and phone sent as realname and phone. It is set by a tap on a traveller or by
     * getData, and is null when the list is empty.
     */
    var people: Pair<String, String>? = null
    /**
     * Checks that a contact and the route price are both present, then posts the order with the
     * contact, the optional remark, the total, the user, the route and the checked date.
     */
    fun createZiYou() {
        if (people == null) {
            showToast("请输入联系人")
            return
        }
        // With no price loaded yet, the request is fired again and the user is asked to retry
        // instead of submitting.
        if (calendarBean?.data == null) {
            showToast("正在获取价格，请稍后")
            getLineData()
            return
        }

        val request = HttpManager2.getJSONPostRequest()
        request.setUrl("/order/tourist/createOrder")
        request.addParameter("realname", people?.first ?: "")
        request.addParameter("phone", people?.second ?: "")
        val beizhu = findViewById<EditText>(R.id.tv_beizhu2).text.toString().trim()
        if (beizhu.isNotBlank()) {
            request.addParameter("orderRemarks", beizhu)
        }
        // The total is taken from the displayed text with the currency sign removed, so the amount
        // sent is the one the user saw.
        request.addParameter("totalMoney", findViewById<TextView>(R.id.tv_money).text.toString().replace("￥", ""))
        request.addParameter("userKid", LoginManager.userInfo?.kid ?: "")
        request.addParameter("lineKid", lineKid ?: "")

        // travelDate comes from the first checked chip and is left out if none is checked.
        val check = oneAdapter.data.find { item -> item.isCheck }
        check?.let { it ->
            request.addParameter("travelDate", it.realTime)
        }
        // finish() closes this screen after the payment screen starts, so Back does not return to
        // the filled form.
        request.doNetWork(this, object : ResultCallback<SubmitBean>() {
            override fun resultOK(result: SubmitBean) {
                val intent = Intent(this@LvXianDingDanActivity, OrderPay2Activity::class.java)
                intent.putExtra("orderKid", result.data.kid ?: "")
                startActivity(intent)
                finish()
            }
        }, true)
    }

    /**
     * Stores the route data and recomputes the total with the current count, the same way the
     * count watcher does.
     */
    fun getLineData() {
        val request = HttpManager2.getGetRequest()
        request.setUrl("/line/newLine/queryLine")
        request.addParameter("lineKid", lineKid ?: "")
            .doNetWork(this, object : ResultCallback<CalendarBean>() {

                override fun resultOK(result: CalendarBean) {
                    calendarBean = result

                    val tripPrice = calendarBean?.data?.let {
                        BigDecimal(it.tripPrice.toString()).multiply(BigDecimal(tv_time.text.toString()))
                    }
                    findViewById<TextView>(R.id.tv_money).text = "￥" + tripPrice?.toString()
                }

            }, true)
    }

    /**
     * Reloads travellers. An empty result hides group5, sets sum to -1 and clears people and the
     * name label; otherwise the first traveller becomes the selection and the contact.
     */
    fun getData() {
        val request = HttpManager2.getJSONPostRequest()
        request.setUrl("/user/userTraveller/queryTraveller")
        request.addParameter("userKid", LoginManager.userInfo?.kid ?: "")
        request.doNetWork(this, object : ResultCallback<PeopleBean>() {
            override fun resultOK(result: PeopleBean) {
                val data = result.data
                if (data.isNullOrEmpty()) {
                    findViewById<Group>(R.id.group5).visibility = View.GONE
                    twoAdapter.sum = -1
                    twoAdapter.setNewData(null)
                    findViewById<TextView>(R.id.tv_name).text = ""
                    people = null
                } else {
                    findViewById<Group>(R.id.group5).visibility = View.VISIBLE
                    twoAdapter.sum = 0
                    twoAdapter.setNewData(data)
                    findViewById<TextView>(R.id.tv_name).text = data[0].name + " " + data[0].phone

                    people = Pair(data[0].name, data[0].phone)
                }
            }
        })
    }

    /**
     * After removal the list is reloaded through getData, which resets the selection to the first
     * traveller.
     */
    fun delete(kid: String) {
        val request = HttpManager2.getJSONPostRequest()
        request.setUrl("/user/userTraveller/removeTraveller")
        request.addParameter("userKid", LoginManager.userInfo?.kid ?: "")
        request.addParameter("kid", kid)
        request.doNetWork(this, object : ResultCallback<ResponseData>() {
            override fun resultOK(result: ResponseData) {
                getData()
            }
        }, true)
    }

    /**
     * time is the chip label, realTime the yyyy-MM-dd value sent to the server, content the day
     * caption and isCheck the selection flag.
     */
    data class DataClass(var time: String, var realTime: String, var content: String, var isCheck: Boolean)

    /**
     * Colours both texts and the background according to isCheck; selection itself is changed only
     * by the click listener in init.
     */
    inner class OneAdapter : BaseQuickAdapter<DataClass, BaseViewHolder>(R.layout.item_dingdan_data, null) {
        override fun convert(helper: BaseViewHolder, item: DataClass) {
            var split = item.content
            val tv_content = helper.getView<TextView>(R.id.tv_content)
            tv_content.text = split

            if (item.isCheck) {
                tv_content.setTextColor(tv_content.resources.getColor(R.color.colorAccent))
            } else {
                tv_content.setTextColor(tv_content.resources.getColor(R.color.text_999))
            }

            split = item.time
            val tv_time = helper.getView<TextView>(R.id.tv_time)
            tv_time.text = split

            if (item.isCheck) {
                tv_time.setTextColor(tv_time.resources.getColor(R.color.colorAccent))
            } else {
                tv_time.setTextColor(tv_time.resources.getColor(R.color.text_999))
            }

            val clBg = helper.getView<View>(R.id.cl_bg)
            if (item.isCheck) {
                clBg.setBackgroundResource(R.drawable.shape_xiadan_data2)
            } else {
                clBg.setBackgroundResource(R.drawable.shape_xiadan_data_no)
            }
        }
    }

    /**
     * Reuses the date chip layout: it hides tv_content, shows the name in tv_time, and highlights
     * the row whose adapter position equals sum.
     */
    inner class TwoAdapter : BaseQuickAdapter<PeopleBean.DataBean, BaseViewHolder>(R.layout.item_dingdan_data, null) {
        /**
         * -1 means no traveller is selected, so no row matches and none is highlighted.
         */
        var sum = -1

        override fun convert(helper: BaseViewHolder, item: PeopleBean.DataBean) {
            helper.getView<TextView>(R.id.tv_content).visibility = View.GONE

            val tv_time = helper.getView<TextView>(R.id.tv_time)
            tv_time.text = item.name

            if (helper.adapterPosition == sum) {
                tv_time.setTextColor(tv_time.resources.getColor(R.color.colorAccent))
            } else {
                tv_time.setTextColor(tv_time.resources.getColor(R.color.text_999))
            }

            val clBg = helper.getView<View>(R.id.cl_bg)
            if (helper.adapterPosition == sum) {
                clBg.setBackgroundResource(R.drawable.shape_xiadan_data2)
            } else {
                clBg.setBackgroundResource(R.drawable.shape_xiadan_data_no)
            }
        }
    }
}
