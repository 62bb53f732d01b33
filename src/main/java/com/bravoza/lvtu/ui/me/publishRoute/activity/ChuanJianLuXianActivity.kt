/*
 * Manages the day list of one route. It loads the route's days from the server and shows them as a
 * horizontal strip of numbered tiles, followed by an add tile. The user can select a day, add a
 * day, or long-press a tile to delete its day. getDay, addDay and deleteDay change the adapter
 * only inside their success callbacks. The adapter's isChoose index is shared between tile
 * rendering and the category cards, which open a detail screen for the selected day's kid.
 */
package com.bravoza.lvtu.ui.me.publishRoute.activity

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.card.MaterialCardView
import com.bravoza.app.R
import com.bravoza.lvtu.base.MyBaseActivity
import com.bravoza.lvtu.ui.me.publishRoute.bean.DayBean
import com.bravoza.lvtu.ui.me.publishRoute.bean.SecondBean
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResponseData
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.IntentRequest
import com.pelvalor.qlibrary.view.CustomDialog
import ui.resource.ProgressDialogHelper

/**
 *@Description 创建路线主界面
 */
class ChuanJianLuXianActivity : MyBaseActivity() {
    /**
     * Read lazily from the intent and sent as a parameter by all three requests; it is null when
     * the extra is absent.
     */
    val lineKid by lazy { intent.getStringExtra("lineKid") }
    /**
     * Starts empty and is filled only through addData from network callbacks; the lazy delegate
     * runs the inner class's init block, which inflates the footer, on first access in init().
     */
    val adpater by lazy { Adapter(mutableListOf()) }

    inner class Adapter(list: List<SecondBean.DataBean>) :
        BaseQuickAdapter<SecondBean.DataBean, BaseViewHolder>(R.layout.item_chuanjianluxian, list) {
        /**
         * Index of the highlighted day; the cards read data[isChoose], so it must stay inside the
         * current list, which is why deletion resets it to 0.
         */
        var isChoose = 0
        init {
            // The footer reuses the day tile layout with a different image and no number, and
            // tapping its image requests a new day; added at index -1 with horizontal orientation
            // so it follows the last day.
            val footer = layoutInflater.inflate(R.layout.item_chuanjianluxian, footerLayout, false)
            footer.findViewById<ImageView>(R.id.pic).run {
                this.setImageResource(R.drawable.establish_route3)
                this.setOnClickListener { addDay() }
            }
            addFooterView(footer, -1, LinearLayout.HORIZONTAL)
        }

        override fun convert(helper: BaseViewHolder, item: SecondBean.DataBean?) {
            helper.run {
                val pic = getView<ImageView>(R.id.pic)
                val tv1 = getView<TextView>(R.id.tv_tian)
                val tv2 = getView<TextView>(R.id.tv_sum)
                // The label is derived from position, so the first tile shows "1" and the numbers
                // close up after a removal.
                tv2.text = (this.adapterPosition + 1).toString()
                tv2.visibility = View.VISIBLE
                tv1.visibility = View.VISIBLE
                // Both branches set the image and both text colours, so a recycled view never
                // keeps the previous tile's highlight.
                if (this.adapterPosition == isChoose) {
                    pic.setImageResource(R.drawable.establish_route1)
                    tv1.setTextColor(resources.getColor(R.color.white))
                    tv2.setTextColor(resources.getColor(R.color.white))
                } else {
                    pic.setImageResource(R.drawable.establish_route2)
                    tv1.setTextColor(resources.getColor(R.color.colorAccent))
                    tv2.setTextColor(resources.getColor(R.color.colorAccent))
                }
            }
        }
    }

