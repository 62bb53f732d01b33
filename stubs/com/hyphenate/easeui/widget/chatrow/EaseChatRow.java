// Stand-in for the EaseUI kit (the served kit lacks the classes the code uses and runs on the
// Hyphenate SDK, which needs its maker's chat servers and Android native libraries): one row of the chat message list. A subclass inflates its
// own layout into this LinearLayout (onInflateView, once), finds its views (onFindViewById) and binds
// `message` (onSetUpView, then onViewUpdate) each time the row shows a message; the list reuses rows.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.hyphenate.chat.EMMessage;

public abstract class EaseChatRow extends LinearLayout {
    protected final LayoutInflater inflater;
    protected final BaseAdapter adapter;
    protected EMMessage message;
    protected int position;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.inflater = LayoutInflater.from(context);
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        setOrientation(VERTICAL);
        onInflateView();
        onFindViewById();
    }

    /** Shows message in this row (views are looked up again first, so subclass fields are set). */
    public void setUpView(EMMessage message, int position) {
        this.message = message;
        this.position = position;
        onFindViewById();
        onSetUpView();
        onViewUpdate(message);
    }

    protected abstract void onInflateView();

    protected abstract void onFindViewById();

    protected abstract void onSetUpView();

    /** Reflects the message's state (e.g. send status). */
    protected abstract void onViewUpdate(EMMessage msg);
}
