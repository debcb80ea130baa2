/*
 * A Runnable that switches one pair of views on a TranslationFragment's binding from pending to
 * ready. Mode 0 handles the first pair and any other mode handles the second. The binding is read
 * when the Runnable runs, not when it is built. If the binding is still null, it throws an
 * uninitialized-property exception naming binding.
 */
package app.translation.listeners;

import ui.binding.TranslationBinding;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation.TranslationFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VisibilityUpdater implements Runnable {
    /**
     * Selects the view pair. Only 0 is checked explicitly, so 1, 2 or -1 all pick the second pair.
     */
    public final int mode;
    public final TranslationFragment fragment;

    public VisibilityUpdater(TranslationFragment translationFragment, int i) {
        this.mode = i;
        this.fragment = translationFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TranslationBinding translationBinding;
        TranslationFragment translationFragment = this.fragment;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(translationFragment, "this$0");
                translationBinding = translationFragment.binding;
                if (translationBinding != null) {
                    // 8 is View.GONE and 0 is View.VISIBLE. The pending view is hidden before the
                    // ready view is shown, and the binding is read again between the two steps.
                    translationBinding.firstPendingView.setVisibility(8);
                    TranslationBinding translationBinding2 = translationFragment.binding;
                    if (translationBinding2 != null) {
                        translationBinding2.firstReadyView.setVisibility(0);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Reached only when the binding was null at the start of this branch.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                Intrinsics.checkNotNullParameter(translationFragment, "this$0");
                translationBinding = translationFragment.binding;
                if (translationBinding != null) {
                    // Same hide-then-show order, applied to the second pair.
                    translationBinding.secondPendingView.setVisibility(8);
                    TranslationBinding translationBinding3 = translationFragment.binding;
                    if (translationBinding3 != null) {
                        translationBinding3.secondReadyView.setVisibility(0);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
