/*
 * Builds a bottom sheet with three horizontal rows: two menus of SimpleInfoBean items that the
 * caller fills, and a row of followed users loaded from the server. The init block inflates the
 * layout and wires the adapters before sizing the window, so rootView exists before any initData
 * call. Menu taps go to mListener, with the item's id as the "which" argument. People taps go to
 * peopleChooseListener with a user kid or "other". The followed-user list is cached in the
 * companion object and shared by every instance, so only the first successful load goes to the
 * network.
 */
package com.bravoza.lvtu.ui.homepage.view

import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravoza.app.R
import com.bravoza.lvtu.base.MyBaseActivity
import com.bravoza.lvtu.ui.message.bean.OtherFollowerBean
import com.bravoza.lvtu.utils.DisplayUtils
import com.bravoza.lvtu.utils.LoginManager
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.net.request.JsonRequest
import com.pelvalor.qlibrary.utils.SystemUtils
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener

class CommonMenuDialog(val activity: MyBaseActivity, var mListener: DialogInterface.OnClickListener? = null) : BaseBottomDialog(activity, R.style.BaseDialog) {


    private lateinit var rootView: View

    private var adapter1: CommonMenuAdapter? = null
    private val dataList1 = ArrayList<SimpleInfoBean>()
    private var adapter2: CommonMenuAdapter? = null
    private val dataList2 = ArrayList<SimpleInfoBean>()
    /**
     * Called with this dialog and one of three values: the tapped user's userKid, an empty string
     * when the entry has no kid, or "other" for position nine and beyond.
     */
    var peopleChooseListener: ((dialog: DialogInterface, id: String) -> Unit)? = null
    private var adapter3: CommonMenuPeoPleAdapter? = null

    /**
     * animateUp must run first, because it assigns the lateinit rootView that every later method
     * reads.
     */
    init {
        animateUp()
        animateDown()

    }

    /**
     * 初始化布局和列表
     */
    private fun animateUp() {
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_common_menu_layout, null)

