/*
 * Shows the user's draft routes in a list and lets the user pick drafts to delete on the server or
 * open one in the route editor. The activity holds the mode flag type and the selection counter
 * count. Both the row checkboxes in MyAdapter and the select-all control update them. The adapter
 * reads type on every bind, so each mode switch calls notifyDataSetChanged to show or hide the row
 * checkboxes. delete() sends the kid of every checked item and, once the server confirms, drops
 * those items and resets the counter and select-all state.
 */
package com.bravoza.lvtu.ui.me.myroute.activity

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravoza.app.R
import com.bravoza.lvtu.base.MyBaseActivity
import com.bravoza.lvtu.ui.me.myroute.bean.CaoGaoBean
import com.bravoza.lvtu.ui.me.publishRoute.activity.FabuLuxianActivity
import com.bravoza.lvtu.utils.LoginManager
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResponseData
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.IntentRequest
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener

class CaoGaoActivity : MyBaseActivity() {

    /**
     * Read by MyAdapter.convert, so a change only reaches the rows after they are rebound.
     */
    var type = 1
    /**
     * Number of checked drafts, raised and lowered by the row checkboxes and set by select-all;
     * delete() does nothing while it is zero or less.
     */
    var count = 0
    var cb_all: TextView? = null
    var tvTitle: TextView? = null
    val adapter: MyAdapter by lazy { MyAdapter() }
    override fun getLayoutId(): Int = R.layout.activity_cao_gao

    override fun setMyTitle(): String {
        return "我的草稿"
    }

    override fun init() {
        getTitleView()?.apply {
            setRightText("编辑")
            setRightTextClickListener {
                // Toggle between browsing (1) and editing (2) mode
                if (type == 1) {
                    type = 2
                    // The select-all control, its label and the delete button only show in editing
                    // mode; the adapter refresh below makes each row's checkbox follow the new
                    // mode.
                    this@CaoGaoActivity.findViewById<TextView>(R.id.cb).visibility = (View.VISIBLE)
                    this@CaoGaoActivity.findViewById<TextView>(R.id.tv_title).visibility = (View.VISIBLE)
                    this@CaoGaoActivity.findViewById<TextView>(R.id.tv_delete).visibility = (View.VISIBLE)
                    setRightText("完成")
                    adapter.notifyDataSetChanged()
                } else {
                    type = 1
                    this@CaoGaoActivity.findViewById<TextView>(R.id.cb).visibility = (View.GONE)
                    this@CaoGaoActivity.findViewById<TextView>(R.id.tv_title).visibility = (View.GONE)
                    this@CaoGaoActivity.findViewById<TextView>(R.id.tv_delete).visibility = (View.GONE)
                    setRightText("编辑")
                    adapter.notifyDataSetChanged()
                }
            }
        }

        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        cb_all = findViewById<TextView>(R.id.cb)
        tvTitle = findViewById<TextView>(R.id.tv_title)
        findViewById<TextView>(R.id.cb).setOnClickListener {
            // Select-all flips its own selected state and copies it onto every item. The count
            // then becomes either the full list size or zero, so 5 drafts give the label "全选(5)".
            findViewById<TextView>(R.id.cb).isSelected = !findViewById<TextView>(R.id.cb).isSelected
            adapter.data.forEach {
                it.isCheck = findViewById<TextView>(R.id.cb).isSelected
            }
            count = if (findViewById<TextView>(R.id.cb).isSelected) adapter.data.size else 0
            tvTitle?.text = if (count != 0) "全选($count)" else "全选"
            adapter.notifyDataSetChanged()
        }
        findViewById<TextView>(R.id.tv_delete).setOnNotDoubleClickListener {
            delete()
        }

        getData()
    }

    fun delete() {
        if (count <= 0) return
        val kids = mutableListOf<String>()
        // Only checked items contribute their kid to the delete request.
        adapter.data.filter { it.isCheck }.forEach { it ->
            kids.add(it.kid)
        }
        val request = HttpManager2.getJSONPostRequest().apply {
            url = "/line/newLine/v1/deleteLine"
            // Without a logged-in user an empty string is sent as userKid.
            addParameter("userKid", LoginManager.userInfo?.kid ?: "")
            addParameter("kids", kids)
        }
        doNetWork(request, this, object : ResultCallback<ResponseData>() {
            override fun resultOK(result: ResponseData) {
                // Items are removed locally only after the server reports success; on failure the
                // selection stays as it was.
                adapter.data.removeAll { it.isCheck }
                adapter.notifyDataSetChanged()
                count = 0
                tvTitle?.text = "全选"
                cb_all?.isSelected = false
            }
        }, true)
    }

    fun getData() {
        val request = HttpManager2.getJSONPostRequest().apply {
            url = "/line/newLine/v1/queryMyLine"
            addParameter("userKid", LoginManager.userInfo?.kid ?: "")
            // Asks for the first page of at most 100 routes whose status is 70; any further drafts
            // are not loaded.
            addParameter("pageNumber", "1")
            addParameter("pageSize", "100")
            addParameter("lineStatu", "70")
        }
        doNetWork(request, this, object : ResultCallback<CaoGaoBean>() {
            override fun resultOK(result: CaoGaoBean) {
                adapter.setNewData(result.data.entities)
            }

        }, true)
    }

    inner class MyAdapter : BaseQuickAdapter<CaoGaoBean.DataBean.EntitiesBean, BaseViewHolder>(R.layout.item_caogao, mutableListOf()) {
        override fun convert(helper: BaseViewHolder, item: CaoGaoBean.DataBean.EntitiesBean) {
            helper.setText(R.id.tv_time, "保存时间:" + item.updateTime)
            helper.setText(R.id.tv_title, item.lineTitle)
            // ifEmpty turns an empty picture list into null, so Glide receives a null model
            // instead of indexing an empty list.
            Glide.with(this@CaoGaoActivity).load(item.homePics?.ifEmpty { null }?.get(0)?.picUrl).into(helper.getView<ImageView>(R.id.iv_pic))

            val cb = helper.getView<CheckBox>(R.id.cb)
            if (type == 1) {
                cb.visibility = View.GONE
            } else {
                cb.visibility = View.VISIBLE
            }
            // The old listener is detached before the recycled checkbox is set to this item's
            // state. Otherwise the previous row's listener would fire and change that item and
            // count.
            cb.setOnCheckedChangeListener(null)
            cb.isChecked = item.isCheck
            cb.setOnCheckedChangeListener { buttonView, isChecked ->
                item.isCheck = isChecked
                if (isChecked) {
                    count++
                } else {
                    count--
                    if (count < 0) {
                        // Keeps the counter from going negative when more uncheck events arrive
                        // than check events.
                        count = 0
                    }
                }

                // Select-all shows as selected once every row is checked. For example, checking
                // the third of 3 rows makes count 3, which equals data.size.
                cb_all?.isSelected = if (count == data.size) true else false
                if (count != 0) {
                    tvTitle?.text = "全选($count)"
                } else {
                    tvTitle?.text = "全选"
                }
            }

            val tv_edit = helper.getView<View>(R.id.tv_edit)
            tv_edit.setOnNotDoubleClickListener {
                val request = IntentRequest.newBuilder(this@CaoGaoActivity)
                request.setClass(request.mContext, FabuLuxianActivity::class.java)
                // Opens the route editor for this draft, passing its kid under the extra
                // "lineKid".
                startActivity(request.putExtra("lineKid", item.kid))
            }
        }
    }
}
