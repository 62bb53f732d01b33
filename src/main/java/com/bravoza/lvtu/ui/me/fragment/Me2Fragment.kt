/*
 * Runs the signed-in user's profile page: avatar, name, ID label, four counters, and tiles that
 * open other screens. Each time the fragment resumes, getData and getCount2 refill the header from
 * two requests keyed on the kid cached in LoginManager.userInfo. Tapping the avatar opens a
 * single-image picker with a 1:1 circular crop. Its result comes back to onActivityResult under
 * request code 30, is uploaded through CosUploader, and the returned path goes to upDataHead,
 * which saves it on the server, updates the cached user and redraws the avatar.
 */
package com.bravoza.lvtu.ui.me.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.bravoza.app.R
import com.bravoza.lvtu.base.MyBaseFragment
import com.bravoza.lvtu.bean.KidBean
import com.bravoza.lvtu.ui.find.Bean.GeRenBean
import com.bravoza.lvtu.ui.find.activity.GeRenXiangQing2Activity
import com.bravoza.lvtu.ui.freewalk.activity.BehaveDaoShiActivity
import com.bravoza.lvtu.ui.freewalk.activity.FreeWalkXiangQingActivity
import com.bravoza.lvtu.ui.freewalk.bean.FreewalkXiangQingBean
import com.bravoza.lvtu.ui.me.bean.CountBean
import com.bravoza.lvtu.ui.me.favorite.activity.FavoriteActivity
import com.bravoza.lvtu.ui.me.gongdan.activity.GongDanActivity
import com.bravoza.lvtu.ui.me.myWallet.activity.TiXianActivity
import com.bravoza.lvtu.ui.me.myfind.activity.MyFound2Activity
import com.bravoza.lvtu.ui.me.myroute.activity.MyRoute2Activity
import com.bravoza.lvtu.ui.me.settings.activity.RenZhenActivity
import com.bravoza.lvtu.ui.me.settings.activity.SettingsActivity
import com.bravoza.lvtu.ui.me.vip.bean.HuiYuanBean
import com.bravoza.lvtu.ui.me.yunyinzhongxin.YunYingCenterActivity
import com.bravoza.lvtu.ui.message.activity.Laud2Activity
import com.bravoza.lvtu.ui.message.activity.OtherFollowerActivity
import com.bravoza.lvtu.utils.CosUploader
import com.bravoza.lvtu.utils.GlideImageEngine
import com.bravoza.lvtu.utils.LoginManager
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResponseData
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.IntentRequest
import com.pelvalor.qlibrary.utils.FileUtils
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener
import kotlinx.android.synthetic.main.fragment_me3.*

class Me2Fragment : MyBaseFragment() {
    // Holds the latest home-page response stored by getCount2. Until that request succeeds it is
    // an empty GeRenBean.
    var geRenBean: GeRenBean = GeRenBean()
    fun getCount() {
        val httpRequest = HttpManager2.getGetRequest()
        httpRequest.url = "/support/count/queryCount"
        httpRequest.addParameter("resourceKid", LoginManager.userInfo?.kid ?: "")
        httpRequest.doNetWork(this, object : ResultCallback<CountBean>() {
            override fun resultOK(result: CountBean) {
            }
        })
    }

    // Posts the user's kid as JSON to the home-page endpoint and copies the liked, follower, focus
    // and collection counts into tv_sum_1 to tv_sum_4. If data or a count is null, the text is set
    // to null, which a TextView shows as empty.
    fun getCount2() {
        val httpRequest = HttpManager2.getJSONPostRequest()
        httpRequest.url = "/user/baseInfo/queryUserHomePage"
        httpRequest.addParameter("kid", LoginManager.userInfo?.kid ?: "")
        httpRequest.doNetWork(this, object : ResultCallback<GeRenBean>() {
            override fun resultOK(result: GeRenBean) {
                geRenBean = result
                tv_sum_1.text = result.data?.beLikedCount?.toString()
                tv_sum_2.text = result.data?.followerCount?.toString()
                tv_sum_3.text = result.data?.focusCount?.toString()
                tv_sum_4.text = result.data?.collectionCount?.toString()
                // The ID label shows only when extensionNumber has non-blank text. For example,
                // "A12" shows as "ID:A12", while null, "" or "  " hide the label with GONE.
                if (result.data?.extensionNumber.isNullOrBlank().not()) {
                    tv_id.text = "ID:${result.data?.extensionNumber}"
                } else {
                    tv_id.visibility = View.GONE
                }
            }
        })
    }

