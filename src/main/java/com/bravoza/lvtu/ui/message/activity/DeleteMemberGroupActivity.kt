/*
 * Shows a group's members with checkboxes and removes the checked ones from the group. On start, a
 * coroutine on the IO dispatcher pages through the member list, and the rows are added to the
 * adapter on the main thread. Each checkbox change calls upData, which rebuilds the selection and
 * the count in the title. The delete action removes each selected member, fetches the remaining
 * members again with the owner placed first, and asks the server for a new group image. Once that
 * image is cached, the screen closes.
 */
package com.bravoza.lvtu.ui.message.activity

import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCursorResult
import com.hyphenate.easeui.utils.EaseUserUtils
import com.bravoza.app.R
import com.bravoza.lvtu.base.MyBaseActivity
import com.bravoza.lvtu.ui.cache.GroupCache
import com.bravoza.lvtu.ui.message.bean.GroupBean
import com.bravoza.lvtu.ui.message.bean.PicBean
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import kotlinx.android.synthetic.main.activity_delete_member_group.*
import ui.resource.ProgressDialogHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeleteMemberGroupActivity : MyBaseActivity() {
    /**
     * Group id read from the "id" intent extra; every group-manager call and the image request use
     * it.
     */
    var id = ""
    val adapter by lazy { MyAdapter() }
    /**
     * Checked rows as rebuilt by upData. The delete action returns early while this is empty, so
     * no dialog is shown and no request is sent.
     */
    var list: List<PeoPle> = emptyList()

    /**
     * Sends the member ids to the server to rebuild the group image, then caches the returned
     * group id and image in GroupCache. The callback onDone runs only on success. On error the
     * progress dialog is dismissed and onDone is not called, so the screen stays open.
     */
    fun doImg(groupId: String, list: List<String>, onDone: () -> Unit) {
        // Keeps at most the first nine ids. For 12 ids, indices 0 through 8 are copied; nine or
        // fewer are copied whole. The caller puts the owner at index 0, so the owner is always
        // among them.
        val kids = ArrayList<String>()
        if (list.size > 9) {
            list.forEachIndexed { index, s ->
                if (index <= 8) {
                    kids.add(s)
                }
            }
        } else {
            kids.addAll(list)
        }
        val request = HttpManager2.getJSONPostRequest()
        request.setUrl("/support/groupChat/createGroupChatImage")
        request.addParameter("groupId", groupId)
        request.addParameter("userKids", kids)
        request.doNetWork(this,
            object : ResultCallback<PicBean>() {
                override fun resultOK(result: PicBean) {
                    val group = GroupBean.DataBean()
                    group.setGroupId(result.data.groupId)
                    group.setGroupImage(result.data.groupImage)
                    GroupCache.saveGroup(group)
                    // Runs only after the returned id and image are cached, so the screen closes
                    // with the new image already stored.
                    onDone()
                }

                override fun resultError(e: Exception) {
                    super.resultError(e)
                    ProgressDialogHelper.dismissProgress()
                }
            })
    }

    override fun init() {
        id = intent.getStringExtra("id")
        getTitleView()?.apply {
            setRightText("删除")
            setRightTextClickListener {
                if (list.isEmpty()) {
                    return@setRightTextClickListener
                }
                ProgressDialogHelper.showProgressDialog(this@DeleteMemberGroupActivity,
                    ProgressDialogHelper.ProgressDialogStyle.IosType,
                    "",
                    false,
                    { })
                // The group-manager calls block, so they run on the IO dispatcher. Any exception
                // goes to the catch below; members removed before the failure stay removed.
                launch(Dispatchers.IO) {
                    try {
                        list.forEach {
                            EMClient.getInstance().groupManager().removeUserFromGroup(this@DeleteMemberGroupActivity.id, it.kid)
                        }
                        // Fetched after the removals and used only for the owner id.
                        val group = EMClient.getInstance().groupManager().getGroupFromServer(this@DeleteMemberGroupActivity.id)
                        var result: EMCursorResult<String>? = null
                        var isLast = false
                        val memberAll = ArrayList<String>()
                        // 按游标分页获取全部群成员
                        do {
                            // The first call passes "" because result is still null. Paging stops
                            // when the cursor is empty or a page holds fewer than 20 ids. For 45
                            // members the pages are 20, 20 and 5, and the loop ends after the
                            // third page because 5 is not 20.
                            result = EMClient.getInstance().groupManager().fetchGroupMembers(this@DeleteMemberGroupActivity.id, result?.cursor
                                ?: "", 20)
                            memberAll.addAll(result.data)
                            if(TextUtils.isEmpty(result?.cursor))
                                break;
                            isLast = result?.data?.size == 20
                        } while (isLast);
                        // If the group or its owner is null, an empty string is inserted at index
                        // 0 instead.
                        memberAll.add(0,group?.owner?:"")
                        // Called from the IO coroutine; the dialog is dismissed and the screen
                        // finished only in the success callback.
                        doImg(this@DeleteMemberGroupActivity.id,memberAll){
                            ProgressDialogHelper.dismissProgress()
                            finish()
                        }
                    } catch (e: Exception) {
                        Log.e("123", e.message)
                        withContext(Dispatchers.Main) {
                            ProgressDialogHelper.dismissProgress()
                            Toast.makeText(this@DeleteMemberGroupActivity, "删除失败", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
        recyclerView.layoutManager = LinearLayoutManager(this@DeleteMemberGroupActivity)
        recyclerView.adapter = adapter
        // Displayed whenever the adapter has no rows, including when the member load fails.
        adapter.emptyView = LayoutInflater.from(this@DeleteMemberGroupActivity).inflate(R.layout.item_emty,recyclerView,false)
        // Uses the same cursor paging as the delete path. A failure is only logged, so the list
        // stays empty and the empty view shows.
        launch(Dispatchers.IO) {
            try {
                var result: EMCursorResult<String>? = null
                var isLast = false
                val memberAll = ArrayList<String>()
                // 按游标分页获取全部群成员
                do {
                    result = EMClient.getInstance().groupManager().fetchGroupMembers(id, result?.cursor
                        ?: "", 20)
                    memberAll.addAll(result!!.data)
                    if(TextUtils.isEmpty(result?.cursor))
                        break;
                    isLast = result?.data?.size == 20
                } while (isLast);
                // The adapter changes views, so rows are added on the main thread.
                withContext(Dispatchers.Main) {
                    // 添加数据
                    adapter.addData(memberAll.map {
                        PeoPle().apply {
                            kid = it
                        }
                    })
                }
            } catch (e: Exception) {
                Log.e("123", e.message)
            }
        }
    }

    fun upData() {
        getTitleView()?.apply {
            // Recomputed from every adapter row, so the title count, e.g. "删除(3)", always matches
            // the checked rows.
            list = adapter.data.filter { it.isCheck }
            setRightText("删除(${list.size})")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_delete_member_group
    }

    override fun setMyTitle(): String? {
        return "删除成员"
    }

    inner class MyAdapter : BaseQuickAdapter<PeoPle, BaseViewHolder>(
        R.layout.item_choosefriend, null
    ) {
        override fun convert(helper: BaseViewHolder, item: PeoPle) {
            // Name and avatar are looked up by kid each time a row is bound.
            helper.getView<TextView>(R.id.tv_name).setText(EaseUserUtils.getUserInfo(item.kid).nickname)
            Glide.with(this@DeleteMemberGroupActivity)
                .load(EaseUserUtils.getUserInfo(item.kid).avatar)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(helper.getView<ImageView>(R.id.iv_head))
            helper.getView<CheckBox>(R.id.cb).apply {
                // The listener is cleared first so that setting isChecked on a recycled view does
                // not run the previous row's listener. That listener would write this state into
                // another item and call upData.
                setOnCheckedChangeListener(null)
                this.isChecked = item.isCheck
                setOnCheckedChangeListener { _, isChecked ->
                    item.isCheck = isChecked
                    upData()
                }
            }

        }

    }

    /**
     * Row model holding the member id and its selection. Because the state lives here rather than
     * in the view, it survives view recycling.
     */
    inner class PeoPle {
        var kid = ""
        var isCheck = false
    }
}
