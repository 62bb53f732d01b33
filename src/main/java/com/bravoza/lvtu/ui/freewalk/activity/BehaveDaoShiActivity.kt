/*
 * Builds a screen for publishing a guide profile from portrait photos, destinations, skill tags, a
 * description and a service price. When the intent carries a kid, getSiRen fills the form from the
 * server. On submit, postInfo checks the required fields and shows a progress dialog. It then has
 * CosUploader upload the photos and posts the guide info, and on success postData posts the tag
 * ids and closes the screen. The photo list, iconAdapter's data and tagList are shared between
 * loading, editing and submitting.
 */
package com.bravoza.lvtu.ui.freewalk.activity

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.luck.picture.lib.PictureSelector
import com.bravoza.app.R
import com.bravoza.lvtu.base.MyGrayBaseActivity
import com.bravoza.lvtu.ui.freewalk.adapter.IconAdapter
import com.bravoza.lvtu.ui.freewalk.bean.FreewalkXiangQingBean
import com.bravoza.lvtu.ui.freewalk.bean.TagBean
import com.bravoza.lvtu.ui.freewalk.bean.TagListBean
import com.bravoza.lvtu.ui.me.publishRoute.adapter.SelectPictureAdapter
import com.bravoza.lvtu.ui.me.publishRoute.bean.HomePics
import com.bravoza.lvtu.utils.CosUploader
import com.bravoza.lvtu.utils.LoginManager
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResponseData
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.IntentRequest
import com.pelvalor.qlibrary.utils.showToast
import kotlinx.android.synthetic.main.activity_behave_dao_shi.*
import ui.resource.ProgressDialogHelper
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener

