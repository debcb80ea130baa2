/*
 * Serves one target either as the overlay's audio listener or as an ad callback, casting target
 * per role: onAudioReceive expects a DrawOverTheAppService, and the ad methods expect a
 * MultiTranslationFragment. For audio, it posts a PlaybackRunnable to the service's main handler,
 * points the service's MediaPlayer at the given path and prepares it asynchronously with prepared
 * and completion listeners attached. Ad failure and ad dismissal both lead to the same
 * language-screen navigation.
 */
package app.translation.listeners;

import app.dispatch.CompletionListener;
import app.translate.flow.AdCallback;
import app.ui2.SoundPreparedListener;
import audio.AudioListener;
import overlay.voice.PlaybackRunnable;
import app.ui3.ScreenLauncher;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation.MultiTranslationFragment;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.overTheAppService.DrawOverTheAppService;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's part of a merged callback class: the AdCallback of the multi-translation screen's
 * "add language" interstitial (TranslationClickListener), and the overlay's audio listener
 * (AudioPermissionListener). The ML Kit metadata part stays in src/leftout/java/app/translation/listeners/TranslationCallbacks.java.
 */
public final class TranslationCallbacks implements AdCallback, AudioListener {
    /**
     * Untyped; a target of the wrong type for the method called fails with ClassCastException at
     * that call.
     */
    public Object target;

    public TranslationCallbacks(Object obj) {
        this.target = obj;
    }

    @Override
    public void onAudioReceive(String path) {
        // Every exception, including the checked IOException from setDataSource, is rethrown
        // unchanged through sneakyThrow, so it reaches the caller without a throws clause.
        try {
            Intrinsics.checkNotNullParameter(path, "path");
            Log.d("Audio lisetner", "onAudioReceive: audiolistemrte");
            Uri mp3Uri;
            // Uri.parse does not validate the path; a bad path shows up only when setDataSource or
            // preparation fails.
            mp3Uri = Uri.parse(path);
            DrawOverTheAppService drawOverTheAppService=(DrawOverTheAppService)target;
            drawOverTheAppService.mainHandler.post(new PlaybackRunnable(drawOverTheAppService, 1));
            MediaPlayer mediaPlayer = drawOverTheAppService.mediaPlayer;
            // The player must already exist on the service; a null player throws
            // NullPointerException here.
            Intrinsics.checkNotNull(mediaPlayer);
            // MediaPlayer accepts setDataSource only in its idle state, so the player must have
            // been reset before another path arrives, or this throws IllegalStateException.
            mediaPlayer.setDataSource(drawOverTheAppService.getApplicationContext(), mp3Uri);
            MediaPlayer mediaPlayer2 = drawOverTheAppService.mediaPlayer;
            Intrinsics.checkNotNull(mediaPlayer2);
            // prepareAsync returns at once, and preparation finishes later, at which point it
            // calls the prepared listener set below.
            mediaPlayer2.prepareAsync();
            MediaPlayer mediaPlayer3 = drawOverTheAppService.mediaPlayer;
            Intrinsics.checkNotNull(mediaPlayer3);
            mediaPlayer3.setOnPreparedListener(new SoundPreparedListener(drawOverTheAppService, 1));
            MediaPlayer mediaPlayer4 = drawOverTheAppService.mediaPlayer;
            Intrinsics.checkNotNull(mediaPlayer4);
            mediaPlayer4.setOnCompletionListener(new CompletionListener(drawOverTheAppService, 2));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public void onAdFailed() {
        Log.d("clickTracking", "onAdFailed: ");
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the callback fires.
        Context context = ((MultiTranslationFragment) this.target).requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        ScreenLauncher.openLanguageScreen(context, 1, true, "Translation_Lang_Screen", new LanguageUiLambda((MultiTranslationFragment) this.target, 2));
    }

    @Override
    public void onAdDismissed() {
        Log.d("clickTracking", "onAdDismissed: ");
        Context context = ((MultiTranslationFragment) this.target).requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        ScreenLauncher.openLanguageScreen(context, 1, true, "Translation_Lang_Screen", new LanguageUiLambda((MultiTranslationFragment) this.target, 2));
    }

    @Override
    public void onAdImpression() {
        // Only logs; navigation waits for dismissal or failure.
        Log.d("clickTracking", "onAdImpression: ");
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown as it is, checked or
     * not. The RuntimeException return type lets callers write throw sneakyThrow(th).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
