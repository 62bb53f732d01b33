/*
 * Drives the user's profile tab: it shows the avatar, a name, three counts (bank cards, footmarks,
 * favorites) and a seven-row menu that opens other screens. init binds the views, attaches click
 * listeners and builds the menu. Every onResume calls getData and getCount, so both the profile
 * and the counts are refreshed whenever the tab comes back into view. Tapping the avatar opens an
 * image picker with request code 30. onActivityResult uploads the cropped file with CosUploader,
 * and upDataHead then saves the returned path and redraws the avatar. The user's kid always comes
 * from LoginManager.userInfo, which getData overwrites with the server's copy.
 */
package com.bravoza.lvtu.ui.me.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import android.widget.ImageButton
import android.widget.ListView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.bravoza.app.R
import com.bravoza.lvtu.adapters.MeMenuAdapter
import com.bravoza.lvtu.base.MyBaseFragment
import com.bravoza.lvtu.bean.MeBean
import com.bravoza.lvtu.ui.find.activity.GeRenXiangQing2Activity
import com.bravoza.lvtu.ui.login.bean.LoginBean
import com.bravoza.lvtu.ui.me.bank.activity.BankCardActivity
import com.bravoza.lvtu.ui.me.bean.CountBean
import com.bravoza.lvtu.ui.me.favorite.activity.FavoriteActivity
import com.bravoza.lvtu.ui.me.footmark.activity.MyFootmark2Activity
import com.bravoza.lvtu.ui.me.gongdan.activity.GongDanActivity
import com.bravoza.lvtu.ui.me.myWallet.activity.TiXianActivity
import com.bravoza.lvtu.ui.me.myfind.activity.MyFound2Activity
import com.bravoza.lvtu.ui.me.myroute.activity.MyRoute2Activity
import com.bravoza.lvtu.ui.me.presenter.Impl.MePresenterImpl
import com.bravoza.lvtu.ui.me.publishRoute.activity.FabuLuxianActivity
import com.bravoza.lvtu.ui.me.settings.activity.SettingsActivity
import com.bravoza.lvtu.ui.me.vip.activity.DaoShiXinXiActivity
import com.bravoza.lvtu.utils.CosUploader
import com.bravoza.lvtu.utils.GlideImageEngine
import com.bravoza.lvtu.utils.LoginManager
import com.bravoza.lvtu.views.CircleImageView
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResponseData
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.IntentRequest
import com.pelvalor.qlibrary.utils.FileUtils
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener
import kotlinx.android.synthetic.main.me_layout.*

class MeFragment : MyBaseFragment(), AdapterView.OnItemClickListener, View.OnClickListener {

    //菜单适配器
    private lateinit var myMeAdapter: MeMenuAdapter


    //我的ListView
    private var vlistView: ListView? = null

    //outhead头像
    private var mcircleImageView: CircleImageView? = null

    //当前菜单
    private var mDatas: MutableList<MeBean>? = null

    //我的收藏
    private var favoriteRelativeLayout: View? = null

    //我的足迹
    private var footmarkRelativeLayout: View? = null

    //我的银行卡
    private var bankCardRelativeLayout: View? = null

    //我的lv
    private var profileButton: ImageButton? = null

    //获取银行卡、足迹、收藏的数量
    @SuppressLint("SetTextI18n")
    fun getCount() {
        // Sends the current user's kid as resourceKid. When no user or kid is cached, an empty
        // string is sent instead of skipping the request.
        val getRequest = HttpManager2.getRequest
        getRequest.setUrl("/support/count/queryCount")
        getRequest.addParameter("resourceKid", LoginManager.userInfo?.kid ?: "")

        // Only success is handled here. The three counts are written as plain numbers into the
        // TextViews reached through the synthetic layout imports, so this must not run before the
        // layout is inflated.
        getRequest.doNetWork(this, object : ResultCallback<CountBean>() {
            override fun resultOK(result: CountBean) {
                me_bank_textview
                    .setText(result.data.bankCardCount.toString())
                me_footmark_textview
                    .setText(result.data.footmarkCount.toString())
                me_favorite_textview
                    .setText(result.data.collectionCount.toString())
            }
        })
    }

    //获取用户信息
    fun getData() {
        // The request is made only when both userInfo and its kid are non-null; otherwise the
        // displayed profile stays as it was.
        LoginManager.userInfo?.apply {
            // Inside this inner apply, `this` is the kid String, which is why it is passed
            // directly as the parameter. The callback below also needs this@MeFragment to reach
            // the fragment.
            kid?.apply {
                val getRequest = HttpManager2.getRequest
                getRequest.setUrl("/user/baseInfo/queryByKid")
                getRequest.addParameter("kid", this)
                getRequest.doNetWork(this@MeFragment, object : ResultCallback<LoginBean>() {
                    override fun resultOK(result: LoginBean) {
                        // Replaces the cached user with the server's version. Later kid reads,
                        // such as those in getCount and the avatar upload, use this object.
                        LoginManager.userInfo = result.data
                        LoginManager.userInfo?.apply {
                            // Memory and disk caching are switched off. The avatar is uploaded
                            // under a fixed key per user (see onActivityResult), so a new picture
                            // can keep the same URL, and a cached copy would show the old image.
                            Glide.with(this@MeFragment).load(image)
                                .apply(
                                    RequestOptions()
                                        .skipMemoryCache(true)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                ).into(me_circleimageview)
                            // Falls back to the phone number when nickname is null.
                            me_entry.text =
                                nickname ?: phone
                        }
                    }
                })
            }
        }
    }

