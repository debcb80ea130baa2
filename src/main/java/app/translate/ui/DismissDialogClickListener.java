/*
 * Closes a dialog when a view is clicked. One class stands in for several click handlers, told
 * apart by caseIndex, but every case ends in the same dismiss call. The index therefore changes
 * nothing visible, only the label used in the null-check message.
 */
package app.translate.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import android.app.Dialog;
import android.view.View;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.Notification.HalfScreenNotificationFragment;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.SoundActivity;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation.TranslationFragment;


public final class DismissDialogClickListener implements View.OnClickListener {
    /**
     * Cases 0 to 7 are named; any other value takes the default branch, which differs only in
     * checking under the label "$ratingDialog".
     */
    public final int caseIndex;
    /**
     * The dialog closed on each click. The listener keeps a reference to it for as long as the
     * listener lives.
     */
    public final Dialog dialog;

    /**
     * No null check happens here; a null dialog is only caught when a click arrives.
     */
    public DismissDialogClickListener(Dialog dialog, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        // Every variant dismisses the dialog; some first read a static field of the owning screen.
        switch (this.caseIndex) {
            case 0:
                KProperty[] properties = HalfScreenNotificationFragment.$$delegatedProperties;
                // A null dialog throws here, before dismiss is reached; "$dialog" is only the name
                // shown in the message.
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 1:
                int i = SoundActivity.defaultValue;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 5:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 6:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 7:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            // Reached for caseIndex 8 and any other unlisted value.
            default:
                Intrinsics.checkNotNullParameter(dialog, "$ratingDialog");
                dialog.dismiss();
                return;
        }
    }
}
