/*
 * Runs the guide-booking screen. The user picks a date card (today, tomorrow, the day after, or a
 * single date from a picker), picks a contact from a horizontal list loaded from the server, and
 * sets a number of hours. The price shown is servicePrice × hours. The confirm button then posts
 * an order and opens payment. Selection lives in shared state: each date item's isCheck,
 * twoAdapter.sum, and people for the contact. The hour count is the text of tv_time, and tv_money
 * is recomputed whenever that text changes. getData runs at the end of init and after every add or
 * delete, and each run resets the contact selection.
 */
package com.bravoza.lvtu.ui.freewalk.activity

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravoza.app.R
import com.bravoza.lvtu.base.MyGrayBaseActivity
import com.bravoza.lvtu.ui.freewalk.bean.FreewalkXiangQingBean
import com.bravoza.lvtu.ui.freewalk.bean.PeopleBean
import com.bravoza.lvtu.ui.freewalk.bean.ZiYouXingXiaDanBean
import com.bravoza.lvtu.ui.homepage.activity.OrderPay2Activity
import com.bravoza.lvtu.utils.LoginManager
import com.bravoza.lvtu.views.DialogFactory
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResponseData
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.IntentRequest
import com.pelvalor.qlibrary.utils.showToast
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener
import kotlinx.android.synthetic.main.activity_yu_yue_dao_you2.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

//向导预约
class YuYueDaoYou2Activity : MyGrayBaseActivity() {
    /**
     * Null when the extra is missing or of another type; guideKid then falls back to an empty
     * string.
     */
    val data by lazy { intent.getSerializableExtra("data") as? FreewalkXiangQingBean.DataBean }
    val oneAdapter by lazy { OneAdapter() }
    val twoAdapter by lazy { TwoAdapter() }
    override fun getLayoutId() = R.layout.activity_yu_yue_dao_you2

