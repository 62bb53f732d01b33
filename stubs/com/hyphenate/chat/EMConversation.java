// Stand-in for the Hyphenate chat SDK (the served SDK needs its maker's chat servers, a device and
// Android native libraries, which can't run here): one user's conversation with a peer or a group,
// holding that user's copies of the messages in order, with an unread count.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    public enum EMConversationType { Chat, GroupChat }

    private final String owner;
    private final String id;
    private final EMConversationType type;
    private final List<EMMessage> messages = new ArrayList<>();

    EMConversation(String owner, String id, EMConversationType type) {
        this.owner = owner;
        this.id = id;
        this.type = type;
    }

    public String conversationId() {
        return id;
    }

    public EMConversationType getType() {
        return type;
    }

    /** All messages, oldest first (a copy of the list). */
    public List<EMMessage> getAllMessages() {
        synchronized (EMClient.LOCK) {
            return new ArrayList<>(messages);
        }
    }

    public EMMessage getLastMessage() {
        synchronized (EMClient.LOCK) {
            return messages.isEmpty() ? null : messages.get(messages.size() - 1);
        }
    }

    public int getUnreadMsgCount() {
        int n = 0;
        synchronized (EMClient.LOCK) {
            for (EMMessage m : messages) if (m.unread) n++;
        }
        return n;
    }

    /** Marks every message read; the senders' devices get onMessageRead for their messages. */
    public void markAllMessagesAsRead() {
        final List<EMMessage> readOfCurrentUser = new ArrayList<>();
        String current = EMClient.getInstance().getCurrentUser();
        synchronized (EMClient.LOCK) {
            for (EMMessage m : messages) {
                if (!m.unread) continue;
                m.unread = false;
                if (m.origin != null && m.origin.getFrom() != null && m.origin.getFrom().equals(current)
                        && !owner.equals(current)) {
                    readOfCurrentUser.add(m.origin);
                }
            }
        }
        if (readOfCurrentUser.isEmpty()) return;
        for (final EMMessageListener l : EMClient.getInstance().chatManager().listeners()) {
            EMClient.post(() -> l.onMessageRead(readOfCurrentUser));
        }
    }

    void add(EMMessage m) {
        messages.add(m);
    }
}
