/*
 * Lets a tourist rate a booked route and write a comment on it, with up to nine optional photos.
 * The screen works in steps. onStart reads the order id from the intent and builds the request
 * bodies. onResume loads the order details and fills the header views. The picture grid and the
 * picker keep their selection in mPicList. The title bar's right-hand "发布" action runs doPush. It
 * uploads any photos through ManagerUploadImage, fills the evaluation JSON and posts it. The post
 * happens only when a star rating and some text are present. On success it opens the follow-up
 * page and finishes this one.
 */
package com.bravoza.lvtu.ui.orderform.activity

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatRatingBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.bravoza.app.R
import com.bravoza.lvtu.base.MyBaseActivity
import com.bravoza.lvtu.ui.find.Bean.ManagerUploadImage
import com.bravoza.lvtu.ui.find.apater.DynamicGridViewAdapter
import com.bravoza.lvtu.ui.find.apater.SpacesItemDecoration
import com.bravoza.lvtu.ui.homepage.bean.BeanCallback
import com.bravoza.lvtu.ui.orderform.bean.OrderDetails
import com.bravoza.lvtu.ui.orderform.presenter.impl.OrderFormPresenterImpl
import com.bravoza.lvtu.utils.DisplayUtils
import com.bravoza.lvtu.utils.FullyGridLayoutManager
import com.bravoza.lvtu.utils.GlideImageEngine

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import java.lang.ref.WeakReference

/**
 * Implements ManagerUploadImage.CallBack, so the uploader reports its resulting URLs straight back
 * to callback() on this activity.
 */
class RouteEvaluateActivity : MyBaseActivity(),ManagerUploadImage.CallBack{
    private var imageView: ImageView? =null
    private var titleText: TextView? =null
    private var moneyText: TextView? =null
    private var timeText: TextView? =null
    /**
     * Request body for the order-details query. onStart rebuilds it with the single key
     * "orderKid".
     */
    private var jsonObject: JSONObject? =null
    private var orderKid: String? =null //订单编号
    private var appCompatRatingBar: AppCompatRatingBar? =null
    private var mRating =0f //获取评分
    private var edittext: EditText? =null
    /**
     * Stays null until the order-details request succeeds. doPush returns without doing anything
     * while it is null, because every evaluation field is copied from it.
     */
    private var mOrderDetails: OrderDetails? =null

    override fun getLayoutId()=R.layout.route_evaluate_layout

    override fun setMyTitle(): String? = "线路评价"
    override fun init() {
        initViews()
    }

    private fun initViews() {
        // The right-hand title text becomes the publish action. Without a title bar there is no
        // way to call doPush.
        val titleBarView = getTitleView()
        if (titleBarView != null) {
            titleBarView.setRightText("发布")
            titleBarView.setRightTextClickListener { doPush() }
        }
        val relativeLayout =findViewById<View>(R.id.route_evaluate_relativelayout) as RelativeLayout
        imageView = findViewById<View>(R.id.route_evaluate_imageview) as ImageView
        titleText = findViewById<View>(R.id.route_evaluate_title) as TextView
        moneyText = findViewById<View>(R.id.route_evaluate_money_num1) as TextView
        timeText = findViewById<View>(R.id.route_evaluate_time) as TextView
        appCompatRatingBar = findViewById<View>(R.id.route_evaluate_ratingbar) as AppCompatRatingBar
        edittext = findViewById<View>(R.id.route_evaluate_edittext_input) as EditText
        //选择图片
        mRecyclerView = findViewById<View>(R.id.route_evaluate_recyclerview) as RecyclerView
        initGridView()
    }

    //获取图片九宫格
    private var dynamicGridViewAdapter:DynamicGridViewAdapter?=null
    private var mRecyclerView:RecyclerView?=null
    private val maxSelectNum = 9 //设置九宫格最大图片数
    private val mPicList = ArrayList<LocalMedia>()
    /**
     * Holds the activity itself. It serves as the Context for adapters, Glide and Toasts, and
     * MyHandler reaches it through its weak reference.
     */
    private val mContext = this

