/*
 * One-argument callback on the multi-translation screen whose action is fixed by kind. Kind 0
 * redraws the source language label and flag from stored settings. Kind 1 opens a Yes/No removal
 * dialog wired to RemoveLanguageListener and DismissListener. Other kinds append the stored target
 * language to the fragment's adapter and scroll to it. Every branch returns Unit.
 */
package app.translation.listeners;

import app.translate.ui2.TranslationAdapter;
import app.translate.ConfigStore;

import android.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.language.LanguageItem;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation.MultiTranslationFragment;

import java.util.List;

public final class LanguageUiLambda extends Lambda implements Function1 {
    // 0 refreshes the source language, 1 asks to remove a language, other values add the target language.
    public final int kind;
    public final MultiTranslationFragment fragment;

    public LanguageUiLambda(MultiTranslationFragment multiTranslationFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = multiTranslationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        MultiTranslationFragment multiTranslationFragment;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((Boolean) obj).getClass();
                MultiTranslationFragment multiTranslationFragment2 = this.fragment;
                // Label and flag are reread from settings on each call; the second arguments are
                // the defaults handed to the store.
                multiTranslationFragment2.getBinding().sourceLanguageTextView.setText(ConfigStore.createDefaultSettings().getString("src_lang", "English"));
                multiTranslationFragment2.getBinding().sourceFlagImageView.setImageResource(ConfigStore.createDefaultSettings().getInt("Source_Country_Flag", 2131231347));
                break;
            case 1:
                // The position is fixed into the Yes handler now, so it must still index the same
                // row when the user confirms.
                int intValue = ((Number) obj).intValue();
                MultiTranslationFragment multiTranslationFragment3 = this.fragment;
                multiTranslationFragment3.getClass();
                new AlertDialog.Builder(multiTranslationFragment3.requireContext()).setTitle("Remove Language").setMessage("Are you sure you want to remove this language?").setPositiveButton("Yes", new RemoveLanguageListener(multiTranslationFragment3, intValue)).setNegativeButton("No", new DismissListener()).show();
                break;
            default:
                ((Boolean) obj).getClass();
                multiTranslationFragment = this.fragment;
                multiTranslationFragment.getClass();
                int r = ConfigStore.createDefaultSettings().getInt("TARGET_COUNTRY_FLAG");
                String t = ConfigStore.createDefaultSettings().getString("tar_lang");
                String t2 = ConfigStore.createDefaultSettings().getString("tar_code");
                // These checks throw NullPointerException if the stored name or code is null,
                // before any row is added.
                Intrinsics.checkNotNullExpressionValue(t, "sourceLanguage");
                Intrinsics.checkNotNullExpressionValue(t2, "targetLanguageCode");
                LanguageItem languageItem = new LanguageItem(r, t, t2, false);
                TranslationAdapter translationAdapter = multiTranslationFragment.adapter;
                if (translationAdapter != null) {
                    List items = translationAdapter.items;
                    // With 3 rows the new item lands at index 3, so notifyItemInserted(3) animates
                    // one insertion and scrollToPosition(3) brings it into view.
                    items.add(languageItem);
                    translationAdapter.notifyItemInserted(items.size() - 1);
                    RecyclerView recyclerView = multiTranslationFragment.getBinding().languagesRecyclerView;
                    TranslationAdapter translationAdapter2 = multiTranslationFragment.adapter;
                    if (translationAdapter2 != null) {
                        recyclerView.scrollToPosition(translationAdapter2.items.size() - 1);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                } else {
                    // Reached only when the fragment's adapter was never assigned; the helper
                    // always throws, so throw null never runs.
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
        }
        return unit;
    }
}