    fun getData() {
        // Sends the request only when a kid is cached. Without one, nothing is sent and the avatar
        // and name keep their current content.
        LoginManager.userInfo?.kid?.let {
            val httpRequest = HttpManager2.getGetRequest()
            httpRequest.url = "/user/baseInfo/queryByKid"
            httpRequest.addParameter("kid", it)
            httpRequest.doNetWork(this, object : ResultCallback<KidBean>() {
                override fun resultOK(result: KidBean) {
                    // Loads the returned image URL into iv_head as a circle, using Glide's
                    // CircleCrop transform.
                    Glide.with(this@Me2Fragment).load(result.data.image)
                            .apply(RequestOptions.bitmapTransform(CircleCrop()))
                            .into(iv_head)
                    // Falls back to the phone number only when nickname is null. An empty nickname
                    // is still shown as is.
                    tv_name.text = result.data.nickname ?: result.data.phone
                }
            })

        }
    }

    fun getLv() {
        val httpRequest = HttpManager2.getGetRequest()
        httpRequest.url = "/support/member/isMember"
        httpRequest.addParameter("userKid", LoginManager.userInfo?.kid ?: "")
        httpRequest.doNetWork(this, object : ResultCallback<HuiYuanBean>() {
            override fun resultOK(str: HuiYuanBean) {
            }
        })
    }

    // Sends the user's own kid as both userKid and memberGuideKid. A successful response with null
    // data opens BehaveDaoShiActivity. Any other successful response opens
    // FreeWalkXiangQingActivity, passing the same kid as the "kid" extra.
    fun getSiRen() {
        val httpRequest = HttpManager2.getJSONPostRequest()
        httpRequest.url = "/support/member/queryGuideInfoDetails"
        httpRequest.addParameter("userKid", LoginManager.userInfo?.kid ?: "")
        httpRequest.addParameter("memberGuideKid", LoginManager.userInfo?.kid ?: "")
        httpRequest.doNetWork(this, object : ResultCallback<FreewalkXiangQingBean>() {
            override fun resultOK(result: FreewalkXiangQingBean) {
                if (result.data == null) {
                    val toIntent = Intent(activity, BehaveDaoShiActivity::class.java)
                    startActivity(toIntent)
                } else {
                    val intent = Intent(context, FreeWalkXiangQingActivity::class.java)
                    intent.putExtra("kid", LoginManager.userInfo?.kid ?: "")
                    startActivity(intent)
                }
            }

            override fun resultError(e: Exception) {
                // On failure, BehaveDaoShiActivity opens only when the exception message matches
                // this exact server text. Any other error leaves the screen unchanged.
                if (e.message == "自由行导游不存在") {

                    val toIntent =
                        Intent(context, BehaveDaoShiActivity::class.java)
                    startActivity(toIntent)
                }
            }
        }, true)
    }