    /**
     * Lays the picker results out as a three-column vertical grid with 2dp spacing. The adapter is
     * given mPicList itself and caps its items at maxSelectNum.
     */
    private fun initGridView() {
        val manager: RecyclerView.LayoutManager = FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        mRecyclerView!!.layoutManager = manager
        mRecyclerView!!.addItemDecoration(SpacesItemDecoration(DisplayUtils.dp2px(mContext, 2f)))
        dynamicGridViewAdapter = DynamicGridViewAdapter(mContext, onAddPicClickListener)
        dynamicGridViewAdapter!!.setSelectMax(maxSelectNum)
        dynamicGridViewAdapter!!.setList(mPicList)
        mRecyclerView!!.adapter = dynamicGridViewAdapter
        dynamicGridViewAdapter!!.setOnItemClickListener(object : DynamicGridViewAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View) {
                // Guards against clicks when no media is selected. The position indexes mPicList
                // directly.
                if (mPicList.size > 0) {
                    val media = mPicList[position]
                    val pictureType = media.mimeType
                    // Chooses the preview by media type. Images open the gallery preview at the
                    // tapped position, while video and audio play from the item's real path. Any
                    // other type does nothing.
                    when (PictureMimeType.getMimeType(pictureType)) {
                        PictureConfig.TYPE_IMAGE -> PictureSelector.create(this@RouteEvaluateActivity).externalPicturePreview(position, mPicList, 0)
                        PictureConfig.TYPE_VIDEO -> PictureSelector.create(this@RouteEvaluateActivity).externalPictureVideo(media.realPath)
                        PictureConfig.TYPE_AUDIO -> PictureSelector.create(this@RouteEvaluateActivity).externalPictureAudio(media.realPath)
                    }
                }
            }
        })
    }

    private val onAddPicClickListener = DynamicGridViewAdapter.OnAddPicClickListener { openPictureSelector() }

    /**
     * Opens a multi-select image-only gallery, with the camera, that needs one to nine picks and
     * compresses them. Passing mPicList as selectionMedia reopens the picker with the earlier
     * picks already ticked.
     */
    private fun openPictureSelector() {
        PictureSelector.create(this@RouteEvaluateActivity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .selectionMedia(mPicList)
                .rotateEnabled(false)
                .imageEngine(GlideImageEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    private var jsonObjectEvaluate: JSONObject? =null //提交评价
    private var orderFormPresenter: OrderFormPresenterImpl? =null
    /**
     * The uploaded URLs as a JSON array, rebuilt on each callback and sent as "picUrls".
     */
    private var jsonArray: JSONArray? =null
    private val uploadedUrls = java.util.ArrayList<String>()
    /**
     * Appends every delivered URL to uploadedUrls, which doPush clears before each upload, so the
     * list holds only the current upload's URLs.
     */
    override fun callback(url: java.util.ArrayList<String>){
        for (i in url.indices){
            uploadedUrls.add(url[i].replace("\\/", "/"))//[上传成功的url]
        }
        // Rebuilds the array from the whole list, not just this batch. For example, an entry
        // "dynamic\/a.jpg" becomes "dynamic/a.jpg" in it.
        jsonArray = getJSONArrayByList(uploadedUrls)
    }

    /**
     * Runs when the publish text is tapped. It fills jsonObjectEvaluate from mOrderDetails, the
     * rating and the text, then posts it or shows a reminder.
     */
    fun doPush() {
        if (mOrderDetails == null) return
        if (mPicList.size > 0) {
            // Queues the real path of every selected picture for upload under the "dynamic/"
            // directory. The URLs arrive later through callback().
            val managerUploadImage = ManagerUploadImage(mContext)
            for (i in mPicList.indices) {
                managerUploadImage.addImage(mPicList[i].realPath)
            }
            managerUploadImage.setCallBack(this)
            uploadedUrls.clear()
            //设置上传到哪个目录里面  dynamic
            managerUploadImage.upload("YOUR_BUCKET_NAME", "dynamic/")
            try {
                jsonObjectEvaluate!!.put("userKid", mOrderDetails!!.touristKid)
                jsonObjectEvaluate!!.put("lineKid", mOrderDetails!!.lineKid)
                jsonObjectEvaluate!!.put("lineUserKid", mOrderDetails!!.guideKid)
                // The float rating is truncated to a whole star count, so 4.5 is sent as 4.
                jsonObjectEvaluate!!.put("starLevel", mRating.toInt())
                jsonObjectEvaluate!!.put("commentContent", edittext!!.text.toString())
                jsonObjectEvaluate!!.put("orderNumber", mOrderDetails!!.orderKid)
                // Reads whatever jsonArray holds at the moment this line runs.
                jsonObjectEvaluate!!.put("picUrls", jsonArray)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else if (mPicList.size == 0) {
            try {
                jsonObjectEvaluate!!.put("userKid", mOrderDetails!!.touristKid)
                jsonObjectEvaluate!!.put("lineKid", mOrderDetails!!.lineKid)
                jsonObjectEvaluate!!.put("lineUserKid", mOrderDetails!!.guideKid)
                jsonObjectEvaluate!!.put("starLevel", mRating.toInt())
                jsonObjectEvaluate!!.put("commentContent", edittext!!.text.toString())
                jsonObjectEvaluate!!.put("orderNumber", mOrderDetails!!.orderKid)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // Posts only when at least some rating was given and the comment text is not empty. For
        // example, a rating of 0 or an empty text box leads to the reminder toast instead.
        if (mRating > 0 && !TextUtils.isEmpty(edittext!!.text.toString())) {
            orderFormPresenter!!.loadAddEvaluatePresenter("http://api.service.example/behavior/evaluate/addEvaluate", jsonObjectEvaluate!!.toString(), object : BeanCallback<Any>() {
                override fun onSuccess(any: Any) {
                    // Named, not referenced: the "evaluation sent" page refers back to this screen.
                    val intent = Intent().setClassName(this@RouteEvaluateActivity, "com.bravoza.lvtu.ui.RouteEvaluate2Activity")
                    startActivity(intent)
                    finish()
                }

                override fun onError(msg: String) {
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show()
                }
            })
        } else {
            // Message 0 is the only one MyHandler acts on: it shows the "请对线路进行评价" reminder.
            myHandler.sendEmptyMessage(0)
        }
    }
    private val myHandler = MyHandler(this)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the picture picker is handled. Cancelling leaves the
        // current selection untouched.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val picList = PictureSelector.obtainMultipleResult(data)
                    // The picker returns the whole selection, earlier picks included, so it
                    // replaces the list, and the same list is handed to the adapter again.
                    mPicList.clear()
                    mPicList.addAll(picList)
                    dynamicGridViewAdapter!!.setList(mPicList)
                    dynamicGridViewAdapter!!.notifyDataSetChanged()

                }
            }
        }
    }

    /**
     * Creates fresh JSON objects and a fresh presenter on every start, so values from a previous
     * visit are not carried over. The order id comes from the "order_order_kid" extra.
     */
    override fun onStart() {
        super.onStart()
        jsonObject =  JSONObject()
        jsonObjectEvaluate =  JSONObject()
        orderFormPresenter =OrderFormPresenterImpl()
        orderKid= intent.getStringExtra("order_order_kid")
        try {
            jsonObject!!.put("orderKid", orderKid)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
    //获取当前的评分
    override fun onResume() {
        super.onResume()
        // The listener is set again on each resume, and the order details are re-queried each time
        // the screen returns to the foreground.
        appCompatRatingBar!!.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser -> onRatingChanged(ratingBar, rating, fromUser) }
        //加载线路的数据
        orderFormPresenter!!.loadOrderDetailsPresenter("http://api.service.example/order/tourist/queryOrderDetails", jsonObject!!.toString(), object:BeanCallback<OrderDetails>(){
            override fun onSuccess(orderDetails: OrderDetails) {
                mOrderDetails = orderDetails
                // Loads the first picture of the route as the cover, only when the picture list is
                // non-null and non-empty.
                if ((orderDetails.list_pirurls?.size ?: 0) > 0) {
                    Glide.with(mContext).load(orderDetails.list_pirurls!![0].pirurl).into(imageView!!)
                }
                titleText!!.text = orderDetails.lineTitle
                moneyText!!.text = "￥"+orderDetails.totalMoney.toString()
                // Shows the travel date, then a space, then the day count with "天". For example,
                // three days ends in "3天".
                timeText!!.text =  orderDetails.travelDate+" "+orderDetails.travelDays+"天"
            }
            override fun onError(msg: String) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Holds the activity only through a WeakReference, so a queued message does not keep a
     * finished activity alive. Messages that arrive after the activity has been collected are
     * dropped.
     */
    private class MyHandler(routeEvaluateActivity: RouteEvaluateActivity) : Handler() {
        private val activityRef: WeakReference<RouteEvaluateActivity>
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = activityRef.get()
            if (activity != null) {
                if (msg.what == 0) {
                    Toast.makeText(activity.mContext, "请对线路进行评价", Toast.LENGTH_SHORT).show()
                }
            }
        }

        init {
            activityRef = WeakReference(routeEvaluateActivity)
        }
    }

    /**
     * Keeps the latest value from the bar, whether the user or code set it. doPush later reads it
     * as mRating.
     */
    private fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        mRating = rating
    }

    companion object {
        /**
         * Copies each element of the list in order into a new JSONArray. A null or empty list
         * gives an empty array rather than null.
         */
        fun getJSONArrayByList(list: List<*>?): JSONArray {
            val jsonArray = JSONArray()
            if (null != list && !list.isEmpty()) {
                for (i in list) {
                    jsonArray.put(i)
                }
            }
            return jsonArray
        }
    }
}
