/*
 * Loads the users invited by the logged-in member and shows them as a sectioned list, with one
 * header row per group and that group's users beneath it. init attaches MyAdapter to the
 * RecyclerView and then calls getData. getData's callback flattens the response map into MySection
 * rows and hands them to the adapter. MyAdapter binds a name, a round avatar and a chat button for
 * each user row, and only a title for each header row.
 */
package com.bravoza.lvtu.ui.me.vip.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.SectionEntity
import com.bravoza.app.R
import com.bravoza.lvtu.base.MyBaseActivity
import com.bravoza.lvtu.ui.me.vip.bean.YiYanQingListBean
import com.bravoza.lvtu.ui.message.activity.ChatActivity
import com.bravoza.lvtu.utils.LoginManager
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener
import kotlinx.android.synthetic.main.activity_yi_yao_qing.*

class YiYaoQingActivity : MyBaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_yi_yao_qing
    override fun setMyTitle(): String?  = "已邀请用户"

    // This is created when the activity is constructed so that init can attach it before any data
    // arrives; each successful response replaces its whole list.
    val myAdapter = MyAdapter()

    override fun init() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = myAdapter
        getData()
    }


    fun getData() {
        val response = HttpManager2.getJSONPostRequest()
        response.url = "/support/member/invitationUserList"
        // If no user is logged in, the request is still sent, with an empty tutorKid.
        response.addParameter("tutorKid", LoginManager.userInfo?.kid ?: "")
        response.doNetWork(this, object :
            ResultCallback<YiYanQingListBean>() {
            override fun resultOK(result: YiYanQingListBean) {
                val list = arrayListOf<MySection>()
                // Groups with an empty list are dropped, so no header appears without entries. For
                // example, key A with two users and key B with none gives the rows header A, user,
                // user.
                val value = result.data.filterValues { it.isNotEmpty() }

                // One header per non-empty group, followed by its entries
                value.forEach {
                    list.add(MySection(true, it.key))
                    // This looks the list up again in the unfiltered map by key; for a kept key it
                    // is the same non-empty list.
                    result.data[it.key]?.forEach {
                        list.add(MySection(it))
                    }
                }
                myAdapter.setNewData(list)

            }

        })
    }


    inner class MySection : SectionEntity<YiYanQingListBean.Bean> {
        constructor(isHeader: Boolean, header: String?) : super(isHeader, header)
        constructor(item: YiYanQingListBean.Bean?) : super(item)
    }

    inner class MyAdapter :
        BaseSectionQuickAdapter<MySection, BaseViewHolder>(R.layout.item_yaoqing_list, R.layout.item_black_list_title, null) {

        /**
         * This is called for user rows, whose bean is in item.t; if the bean is absent, the
         * null-safe calls pass null to the views.
         */
        override fun convert(helper: BaseViewHolder, item: MySection) {

            helper.setText(R.id.tv_name, item.t?.nickname)

            Glide.with(this@YiYaoQingActivity)
                .load(item.t?.invitationImg)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(helper.getView<ImageView>(R.id.iv_head))

            // The click starts a chat with chatType 1 and the invited user's kid as userId.
            helper.getView<View>(R.id.iv_message).setOnNotDoubleClickListener {
                startActivity(Intent(this@YiYaoQingActivity, ChatActivity::class.java).also {
                    it.putExtra("chatType", 1)
                    it.putExtra("userId", item.t?.invitationUserKid)
                })
            }

        }

        /**
         * Header rows hold only the group key, which becomes the title text.
         */
        override fun convertHead(helper: BaseViewHolder, item: MySection) {

            helper.setText(R.id.tv_title, item.header)
        }
    }


}
