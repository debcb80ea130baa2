/*
 * Runnable posted on the service's handler that does one of two jobs, chosen at construction. Kind
 * 0 copies the media player's current position into the audioProgress bar and reposts the
 * service's timerRunnable after 10 ms, so it keeps polling while that runnable stays posted. Any
 * other kind swaps the loading indicator back for the audio button.
 */
package overlay.voice;

import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.overTheAppService.DrawOverTheAppService;

import java.util.Objects;

public final class PlaybackRunnable implements Runnable {
    public final int kind;
    public final DrawOverTheAppService service;

    public PlaybackRunnable(DrawOverTheAppService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                updateSeekbar(this.service);
                return;
            default:
                showAudioButton(this.service);
                return;
        }
    }

    private static void updateSeekbar(DrawOverTheAppService drawOverTheAppService) {
        Log.e("UpdateSeekbar", "Update seekbar called");
        try {
            MediaPlayer mediaPlayer = drawOverTheAppService.mediaPlayer;
            // A null player skips the progress update but still falls through to the repost, so
            // polling goes on until a player is set.
            Integer valueOf = mediaPlayer != null ? Integer.valueOf(mediaPlayer.getCurrentPosition()) : null;
            if (valueOf != null) {
                ProgressBar progressBar = drawOverTheAppService.audioProgress;
                progressBar.setProgress(valueOf.intValue());
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
            MediaPlayer mediaPlayer2 = drawOverTheAppService.mediaPlayer;
            if (mediaPlayer2 != null) {
                mediaPlayer2.release();
                drawOverTheAppService.mediaPlayer = new MediaPlayer();
                drawOverTheAppService.isVisible = false;
            }
        }
        // Poll again in 10 ms
        Handler handler = drawOverTheAppService.handler;
        PlaybackRunnable playbackRunnable = drawOverTheAppService.timerRunnable;
        // This throws if timerRunnable is unset, rather than handing null to postDelayed.
        Objects.requireNonNull(playbackRunnable);
        handler.postDelayed(playbackRunnable, 10L);
    }

    private static void showAudioButton(DrawOverTheAppService drawOverTheAppService) {
        ImageView imageView = drawOverTheAppService.audioButton;
        // This reverses the swap that AudioPermissionListener makes before requesting audio: the
        // button becomes visible (0) and the progress bar is gone (8).
        imageView.setVisibility(0);
        View view = drawOverTheAppService.audioProgressBar;
        view.setVisibility(8);
        ImageView imageView2 = drawOverTheAppService.audioButton;
        // Icon shown while the audio is playing
        imageView2.setImageResource(2131231520);
    }
}
