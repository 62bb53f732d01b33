/*
 * Lets the user pick mutually-followed friends from a lettered, sectioned list, then add them to
 * an existing group, open a one-to-one chat or create a new group. getData fetches a map of
 * letters to friends, turns each non-empty letter into a header row followed by person rows, and
 * feeds both the adapter and the side bar. When a groupId extra is present, it first drops people
 * already in that group. Each checkbox change writes into a person bean, and upData then rebuilds
 * the shared selection list and the title count, which the done button reads. Group SDK work runs
 * on the IO dispatcher, and UI updates switch back to Main.
 */
package com.bravoza.lvtu.ui.message.activity

import android.content.DialogInterface
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.SectionEntity
import com.gjiazhe.wavesidebar.WaveSideBar
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMGroupManager
import com.hyphenate.chat.EMGroupOptions
import com.hyphenate.chat.EMMessage
import com.bravoza.app.R
import com.bravoza.lvtu.base.MyBaseActivity
import com.bravoza.lvtu.ui.message.bean.AddGroupBean
import com.bravoza.lvtu.utils.LoginManager
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.IntentRequest
import ui.resource.ProgressDialogHelper

import com.pelvalor.qlibrary.expand.setOnNotDoubleClickListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddGroupListActivity : MyBaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_add_group_list
    override fun setMyTitle(): String = "选择互关好友"

    /**
     * Read from the "groupId" extra. A non-null value changes both the list filtering in getData
     * and the done action, which then adds members to that group instead of starting a chat.
     */
    var groupId: String? = null
    /**
     * Trimmed search text. When it is blank, the request carries no nickname filter.
     */
    var keyWord = ""
    val myAdapter = MyAdapter()
    /**
     * Holds only the checked non-header rows. upData recomputes it on each checkbox change, and
     * the done button and createGroup read it.
     */
    var list = listOf<MySection>()

    /**
     * A row is either a header carrying a letter string or a person bean. Header rows carry no
     * bean, so code that touches t filters out headers first.
     */
    inner class MySection : SectionEntity<AddGroupBean.PeoPleBean> {
        constructor(isHeader: Boolean, header: String?) : super(isHeader, header)
        constructor(p: AddGroupBean.PeoPleBean) : super(p)
    }

    /**
     * Person rows use item_choosefriend and header rows use item_black_list_title. The data starts
     * null and is supplied later through setNewData.
     */
    inner class MyAdapter : BaseSectionQuickAdapter<MySection, BaseViewHolder>(
        R.layout.item_choosefriend,
        R.layout.item_black_list_title, null
    ) {
        override fun convert(helper: BaseViewHolder, item: MySection) {
            helper.getView<TextView>(R.id.tv_name).text = item.t.nickname
            Glide.with(this@AddGroupListActivity)
                .load(item.t.image)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(helper.getView<ImageView>(R.id.iv_head))
            // The listener is cleared before the checked state is set because the view may be
            // recycled from another row. Otherwise the old listener would fire, write the state
            // into that row's bean and trigger upData.
            helper.getView<CheckBox>(R.id.cb).let { cb ->
                cb.setOnCheckedChangeListener(null)
                cb.isChecked = item.t.isCheck
                cb.setOnCheckedChangeListener { buttonView, isChecked ->
                    item.t.isCheck = isChecked
                    // Each toggle recomputes the whole selection so the count in the title stays
                    // in step.
                    upData()
                }
            }
        }

        override fun convertHead(helper: BaseViewHolder, item: MySection) {
            helper.setText(R.id.tv_title, item.header)
        }

    }

    override fun init() {
        groupId = intent.getStringExtra("groupId")
        getTitleView()?.apply {
            setRightText("完成")
            setRightTextClickListener {
                // With nothing selected, the button does nothing.
                if (list.isEmpty()) {
                    return@setRightTextClickListener
                }
                if (groupId != null) {
                    ProgressDialogHelper.showProgressDialog(
                        this@AddGroupListActivity,
                        ProgressDialogHelper.ProgressDialogStyle.IosType,
                        "",
                        false
                    ) { onDialogCancel(it) }
                    // Group SDK calls run on the IO dispatcher. Only finish() and the failure
                    // notice go back to Main. A failure closes the dialog and shows a short notice.
                    launch(Dispatchers.IO) {
                        // 把选中的好友拉进已有群
                        try {
                            // Collects the kid of each selected person. Any exception thrown by
                            // the SDK call below lands in the catch.
                            val ids = ArrayList<String>()
                            list.forEach {
                                ids.add(it.t.focusUserKid)
                            }
                            EMClient.getInstance().groupManager()
                                .addUsersToGroup(groupId, ids.toTypedArray())
                            withContext(Dispatchers.Main) {
                                // On success, leaving the screen is the only feedback.
                                finish()
                            }
                        } catch (e: Exception) {
                            Log.e("123", e.message)
                            withContext(Dispatchers.Main) {
                                ProgressDialogHelper.dismissProgress()
                                Toast.makeText(this@AddGroupListActivity, "操作失败", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                } else {
                    // Exactly one pick opens a one-to-one chat (chatType 1) keyed by that friend's
                    // kid. Two or more picks create a group, so createGroup is only reached with
                    // at least two entries in list.
                    if (list.size == 1) {
                        val intent = Intent(this@AddGroupListActivity, ChatActivity::class.java)
                        intent.putExtra("chatType", 1)
                        intent.putExtra("userId", list[0].t.focusUserKid)
                        startActivity(intent)
                        finish()
                    } else {
                        createGroup()
                    }
                }
            }
        }

        // The empty view is shown whenever the adapter has no rows, for example before the first
        // load returns or when a search matches nobody.
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(this@AddGroupListActivity)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = myAdapter
        myAdapter.setEmptyView(
            LayoutInflater.from(this@AddGroupListActivity)
                .inflate(R.layout.item_emty, findViewById<RecyclerView>(R.id.recyclerView), false)
        )

        findViewById<EditText>(R.id.et_search).apply {
            setSingleLine(true)
            imeOptions = EditorInfo.IME_ACTION_SEARCH
            // Only the search action reloads the list and consumes the event. Other actions return
            // false so default handling continues.
            setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyWord = findViewById<EditText>(R.id.et_search).text.toString().trim()
                    getData()
                    return@setOnEditorActionListener true
                }
                false
            }
        }

        // Tapping a letter in the side bar jumps to the matching header row.
        findViewById<WaveSideBar>(R.id.side_bar).setOnSelectIndexItemListener {
            scrollToHeader(it)
        }
        findViewById<TextView>(R.id.tv_group).setOnNotDoubleClickListener {
            val request = IntentRequest.newBuilder(this@AddGroupListActivity)
            request.setClass(request.mContext, MyGroupActivity::class.java)
            startActivity(request)
        }
        // The first load runs with an empty keyword, so it fetches the full list.
        getData()
    }

    /**
     * Creates a new group from the current selection. The default name joins the first two
     * nicknames with "、", so picks named A and B give "A、B", which is why at least two entries are
     * needed.
     */
    fun createGroup() {
        ProgressDialogHelper.showProgressDialog(
            this@AddGroupListActivity,
            ProgressDialogHelper.ProgressDialogStyle.IosType,
            "",
            false
        ) { onDialogCancel(it) }
        launch(Dispatchers.IO) {
            try {
                val id = ArrayList<String>().apply {
                    list.forEach {
                        add(it.t.focusUserKid)
                    }
                }
                val option = EMGroupOptions()
                // Up to 200 members, invitees join without confirmation, and the group is public
                // and open to join.
                option.maxUsers = 200
                option.inviteNeedConfirm = false
                option.style = EMGroupManager.EMGroupStyle.EMGroupStylePublicOpenJoin
                val group = EMClient.getInstance().groupManager()
                    .createGroup(
                        "${list[0].t.nickname}、${
                            list[1].t.nickname
                        }",
                        "",
                        id.toTypedArray(),
                        "reason",
                        option
                    )
                // The owner is put first, so the avatar request below always includes them among
                // its first nine ids.
                id.add(0, group.owner)
                // Navigation to the new group chat (chatType 2) waits for the avatar request to
                // succeed. If that request does not succeed, no navigation happens from here.
                doImg(group.groupId, id) {
                    val intent = Intent(this@AddGroupListActivity, ChatActivity::class.java)
                    intent.putExtra("chatType", 2)
                    intent.putExtra("userId", group.groupId)
                    startActivity(intent)
                    finish()
                }
                // The welcome text is sent right after doImg is started, not after it completes.
                // Send errors for it are only logged.
                val message =
                    EMMessage.createTxtSendMessage("大家好,欢迎大家加群", group.groupId)
                message.chatType = EMMessage.ChatType.GroupChat
                message.setMessageStatusCallback(object : EMCallBack {
                    override fun onSuccess() {
                    }

                    override fun onError(code: Int, error: String?) {
                        Log.e("123", "$code===$error")
                    }

                    override fun onProgress(progress: Int, status: String?) {

                    }

                })
                EMClient.getInstance().chatManager().sendMessage(message)
            } catch (e: Exception) {
                Log.e("123", e.message)
                // A failure anywhere above closes the progress dialog and shows a short notice,
                // and the screen stays open.
                withContext(Dispatchers.Main) {
                    ProgressDialogHelper.dismissProgress()
                    Toast.makeText(this@AddGroupListActivity, "创建群失败", Toast.LENGTH_SHORT).show()
                }
            }

        }
    }

    private fun onDialogCancel(di: DialogInterface) {

    }

    /**
     * Asks the server to compose a group avatar from at most the first nine ids, and calls onDone
     * only on a successful result. For 12 ids, indices 0 to 8 are kept, giving 9. For 5 ids, all 5
     * are sent.
     */
    fun doImg(groupId: String, list: List<String>, onDone: () -> Unit) {
        // 群头像最多取前9位成员
        val kids = ArrayList<String>()
        if (list.size > 9) {
            list.forEachIndexed { index, s ->
                if (index <= 8) kids.add(s)
            }
        } else {
            kids.addAll(list)
        }
        HttpManager2.getJSONPostRequest().run {
            setUrl("/support/groupChat/createGroupChatImage")
            addParameter("groupId", groupId)
            addParameter("userKids", kids)
            doNetWork(this@AddGroupListActivity, object : ResultCallback<Any>() {
                override fun resultOK(bean: Any) {
                    onDone.invoke()
                }
            })
        }
    }


    /**
     * Reloads the friend list for the logged-in user, filtered by keyWord when it is not blank.
     * The result replaces the adapter data and the side bar letters together, so the two always
     * describe the same headers.
     */
    fun getData() {
        //获取好友列表
        HttpManager2.getJSONPostRequest().run {
            setUrl("/user/userFocus/userFocusEachOtherList")
            addParameter("userKid", LoginManager.userInfo?.kid ?: "")
            if (!keyWord.isBlank()) addParameter("nicknameStr", keyWord)
            doNetWork(this@AddGroupListActivity, object : ResultCallback<AddGroupBean>() {
                override fun resultOK(bean: AddGroupBean) {
                    val sections = ArrayList<MySection>()
                    val sideList = ArrayList<String>()
                    // When adding to an existing group, the current member list is fetched from
                    // the server on the IO dispatcher before any rows are built.
                    if (groupId != null) {
                        launch(Dispatchers.IO) {
                            // 已在群里的好友不再列出
                            try {
                                val group = EMClient.getInstance().groupManager()
                                    .getGroupFromServer(groupId, true)
                                // Each friend whose kid is in members is left out. A letter whose
                                // friends all drop out gets neither a header nor a side bar entry;
                                // for example, if both friends under "L" are already in the group,
                                // "L" disappears.
                                val members = group.members
                                bean.data.filterValues {
                                    it.isNotEmpty()
                                }.forEach { (t, _) ->
                                    val people = bean.data[t]?.filter {
                                        !members.contains(it.focusUserKid)
                                    } ?: emptyList()
                                    if (people.isNotEmpty()) {
                                        sections.add(MySection(true, t))
                                        sideList.add(t)
                                        people.forEach {
                                            sections.add(MySection(it))
                                        }
                                    }
                                }
                                withContext(Dispatchers.Main) {
                                    myAdapter.setNewData(sections)
                                    findViewById<WaveSideBar>(R.id.side_bar).setIndexItems(
                                        *sideList.toTypedArray()
                                    )
                                }
                            } catch (e: Exception) {
                                // A failed group fetch is only logged, and the adapter keeps
                                // whatever it showed before.
                                Log.e("123", e.message)
                            }
                        }
                    } else {
                        // Without a group, every non-empty letter becomes a header followed by all
                        // of its friends, in the map's iteration order.
                        bean.data.filterValues {
                            it.isNotEmpty()
                        }.forEach { (t, _) ->
                            sections.add(MySection(true, t))
                            sideList.add(t)
                            bean.data[t]?.forEach {
                                sections.add(MySection(it))
                            }
                        }
                        myAdapter.setNewData(sections)
                        findViewById<WaveSideBar>(R.id.side_bar).setIndexItems(
                            *sideList.toTypedArray()
                        )
                    }
                }

            })
        }
    }

    /**
     * Rebuilds the selection from the adapter's current rows and shows its size in the done
     * button, e.g. "完成(3)" for three checked friends. It does nothing when there is no title view.
     */
    fun upData() {
        getTitleView()?.apply {
            list = myAdapter.data
                .filter { !it.isHeader }
                .filter { it.t.isCheck }
            setRightText("完成(${list.size})")
        }

    }

    /**
     * Scans all rows for a header whose text equals the tapped letter and scrolls it to the top
     * with zero offset. For rows [A, a1, a2, B] and the letter "B", it scrolls to index 3. If the
     * layout manager is not a LinearLayoutManager, the cast yields null and nothing scrolls.
     */
    private fun scrollToHeader(it: String) {
        myAdapter.data.forEachIndexed { index, item ->
            if (item.isHeader) {
                if (item.header == it) {
                    findViewById<RecyclerView>(R.id.recyclerView).layoutManager.run {
                        return@run (this as? LinearLayoutManager)
                    }?.scrollToPositionWithOffset(index, 0)
                }
            }
        }
    }
}
