package com.bravoza.lvtu.ui.orderform.adapter

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.bravoza.app.R
import com.bravoza.lvtu.ui.find.activity.GeRenXiangQing2Activity
import com.bravoza.lvtu.ui.orderform.activity.OrderConfirmDetails2Activity
import com.bravoza.lvtu.ui.orderform.activity.RouteEvaluate2Activity
import com.bravoza.lvtu.ui.orderform.bean.Order2Bean
import com.bravoza.lvtu.utils.LoginManager
import com.bravoza.lvtu.views.BottomSheetBuilder
import com.bravoza.lvtu.views.DialogFactory
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResponseData
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.showToast
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope

class OrderForm3DaoYouAdapter(val coroutineScope: CoroutineScope,val activity:Activity?) :
    BaseQuickAdapter<Order2Bean.DataBean.EntitiesBean, BaseViewHolder>(null) {


    var mode: String? = null

    init {
        multiTypeDelegate = object : MultiTypeDelegate<Order2Bean.DataBean.EntitiesBean>() {
            override fun getItemType(entity: Order2Bean.DataBean.EntitiesBean): Int {
                return 0
            }
        }

        multiTypeDelegate
            .registerItemType(0, R.layout.item_order_3)

        setOnItemClickListener { adapter, view, position ->
            val intent = Intent(mContext, OrderConfirmDetails2Activity::class.java).apply {
                putExtra("order_order_identity", OrderConfirmDetails2Activity.TYPE_DAOYOU)
                putExtra("orderBean", this@OrderForm3DaoYouAdapter.data[position] as Serializable)
            }
            mContext.startActivity(intent)
        }

    }

    override fun convert(holder: BaseViewHolder, item: Order2Bean.DataBean.EntitiesBean) {


        val name = when (item.orderStatu) {
            10 -> {
                holder.getView<View>(R.id.iv_more).setOnNotDoubleClickListener {
                    showPop(
                        holder.adapterPosition,
                        "修改价格",
                        "查看详情"
                    )
                }
                "待付款"
            }
            40 -> {
                holder.getView<View>(R.id.iv_more).setOnNotDoubleClickListener {
                    showPop(
                        holder.adapterPosition,
                        "拒绝",
                        "接受"
                    )
                }
                "待确认"
            }
            60 -> {
                when (item.guideComment) {
                    "10" -> {
                        holder.getView<View>(R.id.iv_more).setOnNotDoubleClickListener {
                            showPop(
                                holder.adapterPosition,
                                "删除订单",
                                "评价"
                            )
                        }
                        "待评价"

                    }
                    "20" -> {
                        holder.getView<View>(R.id.iv_more).setOnNotDoubleClickListener {
                            showPop(
                                holder.adapterPosition,
                                "删除订单"
                            )
                        }
                        "已评价"

                    }
                    else -> {
                        ""
                    }
                }

            }
            50 -> {
                holder.getView<View>(R.id.iv_more).setOnNotDoubleClickListener {
                    showPop(holder.adapterPosition, "查看详情")
                }
                "进行中"
            }
            70 -> {
                when (item.guideComment) {
                    "10" -> {
                        holder.getView<View>(R.id.iv_more).setOnNotDoubleClickListener {
                            showPop(
                                holder.adapterPosition,
                                "删除订单",
                                "评价"
                            )
                        }
                        "待评价"

                    }
                    "20" -> {
                        holder.getView<View>(R.id.iv_more).setOnNotDoubleClickListener {
                            showPop(
                                holder.adapterPosition,
                                "删除订单"
                            )
                        }
                        "已评价"
                    }
                    else -> {
                        ""

                    }
                }

            }

            80 -> {
                when (item.refundStatu) {
                    "10" -> {
                        holder.getView<View>(R.id.iv_more).setOnNotDoubleClickListener {
                            showPop(
                                holder.adapterPosition,
                                "拒绝",
                                "同意"
                            )
                        }
                        "待退款"

                    }
                    else -> {
                        holder.getView<View>(R.id.iv_more).setOnNotDoubleClickListener {
                            showPop(
                                holder.adapterPosition,
                                "查看详情"
                            )
                        }
                        "已退款"

                    }
                }
            }
            else -> {
                holder.getView<View>(R.id.iv_more).setOnNotDoubleClickListener {
                    showPop(holder.adapterPosition)
                }
                "已完成"
            }

        }
        holder.setText(R.id.tv_status, name)
        holder.setText(R.id.tv_number, "订单编号:${item.shortKid}")
        holder.setText(R.id.tv_title, item.orderTitle)
        holder.setText(R.id.tv_content, "出发时间:${item.travelDate}")
        holder.setText(R.id.tv_money, "￥${item.totalMoney}")
        holder.setText(R.id.tv_nick, item.userNickname)
        Glide.with(mContext).load(item.userImg).apply(bitmapTransform(CircleCrop())).into(holder.getView<ImageView>(R.id.iv_pic))
        holder.getView<View>(R.id.iv_pic).setOnNotDoubleClickListener {
            val intent = Intent(mContext,GeRenXiangQing2Activity::class.java).apply {
                putExtra("kid",item.touristKid)
            }
            mContext.startActivity(intent)
        }
        holder.getView<View>(R.id.tv_fuzhi).setOnNotDoubleClickListener {
            val cm: ClipboardManager? =
                mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?

            val mClipData = ClipData.newPlainText("Label", item.shortKid)
// 将ClipData内容放到系统剪贴板里。
            cm?.setPrimaryClip(mClipData)

        }


    }


    fun showPop(
        position: Int,
        vararg elements: String
    ) {
        val context = activity?:return
         BottomSheetBuilder(context)
            .setContent(elements.toList())
            .setBottomClickLister { view, dialog ->
                dialog.dismiss()
            }
            .setOnItemClickLister { adapter, view, menuPosition, dialog ->
                dialog.dismiss()
                if (adapter.data[menuPosition] is String) {
                    val str = adapter.data[menuPosition] as String
                    when (str) {
                        "接受" -> {
                            jieShou(position)
                        }
                        "拒绝" -> {
                            if(data[position].orderStatu==80){
                                jvJue(position)
                            }else {
                                juJue(position)
                            }
                        }
                        "同意"->{
                            tongYi(position)
                        }
                        "修改价格" -> {
                            showChangePriceDialog(position)
                        }
                        "评价" -> {
                            //评价
                            val intent = Intent(mContext, RouteEvaluate2Activity::class.java).apply {
                                putExtra("orderBean", this@OrderForm3DaoYouAdapter.data[position] as Serializable)
                                putExtra("type", RouteEvaluate2Activity.key_type_daoyou)
                            }
                            mContext.startActivity(intent)

                        }
                        "删除订单" -> {
                            deleteOrder(position)
                        }
                        "查看详情" -> {
                            val intent = Intent(mContext, OrderConfirmDetails2Activity::class.java).apply {
                                putExtra("order_order_identity", OrderConfirmDetails2Activity.TYPE_DAOYOU)
                                putExtra("orderBean", this@OrderForm3DaoYouAdapter.data[position] as Serializable)
                            }
                            mContext.startActivity(intent)

                        }
                    }
                }

            }.create()
            .show()

    }

    fun showChangePriceDialog(position: Int) {
        val act =activity?:return
        val dialog = DialogFactory.newBuild(act)
            .setLayout(R.layout.dialog_ios_edit)
            .setWidth(0.7f)
            .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            .setDimAmount(0.5f)
            .setGravity(Gravity.CENTER)
            .create()
        val message = dialog.getView<EditText>(R.id.message)
        dialog.getView<View>(R.id.queding).setOnNotDoubleClickListener {
            if(message.text.toString().trim().isBlank()){
                showToast("价格不能为空")
                return@setOnNotDoubleClickListener
            }
            changePrice(position,message.text.toString().trim())
            dialog.dismiss()
        }
        dialog.getView<View>(R.id.quxiao).setOnNotDoubleClickListener {
            dialog.dismiss()
        }
        dialog.show()

    }

    fun changePrice(position: Int,price:String){
        val url = "/order/guide/updateOrderPrice"
        HttpManager2.getJSONPostRequest().let {
            it.setUrl(url)
            it.addParameter("guideKid", data[position].guideKid)
            it.addParameter("orderKid", data[position].orderKid)
            it.addParameter("orderPrice", price)
            it.doNetWork(coroutineScope, object : ResultCallback<ResponseData>() {
                override fun resultOK(result: ResponseData) {
                    showToast("修改成功")
                    data[position].totalMoney = price.toDouble()
                    notifyItemChanged(position)
                }
            })
        }

    }

    fun jieShou(position: Int) {
        val url = "/order/guide/acceptTouristOrder"
        //  导游接受订单
        HttpManager2.queryMapPostRequest.let {
            it.setUrl(url)
            it.addParameter("orderKid", data[position].orderKid)
            it.doNetWork(coroutineScope, object : ResultCallback<ResponseData>() {
                override fun resultOK(result: ResponseData) {
                    if(mode==null){
                        //获取全部时在本页刷新
                        getData(position / 10 + 1, object : ResultCallback<Order2Bean>() {
                            override fun resultOK(result: Order2Bean) {
                                val bean =
                                    result.data.entities.find { it.orderKid == data[position].orderKid }
                                if (bean != null) {
                                    data[position] = bean
                                    notifyDataSetChanged()
                                }
                            }
                        })
                    }else{
                        data.removeAt(position)
                        notifyDataSetChanged()
                    }
                }
            },isShowDialog = true)
        }
    }

    fun juJue(position: Int) {
        /**
         * 导游拒绝订单
         */
        val url = "/order/guide/refuseTouristOrder"
        HttpManager2.queryMapPostRequest.let {
            it.setUrl(url)
            it.addParameter("orderKid", data[position].orderKid)
            it.doNetWork(coroutineScope, object : ResultCallback<ResponseData>() {
                override fun resultOK(result: ResponseData) {

                    if(mode==null){
                        //获取全部时在本页刷新
                        getData(position / 10 + 1, object : ResultCallback<Order2Bean>() {
                            override fun resultOK(result: Order2Bean) {
                                val bean =
                                    result.data.entities.find { it.orderKid == data[position].orderKid }
                                if (bean != null) {
                                    data[position] = bean
                                    notifyDataSetChanged()
                                }
                            }
                        })
                    }else{
                        data.removeAt(position)
                        notifyDataSetChanged()
                    }
                }
            },isShowDialog = true)
        }
    }

    fun jvJue(position: Int) {
        val url = "/order/guide/guideRefuseApplyRefund"
        HttpManager2.getJSONPostRequest(null).let {
            it.setUrl(url)
            it.addParameter("refundKid", data[position].refundKid)
            it.addParameter("refundReason", "拒绝")
            HttpManager2.doRequest(coroutineScope, it, object : ResultCallback<ResponseData>() {
                override fun resultOK(result: ResponseData) {
                        if(mode==null){
                            //获取全部时在本页刷新
                            getData(position / 10 + 1, object : ResultCallback<Order2Bean>() {
                                override fun resultOK(result: Order2Bean) {
                                    val bean =
                                        result.data.entities.find { it.orderKid == data[position].orderKid }
                                    if (bean != null) {
                                        data[position] = bean
                                        notifyDataSetChanged()
                                    }
                                }
                            })
                        }else{
                            data.removeAt(position)
                            notifyDataSetChanged()
                        }

                }
            },showDialog = true)
        }
    }

    fun tongYi(position: Int) {
        val url = "/order/guide/agreeTouristRefund"
        HttpManager2.queryMapPostRequest.let {
            it.setUrl(url)
            it.addParameter("refundKid", data[position].refundKid)
            HttpManager2.doRequest(coroutineScope, it, object : ResultCallback<ResponseData>() {
                override fun resultOK(result: ResponseData) {
                    getData(position / 10 + 1, object : ResultCallback<Order2Bean>() {
                        override fun resultOK(result: Order2Bean) {
                            val bean =
                                result.data.entities.find { it.orderKid == data[position].orderKid }
                            if (bean != null) {
                                data[position] = bean
                                notifyDataSetChanged()
                            }
                        }
                    })
                }
            }, showDialog = true)
        }
    }

    fun <T> getData(page: Int, result: ResultCallback<T>) {
        val url = "/order/guide/queryGuideAcceptOrder"
        HttpManager2.getJSONPostRequest().let {
            it.setUrl(url)
            it.addParameter("guideKid", LoginManager.userInfo?.kid ?: "")
            it.addParameter("pageNumber", page.toString())
            it.addParameter("pageSize", "10")
            mode?.let { status -> it.addParameter("orderStatu", status) }
            it.doNetWork(null, result, isShowDialog = true)
        }
    }

    fun deleteOrder(position: Int) {
        val url = "/order/tourist/deleteOrder"
        HttpManager2.getJSONPostRequest()
            .setUrl(url)
            .addParameter("orderKid", data[position].orderKid)
            .addParameter("userIdentity", "20")
            .let {
                HttpManager2.doRequest(
                    coroutineScope,
                    it,
                    object :ResultCallback<ResponseData>(){
                        override fun resultOK(result: ResponseData) {
                            data.removeAt(position)
                            notifyDataSetChanged()
                        }

                    }, showDialog = true)

            }
    }
}
