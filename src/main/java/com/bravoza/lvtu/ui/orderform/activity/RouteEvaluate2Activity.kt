/*
 * Lets the user rate and review a finished order. The order passed in the intent fills a header,
 * which is built from one of two layouts chosen by orderType. Each onResume reloads the order
 * details into orderDetails2Bean, and doNet needs that value before it will post anything.
 * Pictures picked under request code 123 build up in adapter.data. Publishing uploads those
 * pictures through CosUploader first, when there are any, and then posts the evaluation with the
 * uploaded list.
 */
package com.bravoza.lvtu.ui.orderform.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.PictureSelector
import com.bravoza.app.R
import com.bravoza.lvtu.base.MyBaseActivity
import com.bravoza.lvtu.ui.me.publishRoute.adapter.SelectPictureAdapter
import com.bravoza.lvtu.ui.me.publishRoute.bean.HomePics
import com.bravoza.lvtu.ui.orderform.bean.Order2Bean
import com.bravoza.lvtu.ui.orderform.bean.OrderDetails2Bean
import com.bravoza.lvtu.utils.CosUploader
import com.bravoza.lvtu.utils.LoginManager
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResponseData
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.showToast
import kotlinx.android.synthetic.main.activity_route_evaluate2.*
import kotlinx.android.synthetic.main.view_luxiandindan.*
import kotlinx.android.synthetic.main.view_ziyouxingdingdan.*
import ui.resource.ProgressDialogHelper

class RouteEvaluate2Activity : MyBaseActivity() {
    companion object {
        /**
         * These two values are sent as evaluateType. key_type_youke adds the comment text and
         * targets guideKid. key_type_daoyou hides cl and skips the description check.
         */
        const val key_type_youke = "10"
        const val key_type_daoyou = "20"
        const val key_object = "orderBean"
    }

    /**
     * Set only by getData's success callback; while it is null, doNet returns without posting.
     */
    var orderDetails2Bean: OrderDetails2Bean.DataBean? = null
    private var orderBean: Order2Bean.DataBean.EntitiesBean? = null
    val list: ArrayList<HomePics> = arrayListOf()
    /**
     * Read lazily from the "type" extra and may be null, in which case doNet sends an empty
     * evaluateType.
     */
    val type by lazy { intent.getStringExtra("type") }
    val adapter by lazy {
        // 123 is the same request code that onActivityResult accepts for picker results.
        SelectPictureAdapter(this, list, 123)
    }

    override fun init() {
        // The safe cast gives null when the extra is missing or of another type, which triggers
        // the early return below.
        orderBean = intent.getSerializableExtra(key_object) as? Order2Bean.DataBean.EntitiesBean
        getTitleView()?.apply {
            setRightText("发布")
            setRightTextClickListener {
                doPush()
            }
        }
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = adapter
        // This return skips building the header and also skips hiding cl for the guide type,
        // though the title button and picture list are already wired.
        if (orderBean == null)
            return
        orderBean?.apply {
            // orderType 10 uses the route layout, whose image arrives later in getData; any other
            // value uses the other layout with a circle-cropped user image.
            if (orderType == 10) {
                // Attaching to fl_head puts the inflated views on screen so that the synthetic
                // view references on the next lines resolve.
                layoutInflater.inflate(R.layout.view_luxiandindan, fl_head, true)
                order_confim_title.text = orderTitle
                recomment_money_num1.text = "￥${totalMoney}"
                guide_confim_order_time.text = "${travelDate} ${travelTotalTime}"
            } else {
                layoutInflater.inflate(R.layout.view_ziyouxingdingdan, fl_head, true)
                tv_title.text = orderTitle
                tv_content.text = "出发时间:${travelDate}"
                tv_money.text = "￥${totalMoney}"
                Glide
                    .with(this@RouteEvaluate2Activity)
                    .load(userImg)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(iv_pic)
            }
        }
        if (type == key_type_daoyou)
            cl.visibility = View.GONE
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_route_evaluate2
    }

    override fun setMyTitle(): String {
        return "线路评价"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 123) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            for (index in selectList.indices) {
                // Each selected item is appended, so picking twice keeps both batches; the local
                // realPath is stored as picUrl until upload.
                adapter.data.add(HomePics().apply {
                    picUrl = selectList[index].realPath
                })
            }
            adapter.notifyDataSetChanged()
            (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPosition(adapter.itemCount - 1)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, including after returning from the picture picker.
        getData()
    }

