/*
 * Lets the user pick a city and hands the choice back to the calling screen as a "name" extra
 * through setResult, then closes. The city list is fetched from the server and shown in letter
 * sections, above a header with shortcuts for the located city, the recent city and "全部". Tab
 * changes and keyboard searches re-run getData, which rebuilds both the adapter rows and the side
 * index letters from the response. Picking a list city or "全部" also saves it under the "city"
 * preference, and the header shows that value as the recent city on the next open.
 */
package com.bravoza.lvtu.ui.homepage.activity

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.SectionEntity
import com.google.android.material.tabs.TabLayout
import com.bravoza.app.R
import com.bravoza.lvtu.base.MyGrayBaseActivity
import com.bravoza.lvtu.ui.homepage.bean.CityBean
import com.bravoza.lvtu.utils.LocationHelper
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.PreferenceStore

import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener

import kotlinx.android.synthetic.main.activity_city_choose.*

/**
 * description：城市选择
 */
class CityChooseActivity : MyGrayBaseActivity() {
    // Sent as cityType: tab 0 selects "10" and any other tab selects "20".
    var type: String = "10"
    // Sent as searchCondition only when not blank, and kept across tab switches, so a new tab
    // still filters by the last search.
    var keyWord = ""
    val myAdapter = MyAdapter()

    /**
     *  获取数据
     * */
    fun getData() {
        val request = HttpManager2.getJSONPostRequest().also {
            it.url = "/support/location/cityList"
            it.addParameter("cityType", type)
            if (keyWord.isNotBlank()) it.addParameter("searchCondition", keyWord)
        }
        doNetWork(request, this, object : ResultCallback<CityBean>() {
            override fun resultOK(cityBean: CityBean) {
                val list = arrayListOf<MySection>()
                val headers = arrayListOf<String>()
                // Empty groups are dropped, so they get neither a header row nor an index letter.
                // Each kept key adds one header row followed by its cities; e.g. {"A":[Anshan],
                // "B":[]} gives rows [A header, Anshan] and index ["A"].
                cityBean.data.allCityList
                    .filter { it.value.isNotEmpty() }
                    .forEach {headName->
                    list += MySection(true, headName.key).also {
                        headers.add(headName.key)
                    }
                    cityBean.data.allCityList[headName.key]?.forEach {
                        list += MySection(it)
                    }
                }
                // setNewData replaces the rows instead of appending, so only the latest tab or
                // search result is shown.
                myAdapter.setNewData(list)
                side_bar.setIndexItems(*headers.toTypedArray())
            }

        })
    }

    override fun getLayoutId(): Int = R.layout.activity_city_choose

    override fun seTitle(): String = "城市选择"

    override fun init() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = myAdapter
        myAdapter.emptyView = LayoutInflater.from(this)
            .inflate(R.layout.item_emty, recyclerView, false)
        initHeadView()
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                type = if (tab?.position == 0) "10" else "20"
                getData()
            }

        })
        side_bar.setOnSelectIndexItemListener { indexStr->
            //滚动到某个城市
            for ((index, data) in myAdapter.data.withIndex()) {
                // Adapter data positions do not count the head view, so headerLayoutCount is
                // added; with the one head view, a section at data index 5 scrolls to position 6.
                if (data.isHeader && data.header == indexStr) {
                    (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                        index + myAdapter.headerLayoutCount,
                        0
                    )
                }

            }
        }
        et_search.setSingleLine()
        et_search.imeOptions = EditorInfo.IME_ACTION_SEARCH
        // Only the search action fetches and consumes the event; other actions return false so
        // default handling runs. Clearing the text and searching removes the filter, since a blank
        // keyword leaves out the parameter.
        et_search.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    keyWord = et_search.text.toString().trim()
                    getData()
                    true
                }
                else -> false
            }
        }
        getData()
    }

    fun initHeadView() {
        val view = layoutInflater.inflate(
            R.layout.item_city_choose_head,
            recyclerView, false
        )
        val tvAll = view.findViewById<TextView>(R.id.tv_all)
        val tvDinwei = view.findViewById<TextView>(R.id.tv_dinwei)
        val tvChangyong = view.findViewById<TextView>(R.id.tv_changyong)
        // Shows the cached location city first, then overwrites it when doLocation succeeds; on
        // success with no city the label becomes empty, and on failure the cached text stays.
        tvDinwei.text = LocationHelper.getAMapLocation()?.city
        //获取定位
        LocationHelper.doLocation { tencentLocation, isSuccess ->
           if (isSuccess){
               val location = tencentLocation?.city?:""
                tvDinwei.text =location
           }
        }
        tvDinwei.setOnNotDoubleClickListener {
            // Returns whatever the located label shows, possibly empty, and unlike list picks does
            // not update the stored "city".
            setResult(Activity.RESULT_OK, Intent().apply { putExtra("name", tvDinwei.text) })
            finish()
        }
        val changyong = PreferenceStore.getString("city", "")
        // The recent-city shortcut is hidden until a city has been stored.
        if (changyong.isBlank()) tvChangyong.isVisible = false
        else {
            tvChangyong.isVisible = true
            tvChangyong.text = changyong
        }
        tvChangyong.setOnNotDoubleClickListener {
            setResult(Activity.RESULT_OK, Intent().apply { putExtra("name", tvChangyong.text) })
            finish()
        }

        tvAll.text = "全部"
        tvAll.setOnNotDoubleClickListener {
            // "全部" is stored and returned as "中国".
            PreferenceStore.put("city", "中国")
            setResult(Activity.RESULT_OK, Intent().apply { putExtra("name", "中国") })
            finish()
        }
        myAdapter.addHeaderView(view)
    }


    inner class MyAdapter :
        BaseSectionQuickAdapter<MySection, BaseViewHolder>(
            R.layout.item_city,
            R.layout.item_black_list_title, null
        ) {
        override fun convert(helper: BaseViewHolder, item: MySection) {
            val text = helper.getView<TextView>(R.id.tv_name)
            text.text = item.t
            text.setOnNotDoubleClickListener {
                // Each list pick is saved as the recent city before it is returned.
                PreferenceStore.put("city", item.t)
                setResult(Activity.RESULT_OK, Intent().apply { putExtra("name", item.t) })
                finish()
            }
        }

        override fun convertHead(helper: BaseViewHolder, item: MySection) {
            helper.setText(R.id.tv_title, item.header)
        }

    }

    inner class MySection : SectionEntity<String> {
        constructor(isHeader: Boolean, header: String?) : super(isHeader, header)
        /**
         * Despite the parameter name, this builds a content row whose t is the city name; the
         * two-argument form builds a header row.
         */
        constructor(header: String?) : super(header)


    }

}
