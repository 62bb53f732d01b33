/*
 * Shows the signed-in user's routes as a paged list filtered by the selected tab, and lets them
 * edit, delete, take down, relist or promote a route from a per-row sheet. getData is the single
 * list loader. Tab selection, pull-to-refresh, deletion and status changes all reset pageNumber to
 * 1, clear the adapter and call it in mode 0, while the adapter's load-more callback calls it in
 * mode 1 to append. pageNumber and job are shared between these paths: each successful response
 * advances pageNumber, and each new request cancels the previous job first. onResume refreshes a
 * separate count badge through getCount.
 */
package com.bravoza.lvtu.ui.me.myroute.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.bravoza.app.R
import com.bravoza.lvtu.base.MyBaseActivity
import com.bravoza.lvtu.ui.homepage.activity.XiangQing2Activity
import com.bravoza.lvtu.ui.me.hongbao.activity.TuiGuangZhiFuActivity
import com.bravoza.lvtu.ui.me.hongbao.view.RedBagView
import com.bravoza.lvtu.ui.me.myroute.bean.CountBean
import com.bravoza.lvtu.ui.me.myroute.bean.MyRouteBean
import com.bravoza.lvtu.ui.me.publishRoute.activity.FabuLuxianActivity
import com.bravoza.lvtu.utils.LoginManager
import com.bravoza.lvtu.views.BottomSheetBuilder
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResponseData
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.IntentRequest
import com.pelvalor.qlibrary.utils.StatusBarUtil

import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener

import kotlinx.android.synthetic.main.activity_my_route2.*
import kotlinx.coroutines.Job

class MyRoute2Activity : MyBaseActivity() {

    /**
     * Starts empty. getData appends each page to it, and it is an inner class so its rows can call
     * the activity's request methods.
     */
    val adapter = MyAdapter(arrayListOf())

    /**
     * Handle of the latest list request, cancelled by getData before it starts another.
     */
    var job: Job? = null

