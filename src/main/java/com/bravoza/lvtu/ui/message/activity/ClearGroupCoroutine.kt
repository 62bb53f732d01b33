package com.bravoza.lvtu.ui.message.activity

import android.app.Activity
import android.util.Log
import android.widget.Toast
import com.hyphenate.chat.EMClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 删除并退出：leaves the group (the owner, who cannot leave, dissolves it) and deletes the
 * conversation, then closes the settings with RESULT_OK so the group chat closes too. Runs on IO.
 */
class ClearGroupCoroutine(private val activity: GroupSettingActivity) {
    suspend operator fun invoke() {
        try {
            val groupManager = EMClient.getInstance().groupManager()
            if (activity.group?.owner == EMClient.getInstance().currentUser) {
                groupManager.destroyGroup(activity.id)
            } else {
                groupManager.leaveGroup(activity.id)
            }
            EMClient.getInstance().chatManager().deleteConversation(activity.id, true)
            withContext(Dispatchers.Main) {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        } catch (e: Exception) {
            Log.e("123", e.message ?: "")
            withContext(Dispatchers.Main) {
                Toast.makeText(activity, e.message ?: "操作失败", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
