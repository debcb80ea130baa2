/*
 * MediaPlayer prepared callback used for SoundActivity and DrawOverTheAppService; the mode says
 * which of the two the stored context is. In both modes, the progress control's maximum is set to
 * the track duration in milliseconds and playback starts immediately. In mode 0, seek bar updates
 * in the activity then begin. The context is cast inside onPrepared, so a mode that does not match
 * the context passed in throws ClassCastException when preparation completes.
 */
package app.ui2;

import android.content.ContextWrapper;
import android.media.MediaPlayer;
import android.widget.ProgressBar;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.SoundActivity;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.overTheAppService.DrawOverTheAppService;

public final class SoundPreparedListener implements MediaPlayer.OnPreparedListener {
    public final ContextWrapper context;
    public final int mode;

    public SoundPreparedListener(ContextWrapper contextWrapper, int i) {
        this.mode = i;
        this.context = contextWrapper;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.mode) {
            case 0:
                // Mode 0 requires the stored context to be a SoundActivity.
                SoundActivity soundActivity = (SoundActivity) this.context;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(soundActivity, "this$0");
                if (mediaPlayer != null) {
                    int i = SoundActivity.defaultValue;
                    // Setting the maximum to getDuration means that progress values in the same
                    // milliseconds fill the bar exactly: a 4000 ms clip gives a maximum of 4000.
                    soundActivity.getBinding().seekBar.setMax(mediaPlayer.getDuration());
                }
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }
                int i2 = SoundActivity.defaultValue;
                // updateSeekbar is called even when mediaPlayer is null, so the activity's refresh
                // has to cope with a player that never started.
                soundActivity.updateSeekbar();
                return;
            default:
                // The default mode requires the stored context to be a DrawOverTheAppService.
                DrawOverTheAppService drawOverTheAppService = (DrawOverTheAppService) this.context;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawOverTheAppService, "this$0");
                if (mediaPlayer != null) {
                    // The service's progress bar must already be set before preparation completes;
                    // otherwise an uninitialised-property exception is thrown here.
                    ProgressBar progressBar = drawOverTheAppService.audioProgress;
                    if (progressBar == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("progressbaraudio");
                        throw null;
                    }
                    progressBar.setMax(mediaPlayer.getDuration());
                }
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                    return;
                }
                return;
        }
    }
}
