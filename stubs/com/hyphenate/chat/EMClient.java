// Stand-in for the Hyphenate chat SDK (the served SDK needs its maker's chat servers, a device and
// Android native libraries, which can't run here): EMClient, the entry point of an in-process chat
// service. One static instance holds every user's conversations, the groups and the blacklists, so two
// users of one process can talk. Listeners belong to the logged-in user ("this device") and are called
// on the main thread; EMCallBack results come back on the calling thread. As in the SDK, with auto-login on
// the client comes back logged in as the last user who logged in and did not log out: that user is kept
// in the app's private preferences (init restores it, logout forgets it).
//
// Test-facing API (not part of the SDK):
//   runAs(user, callable)       runs chat calls as another user without changing who is logged in,
//                               e.g. runAs("u2", () -> { chatManager().sendMessage(
//                                   EMMessage.createTxtSendMessage("hi", "u1")); return null; });
//                               messages are created "from" u2, groups are created/left/changed by u2.
//   sendMessageAs(from, msg)    the same for one message.
//   disconnect(errorCode)       the service drops the session (EMError.USER_REMOVED /
//                               USER_LOGIN_ANOTHER_DEVICE end the login) and calls onDisconnected.
//   reset()                     forgets all users, messages, groups, blacklists and listeners (the kept
//                               login stays on the device: reset() and the app's start again is a restart).
package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    static final Object LOCK = new Object();
    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMGroupManager groupManager = new EMGroupManager(this);
    private final EMContactManager contactManager = new EMContactManager(this);
    private final EMPushManager pushManager = new EMPushManager(this);
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final ThreadLocal<String> actingAs = new ThreadLocal<>();
    /** owner user -> (type and conversation id -> conversation), in creation order. */
    private final Map<String, Map<String, EMConversation>> conversations = new HashMap<>();
    private volatile String currentUser;
    private EMOptions options = new EMOptions();
    private Context context;
    private boolean debugMode;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        this.context = context;
        if (options != null) this.options = options;
        String kept = kept().getString("user", null);
        if (this.options.getAutoLogin() && kept != null && currentUser == null) {
            currentUser = kept;
            conversationsOf(kept);
        }
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    /** Logs user in; any non-empty token is accepted. Fails if another user is logged in. */
    public void loginWithToken(String user, String token, EMCallBack callback) {
        int code = 0;
        String error = null;
        synchronized (LOCK) {
            if (user == null || user.isEmpty()) {
                code = EMError.INVALID_USER_NAME;
                error = "user name is empty";
            } else if (token == null || token.isEmpty()) {
                code = EMError.INVALID_TOKEN;
                error = "token is empty";
            } else if (currentUser != null && !currentUser.equals(user)) {
                code = EMError.USER_ALREADY_LOGIN;
                error = currentUser + " is logged in";
            } else {
                currentUser = user;
                conversationsOf(user);
                kept().edit().putString("user", user).apply();
            }
        }
        if (code != 0) {
            if (callback != null) callback.onError(code, error);
            return;
        }
        for (final EMConnectionListener l : connectionListeners) post(l::onConnected);
        if (callback != null) callback.onSuccess();
    }

    public void logout(boolean unbindToken) {
        currentUser = null;
        kept().edit().remove("user").apply();
    }

    /** The logged-in user of this device, or null. */
    public String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMPushManager pushManager() {
        return pushManager;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) connectionListeners.add(listener);
    }

    // ---- test-facing API (see the top of the file) ----

    public <T> T runAs(String user, Callable<T> work) throws Exception {
        String before = actingAs.get();
        actingAs.set(user);
        try {
            return work.call();
        } finally {
            actingAs.set(before);
        }
    }

    public void sendMessageAs(String from, final EMMessage message) {
        message.setFrom(from);
        String before = actingAs.get();
        actingAs.set(from);
        try {
            chatManager.sendMessage(message);
        } finally {
            actingAs.set(before);
        }
    }

    public void disconnect(final int errorCode) {
        if (errorCode == EMError.USER_REMOVED || errorCode == EMError.USER_LOGIN_ANOTHER_DEVICE) {
            currentUser = null;
            kept().edit().remove("user").apply();
        }
        for (final EMConnectionListener l : connectionListeners) post(() -> l.onDisconnected(errorCode));
    }

    public void reset() {
        synchronized (LOCK) {
            currentUser = null;
            conversations.clear();
            connectionListeners.clear();
            chatManager.clear();
            groupManager.clear();
            contactManager.clear();
            pushManager.clear();
        }
    }

    // ---- inside the service ----

    /** Who is acting now: the runAs user, else the logged-in user (null when nobody is). */
    String actor() {
        String a = actingAs.get();
        return a != null ? a : currentUser;
    }

    Map<String, EMConversation> conversationsOf(String owner) {
        synchronized (LOCK) {
            Map<String, EMConversation> map = conversations.get(owner);
            if (map == null) {
                map = new LinkedHashMap<>();
                conversations.put(owner, map);
            }
            return map;
        }
    }

    /** This device's storage of the logged-in user (the app's private preferences). */
    private SharedPreferences kept() {
        return context.getSharedPreferences("hyphenate_login", Context.MODE_PRIVATE);
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
