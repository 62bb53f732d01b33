// Stand-in for the EaseUI kit (the served kit lacks the classes the code uses and runs on the
// Hyphenate SDK, which needs its maker's chat servers and Android native libraries): makes and drives one chat row. The message list asks the
// chat fragment for a presenter per message (EaseChatFragment.onCreateChatRowPresenter), creates the
// row through onCreateChatRow and binds it with setup; a tap on the row calls onBubbleClick.
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public abstract class EaseChatRowPresenter {
    private EaseChatRow row;
    private EMMessage message;

    public final EaseChatRow createChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        row = onCreateChatRow(cxt, message, position, adapter);
        row.setOnClickListener(v -> {
            if (this.message != null) onBubbleClick(this.message);
        });
        return row;
    }

    public final void setup(EMMessage message, int position) {
        this.message = message;
        row.setUpView(message, position);
        if (message.direct() == EMMessage.Direct.RECEIVE) handleReceiveMessage(message);
    }

    public void onBubbleClick(EMMessage message) {
    }

    protected abstract EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter);

    /** Called when a received message is shown. */
    protected void handleReceiveMessage(EMMessage message) {
    }
}
