/*
 * Edits three meal entries, told apart by dinnerType 10, 20 and 30, for the record named by
 * infoKid. init builds the three picture lists and calls getData, which fills each checkbox, text
 * field and picture list from the server. Pictures picked later come back through onActivityResult
 * and are appended to the adapter whose request code matches. On confirm, postData copies the form
 * into the matching beans in data, uploads every picture through CosUploader and only then posts
 * the whole list. The success callback closes the screen.
 */
package com.bravoza.lvtu.ui.me.publishRoute.activity

import android.content.DialogInterface
import android.content.Intent
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.luck.picture.lib.PictureSelector
import com.bravoza.app.R
import com.bravoza.lvtu.base.MyBaseActivity
import com.bravoza.lvtu.ui.me.publishRoute.adapter.SelectPictureAdapter
import com.bravoza.lvtu.ui.me.publishRoute.bean.HomePics
import com.bravoza.lvtu.ui.me.publishRoute.bean.YongCanBean
import com.bravoza.lvtu.utils.CosUploader
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResponseData
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.showToast
import ui.resource.ProgressDialogHelper

class YongCanActivity : MyBaseActivity() {

    /**
     * Read lazily from the launching intent, so it is null when the extra is absent; both requests
     * send it as the infoKid parameter.
     */
    val infoKid by lazy {
        intent.getStringExtra("infoKid")
    }

    /**
     * Starts with three default beans added by the init block; getData swaps in the server's list,
     * and postData writes into whichever list is current at that time.
     */
    var data: ArrayList<YongCanBean.DataBean> = arrayListOf()


    /**
     * The third argument is the request code that onActivityResult matches: 789 for the first
     * meal, 790 for the second and 791 for the third.
     */
    val adapter1 by lazy {
        SelectPictureAdapter(this@YongCanActivity, arrayListOf(), 789)
    }
    val adapter2 by lazy {
        SelectPictureAdapter(this@YongCanActivity, arrayListOf(), 790)
    }
    val adapter3 by lazy {
        SelectPictureAdapter(this@YongCanActivity, arrayListOf(), 791)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_yongcan
    }

    override fun setMyTitle(): String {
        return "用餐"
    }

