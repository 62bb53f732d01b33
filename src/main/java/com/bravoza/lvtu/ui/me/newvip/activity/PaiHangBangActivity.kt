/*
 * Shows a ranking list for one chosen month, with a top-three podium above a scrolling list of
 * every entry. init wires the month label and list, hides the podium and calls getData. getData
 * posts the month held in tv_time.tag. Its callback fills the podium by rank and hands all entries
 * to MyAdapter. showDialog opens a year-and-month picker; confirming stores the picked Date in
 * tv_time.tag, which is the state shared by all three methods, and calls getData again.
 */
package com.bravoza.lvtu.ui.me.newvip.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravoza.app.R
import com.bravoza.lvtu.base.MyWhiteBaseActivity
import com.bravoza.lvtu.ui.find.activity.GeRenXiangQing2Activity
import com.bravoza.lvtu.ui.me.newvip.bean.PaiHangBean
import com.bravoza.lvtu.utils.LoginManager
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener
import kotlinx.android.synthetic.main.activity_pai_hang_bang.*

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class PaiHangBangActivity : MyWhiteBaseActivity() {
    /**
     * Kept as a field so the network callback in getData can replace the list contents on each
     * reload.
     */
    val myAdapter = MyAdapter()
    override fun getLayoutId() = R.layout.activity_pai_hang_bang
    override fun seTitle() = "排行榜"

    override fun init() {
        tv_time.setOnNotDoubleClickListener {
            showDialog()

        }
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = myAdapter
        val date = Date()
        date.setTime(System.currentTimeMillis())
        // The tag holds the selected month as a Date; getData and showDialog read it back, so the
        // label text and tag are always set together.
        tv_time.tag = date
        tv_time.text = SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(date)
        // Podium images stay hidden until a response shows which of ranks 1 to 3 exist.
        iv_1.visibility = View.INVISIBLE
        iv_head_1.visibility = View.INVISIBLE
        iv_2.visibility = View.INVISIBLE
        iv_head_2.visibility = View.INVISIBLE
        iv_3.visibility = View.INVISIBLE
        iv_head_3.visibility = View.INVISIBLE
        getData()

    }

    fun getData() {
        // Falls back to the current time if the tag is empty, so a request always carries a month.
        if (tv_time.tag == null) {
            val date = Date()
            date.setTime(System.currentTimeMillis())
            tv_time.tag = date
        }


        HttpManager2.getJSONPostRequest().apply {
            url = "/support/tutor/queryTutotRankingList"
            // Sends an empty string when no user is logged in rather than omitting the parameter.
            addParameter("userKid", LoginManager.userInfo?.kid ?: "")
            val date = tv_time.tag as? Date
            if (date != null) {
                // The server month key is a four-digit year, a hyphen and a two-digit month,
                // unlike the label's display pattern.
                addParameter("dateStr", SimpleDateFormat("yyyy-MM", Locale.CHINA).format(date))
            }
            // Page 1 with a size of 10000 asks for the whole list in one response; no further
            // pages are ever requested.
            addParameter("pageSize", "10000")
            addParameter("pageNumber", "1")
        }.doNetWork(this, object : ResultCallback<PaiHangBean>() {
            override fun resultOK(result: PaiHangBean) {
                // Re-hidden on every response so a month with fewer than three ranked entries does
                // not keep avatars left from the previously viewed month.
                iv_1.visibility = View.INVISIBLE
                iv_head_1.visibility = View.INVISIBLE
                iv_2.visibility = View.INVISIBLE
                iv_head_2.visibility = View.INVISIBLE
                iv_3.visibility = View.INVISIBLE
                iv_head_3.visibility = View.INVISIBLE
                result.data.entities.forEachIndexed { _, entity ->
                    when (entity.rank) {
                        1 -> {
                            iv_1.visibility = View.VISIBLE
                            iv_head_1.visibility = View.VISIBLE
                            Glide.with(this@PaiHangBangActivity).load(entity.image)
                                .apply(bitmapTransform(CircleCrop()))
                                .into(iv_head_1)
                        }
                        2 -> {
                            iv_2.visibility = View.VISIBLE
                            iv_head_2.visibility = View.VISIBLE
                            Glide.with(this@PaiHangBangActivity).load(entity.image)
                                .apply(bitmapTransform(CircleCrop()))
                                .into(iv_head_2)
                        }
                        3 -> {
                            iv_3.visibility = View.VISIBLE
                            iv_head_3.visibility = View.VISIBLE
                            Glide.with(this@PaiHangBangActivity).load(entity.image)
                                .apply(bitmapTransform(CircleCrop()))
                                .into(iv_head_3)
                        }
                    }
                }
                // The full list, top three included, also goes to the adapter, so podium users
                // appear in both places.
                myAdapter.setNewData(result.data.entities)

            }
        })
    }


    fun showDialog() {

        // The picker range runs from 40 years before the current year up to the current year; the
        // other calendar fields keep the current moment's values.
        val selectedDate = Calendar.getInstance()
        selectedDate.timeInMillis = System.currentTimeMillis()
        val startDate = Calendar.getInstance()
        startDate.set(Calendar.YEAR, selectedDate.get(Calendar.YEAR) - 40)
        val endDate = Calendar.getInstance()
        endDate.set(Calendar.YEAR, selectedDate.get(Calendar.YEAR))
        // Confirming updates the label and tag together, then reloads data for the new month.
        val view = TimePickerBuilder(this, OnTimeSelectListener { date, v ->
            tv_time.text = SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(date)
            tv_time.tag = date
            getData()
        }).apply {
            // Only the year and month wheels are shown; day and time columns are off.
            setType(booleanArrayOf(true, true, false, false, false, false));
            setSubmitText("确定");//确认按钮文字
            setSubmitColor(ContextCompat.getColor(this@PaiHangBangActivity, R.color.colorAccent));
            setCancelText("取消");//取消按钮文字
            setCancelColor(ContextCompat.getColor(this@PaiHangBangActivity, R.color.text_999));
            setSubCalSize(14);
            setTextXOffset(20, 0, -20, 0, 0, 0);
            setDividerColor(ContextCompat.getColor(this@PaiHangBangActivity, R.color.line_color));//设置分割线的颜色
            setOutSideCancelable(true);
            isCyclic(true);// 是否循环滚动
            setLabel("年", "月", "", "", "", "")

            setDecorView(window.decorView.findViewById(android.R.id.content));
            setTitleBgColor(ContextCompat.getColor(this@PaiHangBangActivity, R.color.white));
            setBgColor(ContextCompat.getColor(this@PaiHangBangActivity, R.color.white));
            setContentTextSize(20)
            setLineSpacingMultiplier(2f);
            setRangDate(startDate, endDate)
        }.build()

        // Opens the picker at the month already shown, or at the range end when the tag holds no
        // Date.
        val date = tv_time.tag as? Date
        if (date != null) {
            val calendar = Calendar.getInstance()
            calendar.time = date
            view.setDate(calendar)
            if (date == null)
                view.setDate(endDate)
        } else {
            view.setDate(endDate)
        }
        view.setTitleText("选择日期")
        view.show()
    }

    /**
     * Inner so it can use the activity as the context for Glide and for starting the profile
     * screen.
     */
    inner class MyAdapter :
        BaseQuickAdapter<PaiHangBean.Data.Entity, BaseViewHolder>(R.layout.item_pai_hang) {
        override fun convert(helper: BaseViewHolder, item: PaiHangBean.Data.Entity) {

            // Highlights the row belonging to the logged-in user; both branches set a background
            // because recycled rows would otherwise keep a stale highlight.
            if (item.userKid == LoginManager.userInfo?.kid) {
                helper.itemView.setBackgroundResource(R.color.line_color)
            } else {
                helper.itemView.setBackgroundResource(R.color.white)

            }
            helper.setText(R.id.tv_name, item.nickname)
            helper.setText(R.id.tv_people, "${item.pushUserCount}人")
            // A level of exactly 10 shows the not-certified text; every other value, including
            // unknown ones, shows certified.
            if (item.identifyLevel == 10) {
                helper.setText(R.id.tv_renzhen, "未认证")

            } else {
                helper.setText(R.id.tv_renzhen, "已认证")
            }
            Glide.with(this@PaiHangBangActivity).load(item.image).apply(bitmapTransform(CircleCrop()))
                .into(helper.getView<ImageView>(R.id.iv_head))
            // The listener is replaced on each bind so a recycled row opens the profile of its
            // current item, passed as the "kid" extra.
            helper.getView<View>(R.id.iv_head).setOnClickListener {
                val intent = Intent(this@PaiHangBangActivity, GeRenXiangQing2Activity::class.java)
                intent.putExtra("kid", item.userKid)
                startActivity(intent)
            }
            val iv_paihang = helper.getView<ImageView>(R.id.iv_paihang)
            // The numeric rank is always set as text, so ranks above 3 still show their number
            // without a badge.
            helper.setText(R.id.tv_paihang, item.rank.toString())

            // Ranks 1 to 3 get their badge image; the else branch hides it so recycled rows do not
            // keep a badge from an earlier item.
            when (item.rank) {
                1 -> {
                    iv_paihang.visibility = View.VISIBLE
                    iv_paihang.setImageResource(R.drawable.icon_pai_hang_1)
                }
                2 -> {
                    iv_paihang.visibility = View.VISIBLE
                    iv_paihang.setImageResource(R.drawable.icon_pai_hang_2)
                }
                3 -> {
                    iv_paihang.visibility = View.VISIBLE
                    iv_paihang.setImageResource(R.drawable.icon_pai_hang_3)
                }
                else -> {
                    iv_paihang.visibility = View.INVISIBLE
                }

            }

        }

    }
}
