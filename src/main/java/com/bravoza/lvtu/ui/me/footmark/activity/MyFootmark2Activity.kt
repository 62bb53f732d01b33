/*
 * Shows the logged-in user's footmark list as a sectioned list, and lets the user clear it or open
 * one entry. init sets the title bar's right-hand "清空" action to call clean, starts the load with
 * getData, and attaches MyAdapter to the RecyclerView. getData flattens the server response into
 * header rows and entry rows and hands them to the adapter. clean sends a delete request and
 * empties the adapter only when that request succeeds. Tapping an entry row opens
 * XiangQing2Activity with the entry's kid as "lineKid".
 */
package com.bravoza.lvtu.ui.me.footmark.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.SectionEntity
import com.bravoza.app.R
import com.bravoza.lvtu.base.MyBaseActivity
import com.bravoza.lvtu.ui.homepage.activity.XiangQing2Activity
import com.bravoza.lvtu.ui.me.footmark.bean.FootMarkBean
import com.bravoza.lvtu.utils.LoginManager
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResponseData
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.IntentRequest
import kotlinx.android.synthetic.main.activity_my_footmark2.*

class MyFootmark2Activity : MyBaseActivity() {
    val myAdapter = MyAdapter()

    override fun getLayoutId(): Int {
        return R.layout.activity_my_footmark2
    }

    override fun setMyTitle(): String {
        return "我的足迹"
    }

    /**
     * 清空
     */
    fun clean(){
        val request = HttpManager2.getRequest
        request.url = "/behavior/footmark/deleteFootmark"
        // Without a logged-in user, an empty userKid is sent.
        request.addParameter("userKid",LoginManager.userInfo?.kid ?: "")
        doNetWork(request,this,object:ResultCallback<ResponseData>(){
            override fun resultOK(result: ResponseData) {
                // The list is emptied only after the server reports success, so a failed delete
                // leaves the rows on screen.
                myAdapter.setNewData(null)
            }
        },true)
    }

    /**
     * 获取数据
     */
    fun getData() {
        val request = HttpManager2.getJSONPostRequest()
        request.url = "/behavior/footmark/queryFootmarkList" //我的足迹列表
        request.addParameter("userKid", LoginManager.userInfo?.kid ?: "")
        // Only the first page of at most 100 entries is requested, and no later page is ever
        // loaded.
        request.addParameter("pageNumber", "1")
        request.addParameter("pageSize", "100")
        doNetWork(request, this, object : ResultCallback<FootMarkBean>() {
            override fun resultOK(result: FootMarkBean) {
                val dataList = mutableListOf<FootmarkSection>()
                // Each element of result.data is treated as a map from header text to entries, and
                // empty maps are dropped. Each key then adds one header row followed by its
                // entries. For example, {"A":[e1,e2]} becomes the rows header "A", e1, e2.
                result.data.map {
                    it as HashMap<String, List<FootMarkBean.EntryBean>>
                }.filter {
                    it.isNotEmpty()
                }.forEach {
                    for (key in it.keys) {
                        dataList.add(FootmarkSection(true, key))
                        it[key]?.forEach { bean ->
                            dataList.add(FootmarkSection(bean))
                        }
                    }
                }
                // This replaces the whole list rather than appending to it.
                myAdapter.setNewData(dataList)
            }
        }, true)
    }

    override fun init() {
        getTitleView()?.apply {
            setRightText("清空")
            setRightTextClickListener {
                clean()
            }
        }
        getData()
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = myAdapter
        myAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            // Date header rows carry no route.
            val line = myAdapter.data[position].t ?: return@setOnItemClickListener
            val request = IntentRequest.newBuilder(this)
            request.setClass(request.mContext, XiangQing2Activity::class.java)
            startActivity(
                request.putExtra("lineKid", line.kid)
            )
        }
    }

    // A header row holds its text and has a null t. An entry row carries its bean in t, which the
    // click handler and convert read.
    inner class FootmarkSection : SectionEntity<FootMarkBean.EntryBean> {
        constructor(isHeader: Boolean, header: String?) : super(isHeader, header)
        constructor(bean: FootMarkBean.EntryBean) : super(bean)
    }

    // Entries use item_my_route and headers use item_black_list_title. The adapter starts with no
    // data.
    inner class MyAdapter : BaseSectionQuickAdapter<FootmarkSection, BaseViewHolder>(
        R.layout.item_my_route,
        R.layout.item_black_list_title,
        null
    ) {
        override fun convert(helper: BaseViewHolder, item: FootmarkSection) {
            helper.setText(R.id.tv_title, item.t?.lineTitle)
            helper.setText(
                R.id.tv_day,
                "行程 " + item.t?.travelDays + "天"
            )
            helper.setText(R.id.tv_time, item.t?.publishTime + " 发布")
            val status = helper.getView<TextView>(R.id.tv_status)
            val group1 = helper.getView<Group>(R.id.group1)
            val group2 = helper.getView<Group>(R.id.group2)
            val group3 = helper.getView<Group>(R.id.group3)
            // Rows are recycled, so the status label and the three groups are hidden again on
            // every bind.
            status.visibility = View.GONE
            group1.visibility = View.GONE
            group2.visibility = View.GONE
            group3.visibility = View.GONE
            // Gives the first home picture, or null when the list is missing or empty, so get(0)
            // runs only on a non-empty list.
            val bean = item.t?.homePics?.run {
                if(this.isEmpty()) null else this
            }?.get(0)
            // Glide.with(activity) ties each image load to this activity's lifecycle.
            Glide
                .with(this@MyFootmark2Activity)
                .load(bean?.picUrl)
                .into(helper.getView<ImageView>(R.id.iv))
        }

        override fun convertHead(helper: BaseViewHolder, item: FootmarkSection) {
            helper.setText(R.id.tv_title, item.header)
        }
    }
}