    override fun init() {
        findViewById<RecyclerView>(R.id.rv_1).layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rv_1).adapter = adapter1
        findViewById<RecyclerView>(R.id.rv_2).layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rv_2).adapter = adapter2
        findViewById<RecyclerView>(R.id.rv_3).layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rv_3).adapter = adapter3

        // Load runs once per creation, after the adapters are attached, so setNewData has a list
        // on screen to refresh.
        getData()

        findViewById<MaterialCardView>(R.id.mc_true).setOnClickListener {
            postData()

        }
    }

    /**
     * Non-OK results are ignored. Each branch appends the picked items' realPath to the adapter's
     * existing list, so picking 2 and then 3 images leaves 5.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                789 -> {
                    val mutableList = PictureSelector.obtainMultipleResult(data)
                    for (i in mutableList.indices) {
                        adapter1.data.add(HomePics().also { pics ->
                            pics.picUrl = mutableList[i].realPath
                        })
                    }
                    adapter1.notifyDataSetChanged()

                }
                790 -> {
                    val mutableList = PictureSelector.obtainMultipleResult(data)
                    for (i in mutableList.indices) {
                        adapter2.data.add(HomePics().also { pics ->
                            pics.picUrl = mutableList[i].realPath
                        })
                    }
                    adapter2.notifyDataSetChanged()

                }
                791 -> {
                    val mutableList = PictureSelector.obtainMultipleResult(data)
                    for (i in mutableList.indices) {
                        adapter3.data.add(HomePics().also { pics ->
                            pics.picUrl = mutableList[i].realPath
                        })
                    }
                    adapter3.notifyDataSetChanged()

                }
            }
        }
    }

    /**
     * Needs at least one of the three fields to be non-blank after trimming; otherwise it shows a
     * toast and stops.
     */
    fun postData() {
        if (findViewById<EditText>(R.id.et1).text.toString().trim().isBlank() &&
            findViewById<EditText>(R.id.et2).text.toString().trim().isBlank() &&
            findViewById<EditText>(R.id.et3).text.toString().trim().isBlank()
        ) {
            "至少输入一个内容".showToast()
            return
        }
        if (data.isEmpty()) {
            return
        }

        // Only the first bean of each type is updated. dinnerIsSelf becomes 10 when the box is
        // checked and 20 otherwise, the inverse of how getData reads it. The bean takes the
        // adapter's list object itself.
        data.firstOrNull { it.dinnerType == 10 }?.also {
            it.dinnerIsSelf = if (findViewById<CheckBox>(R.id.cb1).isChecked) {
                10
            } else {
                20
            }
            it.dinnerPics = adapter1.data
            it.dinnerDesc = findViewById<EditText>(R.id.et1).text.toString().trim()
        }
        data.firstOrNull { it.dinnerType == 20 }?.also {
            it.dinnerIsSelf = if (findViewById<CheckBox>(R.id.cb2).isChecked) {
                10
            } else {
                20
            }
            it.dinnerPics = adapter2.data
            it.dinnerDesc = findViewById<EditText>(R.id.et2).text.toString().trim()
        }
        data.firstOrNull { it.dinnerType == 30 }?.also {
            it.dinnerIsSelf = if (findViewById<CheckBox>(R.id.cb3).isChecked) {
                10
            } else {
                20
            }
            it.dinnerPics = adapter3.data
            it.dinnerDesc = findViewById<EditText>(R.id.et3).text.toString().trim()
        }

        // The progress dialog stays up through the upload and the post; only PostDataCallback
        // dismisses it.
        ProgressDialogHelper.showProgressDialog(
            this,
            ProgressDialogHelper.ProgressDialogStyle.IosType,
            "加载中......",
            false,
            this::onDialogDismiss
        )
        // Flattens the pictures of every bean into one list, so a single upload covers all three
        // meals; with 2, 0 and 1 pictures the list holds 3.
        val array = arrayListOf<HomePics>().also {
            data.forEach { product ->
                it.addAll(product.dinnerPics)
            }
        }
        // The request is built inside the completion block, so the post is sent only after the
        // upload finishes.
        CosUploader.upLoadList(
            this,
            this,
            array
        ) {
            HttpManager2.getJSONPostRequest()
                .also { request ->
                    request.setUrl("/line/lineInfoDinner/createLineDinnerInfo")
                    request.addParameter("infoKid", infoKid)
                    request.addParameter("dinners", data)
                }
                .doNetWork(this, PostDataCallback(this))
        }


    }

    /**
     * Given to the progress dialog as its dismiss listener; the body is empty, so dismissing does
     * nothing here.
     */
    private fun onDialogDismiss(di: DialogInterface) {


    }

    fun getData() {
        HttpManager2.getGetRequest()
            .setUrl("/line/lineInfoDinner/queryLineInfoDinner")
            .addParameter("infoKid", infoKid)
            .doNetWork(this, object : ResultCallback<YongCanBean>() {
                override fun resultOK(result: YongCanBean) {
                    // A null or empty result leaves the three default beans in place and the form
                    // blank.
                    if (result.data.isNullOrEmpty()) {

                    } else {
                        // A meal type missing from the server list keeps its widgets unchanged.
                        // postData then finds no bean of that type, so its input is not sent.
                        data = result.data
                        data.firstOrNull {
                            it.dinnerType == 10
                        }?.also {
                            findViewById<CheckBox>(R.id.cb1).isChecked = it.dinnerIsSelf == 10
                            findViewById<EditText>(R.id.et1).setText(it.dinnerDesc)
                            adapter1.setNewData(it.dinnerPics)

                        }

                        data.firstOrNull {
                            it.dinnerType == 20
                        }?.also {
                            findViewById<CheckBox>(R.id.cb2).isChecked = it.dinnerIsSelf == 10
                            findViewById<EditText>(R.id.et2).setText(it.dinnerDesc)
                            adapter2.setNewData(it.dinnerPics)

                        }

                        data.firstOrNull {
                            it.dinnerType == 30
                        }?.also {
                            findViewById<CheckBox>(R.id.cb3).isChecked = it.dinnerIsSelf == 10
                            findViewById<EditText>(R.id.et3).setText(it.dinnerDesc)
                            adapter3.setNewData(it.dinnerPics)

                        }
                    }

                }
            }, true)
    }

    /**
     * A nested class rather than an inner one, so it holds the activity through an explicit field.
     * On error it hides the dialog but keeps the screen open, so the user can submit again.
     */
    class PostDataCallback(val activity: YongCanActivity) : ResultCallback<ResponseData>() {
        override fun resultError(e: Exception) {
            super.resultError(e)
            ProgressDialogHelper.dismissProgress()
        }

        override fun resultOK(result: ResponseData) {
            ProgressDialogHelper.dismissProgress()
            activity.finish()


        }
    }

    /**
     * Property initializers and init blocks run in declaration order, so data already exists here
     * because it is declared above.
     */
    init {
        with(data) {
            YongCanBean.DataBean().also {
                it.dinnerType = 10
            }.also {
                add(it)
            }
            YongCanBean.DataBean().also {
                it.dinnerType = 20
            }.also {
                add(it)
            }
            YongCanBean.DataBean().also {
                it.dinnerType = 30
            }.also {
                add(it)
            }
        }
    }
}
