package app.translate.ui2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import app.translate.ConfigStore;



import kotlin.jvm.internal.Intrinsics;
import models.PhraseItem;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;

/**
 * One listener class handles three row actions. The adapter position is captured when the listener
 * is built, so it stays valid only while the list is unchanged.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int action;
    public final PhrasesAdapter adapter;
    public final int position;
    public final ExpandableHolder holder;

    public ItemClickListener(PhrasesAdapter phrasesAdapter, int position, ExpandableHolder expandableHolder, int action) {
        this.action = action;
        this.adapter = phrasesAdapter;
        this.position = position;
        this.holder = expandableHolder;
    }

    @Override
    public final void onClick(View view) {
        // 0: expand or collapse the row, 1: share the phrase, 2: pass the texts to the adapter's listener
        switch (this.action) {
            case 0:
                PhrasesAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                ExpandableHolder hlder = this.holder;
                Intrinsics.checkNotNullParameter(hlder, "$hlder");
                int expandedPosition = adapter.expandedPosition;
                int clickedPosition = this.position;
                // Clicking the row that is already expanded collapses it in place. Only this
                // holder's views change, and nothing is rebound.
                if (expandedPosition == clickedPosition) {
                    adapter.expandable = false;
                    // -1 means no row is expanded.
                    adapter.expandedPosition = -1;
                    hlder.detailsLayout.setVisibility(8);
                    ImageView imageView = hlder.arrowIcon;
                    // Collapsed rows show the arrow at 90 degrees.
                    imageView.setRotation(90.0f);
                } else {
                    adapter.expandable = true;
                    adapter.expandedPosition = clickedPosition;
                    // This needs a full rebind because the row that was expanded before, wherever
                    // it is, must also redraw collapsed.
                    adapter.notifyDataSetChanged();
                }
                break;
            case 1:
                PhrasesAdapter adapter2 = this.adapter;
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                ExpandableHolder hlder2 = this.holder;
                Intrinsics.checkNotNullParameter(hlder2, "$hlder");
                String phrase = ((PhraseItem) adapter2.phrases.get(this.position)).text;
                // The label for the target language comes from the tar_lang preference and falls
                // back to "Spanish" when unset. The shared text pairs the English phrase with the
                // translation this row currently shows.
                String defaultSettings = ConfigStore.createDefaultSettings().getString("tar_lang", "Spanish");
                StringBuilder label = new StringBuilder("English : ").append(phrase).append(" \n ").append(defaultSettings).append(" : ");
                label.append((Object) hlder2.translatedText.getText());
                String string = label.toString();
                Context context = adapter2.context;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(string, "text");
                // createChooser shows the app picker every time instead of using a remembered
                // default.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.app_name));
                intent.putExtra("android.intent.extra.TEXT", string);
                context.startActivity(Intent.createChooser(intent, "Share Via"));
                break;
            default:
                PhrasesAdapter adapter3 = this.adapter;
                Intrinsics.checkNotNullParameter(adapter3, "this$0");
                ExpandableHolder hlder3 = this.holder;
                Intrinsics.checkNotNullParameter(hlder3, "$hlder");
                String source = hlder3.sourceText.getText().toString();
                String target = hlder3.translatedText.getText().toString();
                // Both values come from the target-language keys tar_lang and tar_code, with
                // Spanish and "es" as defaults.
                String languageFrom = ConfigStore.getDefaultFile().getString("tar_lang", "Spanish");
                String languageCodeFrom = ConfigStore.getDefaultFile().getString("tar_code", "es");
                // This passes the texts currently shown in the row, not the stored PhraseItem
                // fields; the receiver takes the target text first.
                adapter3.listener.onFavoritePhrase(this.position, target, source, languageFrom, languageCodeFrom);
                break;
        }
    }
}