    /**
     * Wires the title bar, drafts button, tabs, list, load-more and refresh, then issues the first
     * load for the current tab.
     */
    override fun init(){
        my_title?.let {
            it.setText("我的路线")
            it.setRightIcon(R.drawable.discover_add)
            // Opens the publish screen with no lineKid, while the sheet's edit option passes the
            // row's kid.
            it.setRightClickListener {
                startActivity(IntentRequest.newBuilder(this@MyRoute2Activity)
                        .setClass(this@MyRoute2Activity, FabuLuxianActivity::class.java))
            }

            it.setBackgroundColor(it.resources.getColor(R.color.gray_2))
            it.setLeftIcon(R.drawable.left_side)
            it.setLeftClickListener {
               onBackPressed()
            }
            it.setTextColor(it.resources.getColor(R.color.text_333))
        }
        tv_cao_gao.setOnNotDoubleClickListener {
            val intent = Intent()
            intent.setClass(this, CaoGaoActivity::class.java)
            startActivity(intent)
        }


        tabLayout.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            // Pagination is reset before loading; otherwise the new tab's rows would be appended
            // to the old tab's rows and requested from a later page. setEnableLoadMore(true)
            // undoes a loadMoreEnd from the previous tab.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    pageNumber = 1
                    adapter.setNewData(null)
                    adapter.setEnableLoadMore(true)
                    // The status filter is the tab index times ten: tab 0 sends "0", tab 1 "10",
                    // tab 2 "20".
                    getData(0,(tabLayout.selectedTabPosition *10).toString())
                }
            }

        })
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        getData(0,(tabLayout.selectedTabPosition *10).toString())
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->

            startActivity(IntentRequest
                    .newBuilder(this).setClass(this@MyRoute2Activity, XiangQing2Activity::class.java)
                    .putExtra("lineKid",(adapter.data[i]as MyRouteBean.DataBean.EntitiesBean).kid))
        }
        // Uses the pageNumber already advanced by the last successful response, so each trigger
        // asks for the next page.
        adapter.setOnLoadMoreListener({
            getData(1,(tabLayout.selectedTabPosition *10).toString())
        },recyclerView)
        swipeRefreshLayout.setColorSchemeColors(resources.getColor(R.color.colorAccent))
        // Same reset as a tab change; mode 0 lets resultOK stop the refresh spinner.
        swipeRefreshLayout!!.setOnRefreshListener {
            pageNumber = 1
            adapter.setNewData(null)
            adapter.setEnableLoadMore(true)
            getData(0,(tabLayout.selectedTabPosition *10).toString())
        }
    }

    inner class MyAdapter(list: ArrayList<MyRouteBean.DataBean.EntitiesBean>)
        : BaseQuickAdapter<MyRouteBean.DataBean.EntitiesBean, BaseViewHolder>(R.layout.item_my_route, list) {
        override fun convert(helper: BaseViewHolder, item: MyRouteBean.DataBean.EntitiesBean?) {
            // Rows with a null item are left unbound.
            item?:return
            helper.setText(R.id.tv_title,item.lineTitle)
            helper.setText(R.id.tv_day,"行程 ${item.travelDays}天")
            helper.setText(R.id.tv_time,"${item.publishTime} 发布")
            val tv_status = helper.getView<TextView>(R.id.tv_status)
            //推广
            helper.setVisible(R.id.cl_tuiguang,false)
            val iv_more = helper.getView<View>(R.id.iv_more)
            iv_more.setOnNotDoubleClickListener {
               // adapterPosition is read when tapped rather than when bound, so the sheet acts on
               // the row's current index.
               showPop(helper.adapterPosition)
            }
            val red = helper.getView<RedBagView>(R.id.iv_red)
            red.setRedBagKid(item.kid)
            // redEnvelopeStatu 20 shows the active envelope icon and 30 the finished one; 10 and
            // any other value hide it.
            when(item.redEnvelopeStatu){
                10 -> red.visibility = View.GONE
                20 -> {
                    red.setImageResource(R.drawable.icon_hongbao_red)
                    red.visibility = View.VISIBLE
                }
                30 -> {
                    red.setImageResource(R.drawable.icon_hongbao_over)
                    red.visibility = View.VISIBLE
                }
                else -> red.visibility = View.GONE
            }
            // Unknown codes clear the text so a recycled row does not keep a previous label.
            when(item.lineStatu){
                10 -> tv_status.setText("审核中")
                20 -> tv_status.setText("进行中")
                30 -> tv_status.setText("已下架")
                40 -> tv_status.setText("审核不通过")
                else -> tv_status.setText("")
            }

            // Takes the first home picture; a null or empty list gives a null url, which is passed
            // to Glide as is.
            val url = item.homePics?.firstOrNull()
            Glide.with(this@MyRoute2Activity).load(url?.let { it.picUrl })
                    .into(helper.getView<View>(R.id.iv) as ImageView)
        }

        /**
         * Every row offers edit and delete; lineStatu 20 adds take down and promote, and 30 adds
         * relist. For example, a row with lineStatu 30 gets 编辑, 删除, 上架.
         */
        fun showPop(pos: Int) {
            val bottomDialog2 = BottomSheetBuilder(this@MyRoute2Activity)
            val mutableList = arrayListOf<String>()
            mutableList.add("编辑")
            mutableList.add("删除")
            when((adapter.data[pos]as MyRouteBean.DataBean.EntitiesBean).lineStatu){
                20 -> {
                    mutableList.add("下架")
                    mutableList.add("推广")
                }

                30 -> mutableList.add("上架")
            }

             bottomDialog2.setContent(mutableList)
                .setBottomClickLister { _, dialog -> dialog.dismiss() }
                .setOnItemClickLister { adapter, _, position, dialog ->
                    dialog.dismiss()
                    // Here adapter is the sheet's own adapter, and the choice is matched by label
                    // text, so these labels must equal the ones added above; data refers to
                    // MyAdapter's rows.
                    when(adapter.data[position]){
                        "删除" ->{
                            delete((data[pos]as MyRouteBean.DataBean.EntitiesBean).kid)
                        }
                        "上架" ->{
                            // Relist sends "20" and take down sends "30", the same codes convert
                            // reads from lineStatu.
                            upOrDown("20",(data[pos]as MyRouteBean.DataBean.EntitiesBean).kid)
                        }
                        "编辑" ->{
                            startActivity(IntentRequest.newBuilder(this@MyRoute2Activity).setClass(this@MyRoute2Activity, FabuLuxianActivity::class.java)
                                    .putExtra("lineKid",(data[pos]as MyRouteBean.DataBean.EntitiesBean).kid))
                        }
                        "下架" ->{
                            upOrDown("30",(data[pos]as MyRouteBean.DataBean.EntitiesBean).kid)
                        }
                        "推广" ->{
                            // Promotion opens the payment screen with the route kid and
                            // resourceType "20".
                            startActivity(Intent(this@MyRoute2Activity,TuiGuangZhiFuActivity::class.java)
                                    .putExtra("resourceKid",(data[pos]as MyRouteBean.DataBean.EntitiesBean).kid)
                                    .putExtra("resourceType","20"))
                        }
                    }
                }.create()
                .show()
        }
    }

    /**
     * Next page to request, starting at 1; reload paths reset it and each successful response
     * increments it.
     */
    var pageNumber: Int = 1

    /**
     * The count badge is fetched again every time the screen resumes.
     */
    override fun onResume() {
        super.onResume()
        getCount()
    }
    /**
     * Tints the status bar and switches it to light mode, then returns null.
     */
    override fun setMyTitle(): String? {
        setTransparentStatusBar(resources.getColor(R.color.gray_2))
        StatusBarUtil.setLightModeByNoFULLSCREEN(this)
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_route2
    }

    /**
     * mode 0 is a fresh load and mode 1 an append. pageSize 10 is the same 10 used in the
     * end-of-list checks below.
     */
    fun getData(mode:Int,lineStatu: String?= null){
        job?.cancel()
        job = HttpManager2.getRequest
                .setUrl("/line/newLine/queryMyLine")
                .addParameter("userKid",LoginManager.userInfo?.kid ?: "")
                .addParameter("pageNumber", pageNumber.toString())
                .addParameter("pageSize", "10").apply {
                    // Any non-blank value is sent, including "0" from the first tab; null or blank
                    // omits the filter.
                    if (!lineStatu.isNullOrBlank() || lineStatu == "0"){
                        addParameter("lineStatu",lineStatu)
                    }
                }
                .doNetWork(this,object : ResultCallback<MyRouteBean>(){
                    override fun resultOK(result: MyRouteBean) {
                        // Rows are appended in both modes, so a fresh load depends on its caller
                        // having cleared the adapter.
                        adapter.addData(result.data.entities)
                        if (mode == 0){
                            if (swipeRefreshLayout!!.isRefreshing){
                                swipeRefreshLayout!!.isRefreshing = false
                            }
                            // Loading ends once the pages so far cover count: with count 25
                            // page 3 ends it (25 <= 30), with count 20 page 2 does (20 <= 20).
                            if (result.data.count <= pageNumber * 10) {
                                adapter.loadMoreEnd()
                            }
                        } else {
                            // With count 25, page 2 completes (25 > 20) and keeps load-more on,
                            // and page 3 ends it (25 <= 30).
                            if (result.data.count <= pageNumber * 10) {
                                adapter.loadMoreEnd()
                            } else {
                                adapter.loadMoreComplete()
                            }
                        }
                        // Advanced only on success, so after a failure the next attempt asks for
                        // the same page.
                        pageNumber += 1

                    }

                    // If a refresh was running only its spinner is stopped; otherwise the
                    // load-more footer is marked failed.
                    override fun resultError(e: Exception) {
                        super.resultError(e)
                        if (swipeRefreshLayout!!.isRefreshing) {
                            swipeRefreshLayout!!.isRefreshing = false
                        } else {
                            adapter.loadMoreFail()
                        }
                    }
                })
    }

    /**
     * 获取路线个数
     */
    fun getCount(){
        // Posts lineStatu "70" for the user; the badge shows lineCount when above zero and is
        // hidden otherwise.
        HttpManager2.getJSONPostRequest()
                .setUrl("/line/newLine/queryLineCount")
                .addParameter("userKid",LoginManager.userInfo?.kid ?: "")
                .addParameter("lineStatu","70")
                .doNetWork(this,object : ResultCallback<CountBean>(){
                    override fun resultOK(result: CountBean) {
                        if (result.data.lineCount > 0){
                            red.visibility = View.VISIBLE
                            red.setText(result.data.lineCount.toString())
                        } else {
                            red.visibility = View.GONE
                        }
                    }
                })
    }

    /**
     * 推广
     */
    fun tuiGuang(sum: Int,status: String){
        // sum is an adapter index; on success that row's vipLine is set to status and the whole
        // list is redrawn.
        HttpManager2.getJSONPostRequest().setUrl("/line/newLine/addRecommandLine")
                .addParameter("kid",(adapter.data[sum]as MyRouteBean.DataBean.EntitiesBean).kid)
                .addParameter("userKid",LoginManager.userInfo?.kid ?: "")
                .doNetWork(this,object : ResultCallback<ResponseData>(){
                    override fun resultOK(result: ResponseData) {
                        (adapter.data[sum]as MyRouteBean.DataBean.EntitiesBean).vipLine = status
                        adapter.notifyDataSetChanged()
                    }
                },true)
    }
    fun delete(lineKid: String) {
        // On success the list is reloaded from page 1 for the current tab, as upOrDown does.
        HttpManager2
                .queryMapPostRequest
                .setUrl("/line/newLine/deleteLine")
                .addParameter("lineKid", lineKid)
                .doNetWork(this, object : ResultCallback<ResponseData>() {
                    override fun resultOK(result: ResponseData) {
                        // reload from the first page so the removed route disappears
                        pageNumber = 1
                        adapter.setNewData(null)
                        adapter.setEnableLoadMore(true)
                        getData(0,(tabLayout.selectedTabPosition *10).toString())
                    }

                }, true)
    }



    /**
     * 上下架
     */
    fun upOrDown(lineStatu: String,lineKid: String) {
        // lineStatu is the new status to set, "20" or "30" as chosen in showPop.
        HttpManager2
                .getJSONPostRequest()
                .setUrl("/line/newLine/cancelLine")
                .addParameter("lineKid", lineKid)
                .addParameter("lineStatu", lineStatu)
                .doNetWork(this, object : ResultCallback<ResponseData>() {
                    override fun resultOK(result: ResponseData) {
                        // reload from the first page so the changed status is shown
                        pageNumber = 1
                        adapter.setNewData(null)
                        adapter.setEnableLoadMore(true)
                        getData(0,(tabLayout.selectedTabPosition *10).toString())
                    }

                }, true)
    }
}
