/*
 * Shows a filterable list of users fetched from the server, grouped under section headers. init
 * hooks the title-bar icon to a bottom filter dialog and loads the first page of data. The
 * dialog's two chip groups write filter codes into choose and choose2, and the confirm button runs
 * getData again with them. getData posts the request, flattens the returned map into header and
 * user entries, and passes them to the section adapter, which binds name, avatar and level badge.
 */
package com.bravoza.lvtu.ui.me.newvip.activity

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.SectionEntity
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.bravoza.app.R
import com.bravoza.lvtu.base.MyGrayBaseActivity
import com.bravoza.lvtu.ui.me.newvip.bean.YongHuBean
import com.bravoza.lvtu.utils.LoginManager
import com.bravoza.lvtu.views.DialogFactory
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener
import kotlinx.android.synthetic.main.activity_yong_hu_guan_li.*

class YongHuGuanLiActivity : MyGrayBaseActivity() {

    override fun seTitle(): String {
        return "用户管理"
    }



    override fun getLayoutId(): Int {
        return R.layout.activity_yong_hu_guan_li
    }

    // First filter code, sent as pushUserType: 0, 10 or 20, where 0 means no filter and the
    // parameter is left out.
    var choose = 0
    // Second filter code, sent as identifyType under the same rule: 0 means it is not sent.
    var choose2 = 0

    override fun init() {
        getTitleView()?.apply {
            setRightIcon(R.drawable.icon_saixuan_title)
            setRightClickListener {
                showDialog()
            }
        }

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = myAdapter
        // Shown by the adapter whenever setNewData gets an empty list, for example when every
        // group came back empty.
        myAdapter.emptyView = LayoutInflater.from(this).inflate(R.layout.item_emty, recyclerView, false)
        getData()

    }

    fun showDialog() {
        // The dialog is built anew on each call, so the chips below must be preselected from the
        // stored codes every time.
        val dialog = DialogFactory.newBuild(this).setLayout(R.layout.dialog_yonghu)
            .setWidth(1F).setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setDimAmount(0.5f)
            .setGravity(Gravity.BOTTOM).create()

        when (choose) {
            0 -> {
                (dialog.getView<Chip>(R.id.chip_1)).isChecked = true
            }
            10 -> {
                (dialog.getView<Chip>(R.id.chip_2)).isChecked = true
            }
            20 -> {
                (dialog.getView<Chip>(R.id.chip_3)).isChecked = true
            }
        }

        // chip_6 stands for 10 and chip_5 for 20, the same pairing as in the listener below; the
        // two blocks must be changed together.
        when (choose2) {
            0 -> {
                (dialog.getView<Chip>(R.id.chip_4)).isChecked = true
            }
            10 -> {
                (dialog.getView<Chip>(R.id.chip_6)).isChecked = true
            }
            20 -> {
                (dialog.getView<Chip>(R.id.chip_5)).isChecked = true
            }
        }

        (dialog.getView<ChipGroup>(R.id.chipGroup)).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                // A checked chip updates choose at once, so closing with iv_close keeps the new
                // value even though no request is made until the next confirm.
                R.id.chip_1 -> {
                    choose = 0
                }
                R.id.chip_2 -> {
                    choose = 10
                }
                R.id.chip_3 -> {
                    choose = 20
                }
            }
        }
        (dialog.getView<ChipGroup>(R.id.chipGroup2)).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.chip_4 -> {
                    choose2 = 0
                }
                R.id.chip_5 -> {
                    choose2 = 20
                }
                R.id.chip_6 -> {
                    choose2 = 10
                }
            }
        }

        dialog.getView<View>(R.id.iv_close).setOnNotDoubleClickListener {
            dialog.dismiss()
        }

        // Dismisses first, then fetches with whatever choose and choose2 hold at that moment.
        dialog.getView<View>(R.id.mc_true).setOnNotDoubleClickListener {
            dialog.dismiss()
            getData()
        }


        dialog.show()
    }

    val myAdapter = MyAdapter()


    fun getData() {
        val request = HttpManager2.getJSONPostRequest().apply {
            url = "/support/tutor/queryTutorPushUser"
            // Falls back to an empty userKid when LoginManager has no user info.
            addParameter("userKid", LoginManager.userInfo?.kid ?: "")
            // For example, choose = 10 adds pushUserType "10", while choose = 0 leaves the
            // parameter out.
            if (choose != 0) {
                addParameter("pushUserType", choose.toString())
            }
            if (choose2 != 0) {
                addParameter("identifyType", choose2.toString())
            }

        }
        request.doNetWork(this, object : ResultCallback<YongHuBean>() {
            override fun resultOK(result: YongHuBean) {
                val list = mutableListOf<MySection>()
                // data maps a header title to its users. Groups with no users are dropped, so
                // {"A": [u1, u2], "B": []} becomes header A, u1, u2.
                result.data.filter {
                    it.value.isNotEmpty()
                }.keys.forEach {
                    val keyKid = it

                    list.add(MySection(true, keyKid))
                    result.data[keyKid]?.forEach {
                        list.add(MySection(it))
                    }
                }
                // Replaces the whole list on every fetch instead of appending.
                myAdapter.setNewData(list)
            }
        })
    }


    // Header entries are inflated from item_black_list_title and user entries from
    // item_yonghu_list. The null argument means the adapter starts with no data.
    inner class MyAdapter :
        BaseSectionQuickAdapter<MySection, BaseViewHolder>(R.layout.item_yonghu_list, R.layout.item_black_list_title, null) {
        override fun convertHead(helper: BaseViewHolder, item: MySection) {
            helper.setText(R.id.tv_title, item.header)
        }

        override fun convert(helper: BaseViewHolder, item: MySection) {
            val user = item.t
            helper.setText(R.id.tv_name, user?.nickname)
            Glide.with(this@YongHuGuanLiActivity)
                .load(user?.image)
                .apply(bitmapTransform(CircleCrop()))
                .into(helper.getView<ImageView>(R.id.iv_head))
            helper.setText(R.id.tv_num, "网约向导号" + user?.extensionNumber)
            helper.setText(R.id.tv_tname, user?.directNickname)
            // Level 10 hides the badge, and 20, 30 and 40 show a different icon each. Any other
            // value, including null, leaves the badge as it was last set on that recycled view.
            when (user?.identifyLevel) {
                10 -> {
                    helper.getView<ImageView>(R.id.iv_lv).visibility = View.GONE
                }
                20 -> {
                    helper.getView<ImageView>(R.id.iv_lv).visibility = View.VISIBLE
                    helper.getView<ImageView>(R.id.iv_lv).setImageResource(R.drawable.icon_daoshi_chuji_s)

                }
                30 -> {
                    helper.getView<ImageView>(R.id.iv_lv).visibility = View.VISIBLE
                    helper.getView<ImageView>(R.id.iv_lv).setImageResource(R.drawable.icon_daoshi_zhongji_s)
                }
                40 -> {
                    helper.getView<ImageView>(R.id.iv_lv).visibility = View.VISIBLE
                    helper.getView<ImageView>(R.id.iv_lv).setImageResource(R.drawable.icon_daoshi_gaojii_s)
                }
            }

        }

    }

    // The Boolean-and-name constructor builds a header row with only a title. The bean constructor
    // builds a user row, which convert reads through t.
    inner class MySection : SectionEntity<YongHuBean.Bean> {
        constructor(boolean: Boolean, name: String) : super(boolean, name)
        constructor(t: YongHuBean.Bean) : super(t)
    }

}
