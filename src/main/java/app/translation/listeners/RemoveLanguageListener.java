/*
 * Confirm handler for the remove-language dialog. It takes the row at the captured position out of
 * the fragment's adapter list, reports the removal and the shifted rows to RecyclerView, then
 * closes the dialog.
 */
package app.translation.listeners;

import app.translate.ui2.TranslationAdapter;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import app.language.LanguageItem;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation.MultiTranslationFragment;

import java.util.List;

public final class RemoveLanguageListener implements DialogInterface.OnClickListener {
    public final MultiTranslationFragment fragment;
    public final int position;

    public RemoveLanguageListener(MultiTranslationFragment multiTranslationFragment, int i) {
        this.fragment = multiTranslationFragment;
        this.position = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MultiTranslationFragment multiTranslationFragment = this.fragment;
        Intrinsics.checkNotNullParameter(multiTranslationFragment, "this$0");
        TranslationAdapter translationAdapter = multiTranslationFragment.adapter;
        if (translationAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        List items = translationAdapter.items;
        int i2 = this.position;
        // Throws IndexOutOfBoundsException if the position no longer fits the list.
        LanguageItem languageItem = (LanguageItem) items.remove(i2);
        translationAdapter.notifyItemRemoved(i2);
        // Rows after the gap moved up one, so their bindings are refreshed: removing index 1 from
        // 5 rows leaves 4, giving start 1, count 3.
        translationAdapter.notifyItemRangeChanged(i2, items.size() - i2);
        dialogInterface.dismiss();
    }
}