    // Wires every clickable view on the page. Most handlers read the kid from LoginManager at
    // click time, so they use whoever is logged in at that moment.
    override fun init(view: View) {

        // Opens MyFound2Activity with a plain startActivity and expects no result back.
        ll_1.setOnNotDoubleClickListener {
            val toIntent = Intent(activity, MyFound2Activity::class.java)
            startActivity(toIntent)
        }
        ll_2.setOnNotDoubleClickListener {
            // Tapping ll_2 opens no screen directly. It first asks the server through getSiRen,
            // and the reply decides which screen opens.
            getSiRen()
        }

        ll_3.setOnNotDoubleClickListener {
            val toIntent = Intent(activity, MyRoute2Activity::class.java)
            // Started through the hosting activity with request code 4, so the result goes to that
            // activity's onActivityResult, not this fragment's. This fragment only handles code
            // 30.
            requireActivity().startActivityForResult(
                toIntent,
                4
            )
        }
        ll_4.setOnNotDoubleClickListener {
            val toIntent = Intent(
                activity,
                TiXianActivity::class.java
            )
            // Same pattern as ll_3: request code 4 on the host activity, so this fragment never
            // sees the result.
            requireActivity().startActivityForResult(
                toIntent,
                4
            )
        }
        ll_5.setOnNotDoubleClickListener {
            // The IntentRequest builder is passed to startActivity like an Intent, with its target
            // class set from its own context.
            val request = IntentRequest.newBuilder(requireActivity())
            request.setClass(request.mContext, GongDanActivity::class.java)
            startActivity(request)
        }
        ll_8.setOnNotDoubleClickListener {
            val toIntent = Intent(activity, SettingsActivity::class.java)
            // Settings also uses the host activity's request code 4, so any result is handled
            // there rather than here.
            requireActivity().startActivityForResult(
                toIntent,
                4
            )
        }
        ll_6.setOnNotDoubleClickListener {
            val toIntent = Intent(activity, RenZhenActivity::class.java)
            startActivity(toIntent)
        }
        ll_7.setOnNotDoubleClickListener {
            val toIntent = Intent(activity, YunYingCenterActivity::class.java)
            startActivity(toIntent)
        }
        tv_xiangqing.setOnNotDoubleClickListener {
            // Skipped when the fragment has no attached activity, because the builder needs one.
            activity?.let {
                val request = IntentRequest.newBuilder(it)
                request.setClass(request.mContext, GeRenXiangQing2Activity::class.java)
                request.putExtra("kid", LoginManager.userInfo?.kid ?: "")
                startActivity(request)
            }
        }
        iv_head.setOnNotDoubleClickListener {
            // Created with the fragment itself, so the picker result arrives in this fragment's
            // onActivityResult with code 30. The picker is limited to exactly one image, cropped
            // square and compressed unless under 100 KB.
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(true)// 是否裁剪
                .glideOverride(160, 160)// 图片大小
                .withAspectRatio(1, 1)// 图片宽高比
                .circleDimmedLayer(true)// 是否圆
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .compress(true)// 是否压缩
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形不生效
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形不生效
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .isDragFrame(true)
                .imageEngine(GlideImageEngine.createGlideEngine())// 外部传入图片加载引擎
                .forResult(30)//结果回调onActivityResult code
        }
        // Opens Laud2Activity for the user's kid, listing likes the user has received.
        tv_count_3.setOnNotDoubleClickListener {
            val toIntent = Intent(activity, Laud2Activity::class.java)
            toIntent.putExtra("kid", LoginManager.userInfo?.kid ?: "")
            startActivity(
                toIntent
            )
        }
        // tv_count_2 and tv_count_1 open the same OtherFollowerActivity. They differ only in the
        // "mode" extra: "20" here and "10" below.
        tv_count_2.setOnNotDoubleClickListener {
            val toIntent = Intent(activity, OtherFollowerActivity::class.java)
            toIntent.putExtra("mode", "20")
            toIntent.putExtra("kid", LoginManager.userInfo?.kid ?: "")
            startActivity(
                toIntent
            )
        }
        tv_count_1.setOnNotDoubleClickListener {
            val toIntent = Intent(activity, OtherFollowerActivity::class.java)
            toIntent.putExtra("mode", "10")
            toIntent.putExtra("kid", LoginManager.userInfo?.kid ?: "")
            startActivity(
                toIntent
            )
        }
        // Opens FavoriteActivity with the current user's kid as the "kid" extra.
        tv_count_4.setOnNotDoubleClickListener {
            val toIntent = Intent(activity, FavoriteActivity::class.java)
            toIntent.putExtra("kid", LoginManager.userInfo?.kid ?: "")
            startActivity(
                toIntent
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_me3

    // Acts only on RESULT_OK. Canceled or failed pickers fall through without changes, and request
    // codes other than 30 are ignored.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                30 -> {
                    // 图片选择结果回调
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // Only the first selection is used, through its cutPath, the cropped file. An
                    // empty list does nothing.
                    if (selectList.isNotEmpty())
                        activity?.let {
                            // The upload key combines kid, current time in milliseconds and the
                            // cropped file's extension. For example, kid "u1" at 1000 ms with a
                            // jpg becomes "user/head/u1_1000.jpg", so each upload gets a new name.
                            // The success callback calls upDataHead only when it receives a
                            // non-null path.
                            CosUploader.upLoadCosPath(
                                it,
                                this@Me2Fragment,
                                selectList[0].cutPath,
                                "user/head/${LoginManager.userInfo?.kid}_" +
                                        "${System.currentTimeMillis()}.${
                                            FileUtils.getFileExtension(selectList[0].cutPath)
                                        }", success = {
                                    it?.let { image -> upDataHead(image) }
                                })
                        }
                }

            }
        }
    }

    // Refreshes the avatar, name and counters on every resume, so changes made in other screens
    // show on return.
    override fun onResume() {
        super.onResume()
        getData()
        getCount2()
    }

    // Saves the uploaded image path as the user's avatar on the server. The UI changes only after
    // the server confirms.
    fun upDataHead(image: String) {
        val httpRequest = HttpManager2.getJSONPostRequest()
        httpRequest.url = "/user/baseInfo/updateBaseInfo"
        httpRequest.addParameter("kid", LoginManager.userInfo?.kid ?: "")
        httpRequest.addParameter("image", image)
        httpRequest.doNetWork(this, object : ResultCallback<ResponseData>() {
            override fun resultOK(result: ResponseData) {
                // Changes the cached user object in place and assigns it back. If no user is
                // cached, userInfo stays null.
                LoginManager.userInfo = LoginManager.userInfo?.also {
                    it.image = image
                }
                // Redraws the avatar straight from the new path, without waiting for the next
                // getData call.
                Glide.with(this@Me2Fragment).load(image)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(iv_head)
            }
        }, true)
    }
}
