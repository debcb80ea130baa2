package app.translate.ui2;

import android.view.View;

import app.callbacks.MessageCallback;
import app.model.ChatMessage;

/**
 * Speak icon of a conversation bubble: hands the bubble's message and its side (1 sender, 0
 * receiver) to the adapter's MessageCallback.
 */
public final class MessageClickListener implements View.OnClickListener {
    public final ChatAdapter adapter;
    public final int position;
    public final int action;

    public MessageClickListener(ChatAdapter adapter, int position, int action) {
        this.adapter = adapter;
        this.position = position;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        ((MessageCallback) this.adapter.listener).onMessageAction(this.action, (ChatMessage) this.adapter.items.get(this.position));
    }
}
