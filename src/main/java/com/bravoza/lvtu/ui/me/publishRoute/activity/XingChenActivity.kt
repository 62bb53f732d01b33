/*
 * Edits the per-period itinerary of one route, identified by the "infoKid" intent extra, and then
 * saves it. The activity keeps three period buckets, with scheduling types 10, 20 and 30, in
 * `data`. A single list adapter shows the schedules of whichever bucket the selected tab maps to.
 * `init` loads the saved schedules into those buckets in place, and picture results come back
 * through `onActivityResult` into the adapter. `postData` checks every entry, uploads all
 * pictures, and then posts the whole `data` list before closing the screen.
 */
package com.bravoza.lvtu.ui.me.publishRoute.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.luck.picture.lib.PictureSelector
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResponseData
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.showToast
import com.pelvalor.qlibrary.view.SuperTitleBar
import com.bravoza.app.R
import com.bravoza.app.ViewIds
import com.bravoza.lvtu.base.MyBaseActivity
import com.bravoza.lvtu.ui.me.publishRoute.adapter.SelectPictureAdapter
import com.bravoza.lvtu.ui.me.publishRoute.bean.HomePics
import com.bravoza.lvtu.ui.me.publishRoute.bean.XingChenBean
import com.bravoza.lvtu.utils.CosUploader
import com.bravoza.lvtu.views.ListEditText
import ui.resource.ProgressDialogHelper

class XingChenActivity : MyBaseActivity() {

    val infoKid by lazy { intent.getStringExtra("infoKid") }
    /**
     * Only the type-10 bucket starts with one blank entry, so the screen opens with one editable
     * item while the other periods start empty; `postData` always sends all three buckets.
     */
    val data by lazy {
        ArrayList<XingChenBean.DataBean.SchedulingsBean>().apply {
            add(XingChenBean.DataBean.SchedulingsBean().apply {
                schedulingType = 10
                schedules.add(XingChenBean.DataBean.SchedulingsBean.SchedulesBean())
            })
            add(XingChenBean.DataBean.SchedulingsBean().apply {
                schedulingType = 20
            })
            add(XingChenBean.DataBean.SchedulingsBean().apply {
                schedulingType = 30
            })
        }
    }

    val adapter by lazy {
        // Starts on the type-10 bucket because the first tab, position 0, maps to type 10.
        Adapter(data.find { it.schedulingType == 10 }?.schedules ?: arrayListOf())
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_xing_chen
    }

