// Stand-in for the EaseUI kit (the served kit lacks the classes the code uses and runs on the
// Hyphenate SDK, which needs its maker's chat servers and Android native libraries): the logged-in user's conversations (a ListView built in
// code, newest first, empty ones left out). A row shows the avatar, the nickname or group name, the
// last text and the unread count; a tap calls onConversationClicked. refresh() reloads (also on resume,
// and while resumed when the app's group cache has fetched a group's picture).
package com.hyphenate.easeui.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bravoza.lvtu.ui.cache.GroupCache;
import com.bravoza.lvtu.ui.message.bean.GroupBean;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * In this stub the class is a plain Fragment whose whole view is one ListView, while in EaseUI it
 * extends EaseBaseFragment and shows its list through the kit's own conversation list widget.
 */
public class EaseConversationListFragment extends Fragment {
    private final List<EMConversation> conversations = new ArrayList<>();
    private final GroupCache.GroupUpdateCallback groupPictures = new GroupCache.GroupUpdateCallback() {
        @Override
        public void success(@NonNull GroupBean.DataBean group) {
            refresh();
        }
    };
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public EMConversation getItem(int position) {
            return conversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView != null ? convertView : newRow(parent.getContext());
            bind(row, conversations.get(position));
            return row;
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ListView list = new ListView(requireContext());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> onConversationClicked(conversations.get(position)));
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        GroupCache.INSTANCE.addShare(groupPictures);
        refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        GroupCache.INSTANCE.removeShare(groupPictures);
    }

    /** Reloads the conversations (on the main thread). */
    public void refresh() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::refresh);
            return;
        }
        conversations.clear();
        for (EMConversation c : EMClient.getInstance().chatManager().getAllConversations().values()) {
            if (c.getLastMessage() != null) conversations.add(c);
        }
        Collections.sort(conversations, (a, b) -> Long.compare(b.getLastMessage().getMsgTime(), a.getLastMessage().getMsgTime()));
        adapter.notifyDataSetChanged();
    }

    /** Called when a conversation row is tapped. */
    protected void onConversationClicked(EMConversation conversation) {
    }

    private View newRow(Context c) {
        LinearLayout row = new LinearLayout(c);
        row.setPadding(24, 16, 24, 16);
        ImageView avatar = new ImageView(c);
        row.addView(avatar, new LinearLayout.LayoutParams(96, 96));
        LinearLayout column = new LinearLayout(c);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(24, 0, 24, 0);
        column.addView(new TextView(c));
        column.addView(new TextView(c));
        row.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView unread = new TextView(c);
        unread.setTextColor(Color.WHITE);
        unread.setBackgroundColor(Color.RED);
        row.addView(unread);
        return row;
    }

    private void bind(View view, EMConversation c) {
        LinearLayout row = (LinearLayout) view;
        ImageView avatar = (ImageView) row.getChildAt(0);
        LinearLayout column = (LinearLayout) row.getChildAt(1);
        TextView name = (TextView) column.getChildAt(0);
        TextView last = (TextView) column.getChildAt(1);
        TextView unread = (TextView) row.getChildAt(2);
        String id = c.conversationId();
        if (c.getType() == EMConversation.EMConversationType.GroupChat) {
            String groupName = id;
            try {
                groupName = EMClient.getInstance().groupManager().getGroupFromServer(id).getGroupName();
            } catch (Exception ignored) {
                // a destroyed group keeps its id as the name
            }
            name.setText(groupName);
            EaseUserUtils.setGroupAvatar(view.getContext(), id, avatar);
        } else {
            EaseUser user = EaseUserUtils.getUserInfo(id);
            name.setText(user.getNickname());
            EaseUserUtils.show(view.getContext(), user.getAvatar(), avatar);
        }
        EMMessage m = c.getLastMessage();
        last.setText(m.getBody() instanceof EMTextMessageBody ? ((EMTextMessageBody) m.getBody()).getMessage() : "[?]");
        int count = c.getUnreadMsgCount();
        unread.setText(String.valueOf(count));
        unread.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
