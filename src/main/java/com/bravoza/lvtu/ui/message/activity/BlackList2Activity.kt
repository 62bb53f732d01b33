/*
 * Shows the user's blacklist as a sectioned list and lets each entry be removed. init wires up the
 * RecyclerView and calls getData, which fetches a map of group keys to entries and flattens it
 * into header rows, each followed by its entry rows. MyAdapter renders both row kinds, and each
 * entry's remove control passes its adapter position to removeBlackList. After the server confirms
 * a removal, the entry is also removed from the chat SDK's blacklist and dropped from the adapter
 * list, and a header left without entries may be removed too.
 */
package com.bravoza.lvtu.ui.message.activity

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.SectionEntity
import com.hyphenate.chat.EMClient
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResponseData
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.bravoza.app.R
import com.bravoza.lvtu.base.MyGrayBaseActivity
import com.bravoza.lvtu.ui.message.bean.BlackListBean
import com.bravoza.lvtu.utils.LoginManager
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener
import kotlinx.android.synthetic.main.activity_black_list2.*

class BlackList2Activity : MyGrayBaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_black_list2
    }

    val myAdapter = MyAdapter()

    fun getData() {
        val request = HttpManager2.getRequest
        request.url = "/user/userBlacklist/userBlacklistList"

        // An empty string is sent when no user info is loaded.
        request.addParameter("userKid", LoginManager.userInfo?.kid ?: "")
        doNetWork(request, this, object : ResultCallback<BlackListBean>() {
            override fun resultOK(result: BlackListBean) {
                val mutableList = mutableListOf<MySection>()
                // Groups with no entries are skipped, so every header added here is followed by at
                // least one entry row.
                for (mutableEntry in result.data.filter {
                    it.value.isNotEmpty()
                }) {
                    mutableList.add(MySection(true, mutableEntry.key))
                    result.data[mutableEntry.key]?.forEach {
                        mutableList.add(MySection(it))
                    }
                }
                myAdapter.setNewData(mutableList)
            }
        }, true)
    }

    override fun seTitle(): String? {
        return "黑名单"
    }

    override fun init() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = myAdapter
        getData()
    }

    // The bean constructor makes an entry row; the Boolean/String constructor makes a header row
    // whose text is the group key.
    inner class MySection : SectionEntity<BlackListBean.Bean> {

        constructor(bean: BlackListBean.Bean) : super(bean)

        constructor(isHeader: Boolean, header: String?) : super(isHeader, header)
    }

    inner class MyAdapter :
        BaseSectionQuickAdapter<MySection, BaseViewHolder>(R.layout.item_black_list, R.layout.item_black_list_title, null) {
        override fun convertHead(helper: BaseViewHolder, item: MySection) {
            helper.setText(R.id.tv_title, item.header)
        }

        override fun convert(helper: BaseViewHolder, item: MySection) {
            helper.setText(R.id.tv_name, item.t?.nickname)
            Glide.with(this@BlackList2Activity).load(item.t?.image)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(helper.getView<ImageView>(R.id.iv_head))
            helper.getView<View>(R.id.tv_remove).setOnNotDoubleClickListener {
                // adapterPosition counts header rows too, which matches the indices
                // removeBlackList uses on myAdapter.data.
                removeBlackList(helper.adapterPosition)
            }
        }
    }

    fun removeBlackList(position: Int) {
        val request = HttpManager2.getJSONPostRequest()
        request.url = "/user/userBlacklist/removeBlankList"

        request.addParameter("userKid", LoginManager.userInfo?.kid ?: "")
        request.addParameter("blacklistUserKid", myAdapter.data[position].t?.blacklistUserKid ?: "")

        doNetWork(request, this, object : ResultCallback<ResponseData>() {
            override fun resultOK(result: ResponseData) {
                // The bean is read here before removeAt below shifts the list, so both calls use
                // the same entry.
                EMClient.getInstance().contactManager().removeUserFromBlackList(myAdapter.data[position].t?.blacklistUserKid ?: "")
                myAdapter.data.removeAt(position)
                // Example: with [H:A, a1, H:B, b1], removing a1 at 1 leaves [H:A, H:B, b1];
                // data[1] and data[0] are both headers, so H:A is removed, giving [H:B, b1].
                // Removing b1 at 3 instead leaves size 3, so the next branch drops the trailing
                // H:B.
                if (position > 0 && position + 1 < myAdapter.data.size) {
                    if (myAdapter.data[position].isHeader) {
                        //如果删除的是最后一个，则删除标题
                        if (myAdapter.data[position - 1].isHeader)
                            myAdapter.data.removeAt(position - 1)
                    }
                    myAdapter.notifyDataSetChanged()
                } else if (position > 0 && position == myAdapter.data.size) {
                    //如果删除的是最后一个，则删除标题
                    if (myAdapter.data[position - 1].isHeader) myAdapter.data.removeAt(position - 1)
                    myAdapter.notifyDataSetChanged()
                } else {
                    // Reached when position is 0 or equals the new size minus one; the list is
                    // only refreshed.
                    myAdapter.notifyDataSetChanged()
                }
            }
        }, true)
    }
}
