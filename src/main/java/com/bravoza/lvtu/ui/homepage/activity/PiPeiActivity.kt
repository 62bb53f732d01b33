/*
 * Shows a page of online guides for a city, lets the user tick some of them, and sends each ticked
 * guide a chat text message through EMClient. At start-up a location lookup fills mCity and then
 * loads the first page through getDaZhaoHu. The city picker and the layer button also reload the
 * list, and both read the shared mCity and page fields. Tick state is kept on each PiPeiBean.Data
 * item: MyAdapter writes it and the mc_xiadan handler reads it.
 */
package com.bravoza.lvtu.ui.homepage.activity

import android.Manifest
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.bravoza.app.R
import com.bravoza.lvtu.base.MyBaseActivity
import com.bravoza.lvtu.ui.find.activity.GeRenXiangQing2Activity
import com.bravoza.lvtu.ui.find.activity.XiaDanActivity
import com.bravoza.lvtu.ui.homepage.bean.PiPeiBean
import com.bravoza.lvtu.utils.LocationHelper
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.IntentRequest
import com.pelvalor.qlibrary.utils.showToast
import com.tbruyelle.rxpermissions3.RxPermissions
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.android.synthetic.main.activity_pi_pei.*
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.resource.ProgressDialogHelper

class PiPeiActivity : MyBaseActivity() {
    val adapter = MyAdapter()
    /**
     * Sent as userCityName. It is set to an empty string when the lookup returns no city or when
     * the picker returns 中国.
     */
    var mCity = ""
    /**
     * Page number sent to the server. The layer button increases it and a city change resets it to
     * 1.
     */
    var page = 1
    override fun getLayoutId(): Int {
        setTransparentStatusBar()
        return R.layout.activity_pi_pei

    }

