/*
 * Shows a three-tab feed in one RecyclerView. Tab 0 pages dynamic posts with sex, age and distance
 * filters, tab 1 pages recommended follows, and tab 2 pages grab-able guide orders filtered by
 * city. checkNum picks the tab, and all tabs share one pageNumber and one job, so a tab switch or
 * a pull-to-refresh resets pageNumber to 1, clears that tab's adapter and calls its getData* with
 * mode 0, while load-more calls it with mode 1. The filter dialog edits local copies and writes
 * them to the fields only on confirm. Order rows lead to a chat or to a grab request that reloads
 * the order list.
 */
package com.bravoza.lvtu.ui.find.fragment

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.bravoza.app.R
import com.bravoza.lvtu.base.MyBaseActivity
import com.bravoza.lvtu.base.MyBaseFragment
import com.bravoza.lvtu.ui.find.Bean.DiscoverList2Bean
import com.bravoza.lvtu.ui.find.Bean.GuanZhuBean
import com.bravoza.lvtu.ui.find.activity.GeRenXiangQing2Activity
import com.bravoza.lvtu.ui.find.activity.PinLunActivity
import com.bravoza.lvtu.ui.find.apater.GeRenXiangQingApater
import com.bravoza.lvtu.ui.homepage.activity.CityChooseActivity
import com.bravoza.lvtu.ui.message.activity.ChatActivity
import com.bravoza.lvtu.ui.orderform.activity.OrderConfirmDetails2Activity
import com.bravoza.lvtu.ui.orderform.bean.Order2Bean
import com.bravoza.lvtu.utils.LocationHelper
import com.bravoza.lvtu.utils.LoginManager
import com.bravoza.lvtu.views.BottomSheetBuilder
import com.bravoza.lvtu.views.DialogFactory
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResponseData
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.IntentRequest
import com.pelvalor.qlibrary.utils.StatusBarUtil
import com.pelvalor.qlibrary.utils.showToast
import com.tbruyelle.rxpermissions3.RxPermissions
import com.tencent.map.geolocation.TencentLocation
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.io.Serializable
import java.math.BigDecimal
import kotlinx.android.synthetic.main.fragment_discover4.*
import kotlinx.coroutines.Job

class Discover3Fragment : MyBaseFragment() {
    override fun getLayoutId() = R.layout.fragment_discover4
    // Built from the host activity on first use: Android re-creates fragments without arguments.
    val adapter by lazy { GeRenXiangQingApater(requireActivity() as MyBaseActivity, true) }
    /**
     * Inner adapters, so their row binding can use the fragment's resources, adapter3 and showPop.
     */
    val adapter2: GuanZhuAdapter = GuanZhuAdapter()
    val adapter3: GroupAdapter = GroupAdapter()
    /**
     * When non-null, getData and getData2 send its longitude and latitude. This class only reads
     * it; the LocationReceiver built in init is handed this fragment.
     */
    var aMapLocation: TencentLocation? = null
    /**
     * Holds the latest list request. Every getData* cancels it before starting a new one, so only
     * one list load runs at a time, even across tabs.
     */
    var job: Job? = null
    /**
     * Sex filter for tab 0; sexChoose2 is the second set. An empty string means no filter, and the
     * dialog only ever stores "", "女" or "男".
     */
    var sexChoose1 = ""
    var sexChoose2 = ""
    /**
     * Current tab: 0, 1 or 2, matching tv_1, tv_2 and tv_3. getData reads it to choose its URL.
     */
    var checkNum: Int = 0
    /**
     * -1 means unset. The dialog then shows 0 to 40 years and 300000 for distance, and getData
     * sends a value only when it is above 0.
     */
    var minAge1 = -1
    var maxAge1 = -1
    var minAge2 = -1
    var distance1 = -1
    var distance2 = -1
    var maxAge2 = -1
    /**
     * 1-based page to ask for next. It is shared by all tabs, so every reload from the top resets
     * it to 1 first.
     */
    var pageNumber: Int = 1
    /**
     * Stays null until the order tab is first opened. After that, "" means all cities, and
     * getData3 then leaves out the city parameter.
     */
    var cityChoose: String ?= null


