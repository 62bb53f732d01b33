/*
 * Fetches a page of nearby online users from the server, lets the user tick some of them, and
 * sends each ticked user a text chat message through the Hyphenate client. init wires the list and
 * buttons and starts the first fetch. getDaZhaoHu replaces the list contents and keeps the
 * response's data so sendGreetingMessage can read the greeting text. Check state lives on each
 * list item: the adapter's checkbox writes it, and the send button reads it. Tapping the layer
 * moves to the next page and replaces the current rows rather than appending to them.
 */
package com.bravoza.lvtu.ui.homepage.activity

import android.content.DialogInterface
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Layer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.card.MaterialCardView
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.bravoza.app.R
import com.bravoza.lvtu.base.MyBaseActivity
import com.bravoza.lvtu.ui.find.activity.GeRenXiangQing2Activity
import com.bravoza.lvtu.ui.find.activity.XiaDanActivity
import com.bravoza.lvtu.ui.homepage.bean.DaZhaoHuBean
import com.bravoza.lvtu.utils.LocationHelper
import com.bravoza.lvtu.utils.LoginManager
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.IntentRequest
import com.pelvalor.qlibrary.utils.showToast
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener
import ui.resource.ProgressDialogHelper
import ui.resource.ProgressDialogHelper.ProgressDialogStyle
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DaZhaoHuActivity : MyBaseActivity() {

    /**
     * Read once, lazily, from the "type" extra, and 0 when the extra is absent.
     */
    val type: Int by lazy { intent.getIntExtra("type", 0) }
    val adapter = MyAdapter()
    /**
     * The page number starts at 1 and only ever increases, with no upper bound, so whatever the
     * server returns for a page past the end is shown as is.
     */
    var page = 1
    /**
     * Holds the latest response's data and stays null until the first success, in which case
     * sendGreetingMessage uses its default greeting.
     */
    var data: DaZhaoHuBean.Data? = null
    
    override fun getLayoutId(): Int {
        setTransparentStatusBar()
        return R.layout.activity_da_zhao_hu
    }

    override fun init() {
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // The first fetch passes no loading flag, while later page changes pass true.
        getDaZhaoHu()
        findViewById<TextView>(R.id.close).setOnNotDoubleClickListener { finish() }
        findViewById<Layer>(R.id.layer).setOnNotDoubleClickListener {
            // Incremented before the request, so the first tap asks for page 2.
            page++
            getDaZhaoHu(true)
        }
        findViewById<MaterialCardView>(R.id.mc_true).setOnNotDoubleClickListener {
            val request = IntentRequest.newBuilder(this)
            request.setClass(request.mContext, XiaDanActivity::class.java)
            startActivity(request)
        }
        findViewById<MaterialCardView>(R.id.mc_xiadan).setOnNotDoubleClickListener {
            // Selection is read from the adapter's items, because the row checkboxes write into
            // item.isCheck rather than keeping their own state.
            val list = adapter.data.filter { item->item.isCheck }
            if (list.isEmpty()){
                showToast("请选择中意的向导哦~")
                return@setOnNotDoubleClickListener
            }
            
            // 显示进度
            ProgressDialogHelper.showProgressDialog(
                this,
                ProgressDialogStyle.IosType,
                "加载中......",
                false
            ) {
                onProgressCancel(it)
            }

            // 批量发送消息并更新UI
            launch(Dispatchers.IO) {
                // 使用async并行发送所有消息
                val results = list.filter { it.kid.isNotBlank() }
                    .map { dataItem -> async { sendGreetingMessage(dataItem) } }
                    .map { it.await() } // 等待所有发送完成

                // 所有操作完成后统一更新UI
                withContext(Dispatchers.Main) {
                    // Runs on the main thread, so the dialog is dismissed before either toast is
                    // shown.
                    ProgressDialogHelper.dismissProgress()
                    // A single failed send keeps the activity open with its selections intact, so
                    // tapping again resends to every checked item, including those that already
                    // succeeded.
                    if (results.all { it }) {
                        showToast("打招呼成功~等待回应吧")

                        finish()
                    } else {
                        showToast("打招呼失败，请稍后重试")
                    }
                }
            }
        }
    }

    /**
     * Returns true when creating and handing off the message throws nothing, and false for any
     * Throwable.
     */
    private fun sendGreetingMessage(dataItem: DaZhaoHuBean.Data.Entity): Boolean {
        return try {
            val message = EMMessage.createTxtSendMessage(
                data?.messageContent.let { if (it.isNullOrBlank()) "hello，好巧哦！" else it },
                dataItem.kid
            )
            message.chatType = EMMessage.ChatType.Chat
            EMClient.getInstance().chatManager().sendMessage(message)
            Log.e("123", "${dataItem.kid}消息发送成功")
            true
        } catch (e: Throwable) {
            false
        }
    }

    private fun onProgressCancel(di: DialogInterface?) {

    }

    /**
     * The list is cleared before the request, so the old rows disappear at once and stay gone if
     * the request fails, since only resultOK fills it again. A missing location or login sends
     * empty strings for those parameters.
     */
    fun getDaZhaoHu(isLoading:Boolean = false){
        adapter.setNewData(null)
        val request = HttpManager2.getJSONPostRequest()
        request.url = "/user/baseInfo/onLineUserList"
        request.addParameter("pageNumber", page)
        request.addParameter("pageSize", 5)
        request.addParameter("lat", LocationHelper.aMapLocation?.latitude?:"")
        request.addParameter("lng", LocationHelper.aMapLocation?.longitude?:"")
        request.addParameter("userKid", LoginManager.userInfo?.kid?:"")
        request.doNetWork(this, object : ResultCallback<DaZhaoHuBean>() {
            override fun resultOK(result: DaZhaoHuBean) {
                data = result.data
                adapter.setNewData(result.data.entities)
            }
        },isLoading)
    }

    inner class MyAdapter:BaseQuickAdapter<DaZhaoHuBean.Data.Entity,BaseViewHolder>(R.layout.item_dazhaohu){
        override fun convert(helper : BaseViewHolder, item : DaZhaoHuBean.Data.Entity) {
            Glide.with(this@DaZhaoHuActivity)
                .load(item.image)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(helper.getView<ImageView>(R.id.pic))

            helper.setText(R.id.name,item.nickname)
            // Only distances above 1000 use km, so exactly 1000 shows as "1000m". The quotient is
            // formed in the distance's own numeric type before BigDecimal rounds it to two places
            // half-down, so a quotient of 1.235 becomes "1.23km".
            helper.setText(R.id.sex,if (item.distance>1000) BigDecimal("${item.distance/1000}").setScale(2,BigDecimal.ROUND_HALF_DOWN).toString()+"km" else item.distance.toString()+"m")
            helper.setText(R.id.message,item.signature)

            //根据性别区分样式
            val ivSex = helper.getView<ImageView>(R.id.iv_sex)
            val tvSex = helper.getView<TextView>(R.id.tv_sex)
            // Age is set even when the branch below hides it.
            tvSex.text = item.age.toString()

            // Only the exact strings "男" and "女" show the badge, and any other value hides both
            // views.
            when {
                item.sex=="男" -> {
                    ivSex.visibility = View.VISIBLE
                    tvSex.visibility = View.VISIBLE
                    ivSex.setImageResource(R.drawable.icon_new_home_boy)
                    tvSex.setTextColor(resources.getColor(R.color.boy))
                }
                item.sex=="女" -> {
                    ivSex.visibility = View.VISIBLE
                    tvSex.visibility = View.VISIBLE
                    ivSex.setImageResource(R.drawable.icon_new_home_gril)
                    tvSex.setTextColor(resources.getColor(R.color.girl))
                }
                else -> {
                    ivSex.visibility = View.GONE
                    tvSex.visibility = View.GONE
                }
            }
            
            // Reassigned on every bind, so a recycled row always opens the profile for its current
            // item's kid.
            helper.itemView.setOnNotDoubleClickListener {
                val request = IntentRequest.newBuilder(this@DaZhaoHuActivity)
                request.setClass(request.mContext, GeRenXiangQing2Activity::class.java)
                request.putExtra("kid",item.kid)
                this@DaZhaoHuActivity.startActivity(request)
            }

            val cb = helper.getView<CheckBox>(R.id.cb)
            // Removing the listener first stops the old listener on a recycled row from writing
            // this item's state into the previous item when isChecked is set.
            cb.setOnCheckedChangeListener(null)
            cb.isChecked = item.isCheck
            cb.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView : CompoundButton?, checked : Boolean) {
                    // Writing back to the item keeps the tick across scrolling and rebinds, and
                    // makes it visible to the send button's filter.
                    item.isCheck = checked
                }

            })
        }
    }
}
