package com.bravoza.lvtu.ui.message.activity

import android.app.Activity
import android.util.Log
import android.widget.Toast
import com.hyphenate.chat.EMClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 解散群聊 (owner only): dissolves the group and deletes the conversation, then closes the settings
 * with RESULT_OK so the group chat closes too. Runs on IO.
 */
class ExitGroupCoroutine(private val activity: GroupSettingActivity) {
    suspend operator fun invoke() {
        try {
            EMClient.getInstance().groupManager().destroyGroup(activity.id)
            EMClient.getInstance().chatManager().deleteConversation(activity.id, true)
            withContext(Dispatchers.Main) {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        } catch (e: Exception) {
            Log.e("123", e.message ?: "")
            withContext(Dispatchers.Main) {
                Toast.makeText(activity, e.message ?: "解散群聊失败", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
