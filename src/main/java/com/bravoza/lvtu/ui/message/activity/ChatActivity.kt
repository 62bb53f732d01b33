/*
 * Hosts one conversation screen, working as a single chat (chatType 1, the default) or a group
 * chat (2), as chosen by the launching intent. onCreate reads the peer or group id from the
 * intent. For groups it loads the group off the main thread to set the title, and registers a
 * group listener that closes the screen when the group is destroyed or the logged-in user leaves
 * it. It then attaches a ChatFragment that receives all of the intent's extras. The options menu
 * opens a details or group settings screen, and onDestroy unregisters the listener that onCreate
 * added.
 */
package com.bravoza.lvtu.ui.message.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.hyphenate.EMGroupChangeListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMucSharedFile
import com.hyphenate.easeui.ui.EaseBaseActivity
import com.hyphenate.easeui.ui.EaseChatFragment
import com.hyphenate.easeui.utils.EaseUserUtils
import com.bravoza.app.R
import com.bravoza.lvtu.ui.message.fragment.ChatFragment
import com.bravoza.lvtu.utils.LoginManager
import com.pelvalor.qlibrary.utils.IntentRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatActivity : EaseBaseActivity()  {

    /**
     * Assigned in onCreate, and used with !! by onBackPressed, so back handling relies on onCreate
     * having already run.
     */
    private var chatFragment: EaseChatFragment? = null
    /**
     * Holds the peer's user id for single chats or the group id for group chats, taken from the
     * "userId" extra. It is compared against listener group ids and against the ids of new
     * intents.
     */
    var toChatUsername: String? = null
        internal set
    var isBlack = false
    /**
     * 1 means single chat and 2 means group chat, read from "chatType" with a default of 1. Any
     * other value gets no menu item, no title from onResume and no group listener.
     */
    var type = 1

    var menuItem:MenuItem? = null

    /**
     * Stays null except for group chats; onDestroy unregisters it only when it is set.
     */
    private var groupChangeListener: EMGroupChangeListener? = null
    /**
     * super.onBackPressed is not called, so the toolbar's navigation button and the system back
     * key both go through the fragment's own back handling.
     */
    override fun onBackPressed() {
        chatFragment!!.onBackPressed()

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chat_activity)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            onBackPressed()
        }
        toChatUsername = intent.getStringExtra("userId")
        type = intent.getIntExtra("chatType",1)
        if (type == 2){
            try {
                // getGroupFromServer makes a blocking server call, so it runs on the IO
                // dispatcher, and only the view update switches back to Main. A group named
                // "Hikers" with 12 members gets the title "Hikers(12)".
                GlobalScope.launch(Dispatchers.IO) {
                    try {
                        var group =  EMClient.getInstance().groupManager().getGroupFromServer(toChatUsername)
                        withContext(Dispatchers.Main){
                            findViewById<TextView>(R.id.tv_title).text = group.groupName+"("+group.memberCount+")"
                        }
                    } catch (e: Exception) {
                        // loading the group from the server may fail, e.g. without network
                        Log.e("123", e.message ?: "")
                    }
                }
                groupChangeListener = object : EMGroupChangeListener{
                    override fun onInvitationReceived(groupId: String, groupName: String, inviter: String, reason: String) {
                        Log.e("123","收到群组加入邀请")

                    }

                    override fun onRequestToJoinReceived(groupId: String, groupName: String, applyer: String, reason: String) {
                        Log.e("123","用户申请加入群")
                    }

                    override fun onRequestToJoinAccepted(groupId: String, groupName: String, accepter: String) {
                        Log.e("123","加群申请被同意")
                    }

                    override fun onRequestToJoinDeclined(groupId: String, groupName: String, decliner: String, reason: String) {
                        Log.e("123","加群申请被拒绝")
                    }

                    override fun onInvitationAccepted(groupId: String, inviter: String, reason: String) {
                          Log.e("123","群组邀请被同意")
                    }

                    override fun onInvitationDeclined(groupId: String, invitee: String, reason: String) {

                    }

                    override fun onUserRemoved(groupId: String?, groupName: String?) {


                    }

                    // Only the destruction of this chat's group closes the screen.
                    override fun onGroupDestroyed(groupId: String?, groupName: String?) {
                        if (groupId == toChatUsername) finish()
                    }

                    override fun onAutoAcceptInvitationFromGroup(groupId: String, inviter: String, inviteMessage: String) {
                        Log.e("123","接收邀请时自动加入到群组的通知")
                    }

                    override fun onMuteListAdded(groupId: String, mutes: MutableList<String>, muteExpire: Long) {

                    }

                    override fun onMuteListRemoved(groupId: String, mutes: MutableList<String>) {

                    }

                    override fun onAdminAdded(groupId: String, administrator: String) {

                    }

                    override fun onAdminRemoved(groupId: String, administrator: String) {

                    }

                    override fun onOwnerChanged(groupId: String, newOwner: String, oldOwner: String) {

                    }

                    override fun onMemberJoined(groupId: String, member: String) {

                    }

                    override fun onMemberExited(groupId: String, member: String) {
                        // Closes the screen only when the member who left this group is the
                        // logged-in user. With no user info, the comparison is against "", so a
                        // non-empty member id does not match.
                        if (groupId == toChatUsername && member == (LoginManager.userInfo?.kid ?: "")){
                            finish()
                        }

                    }

                    override fun onAnnouncementChanged(groupId: String, announcement: String) {

                    }

                    override fun onSharedFileAdded(groupId: String, sharedFile: EMMucSharedFile) {

                    }

                    override fun onSharedFileDeleted(groupId: String, fileId: String) {

                    }

                    override fun onAllMemberMuteStateChanged(groupId: String?, isMuted: Boolean) {
                    }

                    override fun onWhiteListAdded(groupId: String?, whitelist: MutableList<String>?) {

                    }

                    override fun onWhiteListRemoved(groupId: String?, whitelist: MutableList<String>?) {
                    }
                }
                // Registered once the listener is built; the matching removal happens in
                // onDestroy.
                EMClient.getInstance().groupManager().addGroupChangeListener(groupChangeListener)
            }catch (e:Exception){
                Log.e("123", e.message)
            }
        }

        //new EaseChatFragment or subclass of it.
        chatFragment = ChatFragment()
        //pass parameters to chat fragment
        chatFragment!!.arguments = intent.extras
        // The arguments are set before the commit, so the fragment sees the same "userId" and
        // "chatType" extras that this activity read.
        chatFragment!!.hideTitleBar()
        supportFragmentManager.beginTransaction().add(R.id.container, chatFragment!!).commit()



    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        when(type){
            //单聊
            1 -> {
                // The click is handled by the item's own listener, and returning true marks it as
                // consumed, so onOptionsItemSelected is not needed for it.
                menuItem = menu?.add(0, 0, 0, "聊天详情")
                menuItem?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                menuItem?.setIcon(R.drawable.ic_baseline_settings_24)
                menuItem?.setOnMenuItemClickListener {
                    val intent = Intent()
                    intent.putExtra("id", toChatUsername)
                    intent.setClass(this, ChatXiangQingActivity::class.java)
                    startActivity(intent)
                    true
                }

            }
            //群聊
            2 -> {
                menuItem = menu?.add(0, 0, 0, "群设置")
                menuItem?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                menuItem?.setIcon(R.drawable.ic_baseline_settings_24)
                menuItem?.setOnMenuItemClickListener{
                    val request = IntentRequest.newBuilder(this).putExtra("id", toChatUsername)
                    request.setClass(request.mContext, GroupSettingActivity::class.java)
                    // When the group settings screen returns RESULT_OK, this chat is finished as
                    // well; any other result leaves it open.
                    request.startForResult { resultCode, data ->
                        if (resultCode == RESULT_OK){
                            finish()
                        }
                    }
                    true
                }
            }
        }

        // Returns true for every type, so the menu is shown even when no item was added.
        return true
    }

    override fun onNewIntent(intent: Intent) {
        // make sure only one chat activity is opened
        val username = intent.getStringExtra("userId")
        // A new intent for the same conversation is kept in this instance. For any other id, this
        // screen finishes and the new intent starts a fresh one: an open chat with "a" that
        // receives an intent for "b" is replaced.
        if (toChatUsername == username)
            super.onNewIntent(intent)
        else {
            finish()
            startActivity(intent)
        }

    }

    override fun onResume() {
        super.onResume()
        if (type == 1){
            // Reloaded on every resume, so a nickname that changed while this screen was hidden
            // appears when the user returns.
            findViewById<TextView>(R.id.tv_title).setText(EaseUserUtils.getUserInfo(toChatUsername).getNickname())
        }
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops group events from reaching an activity that
        // has already finished.
        groupChangeListener?.let { EMClient.getInstance().groupManager().removeGroupChangeListener(it) }
        groupChangeListener = null
        super.onDestroy()
    }
}