class BehaveDaoShiActivity : MyGrayBaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_behave_dao_shi
    }

    override fun seTitle(): String {
        return "向导发布"
    }

    /**
     * Holds the portrait photos and is given to the picture adapter; postInfo requires it to be
     * non-empty and passes it to CosUploader.upLoadList.
     */
    val list = ArrayList<HomePics>()

    /*可带团 目的地*/
    val iconAdapter by lazy {
        IconAdapter(this)
    }

    /**
     * Set from the "kid" intent extra in init; when it is null or blank, getSiRen loads nothing.
     */
    var kid: String? = ""

    /*形象*/
    val adapter: SelectPictureAdapter by lazy {
        // The 123 passed here is the same number onActivityResult handles as the picture-selection
        // result.
        SelectPictureAdapter(this, list, 123, null, 1);
    }
    /**
     * Tags chosen so far; addTag draws them, openTagPicker and getSiRen replace them, and postData
     * sends their forteKid values.
     */
    val tagList = ArrayList<TagListBean>()

    /**
     * Rebuilds the chip group from tagList: it clears the group first so repeated calls don't
     * duplicate chips, adds one chip per tag, then appends the add chip so it always stays last.
     */
    fun addTag() {
        chipGroup.removeAllViews()
        tagList.forEach { data ->
            val chip =
                layoutInflater.inflate(R.layout.item_icon, chipGroup, false)
            val chipText = chip.findViewById<TextView>(R.id.pic)
            val del = chip.findViewById<ImageView>(R.id.iv_del)

            del.setOnNotDoubleClickListener {
                this@BehaveDaoShiActivity.chipGroup.removeView(chip)
                // Removing from both the view and tagList keeps the forteKids sent by postData in
                // step with the chips on screen.
                tagList.remove(data)
            }
            chipText.text = data.labelName
            this@BehaveDaoShiActivity.chipGroup.addView(chip)
        }

        val addTagView =
            layoutInflater.inflate(R.layout.item_icon_add, chipGroup, false)

        addTagView.findViewById<TextView>(R.id.pic).setOnClickListener {
            openTagPicker(this, it)
        }
        chipGroup.addView(addTagView)

    }

    /**
     * Opens AllTagActivity with request code 1000 and the current tagList under "data". On
     * RESULT_OK it replaces tagList with the returned beans, mapping kid to forteKid, and redraws;
     * any other result leaves the tags unchanged.
     */
    private fun openTagPicker(activity: BehaveDaoShiActivity, view: View) {

        val request = IntentRequest.newBuilder(activity)
        request.setClass(request.mContext, AllTagActivity::class.java)
        val request2 = request.setRequestCode(1000)
        request2.putExtra("data", tagList)
        request2.startForResult { resultCode, data ->
            if (resultCode == RESULT_OK) {
                val parcelableArrayListExtra =
                    data?.getSerializableExtra("data") as ArrayList<TagBean.BeanData>?
                tagList.clear()
                if (!parcelableArrayListExtra.isNullOrEmpty()) {
                    val map = parcelableArrayListExtra.map {
                        TagListBean(
                            labelName = it.labelName,
                            forteKid = it.kid
                        )

                    }
                    tagList.addAll(map)
                }
                addTag()


            }
        }
    }

    /**
     * Loads the existing guide details for kid and fills the destinations, photos, description,
     * price and tags.
     */
    fun getSiRen() {

        val memberGuideKid = kid
        if (memberGuideKid.isNullOrBlank()) {
            return
        }
        val request = HttpManager2.getJSONPostRequest()
        request.url = "/support/member/queryGuideInfoDetails"
        request.addParameter("userKid", LoginManager.userInfo?.kid ?: "")
        request.addParameter("memberGuideKid", memberGuideKid)
        request.doNetWork(this, object : ResultCallback<FreewalkXiangQingBean>() {
            override fun resultError(e: Exception) {
                // An error with exactly this message is dropped silently; any other error goes to
                // the default handling.
                if (e.message == "自由行导游不存在") {
                } else {
                    super.resultError(e)
                }
            }

            override fun resultOK(result: FreewalkXiangQingBean) {
                val data = result.data
                if (data != null) {
                    // Splits the comma-joined string, e.g. "A,B" gives ["A","B"]; split always
                    // returns at least one element, so an empty string adds a single empty entry.
                    data.accessiblePlace.split(",").takeIf { it.isNotEmpty() }
                        ?.let { bb -> iconAdapter.addData(bb) }
                    data.imagePhoto.split(",").takeIf { it.isNotEmpty() }?.let { bb ->
                        val map = bb.map { HomePics().apply { kid = "1";picUrl = it } }
                        adapter.addData(map)
                        adapter.footerLayout.visibility = View.GONE
                    }
                    findViewById<EditText>(R.id.et_content).setText(data.guideDescribe)
                    findViewById<EditText>(R.id.et_price).setText(data.servicePrice.toString())
                    tagList.clear()
                    // Server tags replace any local ones before the chips are redrawn.
                    tagList.addAll(data.userFortes)
                    addTag()

                }
            }
        }, true);
    }

    /**
     * Reads kid, sets both lists to horizontal scrolling and binds submit. It then starts the
     * asynchronous detail load and draws the chips at once, which shows only the add chip until
     * tags arrive.
     */
    override fun init() {
        kid = intent.getStringExtra("kid")

        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = iconAdapter

        recyclerView2.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerView2.adapter = adapter

        mc_true.setOnNotDoubleClickListener {
            postInfo()
        }

        getSiRen()
        addTag()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data) // 回调
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // For the picture picker, each selected item's realPath becomes a new HomePics in
                // adapter.data; the footer is then hidden and the list refreshed.
                123 -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    for (i in selectList.indices) {
                        val homePics = HomePics()
                        homePics.picUrl = selectList[i].realPath
                        adapter.data.add(homePics)
                    }
                    adapter.footerLayout.visibility = View.GONE
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Joins the tags' forteKid values with commas, e.g. "7" and "9" give "7,9", or an empty string
     * when there are no tags. It posts them with the user kid, and on success dismisses the
     * progress dialog and finishes the activity.
     */
    fun postData() {
        var se: StringBuilder = StringBuilder()
        for ((index, it) in tagList.withIndex()) {
            if (index + 1 == tagList.size) {
                se.append(it.forteKid)
            } else {
                se.append(it.forteKid + ",")
            }
        }
        val request = HttpManager2.getJSONPostRequest()
        request.url = "/user/userForte/addUserForte"
        request.addParameter("forteKids", se.toString())
        request.addParameter("userKid", LoginManager.userInfo?.kid ?: "")
        request.doNetWork(this, object : ResultCallback<ResponseData>() {
            override fun resultError(e: Exception) {
                ProgressDialogHelper.dismissProgress()
                super.resultError(e)
            }

            override fun resultOK(result: ResponseData) {
                super.resultOK(result)
                ProgressDialogHelper.dismissProgress()
                finish()
            }
        })
    }

    /**
     * Checks the fields in a fixed order (photos, destinations, price) and stops at the first
     * failure with a toast. Only then does it show a non-cancellable progress dialog, upload the
     * photos and post the guide info from the upload callback.
     */
    fun postInfo() {
        if (list.isNullOrEmpty()) {
            showToast("请选择形象照")
            return
        }
        if (iconAdapter.data.isNullOrEmpty()) {
            showToast("请添加可带团目的地")
            return
        }
        if (et_price.text.toString().trim().isNullOrBlank()) {
            showToast("请输入服务价格")
            return
        }

        ProgressDialogHelper.showProgressDialog(
            this,
            ProgressDialogHelper.ProgressDialogStyle.IosType, "加载中......", false
        ) { dialogInterface -> onDialogDismissed(dialogInterface) }

        CosUploader.upLoadList(this, this, list) { list ->
            val request = HttpManager2.getJSONPostRequest()
            request.url = "/support/member/addFreeTravelGuideInfo"

            // Joins destinations with commas, e.g. ["A","B"] gives "A,B".
            iconAdapter.data.takeIf { it.isNotEmpty() }?.let {
                var se: StringBuilder = StringBuilder()
                for ((index, place) in it.withIndex()) {
                    if (index + 1 == it.size) {
                        se.append(place)
                    } else {
                        se.append(place + ",")
                    }
                }
                request.addParameter("accessiblePlace", se)
            }

            var se: StringBuilder = StringBuilder()
            // Joins each entry's picUrl with commas; whether a comma follows is decided by
            // comparing the index with the size of the uploaded list given to the callback.
            for ((index, it) in adapter.data.withIndex()) {
                if (index + 1 == list.size) {
                    se.append(it.picUrl)
                } else {
                    se.append(it.picUrl + ",")
                }
            }
            request.addParameter("imagePhoto", se)

            val content = findViewById<EditText>(R.id.et_content).text.toString().trim()
            // The description is optional and is sent only when it isn't blank.
            if (!content.isNullOrBlank()) {
                request.addParameter("guideDescribe", content)
            }

            // memberGuideKid is the logged-in user's kid, or an empty string when there is no user
            // info.
            request.addParameter("memberGuideKid", LoginManager.userInfo?.kid ?: "")
            request.addParameter("servicePrice", et_price.text.toString().trim())
            request.doNetWork(this, object : ResultCallback<ResponseData>() {
                override fun resultError(e: Exception) {
                    super.resultError(e)
                    ProgressDialogHelper.dismissProgress()
                }

                override fun resultOK(result: ResponseData) {
                    // The progress dialog stays open here; postData dismisses it when the tag
                    // request ends.
                    postData()
                }
            })

        }


    }

    /**
     * 进度条对话框回调，不做处理
     * @param di
     */
    private fun onDialogDismissed(di: DialogInterface) {
    }
}
