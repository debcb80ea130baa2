/*
 * Swaps a pending indicator for a ready indicator on a HalfScreenNotificationFragment's binding,
 * and is meant to be posted as a delayed task. Variant 0 hides firstPendingView and shows
 * firstReadyView, and any other variant does the same for the second pair of views. The binding is
 * read again before each of the two changes, and the run throws if the binding is null at either
 * read.
 */
package app.translate.ui;

import kotlin.jvm.internal.Intrinsics;

import databinding.OfflineFragmentBinding;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.Notification.HalfScreenNotificationFragment;

// Hides one view of a pair and shows the other; variant picks the pair.
public final class BindingVisibilityRunnable implements Runnable {
    /**
     * 0 selects the first view pair; any other value selects the second.
     */
    public final int variant;
    /**
     * Its binding is looked up when run executes, not when the runnable is built, so it reflects
     * the fragment's state at that later time.
     */
    public final HalfScreenNotificationFragment fragment;

    public BindingVisibilityRunnable(HalfScreenNotificationFragment halfScreenNotificationFragment, int i) {
        this.variant = i;
        this.fragment = halfScreenNotificationFragment;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                HalfScreenNotificationFragment halfScreenNotificationFragment = this.fragment;
                // Fails fast if the captured fragment is null; "this$0" only appears in the
                // exception message.
                Intrinsics.checkNotNullParameter(halfScreenNotificationFragment, "this$0");
                OfflineFragmentBinding offlineFragmentBinding = halfScreenNotificationFragment.binding;
                if (offlineFragmentBinding != null) {
                    // 8 is View.GONE and 0 is View.VISIBLE, so the pending view also gives up its
                    // layout space.
                    offlineFragmentBinding.firstPendingView.setVisibility(8);
                    OfflineFragmentBinding offlineFragmentBinding2 = halfScreenNotificationFragment.binding;
                    if (offlineFragmentBinding2 != null) {
                        offlineFragmentBinding2.firstReadyView.setVisibility(0);
                    } else {
                        // A null binding ends the run with an exception naming "binding"; the
                        // throw null after it is never reached because the call already throws.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            // Covers variant 1 and every other non-zero value.
            default:
                HalfScreenNotificationFragment halfScreenNotificationFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(halfScreenNotificationFragment2, "this$0");
                OfflineFragmentBinding offlineFragmentBinding3 = halfScreenNotificationFragment2.binding;
                if (offlineFragmentBinding3 != null) {
                    offlineFragmentBinding3.secondPendingView.setVisibility(8);
                    OfflineFragmentBinding offlineFragmentBinding4 = halfScreenNotificationFragment2.binding;
                    if (offlineFragmentBinding4 != null) {
                        offlineFragmentBinding4.secondReadyView.setVisibility(0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
