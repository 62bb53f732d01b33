/*
 * Keeps user profiles in a map keyed by kid, loaded from preferences under "SPUserBean" and
 * written back after each change. A lookup that misses returns a placeholder and starts a nickname
 * request. When that request succeeds, the cache is updated and registered ShareCallback listeners
 * are told. Saving a user also requests a remark name, which then replaces that entry.
 */
package com.bravoza.lvtu.ui.cache

import com.bravoza.lvtu.ui.message.bean.BeiZhuBean
import com.bravoza.lvtu.ui.message.bean.UserBean
import com.bravoza.lvtu.utils.LoginManager
import com.pelvalor.qlibrary.net.HttpManager2
import com.pelvalor.qlibrary.net.ResultCallback
import com.pelvalor.qlibrary.net.doNetWork
import com.pelvalor.qlibrary.utils.PreferenceStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 用户资料缓存与获取
 */
object UserCache {

    interface ShareCallback {
        fun success(user: UserBean.DataBean)
    }

    /**
     * Read once when the object is first used, with an empty cache if nothing was stored.
     */
    private val userCache =
        (PreferenceStore.getObj("SPUserBean", UserBeanCache::class.java) ?: UserBeanCache())

    fun saveUser(user: UserBean.DataBean) {
        synchronized(userCache) { userCache.bean[user.kid] = user }
        // Saved on the IO dispatcher under the same lock, so the map cannot change while it is
        // being written.
        GlobalScope.launch(Dispatchers.IO) {
            synchronized(userCache) { PreferenceStore.put("SPUserBean", userCache) }
        }
        // The remark response later overwrites the entry stored just above.
        queryRemarkName(user.kid, user.image)
    }

    fun queryRemarkName(kid: String, image: String?) {
        HttpManager2.getJSONPostRequest().apply {
            setUrl("/support/chat/queryRemarkName")
            addParameter("userKid", LoginManager.userInfo?.kid ?: "")
            addParameter("toUserKid", kid)
        }.doNetWork(null, RemarkCallback(image))
    }

    private class RemarkCallback(private val image: String?) : ResultCallback<BeiZhuBean>() {
        override fun resultOK(result: BeiZhuBean) {
            result.data?.let { data ->
                val user = UserBean.DataBean()
                user.image = image
                user.nickname = data.remarkName
                user.kid = data.toUserKid
                synchronized(userCache) { userCache.bean[user.kid] = user }
                GlobalScope.launch(Dispatchers.IO) {
                    synchronized(userCache) { PreferenceStore.put("SPUserBean", userCache) }
                }
            }
        }
    }

    fun getUserBean(username: String): UserBean.DataBean {
        // The placeholder is not cached, so each miss before the reply sends another request.
        return userCache.bean[username] ?: UserBean.DataBean().apply {
            getUser(username)
            nickname = username
            image = ""
            kid = username
        }
    }

    fun getUser(username: String) {
        HttpManager2.doRequest(null, HttpManager2.getGetRequest().setUrl("/user/baseInfo/queryNickname")
            .addParameter("kids", username), NicknameCallback(username))
    }

    private class NicknameCallback(private val user: String) : ResultCallback<UserBean>() {
        override fun resultOK(result: UserBean) {
            // Only the first result is used; an empty list changes nothing and notifies no one.
            if (result.data.isNotEmpty()) {
                synchronized(userCache) {
                    userCache.bean[user] = result.data[0]
                    PreferenceStore.put("SPUserBean", userCache)
                }
                postShare(result.data[0])
            }
        }

        override fun resultError(e: Exception) {}
    }

    private val shareCallbacks = ArrayList<ShareCallback>()

    fun addShare(callback: ShareCallback) {
        shareCallbacks.add(callback)
    }

    fun removeShare(callback: ShareCallback) {
        shareCallbacks.remove(callback)
    }

    /**
     * Listeners run in the order they were added.
     */
    fun postShare(user: UserBean.DataBean) {
        shareCallbacks.forEach { callback -> callback.success(user) }
    }
}