    override fun seTitle() = "向导预约"
    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    override fun init() {
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = oneAdapter
        recyclerView2.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerView2.adapter = twoAdapter
        // The empty view appears in the contact list whenever getData sets null data.
        twoAdapter.setEmptyView(R.layout.view_emply_yuyue, recyclerView2)
        // "MM-dd" is only for display on the cards, while "yyyy-MM-dd" is the value sent as
        // travelDate.
        val format = SimpleDateFormat("MM-dd", Locale.CHINA)
        val format1 = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val date = Date()      //当前时间
        // This calendar is captured by the date picker listener and reused. After init it points
        // at the day after tomorrow, so the picker first opens there and later opens on the last
        // picked date.
        val calendar = GregorianCalendar()
        calendar.time = date
        //获取当前时间
        oneAdapter.addData(DataClass(format.format(calendar.time), format1.format(calendar.time), "今天", true))
        calendar.add(Calendar.DATE, 1)
        //获取明天
        oneAdapter.addData(DataClass(format.format(calendar.time), format1.format(calendar.time), "明天", false))
        calendar.add(Calendar.DATE, 1)
        //获取后天
        oneAdapter.addData(DataClass(format.format(calendar.time), format1.format(calendar.time), "后天", false))

        // Keeps a single selection by clearing every flag, marking the tapped item and redrawing
        // the whole list.
        oneAdapter.setOnItemClickListener { _, _, i ->
            oneAdapter.data.forEach {
                it.isCheck = false
            }
            oneAdapter.data[i].isCheck = true
            oneAdapter.notifyDataSetChanged()
        }
        // TwoAdapter.convert compares each row's position with sum to highlight it. Updating
        // people here makes the order use the tapped contact.
        twoAdapter.setOnItemClickListener { _, _, i ->
            twoAdapter.sum = i
            twoAdapter.notifyDataSetChanged()
            tv_name.text = "${twoAdapter.data[i].name} ${twoAdapter.data[i].phone}"
            people = Pair(twoAdapter.data[i].name, twoAdapter.data[i].phone)
        }

        // The hour count never drops below 1: 2 becomes 1, and a tap at 1 does nothing.
        tv_jian.setOnClickListener {
            val i = tv_time.text.toString().toInt()
            if (i < 2) {
                return@setOnClickListener
            }
            tv_time.text = "${i - 1}"
        }
        // There is no upper limit on hours.
        tv_jia.setOnClickListener {
            val i = tv_time.text.toString().toInt()
            tv_time.text = "${i + 1}"
        }

        tv_time.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Recomputes the price from the new hour count. For example, a servicePrice of 150 and
            // tv_time "3" give "￥450".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tv_money.text = "￥${data?.servicePrice?.toBigDecimal()?.multiply(tv_time.text.toString().toBigDecimal())?.toString()}"
            }

        })
        val strings = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
        tv_more_date.setOnNotDoubleClickListener {   //时间选择
            // A picked date replaces the three default cards with one checked card. Its label
            // comes from DAY_OF_WEEK, where Sunday is 1. Subtracting 1 indexes strings, so Monday
            // (2) maps to index 1, "星期一".
            DatePickerDialog(this, DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                calendar.set(year, month, dayOfMonth)
                oneAdapter.setNewData(null)
                oneAdapter.addData(DataClass(format.format(calendar.time), format1.format(calendar.time), strings[calendar.get(Calendar.DAY_OF_WEEK) - 1], true))
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }
        tv_more_people.setOnNotDoubleClickListener {
            showAddDialog()
        }
        mc_true.setOnNotDoubleClickListener {
            createZiYou()
        }
        // Sets the first price before any text change, using the same formula as the watcher.
        tv_money.text = "￥${data?.servicePrice?.toBigDecimal()?.multiply(tv_time.text.toString().toBigDecimal())?.toString()}"

        // Removes whichever contact is currently highlighted, found by its position in
        // twoAdapter.sum.
        tv_delete.setOnNotDoubleClickListener {     //删除联系人
            val kid = twoAdapter.data[twoAdapter.sum].kid
            delete(kid)
        }
        getData()
    }

    /**
     * Shows a full-width bottom sheet. Both name and phone must be non-blank after trimming before
     * the request is sent. On success the sheet closes and the contacts reload, which selects the
     * first one.
     */
    fun showAddDialog() {           //弹出添加联系人对话框
        val dialog = DialogFactory.newBuild(this).setLayout(R.layout.dialog_add_people).setWidth(1f).setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setDimAmount(0.5f).setGravity(Gravity.BOTTOM).create()
        val et_1 = dialog.getView<EditText>(R.id.et_1)//存储姓名
        val et_2 = dialog.getView<EditText>(R.id.et_2)//存储电话号码
        val mc_true = dialog.getView<View>(R.id.mc_true)
        mc_true.setOnNotDoubleClickListener {
            if (et_1.text.toString().trim().isBlank()) {
                showToast("请输入姓名")
                return@setOnNotDoubleClickListener
            }
            if (et_2.text.toString().trim().isBlank()) {
                showToast("请输入电话号码")
                return@setOnNotDoubleClickListener
            }
            //联系人添加的接口调用
            HttpManager2.getJSONPostRequest().apply {
                url = "/user/userTraveller/addTraveller"
                addParameter("name", et_1.text.toString().trim())
                addParameter("phone", et_2.text.toString().trim())
                addParameter("userKid", LoginManager.userInfo?.kid ?: "")
            }.doNetWork(this, object : ResultCallback<ResponseData>() {
                override fun resultOK(response: ResponseData) {
                    dialog.dismiss()
                    getData()
                }

            }, true)
        }
        dialog.show()
    }

    @SuppressLint("SetTextI18n")
    fun createZiYou() {        //自由行预约的接口调用
        if (people == null) {
            showToast("请输入联系人")
            return
        }
        HttpManager2.getJSONPostRequest().apply {
            url = "/order/tourist/createFreeTravelOrder"
            addParameter("userKid", LoginManager.userInfo?.kid ?: "")
            addParameter("guideKid", data?.memberGuideKid ?: "")
            addParameter("realname", people?.first ?: "")
            addParameter("phone", people?.second ?: "")
            if (!tv_beizhu2.text.toString().trim().isBlank())
                addParameter("orderRemarks", tv_beizhu2.text.toString().trim())

            val checkedDate = oneAdapter.data.find { it.isCheck }
            if (checkedDate != null) {
                addParameter("travelDate", checkedDate.realTime)
            }
            addParameter("serviceHours", tv_time.text.toString().trim())
            addParameter("totalMoney", tv_money.text.toString().replace("￥", ""))
        }.doNetWork(this, object : ResultCallback<ZiYouXingXiaDanBean>() {
            override fun resultOK(response: ZiYouXingXiaDanBean) {
                val request = IntentRequest.newBuilder(this@YuYueDaoYou2Activity)
                request.setClass(request.mContext, OrderPay2Activity::class.java)
                request.putExtra("orderKid", response.data.kid)
                startActivity(request)
                showToast("订单创建成功")
                finish()
            }

        }, true)
    }

    /**
     * An empty result clears the highlight (sum -1), the shown name and people, and hides group5.
     * A non-empty result selects the first contact and shows its name and phone.
     */
    fun getData() {    //获取联系人信息的接口的调用
        HttpManager2.getJSONPostRequest().apply {
            url = "/user/userTraveller/queryTraveller"
            addParameter("userKid", LoginManager.userInfo?.kid ?: "")
        }.doNetWork(this, object : ResultCallback<PeopleBean>() {
            override fun resultOK(response: PeopleBean) {
                val dataBean = response.data
                if (dataBean.isNullOrEmpty()) {
                    twoAdapter.sum = -1
                    twoAdapter.setNewData(null)
                    tv_name.text = ""
                    people = null
                    group5.visibility = View.GONE
                } else {
                    group5.visibility = View.VISIBLE
                    twoAdapter.sum = 0
                    twoAdapter.setNewData(response.data)
                    tv_name.text = response.data[0].name + " " + response.data[0].phone
                    people = Pair(response.data[0].name, response.data[0].phone)
                }

            }
        })
    }

    /**
     * Holds the contact's name and phone, in that order. Null means no contact is chosen, which
     * blocks createZiYou.
     */
    var people: Pair<String, String>? = null

    /**
     * Reloads the list after removal, which moves the selection back to the first contact.
     */
    fun delete(kid: String) {    //联系人删除的接口的调用
        HttpManager2.getJSONPostRequest().apply {
            url = "/user/userTraveller/removeTraveller"
            addParameter("userKid", LoginManager.userInfo?.kid ?: "")
            addParameter("kid", kid)
        }.doNetWork(this, object : ResultCallback<ResponseData>() {
            override fun resultOK(response: ResponseData) {
                getData()
            }
        }, true)
    }


    /**
     * Date cards: a checked item gets the accent text color and the shape_xiadan_data2 background,
     * and every other item gets the grey look.
     */
    inner class OneAdapter : BaseQuickAdapter<DataClass, BaseViewHolder>(R.layout.item_dingdan_data, null) {
        override fun convert(helper: BaseViewHolder, item: DataClass) {
            val tv_content = helper.getView<TextView>(R.id.tv_content)//今天，明天，后天
            tv_content.text = item.content
            if (item.isCheck) {
                tv_content.setTextColor(tv_content.resources.getColor(R.color.colorAccent))
            } else {
                tv_content.setTextColor(tv_content.resources.getColor(R.color.text_999))
            }
            val tvTime = helper.getView<TextView>(R.id.tv_time) //具体日期
            tvTime.text = item.time
            if (item.isCheck) {
                tvTime.setTextColor(tvTime.resources.getColor(R.color.colorAccent))
            } else {
                tvTime.setTextColor(tvTime.resources.getColor(R.color.text_999))
            }
            val clBg = helper.getView<View>(R.id.cl_bg) //背景
            if (item.isCheck) {
                clBg.setBackgroundResource(R.drawable.shape_xiadan_data2)
            } else {
                clBg.setBackgroundResource(R.drawable.shape_xiadan_data_no)
            }
        }

    }

    /**
     * time is the "MM-dd" display text and realTime the "yyyy-MM-dd" value sent with the order.
     * content is the label above the date, and isCheck marks the selected card.
     */
    data class DataClass(var time: String, var realTime: String, var content: String, var isCheck: Boolean)

    /**
     * Reuses the date card layout for contacts: it hides the label, shows the name, and highlights
     * the row whose position equals sum.
     */
    inner class TwoAdapter : BaseQuickAdapter<PeopleBean.DataBean, BaseViewHolder>(R.layout.item_dingdan_data, null) {
        override fun convert(helper: BaseViewHolder, item: PeopleBean.DataBean) {
            val tv_content = helper.getView<TextView>(R.id.tv_content)
            tv_content.visibility = View.GONE
            val tv_time = helper.getView<TextView>(R.id.tv_time)
            tv_time.text = item.name
            if (helper.adapterPosition == sum) {
                tv_time.setTextColor(tv_time.resources.getColor(R.color.colorAccent))
            } else {
                tv_time.setTextColor(tv_time.resources.getColor(R.color.text_999))
            }
            val cl_bg = helper.getView<View>(R.id.cl_bg)
            if (helper.adapterPosition == sum) {
                cl_bg.setBackgroundResource(R.drawable.shape_xiadan_data2)
            } else {
                cl_bg.setBackgroundResource(R.drawable.shape_xiadan_data_no)
            }
        }

        /**
         * Position of the selected contact, or -1 for none. It is set by row taps and by getData.
         */
        var sum = -1
    }
}
