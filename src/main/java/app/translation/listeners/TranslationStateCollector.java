/*
 * Flow collector on the multi-translation screen that handles one of two state streams, chosen by
 * kind. For booleans it shows the fragment's loading dialog on true and dismisses it on false. For
 * lists it opens an interstitial with a TranslateAdCallback only when at least one translation is
 * present. emit finishes without suspending and returns Unit.
 */
package app.translation.listeners;

import app.ads.NavigationTarget;
import app.ads.Settings;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation.MultiTranslationFragment;

import java.util.List;

public final class TranslationStateCollector implements FlowCollector {
    // 0 collects the loading state, any other value collects the translation list.
    public final int kind;
    public final MultiTranslationFragment fragment;

    public TranslationStateCollector(MultiTranslationFragment multiTranslationFragment, int i) {
        this.kind = i;
        this.fragment = multiTranslationFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        MultiTranslationFragment multiTranslationFragment = this.fragment;
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // Both branches need loadingDialog already assigned, or
                // UninitializedPropertyAccessException is thrown, so the dialog must exist before
                // collection starts.
                if (booleanValue) {
                    Dialog dialog = multiTranslationFragment.loadingDialog;
                    if (dialog != null) {
                        dialog.show();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                } else {
                    Dialog dialog2 = multiTranslationFragment.loadingDialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                }
                return unit;
            default:
                if (!((List) obj).isEmpty()) {
                    NavigationTarget adManager = Settings.adManager;
                    FragmentActivity requireActivity = multiTranslationFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    // Called through the default-argument helper with the activity, the
                    // "MT_Trans_btn" key, true and the callback; requireActivity above throws
                    // IllegalStateException if the fragment is detached.
                    NavigationTarget.showInterstitial$default(requireActivity, "MT_Trans_btn", true, new TranslateAdCallback(multiTranslationFragment, 0), null, 88);
                }
                return unit;
        }
    }
}
