package app.clicks;

import android.view.View;

import app.translate.ui2.ChatAdapter;

import kotlin.jvm.functions.Function1;

/** Tap on a gallery row of ChatAdapter: hands the tapped ImageItem to the adapter's listener. */
public final class ImageClickListener implements View.OnClickListener {
    public final ChatAdapter adapter;
    public final int position;
    public final int kind;

    public ImageClickListener(ChatAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (this.adapter.listener instanceof Function1) {
            ((Function1) this.adapter.listener).invoke(this.adapter.items.get(this.position));
        }
    }
}
