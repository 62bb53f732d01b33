// Stand-in for the EaseUI kit (the served kit lacks the classes the code uses and runs on the
// Hyphenate SDK, which needs its maker's chat servers and Android native libraries): the list of one conversation's messages (a ListView). Each
// message gets a row from its presenter (the chat fragment's custom one, else a plain text row showing
// avatar, nickname, text and "发送失败" when sending failed). A row's tag holds its presenter.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * In this stub the widget is itself a ListView, while in EaseUI it is a RelativeLayout that holds
 * a ListView inside a swipe-to-refresh layout.
 */
public class EaseChatMessageList extends ListView {
    /** Gives the presenter for a message, or null for the plain text row. */
    public interface PresenterFactory {
        EaseChatRowPresenter create(EMMessage message);
    }

    private final List<EMMessage> messages = new ArrayList<>();
    private String conversationId;
    private EMConversation.EMConversationType type;
    private PresenterFactory factory;

    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EMMessage m = messages.get(position);
            EaseChatRowPresenter p = factory == null ? null : factory.create(m);
            if (p == null) p = new TextPresenter();
            String key = p.getClass().getName() + "/" + m.direct();
            Object[] tag = convertView == null ? null : (Object[]) convertView.getTag();
            View row = convertView;
            if (tag == null || !key.equals(tag[1])) {
                row = p.createChatRow(getContext(), m, position, this);
                tag = new Object[]{p, key};
                row.setTag(tag);
            }
            ((EaseChatRowPresenter) tag[0]).setup(m, position);
            return row;
        }
    };

    public EaseChatMessageList(Context context) {
        super(context);
        setDivider(null);
        setAdapter(adapter);
    }

    /** Shows the logged-in user's conversation with id (created if new). */
    public void init(String conversationId, EMConversation.EMConversationType type, PresenterFactory factory) {
        this.conversationId = conversationId;
        this.type = type;
        this.factory = factory;
        refresh();
    }

    /** Reloads the messages (on the main thread). */
    public void refresh() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::refresh);
            return;
        }
        messages.clear();
        EMConversation c = conversationId == null ? null
                : EMClient.getInstance().chatManager().getConversation(conversationId, type, true);
        if (c != null) messages.addAll(c.getAllMessages());
        adapter.notifyDataSetChanged();
    }

    /** Reloads the messages and scrolls to the last one. */
    public void refreshSelectLast() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::refreshSelectLast);
            return;
        }
        refresh();
        if (!messages.isEmpty()) setSelection(messages.size() - 1);
    }

    static final class TextPresenter extends EaseChatRowPresenter {
        @Override
        protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
            return new TextRow(cxt, message, position, adapter);
        }
    }

    static final class TextRow extends EaseChatRow {
        private ImageView avatar;
        private TextView nick;
        private TextView text;
        private TextView failed;

        TextRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
            super(context, message, position, adapter);
        }

        @Override
        protected void onInflateView() {
            Context c = getContext();
            int pad = dp(8);
            setPadding(pad, pad / 2, pad, pad / 2);
            boolean send = message.direct() == EMMessage.Direct.SEND;
            LinearLayout line = new LinearLayout(c);
            line.setGravity(send ? Gravity.END : Gravity.START);
            avatar = new ImageView(c);
            avatar.setLayoutParams(new LinearLayout.LayoutParams(dp(40), dp(40)));
            LinearLayout column = new LinearLayout(c);
            column.setOrientation(VERTICAL);
            column.setGravity(send ? Gravity.END : Gravity.START);
            column.setPadding(pad, 0, pad, 0);
            nick = new TextView(c);
            nick.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            text = new TextView(c);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            text.setBackgroundColor(send ? 0xFFA0E75A : Color.WHITE);
            text.setPadding(pad, pad, pad, pad);
            failed = new TextView(c);
            failed.setText("发送失败");
            failed.setTextColor(Color.RED);
            column.addView(nick);
            column.addView(text);
            column.addView(failed);
            if (send) {
                line.addView(column);
                line.addView(avatar);
            } else {
                line.addView(avatar);
                line.addView(column);
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        @Override
        protected void onFindViewById() {
        }

        @Override
        protected void onSetUpView() {
            EaseUser user = EaseUserUtils.getUserInfo(message.getFrom());
            nick.setText(user.getNickname());
            EaseUserUtils.show(getContext(), user.getAvatar(), avatar);
            text.setText(message.getBody() instanceof EMTextMessageBody
                    ? ((EMTextMessageBody) message.getBody()).getMessage() : "[?]");
        }

        @Override
        protected void onViewUpdate(EMMessage msg) {
            failed.setVisibility(msg.status() == EMMessage.Status.FAIL ? VISIBLE : GONE);
        }

        private int dp(int v) {
            return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
        }
    }
}