        rootView.findViewById<View>(R.id.cancelTv).apply {
            setOnNotDoubleClickListener {
                dismiss()
            }
        }
        setContentView(rootView)
        // Five cells fit across the screen minus 40dp of padding. For example, 1080 px with 40dp =
        // 120 px gives (1080 - 120) / 5 = 192 px each.
        val itemWidth =
            (SystemUtils.getScreenWidth() - DisplayUtils.dp2px(context, 40f)) / 5
        adapter1 = CommonMenuAdapter(itemWidth, dataList1)
        adapter1!!.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            if(item !is SimpleInfoBean) return@setOnItemChildClickListener
            // Only clicks on the itemLayout child count; clicks on other child views in the row
            // are ignored.
            if (view.id == R.id.itemLayout) {
                mListener?.onClick(this, item.id as Int)
            }
        }
        adapter2 = CommonMenuAdapter(itemWidth, dataList2)
        adapter2!!.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            if(item !is SimpleInfoBean) return@setOnItemChildClickListener
            if (view.id == R.id.itemLayout) {
                mListener?.onClick(this, item.id as Int)
            }
        }
        adapter3 = CommonMenuPeoPleAdapter()
        adapter3!!.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            val bean = item as? OtherFollowerBean.DataBean.EntitiesBean
            // initData3 shows at most nine people, so indices 0 to 8 are real users and any later
            // index is reported as "other".
            if(position <9)
                peopleChooseListener?.invoke(this, bean?.userKid ?:"")
            else
                peopleChooseListener?.invoke(this, "other")
        }
        rootView.findViewById<RecyclerView>(R.id.recyclerView).apply {
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            this.layoutManager = layoutManager
            adapter = adapter1
        }
        rootView.findViewById<RecyclerView>(R.id.recyclerView2).apply {
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            this.layoutManager = layoutManager
            adapter = adapter2
        }
        rootView.findViewById<RecyclerView>(R.id.recyclerView3).apply {
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            this.layoutManager = layoutManager
            adapter = adapter3
        }
    }
    /**
     * Delivers the followed-user list to u, either from the shared cache or from one page of ten
     * entries requested for the logged-in user. Without a logged-in user it returns without
     * calling u, so the people row keeps whatever visibility the layout gave it.
     */
    fun getPeople(u: (data: List<OtherFollowerBean.DataBean.EntitiesBean>) -> Unit) {
        if (LoginManager.userInfo == null) return
        var list2 = list
        if(list2 == null) {
            val httpPostRequest: JsonRequest? = HttpManager2.getJSONPostRequest()
            httpPostRequest?.url = "/user/userFocus/queryByPage"
            httpPostRequest?.addParameter("myKid", LoginManager.userInfo?.kid ?: "")
            httpPostRequest?.addParameter("otherKid", LoginManager.userInfo?.kid ?: "")
            httpPostRequest?.addParameter("queryFlag", "10")
            httpPostRequest?.addParameter("pageSize", "10")
            httpPostRequest?.addParameter("pageNumber", "1")
            httpPostRequest?.doNetWork(activity, object : ResultCallback<OtherFollowerBean>() {
                override fun resultOK(result: OtherFollowerBean) {
                    // The cache is written before the callback so that later dialogs skip the
                    // request; nothing here clears it.
                    CommonMenuDialog.list = result.data.entities
                    u.invoke(result.data.entities)
                }
            })
        } else {
            u.invoke(list2)
        }
    }

    /**
     * Replaces the list rather than appending to it; an empty list hides the first row entirely.
     */
    fun initData1(list: List<SimpleInfoBean>) {
        dataList1.clear()
        dataList1.addAll(list)
        adapter1?.notifyDataSetChanged()
        if(list.isEmpty()) {
            rootView.findViewById<View>(R.id.recyclerView).visibility = View.GONE
        } else {
            rootView.findViewById<View>(R.id.recyclerView).visibility = View.VISIBLE
        }
    }
    fun initData2(list: List<SimpleInfoBean>) {
        dataList2.clear()
        dataList2.addAll(list)
        adapter2?.notifyDataSetChanged()
        if(list.isEmpty()) {
            rootView.findViewById<View>(R.id.recyclerView2).visibility = View.GONE
        } else {
            rootView.findViewById<View>(R.id.recyclerView2).visibility = View.VISIBLE
        }
    }
    /**
     * When there is no one to show, the row, its divider and its title are hidden together.
     */
    fun initData3() {
        getPeople {
            if (it.isEmpty()) {
                rootView.findViewById<View>(R.id.recyclerView3).visibility = View.GONE
                rootView.findViewById<View>(R.id.divider).visibility = View.GONE
                rootView.findViewById<View>(R.id.tv_title).visibility = View.GONE
            } else {
                rootView.findViewById<View>(R.id.recyclerView3).visibility = View.VISIBLE
                rootView.findViewById<View>(R.id.divider).visibility = View.VISIBLE
                rootView.findViewById<View>(R.id.tv_title).visibility = View.VISIBLE
                // With, say, 12 people, only the first 9 are shown and addMore is called, which
                // matches the position-nine check in the click handler.
                if(it.size > 9) {
                    adapter3?.setNewData(it.subList(0, 9))
                    adapter3?.addMore()
                } else {
                    adapter3?.setNewData(it)
                }

            }

        }
    }
    fun setBackgroundResource(@ColorRes color: Int) {
        rootView.setBackgroundResource(color)
    }
    /**
     * Changes only the second row's cell width; the first row keeps its one-fifth width. count
     * must be positive, since integer division by zero throws. For example, 4 on a 960 px usable
     * width gives 240 px.
     */
    fun setOtherLineNum(count: Int) {
        val itemWidth =
            (SystemUtils.getScreenWidth() - DisplayUtils.dp2px(context, 40f)) / count
        adapter2?.setWid(itemWidth)
    }

    /**
     * 设置窗口宽度并显示在底部
     */
    private fun animateDown() {
        val localLayoutParams = window?.attributes
        localLayoutParams?.width = SystemUtils.getScreenWidth()
        localLayoutParams?.gravity = Gravity.BOTTOM


    }

    companion object {
        /**
         * Static cache of followed users, shared by all dialog instances.
         */
        var list: List<OtherFollowerBean.DataBean.EntitiesBean>? = null
    }

}
