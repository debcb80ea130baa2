/*
 * Handles three kinds of click on a history row, chosen by mode: 0 deletes the record through the
 * adapter's translator, 1 shares the translated text, and any other value hands the record's
 * fields to the adapter's listener. The adapter and position are captured when the listener is
 * created. The record itself is fetched from the adapter's items by that index only when the click
 * fires.
 */
package app.translate.ui2;

import android.content.Intent;
import android.view.View;

import app.history.HistoryRecord;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HistoryClickListener implements View.OnClickListener {
    public final int mode;
    public final TranslationHistoryAdapter owner;
    public final int position;

    public HistoryClickListener(TranslationHistoryAdapter translationHistoryAdapter, int position, int mode) {
        this.mode = mode;
        this.owner = translationHistoryAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                TranslationHistoryAdapter adapter = this.owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // A record without an id is skipped silently. Otherwise the id is narrowed to int
                // for the delete call, and the adapter's items list is left untouched here.
                Number number = ((HistoryRecord) adapter.items.get(this.position)).historyId;
                if (number != null) {
                    adapter.translator.delete(number.intValue());
                    return;
                }
                return;
            case 1:
                TranslationHistoryAdapter adapter2 = this.owner;
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                // String.valueOf turns a null translation into the text "null" rather than
                // throwing.
                String valueOf = String.valueOf(((HistoryRecord) adapter2.items.get(this.position)).translatedText);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", valueOf);
                // Wraps the plain-text send intent in a system chooser titled "Share using" and
                // starts it from the adapter's context.
                adapter2.context.startActivity(Intent.createChooser(intent, "Share using"));
                return;
            default:
                TranslationHistoryAdapter adapter3 = this.owner;
                Intrinsics.checkNotNullParameter(adapter3, "this$0");
                List source = adapter3.items;
                int index = this.position;
                // Selection requires the id, the translated text and the source text to all be
                // non-null; if any is null, the click does nothing. The language code and name are
                // passed on as they are, even if null.
                Number number2 = ((HistoryRecord) source.get(index)).historyId;
                if (number2 != null) {
                    int intValue = number2.intValue();
                    String str = ((HistoryRecord) source.get(index)).translatedText;
                    if (str != null) {
                        String str2 = ((HistoryRecord) source.get(index)).textToTranslate;
                        if (str2 != null) {
                            adapter3.listener.onItemSelected(intValue, str, str2, ((HistoryRecord) source.get(index)).tarLangCode, ((HistoryRecord) source.get(index)).tarLangName);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
