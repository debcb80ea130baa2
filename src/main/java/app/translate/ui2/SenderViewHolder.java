/*
 * Caches the raw text, translated text and speak icon of one sent-message row in the chat list.
 * Each view is found once from the row view, and the chat adapter that created the holder is kept
 * alongside them.
 */
package app.translate.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;
import kotlin.jvm.internal.Intrinsics;

public final class SenderViewHolder extends RecyclerView.ViewHolder {
    public final ImageView speakIcon;
    public final TextView rawText;
    public final TextView transText;
    public final ChatAdapter owner;

    public SenderViewHolder(ChatAdapter translatorHost, View view) {
        super(view);
        this.owner = translatorHost;
        // A missing textview_raw, txtview_transender or speak_convo_sender in the row layout
        // throws NullPointerException here; a view of another widget type throws
        // ClassCastException.
        View findViewById = view.findViewById(R.id.textview_raw);
        Intrinsics.checkNotNullExpressionValue(findViewById, "item.findViewById(R.id.textview_raw)");
        this.rawText = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.txtview_transender);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "item.findViewById(R.id.txtview_transender)");
        this.transText = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.speak_convo_sender);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "item.findViewById(R.id.speak_convo_sender)");
        this.speakIcon = (ImageView) findViewById3;
    }
}