    fun getData() {
        val request = HttpManager2.getJSONPostRequest()
        request.url = "/order/tourist/queryOrderDetails"
        request.addParameter("orderKid", orderBean?.orderKid ?: "")
        request.doNetWork(this@RouteEvaluate2Activity, object :
            ResultCallback<OrderDetails2Bean>() {
            override fun resultOK(result: OrderDetails2Bean) {
                this@RouteEvaluate2Activity.orderDetails2Bean = result.data
                if (orderBean?.orderType == 10) {
                    (result.data.picUrls as? List<*>)?.let {
                        if (it.size > 0) {
                            Glide
                                .with(this@RouteEvaluate2Activity)
                                .load(((it[0] as? Map<*, *>)?.get("picUrl") as? String))
                                .into(order_confim_details_imageview)
                        }
                    }
                }
            }

        })
    }

    fun doPush() {
        // Only non-guide types must enter a description; whitespace alone counts as empty.
        if (type != key_type_daoyou && et_msg.text.toString().trim().isNullOrBlank()) {
            showToast("请输入描述")
            return
        }
        // The progress dialog is shown only on the upload path, and doNet dismisses it.
        if (adapter.data.isNotEmpty()) {
            ProgressDialogHelper.showProgressDialog(
                this@RouteEvaluate2Activity,
                ProgressDialogHelper.ProgressDialogStyle.IosType,
                "加载中......",
                false,
                { })
            // The callback passes the uploaded picture list to doNet.
            CosUploader.upLoadList(
                context = this,
                lifecycleOwner = this,
                datas = adapter.data,
                callBack = {
                    doNet(it)
                }
            )
        } else {
            doNet()
        }
    }

    /**
     * list defaults to null when there are no pictures, and then no picUrls parameter is sent.
     */
    fun doNet(list: List<HomePics>? = null) {
        // Returns without posting if the details have not loaded yet, closing any dialog the
        // upload path opened.
        if (orderDetails2Bean == null) {
            ProgressDialogHelper.dismissProgress()
            return
        }
        val request = HttpManager2.getJSONPostRequest()
        request.url = "/behavior/evaluate/addEvaluate"
        request.addParameter(
            "userKid",
            LoginManager.userInfo?.kid ?: ""
        )
        // The rating is truncated, so 3.5 stars is sent as "3".
        request.addParameter("starLevel", ratingBar.rating.toInt().toString())
        // Tourists send their comment and rate the guide; any other type rates the tourist and
        // sends no comment text.
        if (type == key_type_youke) {
            request.addParameter("commentContent", et_msg.text.toString().trim())
            request.addParameter("evaluateUserKid", orderDetails2Bean?.guideKid ?: "")
        } else {
            request.addParameter("evaluateUserKid", orderDetails2Bean?.touristKid ?: "")
        }
        request.addParameter("orderNumber", orderBean?.orderKid ?: "")
        request.addParameter("evaluateType", type ?: "")
        // Route orders (type 10) send lineKid; other orders send guideKid under the same key.
        if (orderBean?.orderType == 10) {
            request.addParameter("lineKid", orderBean?.lineKid ?: "")
        } else {
            request.addParameter("lineKid", orderBean?.guideKid ?: "")
        }
        // Falls back to 10 when orderBean is null.
        request.addParameter("orderType", orderBean?.orderType ?: 10)
        if (list != null && list.isNotEmpty()) {
            val picUrlList = arrayListOf<String?>()
            list.forEach {
                picUrlList.add(it.picUrl)
            }
            request.addParameter("picUrls", picUrlList)
        }
        request.doNetWork(this@RouteEvaluate2Activity, object :
            ResultCallback<ResponseData>() {
            // On success the dialog closes and the screen finishes.
            override fun resultOK(result: ResponseData) {
                ProgressDialogHelper.dismissProgress()
                this@RouteEvaluate2Activity.finish()
            }

            // Defers to the base handler; the screen stays open.
            override fun resultError(e: Exception) {
                super.resultError(e)
            }
        })
    }

}