    override fun init() {
        (findViewById<View>(ViewIds.include) as? SuperTitleBar)?.run {
            setLeftIcon(R.drawable.icon_back_new)
            setLeftClickListener { onBackPressed() }
            setText("行程")
        }
        findViewById<TextView>(ViewIds.tv_add).setOnClickListener {
            adapter.addData(XingChenBean.DataBean.SchedulingsBean.SchedulesBean())
        }
        findViewById<TextView>(ViewIds.tv_delete).setOnClickListener {
            if (adapter.data.isNotEmpty()) {
                adapter.remove(adapter.data.size - 1)
            }
        }
        findViewById<RecyclerView>(ViewIds.rv_xingcheng).apply {
            layoutManager = LinearLayoutManager(this@XingChenActivity)
            adapter = this@XingChenActivity.adapter
        }
        findViewById<TabLayout>(ViewIds.tabLayout).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabSelected(tab: TabLayout.Tab?) {
                data.find {
                    // Tab position p maps to type (p+1)*10: position 0 gives 10, 1 gives 20, 2
                    // gives 30. Any other position matches no bucket, and the list is left as it
                    // was.
                    it.schedulingType == ((tab?.position ?: 0) + 1) * 10
                }?.let {
                    adapter.setNewData(it.schedules)
                }
            }
        })
        findViewById<MaterialCardView>(ViewIds.mc_true).setOnClickListener {
            postData()
        }
        loadSchedules()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked here because every picture request comes from a row's
        // picture adapter, whose code addImageData turns back into a row position.
        if (resultCode == Activity.RESULT_OK) {
            val selectedList = ArrayList<String>()
            PictureSelector.obtainMultipleResult(data).forEach {
                selectedList.add(it.realPath)
            }
            adapter.addImageData(selectedList, requestCode)
        }
    }

    fun postData() {
        run {
            // Checks buckets in order 10, 20, 30 and entries in list order. The `return` inside
            // these inline lambdas leaves `postData` itself, so only the first missing description
            // is reported and nothing is uploaded.
            data.forEach { dataBean ->
                dataBean.schedules.forEachIndexed { index, schedulesBean ->
                    if (schedulesBean.activityDesc.isNullOrEmpty()) {
                        showToast(
                            "请输入${
                                when (dataBean.schedulingType) {
                                    10 -> "上午"
                                    20 -> "下午"
                                    30 -> "晚上"
                                    else -> ""
                                }
                            }行程${index + 1}的活动内容"
                        )
                        return
                    }
                }
            }
        }
        ProgressDialogHelper.showProgressDialog(
            this, ProgressDialogHelper.ProgressDialogStyle.IosType,
            "加载中......",
            false
        ) {}
        val list = mutableListOf<HomePics>()

        // Gathers the pictures of every entry in every bucket into one list so they go to the
        // uploader in a single call.
        data.forEach {
            it.schedules.forEach {
                list.addAll(it.activityPics)
            }
        }
        // The save request is built only inside the uploader's completion callback, so it is sent
        // after the upload step finishes.
        CosUploader.upLoadList(this, this, list, {
            val request = HttpManager2.getJSONPostRequest()
            request.setUrl("/line/lineInfoScheduling/createLineInfoScheduling")
            request.addParameter("infoKid", infoKid)
            request.addParameter("schedulings", data)
            request.doNetWork(this, object : ResultCallback<ResponseData>() {
                override fun resultOK(result: ResponseData) {
                    ProgressDialogHelper.dismissProgress()
                    // Closes the screen only after the server accepts the save; on error the
                    // dialog is dismissed and the screen stays open for another try.
                    finish()
                }

                override fun resultError(e: Exception) {
                    ProgressDialogHelper.dismissProgress()
                    super.resultError(e)
                }
            })
        })
    }

    fun loadSchedules() {
        HttpManager2.getGetRequest()
            .setUrl("/line/lineInfoScheduling/queryLineInfoScheduling")
            .addParameter("infoKid", infoKid)
            .doNetWork(
                this,
                object : ResultCallback<XingChenBean>() {
                    override fun resultOK(result: XingChenBean) {
                        // An empty or missing `schedulings` list leaves the local defaults
                        // untouched, including the blank type-10 entry.
                        result.data?.takeIf { schedulings ->
                            schedulings.schedulings?.isNotEmpty() == true
                        }?.run {
                            // Each bucket is cleared and refilled rather than replaced, so the
                            // list the adapter is showing stays the same object. A type absent
                            // from a non-empty response leaves its bucket empty.
                            data.find { it.schedulingType == 10 }?.run {
                                schedules.clear()
                                schedulings.find {
                                    it.schedulingType == 10
                                }?.also {
                                    schedules.addAll(it.schedules)
                                }
                            }
                            data.find { it.schedulingType == 20 }?.run {
                                schedules.clear()
                                schedulings.find {
                                    it.schedulingType == 20
                                }?.also {
                                    schedules.addAll(it.schedules)
                                }
                            }
                            data.find { it.schedulingType == 30 }?.run {
                                schedules.clear()
                                schedulings.find {
                                    it.schedulingType == 30
                                }?.also {
                                    schedules.addAll(it.schedules)
                                }
                            }
                            this@XingChenActivity.adapter.notifyDataSetChanged()
                        }
                    }
                },
                true
            )
    }

    inner class Adapter(list: List<XingChenBean.DataBean.SchedulingsBean.SchedulesBean>) :
        BaseQuickAdapter<XingChenBean.DataBean.SchedulingsBean.SchedulesBean, BaseViewHolder>(
            R.layout.item_xingcheng, list
        ) {
        init {
            // Only `iv_delete` is registered as a child click in `convert`, so this removes the
            // tapped entry.
            setOnItemChildClickListener { adapter, view, position ->
                remove(position)
            }
        }

        var listener: ((CharSequence?, start: Int, before: Int, after: Int) -> Unit)? = null

        override fun convert(
            helper: BaseViewHolder,
            bean: XingChenBean.DataBean.SchedulingsBean.SchedulesBean?
        ) {
            // A null item is left unbound.
            bean ?: return
            helper.setText(R.id.tv_title, "行程${helper.adapterPosition + 1}")
            helper.addOnClickListener(R.id.iv_delete)

            val recyclerView = helper.getView<RecyclerView>(R.id.rv_item)
            val editText = helper.getView<ListEditText>(R.id.et_msg)
            val cb = helper.getView<CheckBox>(R.id.cb)
            recyclerView.run {
                layoutManager = LinearLayoutManager(
                    this@XingChenActivity,
                    RecyclerView.HORIZONTAL, false
                )
                // Each row's picture adapter gets the request code position+1000, so row 2 uses
                // 1002 and its result comes back to `addImageData` as row 2.
                adapter = SelectPictureAdapter(
                    this@XingChenActivity,
                    bean.activityPics ?: arrayListOf(),
                    helper.adapterPosition + 1000
                )
            }
            // The old watcher is detached before `setText`. Otherwise, when this view is reused,
            // filling in the new text would be written into the previous row's bean.
            editText.setTextChangedListener(null)
            editText.setText(bean.activityDesc)
            editText.setTextChangedListener(object : TextWatcher {
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Writes every keystroke straight into the bean, which is what `postData`
                    // later checks and sends.
                    bean.activityDesc = s?.toString() ?: ""
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
            // The listener is cleared first so that setting the checked state for a reused row
            // does not change the previous bean's `guideCost`.
            cb.setOnCheckedChangeListener(null)
            // A `guideCost` of 10 shows as checked and anything else as unchecked. A value other
            // than 10 or 20 is kept until the box is toggled.
            cb.isChecked = bean.guideCost == 10
            cb.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    bean.guideCost = 10
                } else {
                    bean.guideCost = 20
                }
            }
        }

        fun addImageData(path: List<String>, pos: Int) {
            val list = mutableListOf<HomePics>()
            path.forEach {
                val pics = HomePics()
                pics.picUrl = it
                list.add(pics)
            }
            // Request codes are item positions offset by 1000
            val position = pos - 1000
            if (position < itemCount) {
                // When the row has no picture list yet, a new list is created and attached to the
                // bean. `notifyItemChanged` then runs `convert` again, which builds a fresh
                // picture adapter over the updated list.
                data[position].activityPics?.addAll(list) ?: let {
                    data[position].activityPics = arrayListOf<HomePics>().apply {
                        addAll(list)
                    }
                }
                notifyItemChanged(position)
            }
        }
    }
}
