/*
 * Reacts to a MediaPlayer finishing playback by picking, from mode, one of three receivers held in
 * target. Mode 0 hands the player to g8. Mode 1 resets the play controls of a SoundActivity, and
 * any other mode resets the audio controls of a DrawOverTheAppService. Both UI branches follow the
 * same order: show the play button, hide the loading indicator, set the button image, stop and
 * reset the player, zero the progress bar, then remove the pending progress-update runnable.
 * Removing that runnable keeps it from moving the bar after playback ends.
 */
package app.dispatch;

import kotlin.jvm.internal.Intrinsics;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.inmobi.media.g8;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.SoundActivity;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.overTheAppService.DrawOverTheAppService;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
   /**
    * Selects the branch in onCompletion; only 0 and 1 are named cases, and every other value falls
    * to the overlay-service branch.
    */
   public final int    mode  ;
   /**
    * Its runtime type must match mode: g8 for 0, SoundActivity for 1, DrawOverTheAppService
    * otherwise; a mismatch throws ClassCastException only when playback completes.
    */
   public final Object target;

   public CompletionListener(Object target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final void onCompletion(MediaPlayer player) {
      Object target = this.target;
      switch(this.mode) {
         case 0:
            g8.a((g8)target, player);
            break;
         case 1:
            SoundActivity activity = (SoundActivity)target;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            int sharedValue = SoundActivity.defaultValue;
            // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the play icon reappears and the
            // loading view disappears.
            activity.getBinding().playIcon.setVisibility(0);
            activity.getBinding().loadingView.setVisibility(8);
            activity.getBinding().playIcon.setImageResource(2131231521);
            // Calling stop then reset returns the player to its idle state, so it needs a new data
            // source before it can play again.
            player.stop();
            player.reset();
            activity.getBinding().seekBar.setProgress(0);
            // The update runnable is removed after the seek bar is zeroed, so a queued tick cannot
            // move the bar again; checkNotNull throws if no runnable was ever created.
            Handler handler = (Handler)activity.handlerLazy.getValue();
            Runnable progressRunnable = activity.getUpdateRunnable();
            Intrinsics.checkNotNull(progressRunnable);
            handler.removeCallbacks(progressRunnable);
            break;
         default:
            DrawOverTheAppService service = (DrawOverTheAppService)target;
            Intrinsics.checkNotNullParameter(service, "this$0");
            ImageView audioButton = service.audioButton;
            Intrinsics.checkNotNull(audioButton);
            audioButton.setVisibility(0);
            View audioProgressBar = service.audioProgressBar;
            // An unset progress bar raises the Kotlin uninitialized-property exception named after
            // the property; the throw null after it is never reached.
            if (audioProgressBar == null) {
               Intrinsics.throwUninitializedPropertyAccessException("progres_bar_audio");
               throw null;
            }

            audioProgressBar.setVisibility(8);
            audioButton = service.audioButton;
            Intrinsics.checkNotNull(audioButton);
            audioButton.setImageResource(2131231521);
            player.stop();
            player.reset();
            ProgressBar audioProgress = service.audioProgress;
            if (audioProgress == null) {
               Intrinsics.throwUninitializedPropertyAccessException("progressbaraudio");
               throw null;
            }

            audioProgress.setProgress(0);
            Handler serviceHandler = service.handler;
            // Unlike the activity branch, a null handler is allowed here and the cleanup is
            // skipped, but a non-null handler still requires a non-null timerRunnable.
            if (serviceHandler != null) {
               Runnable timerRunnable = service.timerRunnable;
               Intrinsics.checkNotNull(timerRunnable);
               serviceHandler.removeCallbacks(timerRunnable);
            }
      }

   }
}
