/*
 * Handles the result of the audio permission request for the floating overlay and, once it is
 * granted, toggles the overlay's audio. If any permission is permanently denied, it only shows a
 * short toast. Otherwise it reads and writes the service's mediaPlayer, audioButton,
 * audioProgressBar and isVisible fields directly. The isVisible flag marks a paused player:
 * pausing sets it, resuming clears it, and when it is clear and nothing is playing, a new audio
 * request starts.
 */
package overlay.voice;

import loaders.FileNames;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.translation.listeners.TranslationCallbacks;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.overTheAppService.DrawOverTheAppService;

import java.util.List;

import translation.TranslationJsonHolder;

public final class AudioPermissionListener implements MultiplePermissionsListener {
    public final DrawOverTheAppService service;
    /**
     * The caller reads this once at click time and passes it in, so the request uses the voice
     * setting as it was when the button was pressed.
     */
    public final String voiceName;

    public AudioPermissionListener(DrawOverTheAppService service, String voiceName) {
        this.service = service;
        this.voiceName = voiceName;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List list, PermissionToken token) {
        // The null check guards the token. Continuing lets the permission dialog go ahead instead
        // of leaving the request stuck at the rationale step.
        if (token != null) {
            token.continuePermissionRequest();
        }
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report != null) {
            boolean anyPermissionPermanentlyDenied = report.isAnyPermissionPermanentlyDenied();
            DrawOverTheAppService drawOverTheAppService = this.service;
            // A permanent denial touches no playback state, so the next click builds a new
            // listener and runs the whole check again.
            if (anyPermissionPermanentlyDenied) {
                Context applicationContext = drawOverTheAppService.getApplicationContext();
                Toast.makeText(applicationContext,
                        "Without giving certain permissions you won't be able to use certain feature", 0).show();
            } else {
                MediaPlayer mediaPlayer = drawOverTheAppService.mediaPlayer;
                // This is a three-way toggle: playing leads to pause, paused (isVisible true)
                // leads to resume, and neither leads to a fetch of new audio. mediaPlayer must be
                // non-null here, because isPlaying is called on it without a check.
                if (mediaPlayer.isPlaying()) {
                    MediaPlayer mediaPlayer2 = drawOverTheAppService.mediaPlayer;
                    mediaPlayer2.pause();
                    ImageView audioButton = drawOverTheAppService.audioButton;
                    audioButton.setImageResource(2131231521);
                    drawOverTheAppService.isVisible = true;
                    Log.d("Media layer ", "Its playing");
                } else if (drawOverTheAppService.isVisible) {
                    // Resume the paused playback
                    MediaPlayer mediaPlayer2 = drawOverTheAppService.mediaPlayer;
                    mediaPlayer2.start();
                    drawOverTheAppService.isVisible = false;
                    ImageView audioButton = drawOverTheAppService.audioButton;
                    audioButton.setImageResource(2131231520);
                } else {
                    // Nothing loaded yet: show progress and request the audio
                    View progressBar = drawOverTheAppService.audioProgressBar;
                    // 0 is View.VISIBLE and 8 is View.GONE, so the progress bar takes the button's
                    // place until the audio arrives. showAudioButton in PlaybackRunnable performs
                    // the reverse swap.
                    progressBar.setVisibility(0);
                    ImageView audioButton = drawOverTheAppService.audioButton;
                    audioButton.setVisibility(8);
                    String currentValue = TranslationJsonHolder.json;
                    String translatedText = drawOverTheAppService.translatedText;
                    String languageCode = drawOverTheAppService.language_code;
                    Context applicationContext = drawOverTheAppService.getApplicationContext();
                    TranslationCallbacks listener = new TranslationCallbacks(drawOverTheAppService);
                    // The request carries the service's translated text, its language code and the
                    // chosen voice. Its result comes back through a TranslationCallbacks bound to
                    // the same service.
                    FileNames.translateText(translatedText, languageCode, applicationContext, voiceName, listener);
                }
            }
        }
    }
}
