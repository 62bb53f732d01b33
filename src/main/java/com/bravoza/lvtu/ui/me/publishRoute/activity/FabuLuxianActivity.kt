/*
 * Drives a route-publishing form with a title, a feature text, an optional departure date, tags,
 * and two horizontal picture lists for home pictures and feature pictures. On start it asks the
 * server for a line still being edited, by the passed "lineKid" or else by the user's kid, and
 * fills the form from the reply. When no kid was passed, the user first chooses to continue that
 * draft or to discard it, and discarding posts a delete. Picked pictures come back through
 * onActivityResult and are appended to the list matching the request code. postData checks the
 * form, uploads all pictures through CosUploader, posts createLine, then opens
 * ChuanJianLuXianActivity and closes itself with RESULT_OK when that screen returns RESULT_OK.
 */
package com.bravoza.lvtu.ui.me.publishRoute.activity

import android.app.DatePickerDialog
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.luck.picture.lib.PictureSelector
import com.bravoza.app.R
import com.bravoza.lvtu.base.MyBaseActivity
import com.bravoza.lvtu.ui.me.publishRoute.adapter.FaBuIconAdapter
import com.bravoza.lvtu.ui.me.publishRoute.adapter.SelectPictureAdapter
import com.bravoza.lvtu.ui.me.publishRoute.bean.FirstBean
import com.bravoza.lvtu.ui.me.publishRoute.bean.HomeBean
import com.bravoza.lvtu.ui.me.publishRoute.bean.HomePics
import com.bravoza.lvtu.utils.CosUploader
import com.bravoza.lvtu.utils.LoginManager
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResponseData
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.IntentRequest
import com.pelvalor.qlibrary.utils.showToast
import com.pelvalor.qlibrary.view.CustomDialog
import kotlinx.android.synthetic.main.activity_fabu_luxian.*
import ui.resource.ProgressDialogHelper
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener
import java.util.Calendar

class FabuLuxianActivity : MyBaseActivity() {
    companion object {
        /**
         * one and two are request codes given to the two SelectPictureAdapter instances and
         * matched in onActivityResult to decide which list gets the picked pictures.
         */
        const val one = 788
        const val two = 799
    }

    /**
     * Kid of the line being edited, where null or blank means a new line; it is set from the
     * intent, from loaded data in setData and from the createLine reply, and sent as "kid" when
     * not null.
     */
    var lineKid: String? = ""
    val faBuAdapter by lazy {
        FaBuIconAdapter(this)
    }
    /**
     * list backs adapter with the home pictures, while listMsg below backs adapterMsg with the
     * feature pictures.
     */
    val list: ArrayList<HomePics> = ArrayList<HomePics>()
    val adapter by lazy {
        SelectPictureAdapter(this, list, one)
    }
    val listMsg: ArrayList<HomePics> = ArrayList<HomePics>()
    val adapterMsg by lazy {
        SelectPictureAdapter(this, listMsg, two)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_fabu_luxian
    }

    override fun setMyTitle(): String {
        return "路线发布"
    }

