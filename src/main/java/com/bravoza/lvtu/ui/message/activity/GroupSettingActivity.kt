/*
 * Shows and edits a chat group's settings: a member avatar grid, the group name and description, a
 * message-block switch, and actions to clear or leave the group or report it. On every resume it
 * loads the group and its member ids from the EMClient group manager on an IO coroutine. It then
 * passes them to GroupInfoRefreshCoroutine on the main thread. The activity registers with
 * UserCache in init and unregisters in onDestroy. While registered, calls to success redraw the
 * grid cell for that user. Clear and exit first go through a confirmation dialog, which then
 * launches ClearGroupCoroutine or ExitGroupCoroutine.
 */
package com.bravoza.lvtu.ui.message.activity

import android.content.Intent
import android.text.InputFilter
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCursorResult
import com.hyphenate.chat.EMGroup
import com.hyphenate.easeui.utils.EaseUserUtils
import com.bravoza.app.R
import com.bravoza.app.ViewIds
import com.bravoza.lvtu.base.MyGrayBaseActivity
import com.bravoza.lvtu.ui.cache.UserCache
import com.bravoza.lvtu.ui.find.activity.JuBaoActivity
import com.bravoza.lvtu.ui.message.bean.UserBean
import com.bravoza.lvtu.views.DialogFactory
import com.pelvalor.qlibrary.utils.IntentRequest
import com.pelvalor.qlibrary.view.CustomDialog

