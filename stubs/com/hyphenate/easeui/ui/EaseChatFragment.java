// Stand-in for the EaseUI kit (the served kit lacks the classes the code uses and runs on the
// Hyphenate SDK, which needs its maker's chat servers and Android native libraries): the chat screen of one conversation, built in code: a title
// (the peer's nickname or the group name; tag "ease_chat_title"), the message list (public
// `messageList`), a text field (tag "ease_chat_input"), any extend-menu buttons and a send button
// (tag "ease_chat_send"). Arguments: "chatType" (1 single, 2 group) and "userId" (peer or group id).
// Subclasses draw their own rows by returning a presenter from onCreateChatRowPresenter, and add
// buttons with registerExtendMenuItem. While resumed, incoming messages of this conversation show
// at once and are marked read.
package com.hyphenate.easeui.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * In this stub the class extends Fragment directly, while in EaseUI it extends EaseBaseFragment,
 * which supplies the title bar that hideTitleBar hides there.
 */
public class EaseChatFragment extends Fragment {
    public EaseChatMessageList messageList;
    /** 1 single chat, 2 group chat. */
    protected int chatType = 1;
    /** Peer user id or group id. */
    protected String toChatUsername;
    private boolean titleHidden;
    private TextView titleView;
    private LinearLayout inputBar;
    private Button sendButton;
    private final List<Object[]> extendItems = new ArrayList<>();

    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            for (EMMessage m : messages) {
                if (m.getUserName() != null && m.getUserName().equals(toChatUsername)
                        && (m.getChatType() == EMMessage.ChatType.GroupChat) == (chatType == 2)) {
                    EMConversation c = conversation();
                    if (c != null) c.markAllMessagesAsRead();
                    if (messageList != null) messageList.refreshSelectLast();
                    return;
                }
            }
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
            if (messageList != null) messageList.refresh();
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
            if (messageList != null) messageList.refresh();
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            chatType = args.getInt("chatType", 1);
            toChatUsername = args.getString("userId");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        android.content.Context c = requireContext();
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(c);
        titleView.setTag("ease_chat_title");
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(0, 24, 0, 24);
        titleView.setText(title());
        titleView.setVisibility(titleHidden ? View.GONE : View.VISIBLE);
        root.addView(titleView);
        messageList = new EaseChatMessageList(c);
        root.addView(messageList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        inputBar = new LinearLayout(c);
        inputBar.setGravity(Gravity.CENTER_VERTICAL);
        final EditText input = new EditText(c);
        input.setTag("ease_chat_input");
        inputBar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        for (Object[] item : extendItems) addExtendButton(item);
        sendButton = new Button(c);
        sendButton.setTag("ease_chat_send");
        sendButton.setText("发送");
        sendButton.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty()) return;
            sendTextMessage(text);
            input.setText("");
        });
        inputBar.addView(sendButton);
        root.addView(inputBar);
        messageList.init(toChatUsername, chatType == 2 ? EMConversation.EMConversationType.GroupChat
                : EMConversation.EMConversationType.Chat, this::onCreateChatRowPresenter);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        EMConversation c = conversation();
        if (c != null) c.markAllMessagesAsRead();
        if (titleView != null) titleView.setText(title());
        if (messageList != null) messageList.refreshSelectLast();
    }

    @Override
    public void onPause() {
        super.onPause();
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    public void hideTitleBar() {
        titleHidden = true;
        if (titleView != null) titleView.setVisibility(View.GONE);
    }

    /** Closes the chat screen. */
    public void onBackPressed() {
        Activity a = getActivity();
        if (a != null) a.finish();
    }

    /** A presenter that draws message, or null for the plain text row. */
    protected EaseChatRowPresenter onCreateChatRowPresenter(EMMessage message) {
        return null;
    }

    /** Adds a button (label name) beside the text field. */
    protected void registerExtendMenuItem(String name, View.OnClickListener listener) {
        Object[] item = {name, listener};
        extendItems.add(item);
        if (inputBar != null) addExtendButton(item);
    }

    private void addExtendButton(Object[] item) {
        Button b = new Button(inputBar.getContext());
        b.setText((String) item[0]);
        b.setTag(item[0]);
        b.setOnClickListener((View.OnClickListener) item[1]);
        inputBar.addView(b, sendButton == null ? inputBar.getChildCount() : inputBar.indexOfChild(sendButton));
    }

    private void sendTextMessage(String text) {
        EMMessage m = EMMessage.createTxtSendMessage(text, toChatUsername);
        if (chatType == 2) m.setChatType(EMMessage.ChatType.GroupChat);
        EMClient.getInstance().chatManager().sendMessage(m);
        messageList.refreshSelectLast();
    }

    private EMConversation conversation() {
        return toChatUsername == null ? null : EMClient.getInstance().chatManager().getConversation(toChatUsername,
                chatType == 2 ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat, false);
    }

    private String title() {
        if (toChatUsername == null) return "";
        if (chatType == 2) {
            try {
                return EMClient.getInstance().groupManager().getGroupFromServer(toChatUsername).getGroupName();
            } catch (Exception e) {
                return toChatUsername;
            }
        }
        return EaseUserUtils.getUserInfo(toChatUsername).getNickname();
    }
}
