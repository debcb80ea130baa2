/*
 * Runnable for a SoundActivity that does one of two UI jobs, chosen by the mode given at
 * construction. Mode 0 asks the activity to refresh its seek bar. Any other mode ends the loading
 * state started by the play branch in SoundClickListener: it shows the play icon again, hides the
 * loader, and switches the icon to the pause drawable.
 */
package app.ui2;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.SoundActivity;

public final class PlayerUpdateRunnable implements Runnable {
    public final SoundActivity activity;
    public final int mode;

    public PlayerUpdateRunnable(SoundActivity soundActivity, int i) {
        this.mode = i;
        this.activity = soundActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SoundActivity soundActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i = SoundActivity.defaultValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(soundActivity, "this$0");
                // This is the same refresh that SoundPreparedListener triggers in mode 0 once
                // playback starts.
                soundActivity.updateSeekbar();
                return;
            default:
                // Playback is ready: hide the loader and show the play icon again
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(soundActivity, "this$0");
                int i2 = SoundActivity.defaultValue;
                // Uses 0 (View.VISIBLE) here and 8 (View.GONE) on the next line, which reverses
                // what SoundClickListener sets before it starts loading the speech.
                soundActivity.getBinding().playIcon.setVisibility(0);
                soundActivity.getBinding().loadingView.setVisibility(8);
                // The pause image matches the state SoundClickListener checks next: a tap while
                // the player is playing pauses it and swaps back to the play image.
                soundActivity.getBinding().playIcon.setImageResource(R.drawable.audio_pause);
                return;
        }
    }
}
