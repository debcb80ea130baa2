/*
 * Holds the name text, flag image and card container of one row in a language list built by a
 * multi-item adapter. Each view is looked up once at construction, and the adapter is kept as
 * owner.
 */
package app.translate.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageListViewHolder extends RecyclerView.ViewHolder {
    public final ImageView flag;
    public final CardView card;
    public final MultiItemAdapter owner;
    public final TextView name;

    public LanguageListViewHolder(MultiItemAdapter multiItemAdapter, View view) {
        super(view);
        this.owner = multiItemAdapter;
        // Lookups run in the order name, card, flag. Each is null-checked and then cast, so a
        // missing id throws NullPointerException and a view of the wrong type throws
        // ClassCastException while the holder is built.
        View findViewById = view.findViewById(R.id.languageName);
        Intrinsics.checkNotNullExpressionValue(findViewById, "item.findViewById(R.id.languageName)");
        this.name = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.languageList);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "item.findViewById(R.id.languageList)");
        this.card = (CardView) findViewById2;
        View findViewById3 = view.findViewById(R.id.country_flag);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "item.findViewById(R.id.country_flag)");
        this.flag = (ImageView) findViewById3;
    }
}
