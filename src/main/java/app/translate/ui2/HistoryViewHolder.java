/*
 * Caches the views of one history row: source text, translated text, share and delete icons, and
 * the clickable container. Each is found once when the holder is built, so binding needs no
 * repeated lookups. TranslationHistoryAdapter fills the two text views and attaches its click
 * listeners to the icons and the container.
 */
package app.translate.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;

public final class HistoryViewHolder extends RecyclerView.ViewHolder {
    public final TextView srcText;
    public final TextView tarText;
    public final ImageView shareIcon;
    public final RelativeLayout container;
    public final ImageView deleteIcon;
    /**
     * onBindViewHolder reads the row's record through this adapter's items list.
     */
    public final TranslationHistoryAdapter owner;

    public HistoryViewHolder(TranslationHistoryAdapter translationHistoryAdapter, View view) {
        super(view);
        this.owner = translationHistoryAdapter;
        // Each lookup is null-checked, so a layout missing any of these ids throws
        // NullPointerException at creation. The casts also require each view to be the matching
        // widget type; for example, linear_history must be a RelativeLayout or a subclass of it.
        View findViewById = view.findViewById(R.id.textview_srchistory);
        Intrinsics.checkNotNullExpressionValue(findViewById, "item.findViewById(R.id.textview_srchistory)");
        this.srcText = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.textview_tarhistory);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "item.findViewById(R.id.textview_tarhistory)");
        this.tarText = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.share_historytext);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "item.findViewById(R.id.share_historytext)");
        this.shareIcon = (ImageView) findViewById3;
        View findViewById4 = view.findViewById(R.id.linear_history);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "item.findViewById(R.id.linear_history)");
        this.container = (RelativeLayout) findViewById4;
        View findViewById5 = view.findViewById(R.id.delete_history);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "item.findViewById(R.id.delete_history)");
        this.deleteIcon = (ImageView) findViewById5;
    }
}
