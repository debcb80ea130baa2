package app.dispatch;

import checks.NullChecks;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.inmobi.media.g8;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.SoundActivity;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.overTheAppService.DrawOverTheAppService;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
   public final int    mode  ;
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
            NullChecks.checkParameterNotNull(activity, "this$0");
            int sharedValue = SoundActivity.sharedValue;
            activity.getBinding().playButton.setVisibility(0);
            activity.getBinding().progressView.setVisibility(8);
            activity.getBinding().playButton.setImageResource(2131231521);
            player.stop();
            player.reset();
            activity.getBinding().progressBar.setProgress(0);
            Handler handler = (Handler)activity.handlerLazy.getValue();
            Runnable progressRunnable = activity.progressRunnable;
            NullChecks.checkNotNull(progressRunnable);
            handler.removeCallbacks(progressRunnable);
            break;
         default:
            DrawOverTheAppService service = (DrawOverTheAppService)target;
            NullChecks.checkParameterNotNull(service, "this$0");
            ImageView audioButton = service.audioButton;
            NullChecks.checkNotNull(audioButton);
            audioButton.setVisibility(0);
            View audioProgressBar = service.audioProgressBar;
            if (audioProgressBar == null) {
               NullChecks.throwUninitialized("progres_bar_audio");
               throw null;
            }

            audioProgressBar.setVisibility(8);
            audioButton = service.audioButton;
            NullChecks.checkNotNull(audioButton);
            audioButton.setImageResource(2131231521);
            player.stop();
            player.reset();
            ProgressBar audioProgress = service.audioProgress;
            if (audioProgress == null) {
               NullChecks.throwUninitialized("progressbaraudio");
               throw null;
            }

            audioProgress.setProgress(0);
            Handler serviceHandler = service.handler;
            if (serviceHandler != null) {
               Runnable timerRunnable = service.timerRunnable;
               NullChecks.checkNotNull(timerRunnable);
               serviceHandler.removeCallbacks(timerRunnable);
            }
      }

   }
}