import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GroupSettingActivity : MyGrayBaseActivity(), UserCache.ShareCallback {
    val picAdapter: PicAdapter by lazy { PicAdapter() }
    /**
     * Null until the first server fetch in onResume finishes; afterwards it supplies the owner id.
     */
    var group: EMGroup? = null
    /**
     * Group id read from the "id" intent extra; every group call and every screen opened from here
     * uses it.
     */
    var id: String = ""
    /**
     * Type 0 means clear and type 1 means exit; showSharePopupWindow chooses the coroutine from
     * this value.
     */
    private fun onExitClick(it: View) { val type = 0; showSharePopupWindow(type) }

    private fun onExit2Click(it: View) { val type = 1; showSharePopupWindow(type) }

    override fun init() {
        UserCache.addShare(this)
        // The !! throws here if the activity was started without an "id" extra.
        id = intent.getStringExtra("id")!!
        var titleView = getTitleView()
        if (titleView != null) {
            titleView.setRightText("举报")
            // The report screen receives the group id as "kid" and the literal string "id" as
            // "type".
            titleView.setRightTextClickListener {
                val request = IntentRequest.newBuilder(this@GroupSettingActivity)
                request.setClass(request.mContext, JuBaoActivity::class.java)
                startActivity(request.putExtra("kid", id)
                    .putExtra("type", "id"))
            }
        }
        // Five avatars per row.
        this.findViewById<RecyclerView>(ViewIds.recyclerView).setLayoutManager(GridLayoutManager(this, 5))
        this.findViewById<RecyclerView>(ViewIds.recyclerView).setAdapter(picAdapter)
        this.findViewById<TextView>(ViewIds.tv_exit).setOnClickListener(::onExitClick)
        this.findViewById<TextView>(ViewIds.tv_exit2).setOnClickListener(::onExit2Click)
        var nameLayout = this.findViewById<LinearLayout>(ViewIds.ll_1)
        // The handler is called with the text entered in the dialog when its confirm view is
        // tapped.
        nameLayout.setOnNotDoubleClickListener() { showDialog(0, GroupNameChangeHandler(this@GroupSettingActivity)) }
        var descLayout = this.findViewById<LinearLayout>(ViewIds.ll_3)
        descLayout.setOnNotDoubleClickListener() { showDialog(1, GroupDescChangeHandler(this@GroupSettingActivity)) }
        this.findViewById<Switch>(ViewIds.switch1).setOnCheckedChangeListener(::onSwitchChanged)
        var moreView = this.findViewById<TextView>(ViewIds.tv_more)
        moreView.setOnNotDoubleClickListener() {
            val request = IntentRequest.newBuilder(this@GroupSettingActivity)
            request.setClass(request.mContext, GroupMemberAllActivity::class.java)
            startActivity(request.putExtra("groupId", id))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        UserCache.removeShare(this)
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, coming back from the add-member or member-list
        // screens reloads the group.
        launch(Dispatchers.IO) {
            try {
                group = EMClient.getInstance().groupManager().getGroupFromServer(id)
                var members = arrayListOf<String>()
                // The first request has no cursor, so "" is passed as the starting cursor.
                var result = null as EMCursorResult<String>?
                // Page through the members, 20 at a time, until the cursor runs out or a page is short
                do {
                    // For 45 members the pages come back as 20, 20 and 5. The short third page
                    // ends the loop, as would an empty cursor.
                    result = EMClient.getInstance().groupManager()
                        .fetchGroupMembers(id, result?.cursor ?: "", 20)
                    members.addAll(result.data)
                } while (!TextUtils.isEmpty(result?.cursor) && result?.data?.size == 20)
                // The owner is listed first
                members.add(0, group?.owner ?: "")
                // Index 0 is later labelled with the owner suffix in PicAdapter.
                withContext(Dispatchers.Main) { `GroupInfoRefreshCoroutine`(this@GroupSettingActivity, members)() }
            } catch (e: Exception) {
                // Any failure in the fetch or the paging is only logged, and the grid keeps
                // whatever it showed before.
                Log.e("123", e.message)
            }
        }
    }

    /**
     * Type 0 edits the name with a 10-character limit; any other value edits the description with
     * a 20-character limit.
     */
    fun showDialog(type: Int, back: (String) -> Unit) {
        var dialog = DialogFactory.newBuild(this)
            .setLayout(R.layout.dialog_name)
            .setWidth(1f)
            .setHeight(-2)
            .setDimAmount(0.5f)
            .setGravity(Gravity.BOTTOM)
            .create()
        var input = dialog.getView<EditText>(R.id.et_price)
        var title = dialog.getView<TextView>(R.id.tv_title)
        if (type == 0) {
            input.hint = "请输入自定义群聊名称(10字以内)"
            title.text = "群聊名称"
            input.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
        } else {
            input.hint = "请输入自定义群描述(20字以内)"
            input.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
            title.text = "群描述"
        }
        dialog.getView<View>(R.id.mc_true).setOnNotDoubleClickListener() {
            // The text is passed as typed, possibly empty, with no check here. The dialog then
            // closes whatever the handler does.
            if (type == 0) back(input.text.toString()) else back(input.text.toString())
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Items are user ids plus two marker strings, "+" for add and "-" for remove, which render as
     * icons with no name.
     */
    inner class PicAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pic_group) {

        override fun convert(helper: BaseViewHolder, item: String) {
            var image = helper.getView<ImageView>(R.id.iv_pic)
            if (item == "+") {
                image.setImageResource(R.drawable.icon_group_add)
                image.setOnNotDoubleClickListener() {
                    val intent = Intent()
                    // Opens the add screen for this group.
                    intent.setClass(this@GroupSettingActivity, AddGroupListActivity::class.java)
                    intent.putExtra("groupId", id)
                    this@GroupSettingActivity.startActivity(intent)
                }
                helper.setText(R.id.tv_name, "")
            } else if (item == "-") {
                image.setImageResource(R.drawable.icon_group_jian)
                // Removal is handled by DeleteMemberClickListener, which gets only the activity.
                image.setOnNotDoubleClickListener(block = DeleteMemberClickListener(this@GroupSettingActivity))
                helper.setText(R.id.tv_name, "")
            } else {
                // Any other item is treated as a user id; its avatar is loaded and cropped to a
                // circle.
                Glide.with(this@GroupSettingActivity)
                    .load(EaseUserUtils.getUserInfo(item).avatar)
                    .apply(bitmapTransform(CircleCrop()))
                    .into(image)
                // Position 0 gets the owner suffix, which matches onResume inserting the owner at
                // index 0.
                if (helper.adapterPosition == 0) {
                    helper.setText(
                        R.id.tv_name,
                        EaseUserUtils.getUserInfo(item).nickname + "(群主)"
                    )
                } else {
                    helper.setText(R.id.tv_name, EaseUserUtils.getUserInfo(item).nickname)
                }
                // Tapping a member avatar hands that user id to ChatDetailClickListener.
                image.setOnNotDoubleClickListener(block = ChatDetailClickListener(this@GroupSettingActivity, item))
            }

        }

    }

    fun showSharePopupWindow(type: kotlin.Int) {
        var confirmDialog = CustomDialog.Builder(this)
            .setMessage("是否确认操作!")
            .setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton("确定") { dialog, pos ->
                dialog.dismiss()
                // launch returns at once, so this try covers only starting the coroutine and not
                // failures inside it.
                try {
                    if (type == 0) {
                        launch(Dispatchers.IO) { `ClearGroupCoroutine`(this@GroupSettingActivity)() }
                    } else {
                        launch(Dispatchers.IO) { `ExitGroupCoroutine`(this@GroupSettingActivity)() }

                    }

                } catch (e: Exception) {
                    Log.e("123", e.message)
                }
            }
            .create()
        confirmDialog.show()
    }

    override fun success(user: UserBean.DataBean) {
        // Only the first cell whose item equals the user's kid is found. If there is no match,
        // nothing is redrawn.
        var match = picAdapter.data.withIndex().firstOrNull { it.value == user.kid }
        if (match != null) {
            // Redrawing reruns convert, which reads the user info from EaseUserUtils again.
            picAdapter.notifyItemChanged(match.index)
        }
    }

    /**
     * isChecked is the new checked state. The listener also fires when the switch is changed from
     * code, not only on a tap.
     */
    private fun onSwitchChanged(button: CompoundButton, isChecked: Boolean): kotlin.Unit {
        // Each change starts a new IO coroutine with the new state, so quick toggles can leave
        // several running at once.
        launch(Dispatchers.IO) { `BlockGroupMessageCoroutine`(isChecked, this@GroupSettingActivity)() }
        return Unit
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_group_setting
    }

    override fun seTitle(): String {
        return "群设置"
    }

}
