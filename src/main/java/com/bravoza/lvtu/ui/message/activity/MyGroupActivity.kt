/*
 * Lists the chat groups the user has joined, fetched from the chat server on every resume, and
 * opens a group chat when a row is tapped. The screen registers with GroupCache in init and
 * unregisters in onDestroy; between those, GroupCache's success callback redraws the row whose
 * group id matches.
 */
package com.bravoza.lvtu.ui.message.activity

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMGroup
import com.hyphenate.easeui.utils.EaseUserUtils
import com.bravoza.app.R
import com.bravoza.lvtu.base.MyGrayBaseActivity
import com.bravoza.lvtu.ui.cache.GroupCache
import com.bravoza.lvtu.ui.message.bean.GroupBean
import kotlinx.android.synthetic.main.activity_my_group.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyGroupActivity : MyGrayBaseActivity(), GroupCache.GroupUpdateCallback {
    val myAdapter by lazy { MyAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_group
    }

    override fun init() {
        GroupCache.addShare(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = myAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
        GroupCache.removeShare(this)
    }


    override fun onResume() {
        super.onResume()

        // Load joined groups from the server off the main thread, then show them
        launch(Dispatchers.IO)  {
            try {
                // A blocking server call, hence the IO dispatcher; if it throws, the error is
                // logged and the list keeps its previous data.
                val groups =  EMClient.getInstance().groupManager().joinedGroupsFromServer
                // Adapter changes must run on the main thread.
                withContext(Dispatchers.Main){
                    myAdapter.setNewData(groups)
                    myAdapter.setOnItemClickListener { adapter, view, position -> openGroupChat(this@MyGroupActivity,adapter, view, position) }
                }

            } catch (e: Exception) {
                Log.e("123",e.message)

            }
        }



    }

    private fun openGroupChat(activity: MyGroupActivity, adapter: BaseQuickAdapter<*,*>, view: View, position: Int) {
        val intent = Intent(activity,ChatActivity::class.java)
        intent.putExtra("chatType", 2)
        // The tapped position indexes the adapter's current data, so the group id belongs to the
        // row shown; it is sent under the userId key.
        intent.putExtra("userId", (activity.myAdapter.data[position] as EMGroup).groupId)
        activity.startActivity(intent)
    }

    override fun success(group: GroupBean.DataBean) {
        // Linear search by group id; a group not in the list is ignored, and only a matching row
        // is redrawn, so convert reloads its name and avatar.
        val indexOf=myAdapter.data.withIndex().find { it.value.groupId==  group.groupId}
        if(indexOf!=null){
            myAdapter.notifyItemChanged(indexOf.index)
        }
    }
    override fun seTitle(): String {
        return "我的群列表"
    }

    inner class MyAdapter :BaseQuickAdapter<EMGroup,BaseViewHolder>(R.layout.item_group){
        override fun convert(helper: BaseViewHolder, item: EMGroup) {
            helper.setText(R.id.tv_name,item.groupName)
            EaseUserUtils.setGroupAvatar(this@MyGroupActivity,item.groupId,helper.getView(R.id.iv_img))
        }

    }
}
