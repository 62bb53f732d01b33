// Stand-in for the Hyphenate chat SDK (the served SDK needs its maker's chat servers, a device and
// Android native libraries, which can't run here): conversations and messages of the in-process chat
// service. sendMessage stores the sender's message and a copy for each receiver (the peer, or every
// group member who has not blocked the group), then calls the logged-in user's listeners. A user's
// conversations are kept by type and id, so a group conversation never merges with a one-to-one one.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final EMClient client;
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    List<EMMessageListener> listeners() {
        return listeners;
    }

    public void sendMessage(final EMMessage message) {
        String from = message.getFrom() != null ? message.getFrom() : client.actor();
        message.setFrom(from);
        String to = message.getTo();
        final boolean group = message.getChatType() == EMMessage.ChatType.GroupChat;
        List<String> receivers = new ArrayList<>();
        int code = 0;
        String error = null;
        synchronized (EMClient.LOCK) {
            if (from == null) {
                code = EMError.USER_NOT_LOGIN;
                error = "not logged in";
            } else if (to == null || to.isEmpty()) {
                code = EMError.MESSAGE_INVALID;
                error = "no receiver";
            } else if (group) {
                EMGroup g = client.groupManager().find(to);
                if (g == null) {
                    code = EMError.GROUP_INVALID_ID;
                    error = "no group " + to;
                } else if (!g.has(from)) {
                    code = EMError.GROUP_NOT_JOINED;
                    error = from + " is not in group " + to;
                } else {
                    for (String u : g.everyone()) if (!u.equals(from) && !g.blockedBy(u)) receivers.add(u);
                }
            } else if (client.contactManager().refuses(to, from, false)
                    || client.contactManager().refuses(from, to, true)) {
                code = EMError.USER_PERMISSION_DENIED;
                error = "blacklisted";
            } else {
                receivers.add(to);
            }
            // A failed message stays in the sender's conversation, marked FAIL.
            if (from != null && to != null && !to.isEmpty()) conversation(from, to, group).add(message);
            if (code == 0) {
                for (String r : receivers) {
                    EMMessage copy = message.copyForReceiver();
                    conversation(r, group ? to : from, group).add(copy);
                    if (r.equals(client.getCurrentUser())) {
                        final List<EMMessage> one = Collections.singletonList(copy);
                        for (final EMMessageListener l : listeners) EMClient.post(() -> l.onMessageReceived(one));
                    }
                }
            }
        }
        message.finishSend(code, error);
        if (from != null && from.equals(client.getCurrentUser())) {
            for (final EMMessageListener l : listeners) {
                if (code == 0 && !group) {
                    EMClient.post(() -> l.onMessageDelivered(Collections.singletonList(message)));
                }
                final EMMessage.Status status = message.status();
                EMClient.post(() -> l.onMessageChanged(message, status));
            }
        }
    }

    /** The logged-in user's conversation with a user or group id (one-to-one first), or null. */
    public EMConversation getConversation(String id) {
        String user = client.actor();
        if (user == null) return null;
        synchronized (EMClient.LOCK) {
            Map<String, EMConversation> map = client.conversationsOf(user);
            EMConversation c = map.get(key(id, false));
            return c != null ? c : map.get(key(id, true));
        }
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        String user = client.actor();
        if (user == null) return null;
        boolean group = type == EMConversation.EMConversationType.GroupChat;
        synchronized (EMClient.LOCK) {
            EMConversation c = client.conversationsOf(user).get(key(id, group));
            return c != null || !createIfNotExists ? c : conversation(user, id, group);
        }
    }

    /** The logged-in user's conversations by id (empty when nobody is logged in). */
    public Map<String, EMConversation> getAllConversations() {
        Map<String, EMConversation> all = new LinkedHashMap<>();
        String user = client.actor();
        if (user == null) return all;
        synchronized (EMClient.LOCK) {
            for (EMConversation c : client.conversationsOf(user).values()) all.put(c.conversationId(), c);
        }
        return all;
    }

    public boolean deleteConversation(String id, boolean deleteMessages) {
        String user = client.actor();
        if (user == null) return false;
        synchronized (EMClient.LOCK) {
            Map<String, EMConversation> map = client.conversationsOf(user);
            return map.remove(key(id, false)) != null | map.remove(key(id, true)) != null;
        }
    }

    /** Conversations live in memory for the whole process, so there is nothing to load. */
    public void loadAllConversations() {
    }

    public void asyncFetchConversationsFromServer(EMValueCallBack<Map<String, EMConversation>> callback) {
        if (client.actor() == null) callback.onError(EMError.USER_NOT_LOGIN, "not logged in");
        else callback.onSuccess(getAllConversations());
    }

    private EMConversation conversation(String owner, String id, boolean group) {
        Map<String, EMConversation> map = client.conversationsOf(owner);
        EMConversation c = map.get(key(id, group));
        if (c == null) {
            c = new EMConversation(owner, id, group
                    ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat);
            map.put(key(id, group), c);
        }
        return c;
    }

    /** Where a user's conversation with id is kept. */
    private static String key(String id, boolean group) {
        return (group ? "group/" : "chat/") + id;
    }

    void clear() {
        listeners.clear();
    }
}