    //0动态 1关注 2抢单
    override fun init(view: View) {
        //状态栏遮挡
        val height: Int = StatusBarUtil.getStatusBarHeight(context)
        // Pushes the tab bar below the status bar by setting its top margin to the status bar
        // height. Assigning layoutParams back makes the view lay out again.
        val params: ViewGroup.MarginLayoutParams?  =
            tabLayout.layoutParams as? ViewGroup.MarginLayoutParams
        if (params != null) {
            params.topMargin = height
        }
        tabLayout.layoutParams = params
        tv_1.setOnNotDoubleClickListener {
            setBg(false)
            setCheck(it)
            layer_setting.visibility = View.VISIBLE

            // checkNum must be set before getData(0), which picks its URL from it. Clearing the
            // adapter matters because results are appended.
            checkNum = 0
            pageNumber = 1
            recyclerView.adapter = adapter
            adapter.setNewData(null)
            adapter.setEnableLoadMore(true)
            getData(0)
            // The hint mirrors tab 0's sex filter, with 全部 when it is empty.
            when (sexChoose1) {
                "" -> tv_hint.setText("全部")
                "女" -> tv_hint.setText("女")
                "男" -> tv_hint.setText("男")
            }

        }
        tv_2.setOnNotDoubleClickListener {
            setBg(false)
            setCheck(it)
            // The follows tab has no filters, so the filter bar is hidden.
            layer_setting.visibility = View.GONE
            checkNum = 1
            pageNumber = 1
            recyclerView.adapter = adapter2
            adapter2.setNewData(null)
            adapter2.setEnableLoadMore(true)
            getData2(0)
        }
        tv_3.setOnNotDoubleClickListener {
            // The order tab uses the gray background and a city hint instead of a sex hint.
            setBg(true)
            setCheck(it)
            layer_setting.visibility = View.VISIBLE

            checkNum = 2
            pageNumber = 1
            recyclerView.adapter = adapter3
            adapter3.setNewData(null)
            adapter3.setEnableLoadMore(true)
            // The city is defaulted only once. A later pick from the city chooser sticks across
            // tab switches. If no location is known yet, the default is "", so all cities are
            // shown.
            if(cityChoose==null){
                cityChoose = LocationHelper.aMapLocation?.city?:""
            }
            if(cityChoose ==""){
                tv_hint.setText("全部")
            }else {
                tv_hint
                    .setText(cityChoose)
            }
            getData3(0)
        }
        //初始化数据
        recyclerView.layoutManager =
            LinearLayoutManager(activity)
        // The start state is tab 0, which matches checkNum's default of 0 and the getData(0) call
        // at the end of init.
        recyclerView.adapter = adapter
        swipeRefreshLayout
            .apply {
                setColorSchemeColors(this@Discover3Fragment.resources.getColor(R.color.colorAccent))
                // Reloads whichever tab is showing from page 1. The callbacks stop the spinner
                // when the first page arrives or fails.
                setOnRefreshListener {
                    pageNumber = 1
                    when (checkNum) {
                        0 -> {
                            adapter.setNewData(null)
                            adapter.setEnableLoadMore(true)
                            getData(0)
                        }
                        1 -> {
                            adapter2.setNewData(null)
                            adapter2.setEnableLoadMore(true)
                            getData2(0)
                        }
                        2 -> {
                            adapter3.setNewData(null)
                            adapter3.setEnableLoadMore(true)
                            getData3(0)
                        }
                    }
                }
            }
        // Load-more uses mode 1. pageNumber already points at the next page, because every
        // successful load increments it.
        adapter.setOnLoadMoreListener({
            getData(1)
        }, recyclerView)
        adapter2.setOnLoadMoreListener({
            getData2(1)
        }, recyclerView)
        adapter3.setOnLoadMoreListener({
            getData3(1)
        }, recyclerView)
        // Only the order list has an empty-state layout.
        adapter3.setEmptyView(R.layout.layout_emple_dindan,recyclerView)
        // Opens the profile of the tapped recommended user, keyed by userKid.
        adapter2.setOnItemClickListener { adapter1, view, position ->
            if (context != null) {
                val intent: Intent = Intent()
                intent.setClass(context!!, GeRenXiangQing2Activity::class.java)
                intent.putExtra("kid", adapter2.data[position].userKid)
                context!!.startActivity(intent)
            }
        }
        adapter.setOnItemClickListener { adapter1, view, position ->
            if (context != null) {
                val intent = Intent()
                intent.setClass(context!!, PinLunActivity::class.java)
                // The post entity is cast to Serializable so it can travel as the "data" extra.
                intent.putExtra("data", adapter.data[position] as (Serializable))
                context!!.startActivity(intent)
            }
        }
        // Opens the order details as identity 1. If that screen returns RESULT_OK, the row at the
        // position captured at tap time is removed.
        adapter3.setOnItemClickListener { adapter, view, position ->
            if(context != null) {
                val request = IntentRequest.newBuilder(requireActivity())
                request.setClass(request.mContext, OrderConfirmDetails2Activity::class.java)
                request.putExtra("order_order_identity", 1)
                request.putExtra("orderBean", adapter3.data[position] as (Serializable))
                request.startForResult { resultCode, _ ->
                    if (resultCode == Activity.RESULT_OK) {
                        adapter3.remove(position)
                    }
                }
            }
        }
        layer_setting.setOnNotDoubleClickListener {
            // On the order tab the filter bar picks a city. On the other tabs it opens the
            // sex/age/distance dialog.
            if (checkNum == 2) {
                val request = IntentRequest.newBuilder(requireActivity())
                request.setClass(request.mContext, CityChooseActivity::class.java)
                // The city comes back under "name"; "中国" (the whole country) means all cities.
                request.startForResult(CityChooseOnResult(this))


            } else {
                showDialog()
            }

        }

        //开启获取定位
        RxPermissions(this).request(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
            .subscribe(object : Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: Boolean) {
                    // Location starts only when permission is granted. Denial and errors are
                    // ignored, so lists load without coordinates.
                    if (t) {
                        LocationHelper.doLocation(LocationReceiver(this@Discover3Fragment))

                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })

        // First load of tab 0, page 1.
        getData(0)
    }

    /**
     * Gray styling for the order tab, white for the others, so every tab switch calls this.
     */
    fun setBg(isGray: Boolean) {
        if (isGray) {
            iv_bg.setImageResource(R.drawable.bg_gray_main)
            frameLayout.setBackgroundColor(resources.getColor(R.color.gray_2))
        } else {
            iv_bg.setImageResource(R.drawable.icon_new_home_bg)
            frameLayout.setBackgroundColor(resources.getColor(R.color.white))
        }
    }

    /**
     * Walks the tab bar's children. The tapped TextView becomes 16sp bold and disabled, so it
     * can't be tapped again, and the other TextViews go back to 14sp, normal and enabled. Any
     * child that is neither a TextView nor an ImageView is treated as an indicator. It is shown
     * only when it is constrained to the bottom of the tapped view's id; otherwise it is made
     * INVISIBLE, which keeps its space.
     */
    fun setCheck(textView: View) {
        val group: ViewGroup = tabLayout
        for (i in 0 until group.childCount) {
            val childAt = group.getChildAt(i)

            if (childAt is TextView) {
                if (childAt == textView) {
                    childAt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    childAt.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    childAt.isEnabled = false
                } else {
                    childAt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    childAt.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                    childAt.isEnabled = true
                }
            } else if (childAt !is ImageView) {

                if ((childAt.layoutParams as? ConstraintLayout.LayoutParams)?.topToBottom == textView.id) {
                    childAt.setVisibility(View.VISIBLE)
                } else {
                    childAt.setVisibility(View.INVISIBLE)
                }
            }
        }
    }

    /**
     * Builds a full-width bottom dialog with a dimmed background. Sex, age and distance are edited
     * in local variables and only written to the filter fields when mc_true is pressed, so
     * dismissing any other way changes nothing.
     */
    fun showDialog() {
        val dialog = DialogFactory.newBuild(requireActivity())
            .setLayout(R.layout.dialog_discover)
            .setWidth(1f)
            .setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
            .setDimAmount(0.5f)
            .setGravity(Gravity.BOTTOM)
            .create()

        // Tab 0 edits filter set 1. Any other tab edits set 2.
        val sex = when (checkNum) {
            0 -> {
                sexChoose1
            }
            else -> {
                sexChoose2
            }
        }

        // The chip that matches the stored sex is checked when the dialog opens; the checked chip
        // is stored only when the confirm button is pressed.
        when (sex) {
            "" -> dialog.getView<Chip>(R.id.chip_1).isChecked = true
            "女" -> dialog.getView<Chip>(R.id.chip_2).isChecked = true
            "男" -> dialog.getView<Chip>(R.id.chip_3).isChecked = true
        }
        var sexChosen = sex
        // Each checked chip maps back to the stored form: chip_1 is "", chip_2 is "女" and chip_3
        // is "男".
        dialog.getView<ChipGroup>(R.id.chipGroup).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.chip_1 -> sexChosen = ""
                R.id.chip_2 -> sexChosen = "女"
                R.id.chip_3 -> sexChosen = "男"
            }
        }
        // The age bar spans 0 to 80 and the distance bar 0 to 500000. Format "0" shows indicator
        // values without decimals.
        val sbAge = dialog.getView<RangeSeekBar>(R.id.sb_range_3).apply {
            setRange(0f, 80f)//设置范围
            setIndicatorTextDecimalFormat("0")
        }
        val sbDistance = dialog.getView<RangeSeekBar>(R.id.sb_range_jvli).apply {
            setRange(0f, 500000f)//设置范围
            setIndicatorTextDecimalFormat("0")
        }
        var minAge: Float
        var maxAge: Float
        var distance: Float
        // Unset (-1) fields fall back to 0 to 40 years and 300000. For example, on first open
        // minAge1 = -1 gives 0 and distance1 = -1 gives 300000.
        if (checkNum == 0) {
            minAge = if (minAge1 < 0) {
                0F
            } else {
                minAge1.toFloat()
            }
            maxAge = if (maxAge1 < 0) {
                40F
            } else {
                maxAge1.toFloat()
            }
            distance = if (distance1 < 0) {
                300000F
            } else {
                distance1.toFloat()
            }

        } else {
            minAge = if (minAge2 < 0) {
                0F
            } else {
                minAge2.toFloat()
            }
            maxAge = if (maxAge2 < 0) {
                40F
            } else {
                maxAge2.toFloat()
            }
            distance = if (distance2 < 0) {
                300000F
            } else {
                distance2.toFloat()
            }
        }
        sbDistance.setProgress(distance)
        // The indicator shows whole kilometres: 300000 / 1000 = 300, so "300km".
        sbDistance.setIndicatorText((distance / 1000).toInt().toString() + "km")
        sbAge.setProgress(minAge, maxAge)
        sbAge
            .setOnRangeChangedListener(object : OnRangeChangedListener {
                override fun onRangeChanged(
                    view: RangeSeekBar?,
                    min: Float,
                    max: Float,
                    isFromUser: Boolean
                ) {
                     // Only the locals change while dragging. The fields are written on confirm.
                     minAge = min
                     maxAge = max
                }

                override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

                }

                override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                }

            })
        sbDistance
            .setOnRangeChangedListener(object : OnRangeChangedListener {
                override fun onRangeChanged(
                    view: RangeSeekBar?,
                    min: Float,
                    max: Float,
                    isFromUser: Boolean
                ) {
                    // The distance bar is read through its max value. For example, 123456 becomes
                    // 123456 / 1000 = 123 in integer division, so "123km".
                    distance = max
                    sbDistance.setIndicatorText((distance.toInt() / 1000).toString() + "km")
                }

                override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

                }

                override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                }

            })
        // Dismisses the dialog, then saves the chosen values truncated to Int (25.7 becomes 25)
        // and reloads from page 1. Because getData sends ages and distance only when they are
        // above 0, a minimum age left at 0 is not sent.
        dialog.getView<View>(R.id.mc_true).setOnNotDoubleClickListener {
            dialog.dismiss()
            if (checkNum == 0) {
                adapter.setNewData(null)
                adapter.setEnableLoadMore(true)
                pageNumber = 1
                sexChoose1 = sexChosen
                minAge1 = minAge.toInt()
                maxAge1 = maxAge.toInt()
                distance1 = distance.toInt()
                getData(0)
                // The hint shows the sex filter just applied.
                tv_hint.text = if (sexChoose1 == "") "全部" else sexChoose1
            } else {
                adapter.setNewData(null)
                adapter.setEnableLoadMore(true)
                pageNumber = 1
                // Saves into filter set 2, which getData sends whenever checkNum is not 0.
                sexChoose2 = sexChosen
                minAge2 = minAge.toInt()
                maxAge2 = maxAge.toInt()
                distance2 = distance.toInt()
                getData(0)
            }
        }
        dialog.show()
    }

    /**
     * Posts for one page of 10 grabbable orders, adding the city only when cityChoose is
     * non-blank. mode 0 means a reload from the top and mode 1 means load-more.
     */
    fun getData3(mode: Int) {
        if (job != null) {
            job!!.cancel()
        }
        val request = HttpManager2.getJSONPostRequest()
        request.setUrl("/order/guide/queryGrabOrder")
        request.addParameter("pageSize", "10")
        request.addParameter("pageNumber", pageNumber.toString())
        if(!cityChoose.isNullOrBlank()) {
            request.addParameter("city", cityChoose ?: "")
        }
        job = request.doNetWork(
                this,
                object : ResultCallback<Order2Bean>() {
                    override fun resultOK(result: Order2Bean) {
                        // Results are appended in both modes. Callers clear the adapter before any
                        // mode 0 call, so a reload starts from an empty list.
                        adapter3.addData(result.data.entities)
                        if (mode == 0) { //刷新
                            if (swipeRefreshLayout.isRefreshing) {
                                swipeRefreshLayout.isRefreshing = false
                            }
                            // A page with fewer than 10 rows is the last one. For example, 7 rows
                            // calls loadMoreEnd. A full first page leaves load-more enabled from
                            // the caller's setEnableLoadMore(true).
                            if (result.data.entities.size < 10) {
                                adapter3.loadMoreEnd()
                            }
                        } else {
                            if (result.data.entities.size < 10) {
                                //小的
                                adapter3.loadMoreEnd()
                            } else {
                                adapter3.loadMoreComplete()
                            }
                        }
                        // Advanced only on success, so a failed page is asked for again on retry.
                        pageNumber++
                    }

                    // During a pull-to-refresh this only stops the spinner. Otherwise it marks
                    // load-more as failed so the footer offers a retry.
                    override fun resultError(e: Exception) {
                        super.resultError(e)
                        //刷新
                        if (swipeRefreshLayout.isRefreshing) {
                            swipeRefreshLayout.isRefreshing = false
                        } else {
                            adapter3.loadMoreFail()
                        }
                    }
                }
        )
    }

    /**
     * Tab 0 posts to queryAllDynamic with filter set 1; any other checkNum posts to
     * queryNearbyDynamic with set 2. Each filter is sent only when it is non-blank or above 0, so
     * unset values (-1) and zeros are left out.
     */
    fun getData(mode: Int) {
        if (job != null) {
            job!!.cancel()
        }
        val request = HttpManager2.getJSONPostRequest()
        if (checkNum == 0) {  //证明是动态数据
            request.setUrl("/dynamic/v1/queryAllDynamic")
            if (sexChoose1.isNotBlank()) {
                request.addParameter("sex", sexChoose1)
            }
            if (maxAge1 > 0) {
                request.addParameter("maxAge", maxAge1)
            }
            if (minAge1 > 0) {
                request.addParameter("minAge", minAge1)
            }
            if (distance1 > 0) {
                request.addParameter("distance", distance1)
            }
        } else {
            request.setUrl("/dynamic/queryNearbyDynamic")//附近动态
            if (sexChoose2.isNotBlank()) {
                request.addParameter("sex", sexChoose2)
            }
            if (maxAge2 > 0) {
                request.addParameter("maxAge", maxAge2)
            }
            if (minAge2 > 0) {
                request.addParameter("minAge", minAge2)
            }
            if (distance2 > 0) {
                request.addParameter("distance", distance2)
            }
        }
        // Coordinates are sent only once a location is known.
        if (aMapLocation != null) {
            request.addParameter("discoverLng", aMapLocation?.longitude ?: "")
            request.addParameter("discoverLat", aMapLocation?.latitude ?: "")
        }
        // A user who isn't logged in is sent as an empty userKid.
        request.addParameter("userKid", LoginManager.userInfo?.kid ?: "")
        request.addParameter("pageSize", "10")
        request.addParameter("pageNumber", pageNumber.toString())
        job = request.doNetWork(
                this,
                object : ResultCallback<DiscoverList2Bean>() {
                    override fun resultOK(result: DiscoverList2Bean) {
                        adapter.addData(result.data.entities)
                        if (mode == 0) { //刷新
                            if (swipeRefreshLayout.isRefreshing) {
                                swipeRefreshLayout.isRefreshing = false
                            }
                            // count / 10 uses integer division and is compared with the pages
                            // already loaded. For example, with count = 25, 25 / 10 = 2: page 1
                            // gives 2 <= 0 and page 2 gives 2 <= 1, both false, so loading
                            // continues; page 3 gives 2 <= 2, which is true, so loading ends.
                            if (result.data.count / 10 <= pageNumber - 1) {
                                adapter.loadMoreEnd()
                            }
                        } else {
                            if (result.data.count / 10 <= pageNumber - 1) {
                                //小的
                                adapter.loadMoreEnd()
                            } else {
                                adapter.loadMoreComplete()
                            }
                        }
                        pageNumber++
                    }

                    override fun resultError(e: Exception) {
                        super.resultError(e)
                        //刷新
                        if (swipeRefreshLayout.isRefreshing) {
                            swipeRefreshLayout.isRefreshing = false
                        } else {
                            adapter.loadMoreFail()
                        }
                    }
                }
        )
    }

    /**
     * Pages recommended follows with the same paging and end rule as getData, sending coordinates
     * when known and no filters.
     */
    fun getData2(mode: Int) {
        if (job != null) {
            job!!.cancel()
        }
        val request = HttpManager2.getJSONPostRequest()
        request.setUrl("/dynamic/recommendFollows")
        if (aMapLocation != null) {
            request.addParameter("discoverLng", aMapLocation?.longitude ?: "")
            request.addParameter("discoverLat", aMapLocation?.latitude ?: "")
        }
        request.addParameter("pageSize", "10")
        request.addParameter("pageNumber", pageNumber.toString())
        job = request.doNetWork(this, object : ResultCallback<GuanZhuBean>() {
            override fun resultError(e: Exception) {
                super.resultError(e)
                //刷新
                if (swipeRefreshLayout.isRefreshing) {
                    swipeRefreshLayout.isRefreshing = false
                } else {
                    adapter2.loadMoreFail()
                }
            }


            override fun resultOK(result: GuanZhuBean) {
                adapter2.addData(result.data.entities)
                if (mode == 0) { //刷新
                    if (swipeRefreshLayout.isRefreshing) {
                        swipeRefreshLayout.isRefreshing = false
                    }
                    if (result.data.count / 10 <= pageNumber - 1) {
                        adapter2.loadMoreEnd()
                    }
                } else {
                    if (result.data.count / 10 <= pageNumber - 1) {
                        //小的
                        adapter2.loadMoreEnd()
                    } else {
                        adapter2.loadMoreComplete()
                    }
                }
                pageNumber++


            }
        })
    }


    /**
     * Binds one recommended user: avatar cropped to a circle, signature with a placeholder when it
     * is blank, online dot, distance text and age badge.
     */
    inner class GuanZhuAdapter :
        BaseQuickAdapter<GuanZhuBean.DataBean.EntitiesBean, BaseViewHolder>(R.layout.item_zaixian2) {
        override fun convert(
                helper: BaseViewHolder,
                item: GuanZhuBean.DataBean.EntitiesBean
        ) {
            helper.setText(R.id.name, item.nickname)
            helper.setText(
                    R.id.message,
                    if (item.signature.isNullOrBlank()) "此人很懒,还没有签名哦!" else item.signature
            )
            Glide.with(this@Discover3Fragment).load(item.image)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(helper.getView<ImageView>(R.id.pic))         //设置头像
            // distance arrives as a numeric string. Values of 1000 or more become kilometres with
            // 2 decimals rounded half-up, so "1234" gives "1.23km  ". Smaller values stay in
            // metres, so "850" gives "850.00m  ". A null distance gives "".
            val distanceText = item.distance?.let {
                if (BigDecimal(it) >= BigDecimal.valueOf(1000)) {
                    BigDecimal(it).divide(BigDecimal.valueOf(1000)).setScale(
                            2,
                            BigDecimal.ROUND_HALF_UP
                    ).toString() + "km  "
                } else BigDecimal(it).setScale(2, BigDecimal.ROUND_HALF_UP).toString() + "m  "

            }?:""
            val tvPoint = helper.getView<TextView>(R.id.tv_online_point)
            helper.setText(R.id.tv_online, item.onLineState)
            // Only an onLineState of 在线 shows the green dot. Any other state hides the dot.
            if (item.onLineState == "在线") {
                tvPoint.visibility = View.VISIBLE
                tvPoint.setBackgroundResource(R.drawable.bg_point_green)
            } else {
                tvPoint.visibility = View.GONE
                tvPoint.setBackgroundResource(R.drawable.bg_point)
            }
            // The sex field shows the distance text followed by the online state.
            helper.setText(R.id.sex, distanceText + item.onLineState)


            val ivSex = helper.getView<ImageView>(R.id.iv_sex)
            val tvSex = helper.getView<TextView>(R.id.tv_sex)

            val llSex = helper.getView<View>(R.id.ll_sex)
            tvSex.text = item.age.toString()

            // The age badge is shown only for 男 or 女, each with its own icon and colour. Any other
            // value hides it.
            if (item.sex == "男") {
                llSex.visibility = View.VISIBLE
                ivSex.setImageResource(R.drawable.icon_new_home_boy)
                tvSex.setTextColor(resources.getColor(R.color.boy))
            } else if (item.sex == "女") {
                llSex.visibility = View.VISIBLE
                ivSex.setImageResource(R.drawable.icon_new_home_gril)
                tvSex.setTextColor(resources.getColor(R.color.girl))
            } else {
                llSex.visibility = View.GONE
            }
        }

    }


    /**
     * Binds one open order: number, title, travel date, price, customer nickname and avatar, with
     * fixed status text 待抢单.
     */
    inner class GroupAdapter
        : BaseQuickAdapter<Order2Bean.DataBean.EntitiesBean, BaseViewHolder>(R.layout.item_order_3) {
        override fun convert(helper: BaseViewHolder, item: Order2Bean.DataBean.EntitiesBean) {
            helper.apply {
                setText(R.id.tv_number, "订单编号:" + item.shortKid)
                setText(R.id.tv_title, item.orderTitle)
                setText(R.id.tv_content, "出发时间:" + item.travelDate)
                setText(R.id.tv_money, "￥" + item.totalMoney)
                setText(R.id.tv_nick, item.userNickname)
                Glide.with(mContext).load(
                        item.userImg
                )
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .into(helper.getView<ImageView>(R.id.iv_pic))
                // Tapping the avatar opens the customer's profile by touristKid.
                helper.getView<View>(R.id.iv_pic).setOnNotDoubleClickListener {
                    mContext.startActivity(
                            Intent(mContext, GeRenXiangQing2Activity::class.java)
                                    .putExtra("kid", item.touristKid)
                    )
                }
                // Copies shortKid, the same number shown in tv_number, to the clipboard.
                helper.getView<View>(R.id.tv_fuzhi).setOnNotDoubleClickListener {
                    val myClipboard = mContext.getSystemService(
                            Context.CLIPBOARD_SERVICE
                    ) as ClipboardManager
                    val myClip = android.content.ClipData.newPlainText(
                            "text",
                            item.shortKid
                    )
                    myClipboard.setPrimaryClip(myClip)
                    showToast("复制成功")
                }

                helper.getView<View>(R.id.iv_more).setOnNotDoubleClickListener {

                    // Passes the row's layoutPosition at tap time as the index into adapter3.data.
                    this@Discover3Fragment. showPop(pos = helper.layoutPosition
                            , "聊天", "抢单"
                    )
                }
                helper.getView<TextView>(R.id.tv_status).setText("待抢单")
            }
        }
    }



    /**
     * Returns at once if the fragment is detached. Otherwise it shows a bottom sheet listing the
     * given labels and acts on the label text that was tapped.
     */
    fun showPop(pos:Int, vararg elements: String) {
        val activity = activity?:return
        BottomSheetBuilder(
            activity
        )
                .setContent(elements.toList())
                .setBottomClickLister { view, dialog -> dialog.dismiss() }
                .setOnItemClickLister { adapter1, view, position, dialog ->
                    dialog.dismiss()
                    // Dispatch is by label text, so the strings passed from GroupAdapter must
                    // match these cases exactly.
                    when (adapter1.data[position] as? String) {
                        "聊天" -> {
                            val intent  = Intent(requireContext(), ChatActivity::class.java)
                            intent.putExtra("chatType", 1)
                            // Opens a chat of type 1 with the order's customer.
                            intent.putExtra("userId", adapter3.data[pos].touristKid)
                            startActivity(intent)
                        }
                        "抢单" -> {
                            doQiangDan(adapter3.data[pos])
                        }
                    }
                }.create().show() //设置bottom cancel的点击事件

    }

    /**
     * Sends a grab request for the order under the logged-in user's kid. The call is not stored in
     * job, so list loads neither cancel it nor are cancelled by it.
     */
    fun doQiangDan(bean: Order2Bean.DataBean.EntitiesBean) {
        val request = HttpManager2.getJSONPostRequest()//网络请求
        request.setUrl("/order/guide/grabOrder")
        request.addParameter("orderKid", bean.orderKid)
        request.addParameter("guideKid", LoginManager.userInfo?.kid ?: "")
        request.doNetWork(
                this,
                object : ResultCallback<ResponseData>() {
                    override fun resultOK(result: ResponseData) {
                       showToast("抢单成功")
                        // After a successful grab, the order list is reloaded from page 1. If
                        // another tab is showing, this still refills adapter3 and resets the
                        // shared pageNumber.
                        adapter3.setNewData(null)
                        adapter3.setEnableLoadMore(true)
                        pageNumber =1
                        getData3(0)
                    }

                    // Failures only get the default ResultCallback handling, and the list is left
                    // as it is.
                    override fun resultError(e: Exception) {
                        super.resultError(e)
                    }
                },
                true
        )
    }

    /**
     * Adds nothing beyond the superclass.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