    override fun init() {

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        close.setOnNotDoubleClickListener {
            finish()
        }
        layer.setOnNotDoubleClickListener {
            // The list is replaced rather than appended, because getDaZhaoHu clears the adapter
            // first. A tap on page 1 requests pageNumber 2 with pageSize 5.
            page++
            getDaZhaoHu(true)
        }
        mc_true.setOnNotDoubleClickListener {
            val request = IntentRequest.newBuilder(this)
            request.setClass(request.mContext, XiaDanActivity::class.java)
            startActivity(request)
        }
        mc_xiadan.setOnNotDoubleClickListener {
            //给选中的人打招呼
            val list = arrayListOf<PiPeiBean.Data>()
            // isCheck is kept up to date by the checkbox listener set in MyAdapter.convert.
            adapter.data.forEach {
                if (it.isCheck) {
                    list.add(it)
                }
            }
            if (list.isEmpty()) {
                showToast("请选择中意的向导哦~")
                return@setOnNotDoubleClickListener
            }

            ProgressDialogHelper.showProgressDialog(
                this,
                ProgressDialogHelper.ProgressDialogStyle.IosType,
                "加载中......",
                false,
                {}
            )

            // Sends run on the IO dispatcher so the UI thread is not blocked, and each guide is
            // sent in its own async child.
            launch(Dispatchers.IO) {

                //遍历对象列表，包装成环信消息并逐个发送
                val reList = arrayListOf<Deferred<Boolean>>()
                list.forEach {
                    // Guides with a blank memberGuideKid are skipped and count neither as success
                    // nor as failure. If every ticked guide is blank, reList is empty, all{} on
                    // the empty list is true, and the success toast and finish() follow.
                    if (it.memberGuideKid.isNotBlank()) {
                        reList.add(async {
                            // isSuccess is false only when this block throws. No delivery callback
                            // is attached to the message here.
                            runCatching {
                                    // Falls back to the fixed greeting when messageContent is null
                                    // or blank.
                                    val message = EMMessage.createTxtSendMessage(
                                        if (!it.messageContent.isNullOrBlank()) it.messageContent else "你好，我需要一名向导，可以进一步了解一下吗？",
                                        it.memberGuideKid
                                    )
                                    message.chatType = EMMessage.ChatType.Chat
                                    EMClient.getInstance().chatManager().sendMessage(message)
                                Log.e("123", "${it.memberGuideKid}消息发送成功")
                            }.isSuccess
                        })
                    }
                }
                // Every send is awaited before the dialog closes. The success toast and finish()
                // happen only if every send succeeded.
                val allOk = reList.map { it.await() }.all { it }
                // The dialog, the toast and finish() must run on the main thread.
                withContext(Dispatchers.Main) {
                    ProgressDialogHelper.dismissProgress()
                    if (allOk) {
                        showToast("打招呼成功~等待回应吧")
                        finish()
                    } else {
                        showToast("打招呼失败，请稍后重试")
                    }
                }
            }

        }


        // Requests both location permissions before the first list load.
        RxPermissions(this)
            .request(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ).subscribe(object : Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: Boolean) {
                    // onNext ignores the granted flag t, so the lookup runs either way.
                    // runCatching keeps an exception from doLocation out of the subscriber.
                    runCatching {
                        // The list is loaded whether or not the lookup succeeds. On failure mCity
                        // keeps its earlier value, which is the initial empty string at start-up.
                        LocationHelper.doLocation { location, success ->
                            if (success) {
                                mCity = location?.city ?: ""
                                tv_city.text = mCity
                            }
                            getDaZhaoHu()
                        }
                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
        tv_city.setOnNotDoubleClickListener {
            //跳转城市选择界面
            val request = IntentRequest.newBuilder(this)
            request.setClass(request.mContext, CityChooseActivity::class.java)
            // Only RESULT_OK is handled. Cancelling leaves the city and the page unchanged.
            request.startForResult { resultCode, intent ->
                if (resultCode == RESULT_OK) {
                    tv_city.text = intent?.getStringExtra("name")
                    // 中国 is shown in the label, but mCity is cleared, so the request sends an
                    // empty userCityName.
                    if (intent?.getStringExtra("name") == "中国") {
                        mCity = ""
                        tv_city.text = "中国"
                    } else {
                        mCity = intent?.getStringExtra("name") ?: ""
                        tv_city.text = mCity
                    }
                    // A new city starts again from the first page.
                    page = 1
                    getDaZhaoHu(true)
                }
            }
        }

    }

    /**
     * The adapter is cleared before the request is sent. The list therefore stays empty while
     * loading, and stays empty if the call never reaches resultOK. isLoading is passed straight
     * through to doNetWork.
     */
    fun getDaZhaoHu(isLoading: Boolean = false) {
        adapter.setNewData(null)
        val url = "/support/member/onlineGuideList"
        val jsonPostRequest =
            HttpManager2.getJSONPostRequest().apply {
                setUrl(url)
                addParameter("userCityName", mCity)
                addParameter("pageNumber", page)
                // pageSize is sent as the string "5", while pageNumber is sent as an Int.
                addParameter("pageSize", "5")
            }

        doNetWork(jsonPostRequest, this, object : ResultCallback<PiPeiBean>() {
            override fun resultOK(result: PiPeiBean) {
                adapter.setNewData(result.data)
            }

        }, isLoading)
    }

    /**
     * An inner class, so convert can use the activity for Glide, resources and starting the
     * profile screen.
     */
    inner class MyAdapter() :
        BaseQuickAdapter<PiPeiBean.Data, BaseViewHolder>(R.layout.item_dazhaohu) {
        override fun convert(helper: BaseViewHolder, item: PiPeiBean.Data) {
            Glide.with(this@PiPeiActivity).load(item.guideImg).apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(helper.getView<ImageView>(R.id.pic))

            helper.setText(R.id.name, item.nickname)
            helper.setText(R.id.sex, item.userLocation)
            helper.setText(R.id.message, item.guideDescribe)
            val ivSex = helper.getView<ImageView>(R.id.iv_sex)
            val tvSex = helper.getView<TextView>(R.id.tv_sex)
            tvSex.setText(item.age.toString())
            tvSex.setVisibility(View.VISIBLE)
            // Only 男 and 女 show the sex icon and the coloured age. Any other value hides both the
            // icon and the age text.
            if (item.sex == "男") {
                ivSex.setVisibility(View.VISIBLE)
                ivSex.setImageResource(R.drawable.icon_new_home_boy)
                tvSex.setTextColor(resources.getColor(R.color.boy))
            } else if (item.sex == "女") {
                ivSex.setVisibility(View.VISIBLE)
                ivSex.setImageResource(R.drawable.icon_new_home_gril)
                tvSex.setTextColor(resources.getColor(R.color.girl))
            } else {
                ivSex.setVisibility(View.GONE)
                tvSex.setVisibility(View.GONE)
            }
            // Tapping a row opens the guide's profile, passing memberGuideKid as "kid".
            helper.itemView.setOnNotDoubleClickListener {
                val request = IntentRequest.newBuilder(this@PiPeiActivity)
                request.setClass(request.mContext, GeRenXiangQing2Activity::class.java)
                request.putExtra("kid", item.memberGuideKid)
                startActivity(request)
            }
            val checkBox = helper.getView<CheckBox>(R.id.cb)
            // The old listener is removed before isChecked is set. Otherwise a recycled view's
            // listener would write the new item's state into the item it was bound to before.
            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = item.isCheck
            checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                item.isCheck = isChecked
            }
        }

    }

}
