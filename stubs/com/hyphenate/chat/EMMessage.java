// Stand-in for the Hyphenate chat SDK (the served SDK needs its maker's chat servers, a device and
// Android native libraries, which can't run here): a chat message (text body, attributes, from/to,
// chat type, time, direction and send status). Each party holds its own copy.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class EMMessage {
    public enum ChatType { Chat, GroupChat }

    public enum Direct { SEND, RECEIVE }

    public enum Status { CREATE, INPROGRESS, SUCCESS, FAIL }

    /** Message times are unique and rising, so the order of messages is their time order. */
    private static final AtomicLong LAST_TIME = new AtomicLong();

    private final EMMessageBody body;
    private final Map<String, Object> attributes = new HashMap<>();
    private final long msgTime;
    private String from;
    private String to;
    private ChatType chatType = ChatType.Chat;
    private Direct direct = Direct.SEND;
    private Status status = Status.CREATE;
    private EMCallBack statusCallback;
    boolean unread;
    /** For a received copy: the sender's message. */
    EMMessage origin;

    private EMMessage(EMMessageBody body, long msgTime) {
        this.body = body;
        this.msgTime = msgTime;
    }

    /** A text message from the acting user (see EMClient) to a user or group id. */
    public static EMMessage createTxtSendMessage(String content, String to) {
        long now = System.currentTimeMillis();
        long time = LAST_TIME.updateAndGet(last -> Math.max(now, last + 1));
        EMMessage m = new EMMessage(new EMTextMessageBody(content), time);
        m.from = EMClient.getInstance().actor();
        m.to = to;
        return m;
    }

    /** The receiver's copy. */
    EMMessage copyForReceiver() {
        EMMessage c = new EMMessage(body, msgTime);
        synchronized (attributes) {
            c.attributes.putAll(attributes);
        }
        c.from = from;
        c.to = to;
        c.chatType = chatType;
        c.direct = Direct.RECEIVE;
        c.status = Status.SUCCESS;
        c.unread = true;
        c.origin = this;
        return c;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public String getFrom() {
        return from;
    }

    void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    /** The conversation id as its holder sees it: the peer of a single chat, else the group id. */
    public String getUserName() {
        return chatType == ChatType.Chat && direct == Direct.RECEIVE ? from : to;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public Direct direct() {
        return direct;
    }

    public Status status() {
        return status;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        this.statusCallback = callback;
    }

    public void setAttribute(String key, String value) {
        synchronized (attributes) {
            attributes.put(key, value);
        }
    }

    public void setAttribute(String key, int value) {
        synchronized (attributes) {
            attributes.put(key, value);
        }
    }

    public String getStringAttribute(String key, String defaultValue) {
        Object v;
        synchronized (attributes) {
            v = attributes.get(key);
        }
        return v instanceof String ? (String) v : defaultValue;
    }

    public String getStringAttribute(String key) throws HyphenateException {
        String v = getStringAttribute(key, null);
        if (v == null) throw new HyphenateException(EMError.MESSAGE_INVALID, "no string attribute " + key);
        return v;
    }

    public int getIntAttribute(String key, int defaultValue) {
        Object v;
        synchronized (attributes) {
            v = attributes.get(key);
        }
        return v instanceof Integer ? (Integer) v : defaultValue;
    }

    /** Sets the send result and tells the status callback (on the calling thread). */
    void finishSend(int errorCode, String error) {
        status = errorCode == 0 ? Status.SUCCESS : Status.FAIL;
        EMCallBack cb = statusCallback;
        if (cb == null) return;
        if (errorCode == 0) cb.onSuccess();
        else cb.onError(errorCode, error);
    }

    @Override
    public String toString() {
        return "EMMessage{" + from + "->" + to + " " + chatType + " " + direct + ": " + body + "}";
    }
}