    //变量
    private val menuIcons = intArrayOf(
        R.mipmap.me_a,
        R.mipmap.me_c,
        R.mipmap.me_route,
        R.mipmap.me_d,
        R.mipmap.me_earphone,
        R.mipmap.me_earphone,
        R.mipmap.me_setting
    )
    // Index i of menuTitles pairs with menuIcons[i] in initDates, and with position i in
    // onItemClick. Reordering one of them means changing all three together; e.g. index 3 is the
    // wallet row that opens TiXianActivity.
    private val menuTitles = arrayOf("我的发现", "发布路线", "我的路线", "我的钱包", "我的推广", "在线客服", "设置")
    // Holds a single entry, and initDates gives headerIcons[0] to every menu item.
    private val headerIcons = intArrayOf(
        R.mipmap.me_b
    )

    override fun getLayoutId(): Int {
        return R.layout.me_layout
    }

    // The views must be looked up before initDates runs, because initDates uses vlistView with !!.
    override fun init(view: View) {

        setFitStatusBar(true, resources.getColor(R.color.white))
        //菜单列表
        vlistView = view.findViewById<View>(R.id.me_listview01) as ListView
        //outhead头像
        mcircleImageView = view.findViewById<View>(R.id.me_circleimageview) as CircleImageView
        //收藏
        favoriteRelativeLayout =
            view.findViewById<View>(R.id.me_favorite_relativelayout) as View
        //足迹
        footmarkRelativeLayout =
            view.findViewById<View>(R.id.me_footmark_relativelayout) as View
        //银行卡
        bankCardRelativeLayout =
            view.findViewById<View>(R.id.me_bank_card_relativelayout) as View
        val bankTextview: TextView = view.findViewById<View>(R.id.me_bank_textview) as TextView
        val footmarkTextview: TextView =
            view.findViewById<View>(R.id.me_footmark_textview) as TextView
        val favoriteTextview: TextView =
            view.findViewById<View>(R.id.me_favorite_textview) as TextView
        //LV按钮
        profileButton = view.findViewById<View>(R.id.me_lv_image) as ImageButton
        //个人信息
        val me_entry = view.findViewById<View>(R.id.me_entry) as TextView
        val presenter = MePresenterImpl()
        //点击事件
        profileButton!!.setOnClickListener(this)
        mcircleImageView!!.setOnClickListener(this)
        favoriteRelativeLayout!!.setOnClickListener(this)
        footmarkRelativeLayout!!.setOnClickListener(this)
        bankCardRelativeLayout!!.setOnClickListener(this)
        // 初始化数据
        initDates()
        tv_vip.setOnNotDoubleClickListener {

        }
    }

