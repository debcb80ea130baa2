/*
 * Handles the three buttons of the exit screen, chosen by $kind, and logs an analytics event for
 * each. Kind 0 goes back and kind 1 moves on to a fixed destination, both first telling Settings
 * that the exit dialog closed. Any other kind finishes the host activity without that call.
 */
package app.home;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.ExitAppFragment;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import app.analytics2.CameraLogger;
import app.ads.Settings;

public final class ExitDialogClickListener implements View.OnClickListener {
    public final int $kind;
    public final ExitAppFragment this$0;

    public ExitDialogClickListener(ExitAppFragment exitAppFragment, int i) {
        this.$kind = i;
        this.this$0 = exitAppFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ExitAppFragment this$0 = this.this$0;
        switch ($kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Lazy lazy = CameraLogger.analyticsLazy;
                CameraLogger.logEvent("Exit_Back_Click");
                Settings.instance.onExitDialogClosed();
                // Pops one entry off the back stack of the nav controller that owns this fragment,
                // returning to the screen beneath it.
                NavHostFragment.findNavController(this$0).popBackStack();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Lazy lazy2 = CameraLogger.analyticsLazy;
                CameraLogger.logEvent("MT_Continue_Click");
                Settings.instance.onExitDialogClosed();
                NavHostFragment.findNavController(this$0).navigate(2131362754, null, null);
                return;
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Lazy lazy3 = CameraLogger.analyticsLazy;
                CameraLogger.logEvent("App_Exit_Click");
                // Finishing the activity ends the whole host, not just this fragment.
                this$0.requireActivity().finish();
                return;
        }
    }
}
