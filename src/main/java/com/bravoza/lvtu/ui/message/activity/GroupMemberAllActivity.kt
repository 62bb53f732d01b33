/*
 * Shows the members of one chat group as a five-column grid of round avatars with nicknames,
 * followed by control cells for adding and, for the owner only, removing members. Each resume
 * reloads the group and its member ids on the IO dispatcher, puts the owner first, then switches
 * to the main thread to set the title count and hand the list to the adapter. The activity
 * registers with UserCache in init and unregisters in onDestroy, and UserCache updates reaching
 * success redraw the matching cell.
 */
package com.bravoza.lvtu.ui.message.activity

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCursorResult
import com.hyphenate.chat.EMGroup
import com.hyphenate.easeui.utils.EaseUserUtils
import com.bravoza.app.R
import com.bravoza.lvtu.base.MyGrayBaseActivity
import com.bravoza.lvtu.ui.find.activity.GeRenXiangQing2Activity
import com.bravoza.lvtu.ui.cache.UserCache
import com.bravoza.lvtu.ui.message.bean.UserBean
import com.bravoza.lvtu.utils.LoginManager
import kotlinx.android.synthetic.main.activity_group_member_all.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener

class GroupMemberAllActivity : MyGrayBaseActivity() , UserCache.ShareCallback{

    val picAdapter: PicAdapter by lazy { PicAdapter() }
    var groupId = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_group_member_all
    }

    override fun seTitle(): String {
        return "群成员"
    }
    var group: EMGroup? = null
    override fun init() {
        UserCache.addShare(this)
        // A missing "groupId" extra throws here, before the grid is set up.
        groupId = this@GroupMemberAllActivity.intent.getStringExtra("groupId")!!
        recyclerView.layoutManager = GridLayoutManager(this, 5)
        recyclerView.adapter = picAdapter


    }

    override fun onDestroy() {
        super.onDestroy()
        UserCache.removeShare( this)
    }


    override fun onResume() {
        super.onResume()
        launch (Dispatchers.IO) {
        try {
          group =   EMClient.getInstance().groupManager().getGroupFromServer(groupId)
            var listString = ArrayList<String>()
            var result: EMCursorResult<String>? = null
            // Page through the members, 20 at a time, until the cursor runs out or a page is short
            do {
                // The first call passes an empty cursor to start from the beginning. For 45
                // members the pages are 20, 20 and 5, and the loop ends after the third because 5
                // is not 20.
                result = EMClient.getInstance().groupManager().fetchGroupMembers(
                    groupId, result?.cursor ?: "", 20
                )
                listString.addAll(result.data)
                if (TextUtils.isEmpty(result?.cursor)) {
                    break
                }
            } while (result?.data?.size == 20)
            // The owner goes to index 0 so that convert can mark position 0 as the group owner.
            listString.add(0,group?.owner?:"")
          withContext (Dispatchers.Main ){
              // The count is taken before the "+" and "-" control cells are appended, so it counts
              // only ids, including the owner.
              getTitleView()?.setText("群成员("+listString.size+")")
              listString.add("+")
              // The remove cell is added only when the logged-in user's kid equals the group
              // owner.
              if (group?.owner == LoginManager.getUserInfo()?.kid?:""){
                  listString.add("-")
              }
              picAdapter.setNewData(listString)
          }
        }catch (e:Exception){
            // Any failure while loading is only logged, and the grid keeps whatever data it
            // already had.
            Log.e("123",e.message)
        }
        }
    }
    /**
     * Called when UserCache reports an updated user. Only the first cell whose id equals that kid
     * is redrawn.
     */
    override fun success(user: UserBean.DataBean) {
    val data = picAdapter.data
    val indexedValue = data.withIndex().firstOrNull { it.value == user.kid }
    if (indexedValue != null){
        picAdapter.notifyItemChanged(indexedValue.index)
    }
}

    inner class PicAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pic_group) {
        override fun convert(helper: BaseViewHolder, item: String) {
           var iv= helper.getView<ImageView>(R.id.iv_pic)
            // Views are recycled, so each branch sets its own image, name and click listener to
            // overwrite what a previous item left behind.
            if (item == "+"){
                iv.setImageResource(R.drawable.icon_group_add)
                iv.setOnNotDoubleClickListener {
                    val intent= Intent()
                    intent.setClass(this@GroupMemberAllActivity, AddGroupListActivity::class.java)
                    intent.putExtra("groupId",groupId)
                    startActivity(intent)
                }
                helper.setText(R.id.tv_name, "")
            } else if (item == "-"){
                iv.setImageResource(R.drawable.icon_group_jian)
                iv.setOnNotDoubleClickListener {
                    val intent= Intent()
                    intent.setClass(this@GroupMemberAllActivity, DeleteMemberGroupActivity::class.java)
                    // The remove screen reads the group id under the "id" key, while the add
                    // screen gets "groupId".
                    intent.putExtra("id",groupId)
                    startActivity(intent)
                }
                helper.setText(R.id.tv_name, "")
            }else {
                // Any string other than "+" or "-" is treated as a user id, and its avatar and
                // nickname come from EaseUserUtils.
                Glide.with(this@GroupMemberAllActivity).load(EaseUserUtils.getUserInfo(item).avatar)
                    .apply(RequestOptions.bitmapTransform(CircleCrop())).into(iv)
                // Position 0 holds the owner inserted during loading, so only that cell gets the
                // owner suffix.
                if (helper.adapterPosition==0){
                    helper.setText(R.id.tv_name, EaseUserUtils.getUserInfo(item).nickname+"(群主)")
                }else{
                    helper.setText(R.id.tv_name, EaseUserUtils.getUserInfo(item).nickname)
                }
                  iv.setOnNotDoubleClickListener {
                      val intent = Intent(this@GroupMemberAllActivity, GeRenXiangQing2Activity::class.java)
                      intent.putExtra("kid", item)
                      startActivity(intent)

                }
            }


        }
    }
}
