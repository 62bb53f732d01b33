/*
 * Lets the user view and submit front and back identity-card images for verification. init wires
 * the two image views to the gallery picker and the confirm card to submission, then loads any
 * images already on record. url1 and url2 are the shared state: getData fills them with stored
 * image addresses, onActivityResult replaces them with local picked paths, and postData reads
 * both. Submission first hands both images to CosUploader. Only in its completion callback does it
 * post the verification request, whose success closes the screen through IdentitySubmitCallback.
 */
package com.bravoza.lvtu.ui.me.settings.activity

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.bravoza.app.R
import com.bravoza.app.ViewIds
import com.bravoza.lvtu.base.MyGrayBaseActivity
import com.bravoza.lvtu.ui.me.publishRoute.bean.HomePics
import com.bravoza.lvtu.ui.me.settings.bean.RenZenBean
import com.bravoza.lvtu.utils.CosUploader
import com.bravoza.lvtu.utils.GlideImageEngine
import com.bravoza.lvtu.utils.LoginManager
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener

class GeRenRenZhenActivity : MyGrayBaseActivity() {
    /**
     * Front image address or local path, shown in iv_1; null until loaded from the server or
     * picked, and postData will not submit while it is null or blank.
     */
    var url1: String? = null
    /**
     * Back-image counterpart of url1, shown in iv_2.
     */
    var url2: String? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_ge_ren_ren_zhen
    }

    override fun seTitle(): String {
        return "身份验证"
    }

    override fun init() {
        findViewById<MaterialCardView>(ViewIds.mc_true).setOnNotDoubleClickListener {
            postData()
        }
        findViewById<ImageView>(ViewIds.iv_1).setOnNotDoubleClickListener {
            // The request codes 777 and 888 are matched in onActivityResult to decide which image
            // slot a picked photo fills.
            openPhoto(777)
        }
        findViewById<ImageView>(ViewIds.iv_2).setOnNotDoubleClickListener {
            openPhoto(888)
        }
        getData()
    }

    fun getData() {
        HttpManager2.getRequest.apply {
            url = "/user/baseInfo/queryAuthInfo"
            addParameter(
                "userKid",
                LoginManager.userInfo?.kid ?: ""
            )
        }.doNetWork(this, object : ResultCallback<RenZenBean>() {
            override fun resultOK(result: RenZenBean) {
                // Stored addresses are kept so the user can resubmit without picking again; they
                // overwrite any earlier values.
                url1 = result.data.personalAuthOutVo.idcardFrontImage
                url2 = result.data.personalAuthOutVo.idcardBackImage
                Glide.with(this@GeRenRenZhenActivity).load(result.data.personalAuthOutVo.idcardFrontImage)
                    .into(
                        findViewById<ImageView>(ViewIds.iv_1)
                    )
                Glide.with(this@GeRenRenZhenActivity).load(result.data.personalAuthOutVo.idcardBackImage)
                    .into(
                        findViewById<ImageView>(ViewIds.iv_2)
                    )

            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick leaves the current image and path unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                777 -> {
                    // 图片、视频、音频选择结果回调
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // Only the first selection is used; an empty result keeps the previous image.
                    if (selectList.isNotEmpty()) {
                        url1 = pickedPath(selectList[0])
                        Glide.with(this@GeRenRenZhenActivity).load(url1)
                            .into(
                                findViewById<ImageView>(ViewIds.iv_1)
                            )
                    }
                }
                888 -> {
                    // 图片、视频、音频选择结果回调
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    if (selectList.isNotEmpty()) {
                        url2 = pickedPath(selectList[0])
                        Glide.with(this@GeRenRenZhenActivity).load(url2)
                            .into(
                                findViewById<ImageView>(ViewIds.iv_2)
                            )
                    }
                }
            }
        }
    }

    /**
     * Picks the most processed local file: the compressed path if compression ran and left a
     * non-blank path, else the cropped path under the same rule, else the original path; for
     * example, a compressed item with a blank compressPath falls through to the crop check.
     */
    private fun pickedPath(media: LocalMedia): String? = when {
        media.isCompressed && !media.compressPath.isNullOrBlank() -> media.compressPath
        media.isCut && !media.cutPath.isNullOrBlank() -> media.cutPath
        else -> media.realPath
    }

    /**
     * Opens the gallery for a single image and reports back through onActivityResult with the
     * given request code.
     */
    fun openPhoto(requestCode: Int) {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage()) //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .maxSelectNum(1)// 最大图片选择数量
            .minSelectNum(1)// 最小选择数量
            .imageSpanCount(4)// 每行显示个数
            .selectionMode(2)// 多选 or 单选
            .previewImage(true)// 是否可预览图片
            .isCamera(true)// 是否显示拍照按钮
            .isZoomAnim(true)// 图片列表点击 缩放效果
            .enableCrop(false)// 是否裁剪
            .compress(true)// 是否压缩
            .glideOverride(160, 160)// glide 加载宽高
            .withAspectRatio(1, 1)// 裁剪比例
            .isEnableCrop(true)// 是否裁剪
            .rotateEnabled(false) // 裁剪是否可旋转图片
            .scaleEnabled(true)// 裁剪是否可放大缩小图片
            .hideBottomControls(false)// 是否显示uCrop工具栏
            .isOriginalImageControl(false)// 是否显示原图控制按钮
            .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
            .isDragFrame(true)
            .imageEngine(GlideImageEngine.createGlideEngine())// 外部传入图片加载引擎
            .forResult(requestCode)
    }

    fun postData() {
        // Returns without any message when either side is missing.
        if (url1.isNullOrBlank() || url2.isNullOrBlank()) {
            return
        }
        val list = arrayListOf<HomePics>()
        val picFront = HomePics()
        picFront.picUrl = url1
        list.add(picFront)
        val picBack = HomePics()
        picBack.picUrl = url2
        list.add(picBack)
        // 先上传正反面照片，再提交认证信息
        CosUploader.upLoadList(this, this, list) {
            HttpManager2.getJSONPostRequest().apply {
                url = "/user/baseInfo/identityUser"
                addParameter("kid", LoginManager.userInfo?.kid ?: "")
                val frontUrl = it[0].picUrl
                // When an uploaded entry has no address, the locally held value is sent instead,
                // or an empty string if that is also null.
                if (frontUrl == null) {
                    addParameter("idcardFrontImage", url1 ?: "")
                } else {
                    addParameter(
                        "idcardFrontImage", it[0].picUrl ?: ""
                    )
                }
                val backUrl = it[1].picUrl
                if (backUrl == null) {
                    addParameter("idcardBackImage", url2 ?: "")
                } else {
                    addParameter(
                        "idcardBackImage", it[1].picUrl ?: ""
                    )
                }

                // Sent as a fixed value with every submission.
                addParameter("bail", "20")
            }.doNetWork(this, IdentitySubmitCallback(this))
        }
    }
}
