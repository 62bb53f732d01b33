/*
 * Runs a form that creates or edits an order. The user picks a date from a horizontal list or a
 * calendar dialog, picks a traveller from a list loaded from the server, and sets the service
 * hours, money, remarks and city. On start the traveller list loads first. Only after that, and
 * only if an orderKid extra is present, are the existing order details fetched to prefill the
 * form. The date selection lives in the isCheck flags of OneAdapter items, and the traveller
 * selection lives in TwoAdapter.sum. Submitting checks the visible fields, then posts to the
 * create or update endpoint and finishes with RESULT_OK.
 */
package com.bravoza.lvtu.ui.find.activity

import android.app.Activity
import android.app.DatePickerDialog
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravoza.app.R
import com.bravoza.lvtu.base.MyGrayBaseActivity
import com.bravoza.lvtu.ui.freewalk.bean.PeopleBean
import com.bravoza.lvtu.ui.freewalk.bean.ZiYouXingXiaDanBean
import com.bravoza.lvtu.ui.homepage.activity.CityChooseActivity
import com.bravoza.lvtu.ui.orderform.bean.OrderDetails2Bean
import com.bravoza.lvtu.utils.LocationHelper
import com.bravoza.lvtu.utils.LoginManager
import com.bravoza.lvtu.views.DialogFactory
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResponseData
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.IntentRequest
import com.pelvalor.qlibrary.utils.showToast
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener
import kotlinx.android.synthetic.main.activity_xiadan.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

class XiaDanActivity : MyGrayBaseActivity(){


    /**
     * When this is null the screen creates an order. When it is non-null, getOrderData prefills
     * the form and createZiYou posts to the update endpoint with this value as kid.
     */
    val orderKid:String? by lazy { intent.getStringExtra("orderKid") }

    // Matches Chinese characters, used to strip units from the service time
    private val REGEX_CHINESE = "[\u4e00-\u9fa5]"

    override fun getLayoutId() = R.layout.activity_xiadan

    override fun seTitle() = "发布向导需求"

    val oneAdapter by lazy { OneAdapter() }
    val twoAdapter by lazy { TwoAdapter() }

    /**
     * time is the MM-dd text shown in the list and realTime is the yyyy-MM-dd value sent as
     * travelDate. content is the label, and isCheck marks the one selected date.
     */
    data class DataClass(var time:String,var realTime:String,var content:String,var isCheck:Boolean)