    //传递数据
    fun initDates() {
        // Builds seven MeBean items from the two parallel arrays, using indexes 0 through 6.
        // Adding a title without a matching icon would throw ArrayIndexOutOfBoundsException at the
        // new index.
        mDatas = ArrayList()
        var bean: MeBean? = MeBean(menuIcons[0], menuTitles[0], headerIcons[0])


        mDatas!!.add(bean!!)
        bean = MeBean(menuIcons[1], menuTitles[1], headerIcons[0])
        mDatas!!.add(bean)
        bean = MeBean(menuIcons[2], menuTitles[2], headerIcons[0])
        mDatas!!.add(bean)
        bean = MeBean(menuIcons[3], menuTitles[3], headerIcons[0])
        mDatas!!.add(bean)
        bean = MeBean(menuIcons[4], menuTitles[4], headerIcons[0])
        mDatas!!.add(bean)
        bean = MeBean(menuIcons[5], menuTitles[5], headerIcons[0])
        mDatas!!.add(bean)
        bean = MeBean(menuIcons[6], menuTitles[6], headerIcons[0])
        mDatas!!.add(bean)

        //加载界面
        myMeAdapter = MeMenuAdapter(mDatas, activity)
        // Row taps are then sent to onItemClick with the row index as position.
        vlistView!!.setAdapter(myMeAdapter)
//item上的点击事件
        vlistView!!.setOnItemClickListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    //点击事件
    override fun onItemClick(
        parent: AdapterView<*>,
        view: View,
        position: Int,
        id: Long
    ) {
        // Each position matches at most one branch. Positions 1, 2, 3 and 6 start their screen
        // through the host activity with request code 4. Per standard Android behaviour, those
        // results go to the activity, not to this fragment's onActivityResult, which only handles
        // code 30. Positions 0, 4 and 5 are started without expecting a result.
        if (position == 0) { //我的发现
            val intent = Intent(activity, MyFound2Activity::class.java)
            startActivity(intent)
        }
        if (position == 1) { //发布路线
            val intent = Intent(activity, FabuLuxianActivity::class.java)
            activity!!.startActivityForResult(intent, 4)
        }
        if (position == 2) { //我的路线
            val intent = Intent(activity, MyRoute2Activity::class.java)
            activity!!.startActivityForResult(intent, 4)
        }
        if (position == 3) { //我的钱包
            val intent = Intent(activity, TiXianActivity::class.java)
            activity!!.startActivityForResult(intent, 4)
        }
        if (position == 4) { //我的推广
            // The built IntentRequest is handed to startActivity, so it serves as the Intent. Its
            // target class is set against the builder's own mContext.
            val request = IntentRequest.newBuilder(activity!!)
            request.setClass(request.mContext, DaoShiXinXiActivity::class.java)
            startActivity(request)
        }
        if (position == 5) { //在线客服
            val request = IntentRequest.newBuilder(activity!!)
            request.setClass(request.mContext, GongDanActivity::class.java)
            startActivity(request)
        }
        if (position == 6) { //系统设置
            val intent = Intent(activity, SettingsActivity::class.java)
            activity!!.startActivityForResult(intent, 4)
        }
    }

    // Runs on first display and on every return from another screen. The profile and count
    // requests are independent, and their responses may arrive in either order.
    override fun onResume() {
        super.onResume()
        getData()
        getCount()

    }

    //按钮事件
    @SuppressLint("ResourceType")
    override fun onClick(v: View) {
        when (v.id) {
            R.id.me_lv_image -> {
                // Does nothing while the fragment has no activity. The profile screen receives the
                // user's kid as the "kid" extra, or an empty string when none is cached.
                activity?.let {
                    val request = IntentRequest.newBuilder(it)
                    request.setClass(request.mContext, GeRenXiangQing2Activity::class.java)
                    request.putExtra("kid", LoginManager.userInfo?.kid ?: "")
                    startActivity(request)
                }


            }
            R.id.me_circleimageview -> {

                // Lets the user pick or shoot exactly one image, cropped to a 1:1 square under a
                // circular dimmed overlay and then compressed. The picker is started from this
                // fragment, so its result comes back here with request code 30.
                PictureSelector.create(this@MeFragment)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.SINGLE)
                    .previewImage(true)
                    .isCamera(true)
                    .enableCrop(true)
                    .glideOverride(160, 160) // glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .withAspectRatio(1, 1)
                    .circleDimmedLayer(true)
                    .minimumCompressSize(100)
                    .imageEngine(GlideImageEngine.createGlideEngine()) // 外部传入图片加载引擎
                    .compress(true)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .rotateEnabled(false)
                    .scaleEnabled(true)
                    .hideBottomControls(false)
                    .isDragFrame(true)
                    .forResult(30)
            }
            // Like the other count tiles, this uses request code 4 through the activity, so this
            // fragment does not get the result. The count shown is refreshed by getCount in
            // onResume instead.
            R.id.me_favorite_relativelayout -> {
                val intent = Intent(activity, FavoriteActivity::class.java)
                activity!!.startActivityForResult(intent, 4)
            }
            R.id.me_footmark_relativelayout -> {
                val intent = Intent(activity, MyFootmark2Activity::class.java)
                activity!!.startActivityForResult(intent, 4)
            }
            R.id.me_bank_card_relativelayout -> {
                val intent = Intent(activity, BankCardActivity::class.java)
                activity!!.startActivityForResult(intent, 4)
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are dropped before the request code is checked.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == 30) {
            // An empty selection ends the flow. Only the first item's cutPath, the cropped file,
            // is uploaded. The object key is built from the user's kid and that file's extension;
            // for kid u42 and an extension of jpg, the key is "user/head/u42.jpg".
            val selectList = PictureSelector.obtainMultipleResult(data)
            if (selectList.isEmpty()) return
            activity?.apply {
                CosUploader.upLoadCosPath(
                    this, this@MeFragment, selectList[0].cutPath!!,
                    "user/head/${LoginManager.userInfo?.kid}.${FileUtils.getFileExtension(selectList[0].cutPath)}"

                ) {
                    // The upload callback can give null, which ends the flow. Otherwise the
                    // returned path is passed on to be saved in the profile.
                    it ?: return@upLoadCosPath
                    upDataHead(it)
                }
            }
        }
    }

    //上传头像
    fun upDataHead(image: String) {
        // Posts the user's kid and the uploaded image path as JSON. On success the avatar is
        // reloaded straight from that path with caching off. LoginManager.userInfo itself is not
        // changed here; it picks up the new image on the next getData.
        val postRequest = HttpManager2.getJSONPostRequest()
        postRequest.setUrl("/user/baseInfo/updateBaseInfo")
        postRequest.addParameter("kid", LoginManager.userInfo?.kid ?: "")
        postRequest.addParameter("image", image)
        postRequest.doNetWork(this, object : ResultCallback<ResponseData>() {
            override fun resultOK(result: ResponseData) {
                Glide.with(this@MeFragment).load(image)
                    .apply(
                        RequestOptions()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                    ).into(me_circleimageview)
            }
        }, true)
    }
}