    override fun init() {
        findViewById<RecyclerView>(R.id.rv_title).apply {
            layoutManager = LinearLayoutManager(
                this@ChuanJianLuXianActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = adpater
        }

        //吃
        findViewById<MaterialCardView>(R.id.mc_eat).setOnClickListener {
            // Guards against indexing data[isChoose] before any day has loaded.
            if (adpater.data.isEmpty()) return@setOnClickListener
            startActivity(IntentRequest.newBuilder(this).apply {
                setClass(mContext, YongCanActivity::class.java)
            }.putExtra("infoKid", adpater.data[adpater.isChoose].kid))
        }
        //车
        findViewById<MaterialCardView>(R.id.mc_jiaotong).setOnClickListener {
            if (adpater.data.isEmpty()) return@setOnClickListener
            startActivity(IntentRequest.newBuilder(this).apply {
                setClass(mContext, JiaoTongActivity::class.java)
            }.putExtra("infoKid", adpater.data[adpater.isChoose].kid))
        }
        //住
        findViewById<MaterialCardView>(R.id.mc_zhusu).setOnClickListener {
            if (adpater.data.isEmpty()) return@setOnClickListener
            startActivity(IntentRequest.newBuilder(this).apply {
                setClass(mContext, ZhuSuActivity::class.java)
            }.putExtra("infoKid", adpater.data[adpater.isChoose].kid))
        }
        //行
        findViewById<MaterialCardView>(R.id.mc_xingcheng).setOnClickListener {
            if (adpater.data.isEmpty()) return@setOnClickListener
            startActivity(IntentRequest.newBuilder(this).apply {
                setClass(mContext, XingChenActivity::class.java)
            }.putExtra("infoKid", adpater.data[adpater.isChoose].kid))
        }
        //费用需知
        findViewById<MaterialCardView>(R.id.mc_true).setOnClickListener {
            // The fee screen gets the route id and the day count instead of one day's kid; when it
            // returns RESULT_OK this screen passes RESULT_OK on and closes.
            if (adpater.data.isEmpty()) return@setOnClickListener
            IntentRequest.newBuilder(this).apply {
                setClass(mContext, FeiYongXuZhiActivity::class.java)
            }.putExtra("lineKid", lineKid)
                .putExtra("travelDays", adpater.data.size)
                .startForResult { resultCode, _ ->
                    if (resultCode == Activity.RESULT_OK) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
        }


        //查询天
        getDay()

        // Moves the selection and redraws every tile so the old highlight is cleared.
        adpater.setOnItemClickListener { _, _, position ->
            adpater.isChoose = position
            adpater.notifyDataSetChanged()
        }
        adpater.setOnItemLongClickListener { adapter, view, position ->
            CustomDialog.Builder(this)
                .setMessage("是否确认删除当天数据")
                .setNegativeButton("放弃") { dialog, which -> dialog.dismiss() }
                .setPositiveButton("确定") { dialog, which ->
                    dialog.dismiss()
                    // The day number sent is position + 1, e.g. long-pressing the third tile sends
                    // "3" with that tile's kid.
                    deleteDay(
                        "${position + 1}",
                        this.adpater.data[position].kid
                    ) {
                        // The selection is reset before removal so it cannot point past the
                        // shorter list; if the list becomes empty, a new first day is created.
                        adpater.isChoose = 0
                        adpater.remove(position)
                        if (adpater.data.size == 0) { //如果当前为空, 默认增加一条
                            addDay()
                        }
                    }
                }.create().show()
            // Reports the long press as not consumed.
            return@setOnItemLongClickListener false
        }
    }


    /**
     * 查询天
     */
    fun getDay() {
        // The days of lineKid are queried; both callbacks dismiss the progress dialog.
        HttpManager2.getRequest
            .setUrl("/line/lineInfo/queryLineInfo")//封装请求
            .addParameter("lineKid", lineKid).doNetWork(this, object : ResultCallback<SecondBean>() {
            override fun resultError(e: Exception) {
                super.resultError(e)
                ProgressDialogHelper.dismissProgress()
            }

            override fun resultOK(result: SecondBean) {
                super.resultOK(result)
                // A non-empty result appends every returned day; an empty one creates day 1
                // through addDay, so the route always ends up with at least one day.
                if (result.data.isNotEmpty()) {
                    adpater.addData(result.data)
                } else {
                    addDay()
                }
                ProgressDialogHelper.dismissProgress()
            }

        }, true)
    }

    /**
     * 增加天
     */
    fun addDay() {
        // A progress dialog is shown here, and both callbacks below dismiss it.
        ProgressDialogHelper.showProgressDialog(
            this,
            ProgressDialogHelper.ProgressDialogStyle.IosType,
            "加载中......",
            false
        ) {}
        HttpManager2.getJSONPostRequest()
            .setUrl("/line/lineInfo/createLineInfo")
            .addParameter("lineDay", (adpater.data.size + 1).toString())//第几天
            .addParameter("lineKid", lineKid).doNetWork(this, object : ResultCallback<DayBean>() {
            override fun resultOK(result: DayBean) {
                super.resultOK(result)
                // Only the kid from the response is stored on the new tile's bean.
                adpater.addData(
                    SecondBean.DataBean().apply {
                        this.kid = result.data.lineInfoKid
                    }
                )
                ProgressDialogHelper.dismissProgress()
            }

            override fun resultError(e: Exception) {
                super.resultError(e)
                ProgressDialogHelper.dismissProgress()
            }

        })
    }

    /**
     * @param lineDay 第几天
     * @param kid 当前天ID
     */
    fun deleteDay(lineDay: String, kid: String, isSuccess: () -> Unit) {
        // isSuccess runs only in resultOK; with no error override, a failed delete leaves the list
        // and the selection unchanged.
        HttpManager2.getJSONPostRequest()
            .setUrl("/line/lineInfo/deleteLineInfo")
            .addParameter("lineKid", lineKid)
            .addParameter("lineDay", lineDay)
            .addParameter("kid", kid)
            .addParameter("flag", "10").doNetWork(this, object : ResultCallback<ResponseData>() {

            override fun resultOK(result: ResponseData) {
                isSuccess()
            }

        }, true)
    }

    /**
     * The layout must contain rv_title and the five cards looked up in init().
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_chuanjianluxian
    }

    override fun setMyTitle(): String? {
        return "创建路线"
    }


}