    override fun init() {
        // getStringExtra gives null when the extra is absent, which getData treats the same as
        // blank.
        lineKid = intent.getStringExtra("lineKid")
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
        recyclerView_msg.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerView_msg.adapter = adapterMsg
        recyclerView_icon.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerView_icon.adapter = faBuAdapter
        mc_true.setOnClickListener { postData() }
        // The picker opens on today's date, and its months start at zero, so the callback adds
        // one; the text is not zero-padded, so month index 2 and day 5 end as "-3-5".
        tv_time.setOnNotDoubleClickListener {
            // 获取日历实例
            val calendar = Calendar.getInstance()

            // 创建日历选择对话框
            val datePickerDialog = DatePickerDialog(
                this@FabuLuxianActivity,
                { view, year, month, dayOfMonth ->
                    // 将选择的日期设置到TextView上
                    tv_time.text = "$year-${month + 1}-$dayOfMonth"
                },
                calendar[Calendar.YEAR], // 初始显示的年份
                calendar[Calendar.MONTH], // 初始显示的月份
                calendar[Calendar.DAY_OF_MONTH] // 初始显示的日期
            )

            // 显示日历选择对话框
            datePickerDialog.show()
        }
        // Runs after lineKid is read, because getData uses it to choose between querying by kid or
        // by userKid.
        getData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks are ignored, and a request code other than one or two changes nothing.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                one -> {
                    val result = PictureSelector.obtainMultipleResult(data)
                    for (i in result.indices) {
                        val pics = HomePics()
                        pics.picUrl = result[i].realPath
                        // Each picked file's realPath becomes a new HomePics, appended after
                        // existing items, so two loaded pictures plus three picked give five.
                        adapter.data.add(pics)
                    }
                    adapter.notifyDataSetChanged()

                }

                two -> {
                    val result = PictureSelector.obtainMultipleResult(data)
                    for (i in result.indices) {
                        val pics = HomePics()
                        pics.picUrl = result[i].realPath
                        adapterMsg.data.add(pics)
                    }
                    adapterMsg.notifyDataSetChanged()
                }
            }
        }
    }


    fun postData() {
        // Checks run in the order title, tags, feature, and the first failure toasts and returns
        // before any dialog or upload starts.
        if (et_line.text.toString().trim().length == 0) {
            showToast("请输入路线标题")
            return
        }
        if (faBuAdapter.data.size <= 0) {
            showToast("标签不能为空")
            return
        }
        if (et_msg.text.toString().trim().isEmpty()) {
            showToast("请输入路线特色")
            return
        }
        // This dialog is dismissed only in resultOK or resultError of the createLine call below.
        ProgressDialogHelper.showProgressDialog(
            this,
            ProgressDialogHelper.ProgressDialogStyle.IosType,
            "加载中......",
            false
        ) { }
        // Feature pictures go first, then home pictures, into one list for a single upload call,
        // and filterIsInstance drops any adapter item that is not a HomePics.
        val data = ArrayList<HomePics>()
        data.addAll(adapterMsg.data.filterIsInstance<HomePics>())
        data.addAll(adapter.data.filterIsInstance<HomePics>())
        // The request is built inside the upload callback, so the adapter data it sends is read
        // only after upload finishes.
        CosUploader.upLoadList(this, this, data) { it ->
            val request = HttpManager2.getJSONPostRequest()
            request.setUrl("/line/newLine/createLine")
            //lineKid
            lineKid?.let { kid ->
                request.addParameter("kid", kid);
            }
            //lineFeaturePics
            request.addParameter("lineFeaturePics", adapterMsg.data);
            //homePics
            request.addParameter("homePics", adapter.data);
            //userKid
            request.addParameter("userKid", LoginManager.userInfo?.kid ?: "");
            //departureDate
            if (tv_time.text.toString().trim().isNotEmpty()) {
                // departureDate is left out entirely when the date field is blank.
                request.addParameter("departureDate", tv_time.text.toString().trim());
            }
            //flagList
            request.addParameter("flagList", faBuAdapter.data)
            //lineTitle
            request.addParameter("lineTitle", et_line.text.toString().trim())
            //lineFeature
            request.addParameter("lineFeature", et_msg.text.toString().trim())
            doNetWork(
                request,
                this@FabuLuxianActivity,
                object : ResultCallback<FirstBean>() {
                    override fun resultError(e: java.lang.Exception) {
                        super.resultError(e)
                        ProgressDialogHelper.dismissProgress()
                    }

                    override fun resultOK(result: FirstBean) {
                        ProgressDialogHelper.dismissProgress()
                        /*打开路线创建页，成功返回后关闭当前页面*/
                        val intentRequest = IntentRequest.newBuilder(this@FabuLuxianActivity)
                        // The creation screen gets the kid from the reply, or an empty string when
                        // the reply carries none.
                        intentRequest.setClass(intentRequest.mContext, ChuanJianLuXianActivity::class.java)
                        intentRequest
                            .putExtra("lineKid", result.data?.lineKid ?: "")
                            .startForResult { resultCode, data ->
                                if (resultCode == RESULT_OK) {
                                    // Only RESULT_OK from the creation screen closes this one with
                                    // RESULT_OK; any other result leaves the form open.
                                    this@FabuLuxianActivity.setResult(RESULT_OK)
                                    this@FabuLuxianActivity.finish()
                                }
                            }
                        // Keeps the returned kid so a later postData sends it as "kid"; this runs
                        // right after startForResult is called, not when that screen returns.
                        this@FabuLuxianActivity.lineKid = result.data?.lineKid
                    }
                })
        }
    }

    fun getData() {
        val request = HttpManager2.getGetRequest()
        request.setUrl("/line/newLine/queryEditStatusLine")
        val kid = lineKid
        // A null or blank kid looks up an unfinished draft by the user's kid; otherwise the given
        // line is fetched.
        if (kid.isNullOrBlank()) {
            request.addParameter(
                "userKid", LoginManager.userInfo?.kid ?: ""
            )
        } else {
            request.addParameter(
                "kid", kid
            )
        }
        doNetWork(request, this@FabuLuxianActivity, object : ResultCallback<HomeBean>() {
            override fun resultOK(result: HomeBean) {
                // Null data means there is nothing to restore, and the form stays as it is.
                result.data?.let { data ->
                    if (lineKid.isNullOrBlank()) {
                        // The continue-or-discard prompt appears only when no kid was passed in;
                        // with a kid the data is applied at once.
                        CustomDialog.Builder(this@FabuLuxianActivity)
                            .setMessage("检测到您有尚未编辑完成的路线,是否继续编辑?")
                            .setNegativeButton("放弃") { dialog, which ->
                                dialog.dismiss()
                                // Discarding asks the server to delete the draft and leaves the
                                // form empty.
                                deleteLine(data.kid);
                            }
                            .setPositiveButton("确定") { dialog, which ->
                                dialog.dismiss()
                                setData(result)
                            }
                            .create().show()
                    } else {
                        (setData(result))
                    }
                }

            }
        })
    }

    fun deleteLine(lineKid: String) {
        val request = HttpManager2.getQueryMapPostRequest()
        request.setUrl("/line/newLine/deleteLine")
        request.addParameter(
            "lineKid", lineKid
        )
        doNetWork(request, this, DeleteLineCallback())
    }

    fun setData(home: HomeBean) {
        // Adopts the loaded kid, so a later postData updates this line; lists are appended to, not
        // replaced.
        lineKid = home.data.kid
        et_line.setText(home.data.lineTitle)
        tv_time.setText(home.data.departureDate?.toString())
        et_msg.setText(home.data.lineFeature)
        adapter.data.addAll(home.data.homePics)
        adapter.notifyDataSetChanged()
        adapterMsg.data.addAll(home.data.lineFeaturePics)
        adapterMsg.notifyDataSetChanged()
        faBuAdapter.data.addAll(home.data.flagList)
        faBuAdapter.notifyDataSetChanged()
    }

    /**
     * Has no overrides, so the delete reply gets only ResultCallback's default handling.
     */
    class DeleteLineCallback : ResultCallback<ResponseData>() {}
}
