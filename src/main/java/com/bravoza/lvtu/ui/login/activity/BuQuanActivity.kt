/*
 * Collects a user's profile details after login: a gender choice, an avatar picked and cropped
 * from the gallery, a nickname and an optional extension number. The avatar follows its own path:
 * the picker result reaches onActivityResult, CosUploader uploads the file, and upDataHead saves
 * the returned URL. The confirm button starts a chain of requests: upNickname, then on success
 * upSex, then toBind only when the id field is not blank. The sex field is state shared between
 * the two gender views and upSex.
 */
package com.bravoza.lvtu.ui.login.activity

import android.content.Intent
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.bravoza.app.R
import com.bravoza.lvtu.base.MyBaseActivity
import com.bravoza.lvtu.ui.app.UserSession
import com.bravoza.lvtu.ui.me.vip.bean.DaoShiBean
import com.bravoza.lvtu.utils.CosUploader
import com.bravoza.lvtu.utils.GlideImageEngine
import com.bravoza.lvtu.utils.LoginManager
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResponseData
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.FileUtils
import com.pelvalor.qlibrary.utils.showToast
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener
import kotlinx.android.synthetic.main.activity_bu_quan.*

class BuQuanActivity : MyBaseActivity(){
    override fun getLayoutId(): Int {
       return R.layout.activity_bu_quan
    }

    override fun init() {
        tv_nan.setColor(resources.getColor(R.color.text_999))
        tv_nv.setColor(resources.getColor(R.color.text_999))
        // Choosing one gender disables its own view and re-enables the other, so a toggle only
        // fires when switching, and sex stays 1 or 2 once either is tapped.
        tv_nan.setOnNotDoubleClickListener {
            sex=1
            it.isEnabled=false
           tv_nan.setColor(resources.getColor(R.color.colorAccent))
            tv_nv.setColor(resources.getColor(R.color.text_999))
            tv_nv.isEnabled=true
        }
        tv_nv.setOnNotDoubleClickListener {
            sex=2
            it.isEnabled=false
          tv_nv.setColor(resources.getColor(R.color.guide_information_text55))
            tv_nan.setColor(resources.getColor(R.color.text_999))
            tv_nan.isEnabled=true
        }

        iv_head.setOnNotDoubleClickListener {
            // Opens a single-image picker with camera, square crop and compression; request code
            // 30 must match the branch in onActivityResult.
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .enableCrop(true)
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .circleDimmedLayer(true)
                .minimumCompressSize(100)
                .compress(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .imageEngine(GlideImageEngine.createGlideEngine())
                .hideBottomControls(false)
                .isDragFrame(true)
                .forResult(30)
        }
        mc_true.setOnNotDoubleClickListener {
            upNickname()
        }
        // Prefills the extension field with the session id; a non-blank value here makes upSex go
        // on to toBind after saving.
        et_id.setText(UserSession.getId())
    }
    // Stays 0 until a gender view is tapped.
    var sex=0
    override fun setMyTitle(): String? {
       return "个人资料"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                30 -> {
                    // 图片选择结果回调
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    if (selectList.isNotEmpty()) {
                        // Uploads the cropped file rather than the original, under a key built
                        // from the user kid and the current millis, so repeated picks get distinct
                        // keys; e.g. kid 42 at millis 1700 with a jpg file gives
                        // user/head/42_1700.jpg. Only a non-null result is passed on to
                        // upDataHead.
                        CosUploader.upLoadCosPath(this,this, selectList[0].cutPath,
                            "user/head/${LoginManager.userInfo?.kid}_${System.currentTimeMillis()}.${FileUtils.getFileExtension(
                                selectList[0].cutPath
                            )}") {
                            if(it!=null)
                            upDataHead(it)

                        }

                    }
                }
            }
        }
    }
    // Final step of the confirm chain: it sends the trimmed extension number with the user kid and
    // closes the screen only when the request succeeds. A missing kid is sent as an empty string.
    fun toBind(){
        val jsonPostRequest = HttpManager2.getJSONPostRequest()
        jsonPostRequest.setUrl("/support/tutor/addExtend")
        jsonPostRequest.addParameter("userKid", LoginManager.userInfo?.kid ?: "")
        jsonPostRequest.addParameter("tutorExtensionNumber",et_id.text.toString().trim())
        doNetWork(
            jsonPostRequest,
            this@BuQuanActivity,
            object : ResultCallback<DaoShiBean>() {

                override fun resultOK(result: DaoShiBean) {
                    finish()

                }
            },
            true
        )
    }
    // Saves the uploaded image URL to the profile. On success it writes the URL into
    // LoginManager.userInfo, so later reads of the cached user see the new avatar, and then loads
    // it circle-cropped into iv_head.
    fun upDataHead(image: String){

        val jsonPostRequest = HttpManager2.getJSONPostRequest()
        jsonPostRequest.setUrl("/user/baseInfo/updateBaseInfo")
        jsonPostRequest.addParameter("kid", LoginManager.userInfo?.kid ?: "")
        jsonPostRequest.addParameter("image", image)

        doNetWork(
            jsonPostRequest,
            this@BuQuanActivity,
            object : ResultCallback<ResponseData>() {

                override fun resultOK(result: ResponseData) {
                    val  userInfo = LoginManager.userInfo
                    userInfo?.image=image
                    LoginManager.userInfo = userInfo
                   Glide.with(this@BuQuanActivity).load(image).apply(
                       RequestOptions.bitmapTransform(CircleCrop())
                   ).into(iv_head)

                }
            },
            true
        )
    }
    // First step of the confirm chain: blank input stops here with a toast and sends no request.
    fun upNickname(){
        val trim = et_nickname.text.toString().trim()
        if(et_nickname.text.toString().trim().isBlank()){
            showToast("请输入昵称")
            return
        }
        val jsonPostRequest = HttpManager2.getJSONPostRequest()
        jsonPostRequest.setUrl("/user/baseInfo/updateNickName")
        jsonPostRequest.addParameter("kid", LoginManager.userInfo?.kid ?: "")
        jsonPostRequest.addParameter("nickname", trim)
        doNetWork(
            jsonPostRequest,
            this@BuQuanActivity,
            object : ResultCallback<ResponseData>() {

                override fun resultOK(result: ResponseData) {
                   upSex()
                }
            },
            true
        )
    }
    fun upSex(){
        val jsonPostRequest = HttpManager2.getJSONPostRequest()
        jsonPostRequest.setUrl("/user/baseInfo/updateBaseInfo")
        jsonPostRequest.addParameter("kid", LoginManager.userInfo?.kid ?: "")
        // Maps the sex code to a label: 2 sends 女, while both 1 and the untouched 0 send 男, so a
        // user who never taps a gender is saved with 男.
        if (sex==1){
            jsonPostRequest.addParameter("sex", "男")
        }else  if (sex==2){
            jsonPostRequest.addParameter("sex", "女")
        } else{
            jsonPostRequest.addParameter("sex", "男")
        }

        doNetWork(
            jsonPostRequest,
            this@BuQuanActivity,
            object : ResultCallback<ResponseData>() {

                override fun resultOK(result: ResponseData) {
// Chooses the last step: a non-blank id runs toBind, which finishes on its own success; otherwise
// the screen closes here.
if (!et_id.text.toString().trim().isBlank()){
    toBind()
}else
 finish()

                }
            },
            true
        )
    }
}