    override fun init() {
        recyclerView.layoutManager = LinearLayoutManager(this,RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = oneAdapter

        recyclerView2.layoutManager = LinearLayoutManager(this,RecyclerView.HORIZONTAL, false)
        recyclerView2.adapter = twoAdapter

        /**
         * Shown in place of the traveller list when getData finds no travellers.
         */
        twoAdapter.setEmptyView(R.layout.view_emply_yuyue, recyclerView2)

        val timeFormatter = SimpleDateFormat("MM-dd", Locale.CHINA)
        val realFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

        val date = Date()
        /**
         * This calendar outlives init, because the date-picker listener below reads and mutates
         * the same instance.
         */
        val calendar=GregorianCalendar()
        calendar.time=date
        oneAdapter.addData(DataClass(timeFormatter.format(calendar.time),realFormatter.format(calendar.time),"今天",true))
        calendar.add(Calendar.DAY_OF_MONTH,1)
        oneAdapter.addData(DataClass(timeFormatter.format(calendar.time),realFormatter.format(calendar.time),"明天",false))
        calendar.add(Calendar.DAY_OF_MONTH,1)
        oneAdapter.addData(DataClass(timeFormatter.format(calendar.time),realFormatter.format(calendar.time),"后天",false))

        /**
         * Clears every flag and then sets one, so exactly one date stays checked. Two rows change,
         * so the whole list is refreshed.
         */
        oneAdapter.setOnItemClickListener { adapter, view, position ->
            oneAdapter.data.forEach { it.isCheck=false }
            oneAdapter.data[position].isCheck=true
            oneAdapter.notifyDataSetChanged()
        }
        /**
         * Copies the chosen traveller into tv_name and tv_tel. createZiYou submits those text
         * views, not the adapter item.
         */
        twoAdapter.setOnItemClickListener { adapter, view, position ->
            twoAdapter.sum=position
            twoAdapter.notifyDataSetChanged()

            tv_name.text=twoAdapter.data[position].name
            tv_tel.text=twoAdapter.data[position].phone
        }

        /**
         * Keeps the hours at 1 or more: at 1, sum<2 returns without a change.
         */
        tv_jian.setOnClickListener {
            val sum = tv_time.text.toString().toInt()
            if (sum<2)
                return@setOnClickListener

            tv_time.text = (sum-1).toString()
        }

        /**
         * No upper bound is applied here.
         */
        tv_jia.setOnClickListener {
            val sum = tv_time.text.toString().toInt()

            tv_time.text = (sum+1).toString()
        }

        tv_time.addTextChangedListener(TimeTextWatcher())

        //日历选择
        val weekStr = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
        constraintLayout15.setOnNotDoubleClickListener {

            // The picker opens on whatever date the shared calendar holds. On the first open that
            // is two days after today, because init advanced it twice; after a pick it is the
            // picked date. A pick replaces the three-day list with one checked entry, so
            // createZiYou still finds a checked date.
            val datePickerDialog = DatePickerDialog(this,{ _, year, month, dayOfMonth ->
                calendar.set(year, month, dayOfMonth)
                oneAdapter.setNewData(null)
                val time = timeFormatter.format(calendar.time)
                val real = realFormatter.format(calendar.time)
                // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes
                // weekStr. For example, Wednesday is 4, which gives index 3.
                val content = weekStr[calendar.get(Calendar.DAY_OF_WEEK) - 1]
                oneAdapter.addData(DataClass(time, real, content, true))
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))

            datePickerDialog.show()
        }

        constraintLayout16.setOnNotDoubleClickListener {
            showAddDialog()
        }

        mc_true.setOnNotDoubleClickListener {
            createZiYou()
        }

        tv_delete.setOnNotDoubleClickListener {
            // Deletes whichever traveller sum currently points at.
            val kid = twoAdapter.data[twoAdapter.sum].kid
            delete(kid)
        }

        /**
         * Falls back to the same prompt text that createZiYou rejects as "no city chosen".
         */
        tv_address.text = LocationHelper.aMapLocation?.city ?: "请选择城市"

        //选址
        cl_address.setOnNotDoubleClickListener {
            val builder = IntentRequest.newBuilder(this)
            builder.setClass(builder.mContext, CityChooseActivity::class.java)
            builder.startForResult(CityChosenListener(this))
        }

        /**
         * getOrderData runs as the callback, so the traveller list is already loaded when the
         * order's name and phone are matched against it.
         */
        getData {
            getOrderData()
        }
    }

    fun getOrderData(){
        orderKid?.let {
            HttpManager2.getJSONPostRequest().run {
                url = "/order/tourist/queryOrderDetails"
                addParameter("orderKid", it)
                doNetWork(this@XiaDanActivity, object : ResultCallback<OrderDetails2Bean>() {
                    override fun resultOK(result: OrderDetails2Bean) {
                        tv_address.text=result.data.orderLocation
                        // Strips CJK characters so only the numeric part stays in tv_time, which
                        // the +/- buttons parse as an Int.
                        tv_time.text=result.data.travelTotalTime.replace(REGEX_CHINESE.toRegex(),"")
                        et_money.setText("${result.data.totalMoney}")
                        tv_beizhu2.setText(result.data.orderRemarks)
                        tv_name.text=result.data.realname
                        tv_tel.text=result.data.orderPhone

                        // A traveller counts as a match only when both phone and name are equal.
                        // With no match, sum stays at the value getData set, while the text views
                        // show the order's own name and phone.
                        twoAdapter.data.withIndex().firstOrNull {
                            it.value.phone==result.data.orderPhone&&it.value.name==result.data.realname
                        }?.let {
                            twoAdapter.sum=it.index
                            twoAdapter.notifyDataSetChanged()
                        }
                    }
                })
            }
        }
    }

    /**
     * c runs only inside resultOK. A non-empty list selects and displays the first traveller; an
     * empty one sets sum to -1, blanks the name and phone, and hides group5.
     */
    fun getData(c:(()->Unit)?=null){
        HttpManager2.getJSONPostRequest().run {
            url = "/user/userTraveller/queryTraveller"
            // Sends an empty userKid when no user info is available.
            addParameter("userKid",LoginManager.userInfo?.kid ?:"")
            doNetWork(this@XiaDanActivity,object :ResultCallback<PeopleBean>(){
                override fun resultOK(result: PeopleBean) {

                    if (result.data?.isNotEmpty() == true) {
                        group5.visibility=View.VISIBLE
                        twoAdapter.sum=0
                        twoAdapter.setNewData(result.data)
                        tv_name.text=result.data[0].name
                        tv_tel.text=result.data[0].phone
                    }else{
                        twoAdapter.sum=-1
                        twoAdapter.setNewData(null)
                        tv_name.text=""
                        tv_tel.text=""
                        group5.visibility=View.GONE
                    }
                    c?.invoke()
                }
            })
        }
    }

    //删除某个人
    fun delete(kid:String){
        // On success the list reloads through getData without a callback, so selection returns to
        // the first traveller and the order prefill is not repeated.
        HttpManager2.getJSONPostRequest().run {
            url = "/user/userTraveller/removeTraveller"
            addParameter("userKid",LoginManager.userInfo?.kid ?:"")
            addParameter("kid",kid)
            doNetWork(this@XiaDanActivity,object :ResultCallback<ResponseData>(){
                override fun resultOK(result: ResponseData) {
                    getData()
                }
            },true)
        }
    }

    //添加新的人
    fun showAddDialog(){
        // Builds a full-width dialog anchored at the bottom of the screen, dimming the background
        // by half.
        DialogFactory.newBuild(this).setLayout(R.layout.dialog_add_people)
                .setWidth(1f)
                .setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
                .setDimAmount(0.5f)
                .setGravity(Gravity.BOTTOM)
                .create()
                .run {
                    val nameInput = this.getView<EditText>(R.id.et_1)
                    val phoneInput = this.getView<EditText>(R.id.et_2)
                    // This mc_true is looked up inside the dialog's own layout, not the activity's
                    // submit button.
                    this.getView<View>(R.id.mc_true)
                            .setOnNotDoubleClickListener { AddPeopleSave(nameInput, phoneInput,this@XiaDanActivity,this).invoke(it) }
                    show()
                }
    }

    fun createZiYou(){
        // Checks run in order, and the first failing field shows its toast and stops the submit.
        // Here both the placeholder prompt and blank text count as no city.
        if (tv_address.text=="请选择城市"||tv_address.text.toString().trim().isBlank()){
            showToast("请选择城市")
            return
        }
        if (tv_name.text.toString().trim().isBlank()){
            showToast("请输入姓名")
            return
        }
        if (tv_tel.text.toString().trim().isBlank()){
            showToast("请输入电话")
            return
        }
        if (et_money.text.toString().trim().isBlank()){
            showToast("请输入金额")
            return
        }
        HttpManager2.getJSONPostRequest().run {
            // The endpoint is chosen by orderKid, and kid is only added in update mode.
            if (orderKid!=null){
                url = "/order/tourist/updateGrabOrder"
            }else{
                url = "/order/tourist/createGrabOrder"
            }

            orderKid?.let {
                addParameter("kid",it)
            }
            addParameter("userKid", LoginManager.userInfo?.kid ?: "")
            addParameter("orderLocation",tv_address.text.toString().trim())
            addParameter("realname",tv_name.text.toString().trim())
            addParameter("phone",tv_tel.text.toString().trim())
            // Remarks are sent only when non-blank. travelDate comes from the checked date entry
            // and is omitted if none is checked.
            if (!tv_beizhu2.text.toString().trim().isBlank())
                addParameter("orderRemarks",tv_beizhu2.text.toString().trim())
            oneAdapter.data.firstOrNull { it.isCheck }?.let {
                addParameter("travelDate", it.realTime)
            }
            // Sends the digits shown in tv_time as serviceHours.
            addParameter("serviceHours",tv_time.text.toString().trim())
            addParameter("totalMoney",et_money.text.toString().trim())
            doNetWork(this@XiaDanActivity,object :ResultCallback<ZiYouXingXiaDanBean>(){
                override fun resultOK(result: ZiYouXingXiaDanBean) {
                    if (orderKid!=null)
                        showToast("订单修改成功")
                    else
                        showToast("订单创建成功")
                    // Tells the caller that an order was created or updated before closing.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            },true)
        }
    }

    /**
     * Renders each date with accent text, a visible check icon and the selected background when
     * isCheck is true; otherwise it uses grey text and the unselected background.
     */
    inner class OneAdapter:BaseQuickAdapter<DataClass,BaseViewHolder>(R.layout.item_dingdan_data,null){
        override fun convert(helper: BaseViewHolder, item: DataClass) {
            val tv_content = helper.getView<TextView>(R.id.tv_content)
            tv_content.apply {
                setText(item.content)
                if (item.isCheck)
                    setTextColor(resources.getColor(R.color.colorAccent))
                else
                    setTextColor(resources.getColor(R.color.text_999))
            }
            val tv_time = helper.getView<TextView>(R.id.tv_time)
            tv_time.apply {
                setText(item.time)
                if (item.isCheck)
                    setTextColor(resources.getColor(R.color.colorAccent))
                else
                    setTextColor(resources.getColor(R.color.text_999))
            }
            helper.setVisible(R.id.iv_check,item.isCheck)

            val cl_bg = helper.getView<View>(R.id.cl_bg)
            if (item.isCheck)
                cl_bg.setBackgroundResource(R.drawable.shape_xiadan_data)
            else
                cl_bg.setBackgroundResource(R.drawable.shape_xiadan_data_no)
        }
    }

    /**
     * Reuses the date item layout but hides the label row and shows the traveller's name. A row is
     * highlighted when its adapter position equals sum.
     */
    inner class TwoAdapter:BaseQuickAdapter<PeopleBean.DataBean,BaseViewHolder>(R.layout.item_dingdan_data,null){
        /**
         * Index of the selected traveller, or -1 when the list is empty or nothing is selected.
         */
        var sum = -1

        override fun convert(helper: BaseViewHolder, item: PeopleBean.DataBean) {
            val tv_content = helper.getView<TextView>(R.id.tv_content)
            tv_content.visibility=View.GONE
            val tv_time = helper.getView<TextView>(R.id.tv_time)
            tv_time.apply {
                setText(item.name)
                if (helper.adapterPosition == sum)
                    setTextColor(resources.getColor(R.color.colorAccent))
                else
                    setTextColor(resources.getColor(R.color.text_999))
            }
            helper.setVisible(R.id.iv_check,helper.adapterPosition== sum)

            val cl_bg = helper.getView<View>(R.id.cl_bg)
            if (helper.adapterPosition== sum)
                cl_bg.setBackgroundResource(R.drawable.shape_xiadan_data)
            else
                cl_bg.setBackgroundResource(R.drawable.shape_xiadan_data_no)
        }
    }
}
