package app.translation;

import android.app.Activity;
import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.util.Locale;

/**
 * Text-to-speech wrapper. onInit sets isReady, and speak reports start or failure through
 * playListener.
 */
public final class OfflineTranslator implements TextToSpeech.OnInitListener {

    public TextToSpeech tts;

    public boolean isReady;

    public final void speak(String text, Context context, String languageTag, kotlin.jvm.functions.Function1 playListener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languageTag, "languageTag");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playListener, "playListener");
        // Until onInit reports success, speak only posts a runnable to the UI thread. context must
        // be an Activity, or the cast throws.
        if (this.isReady) {
            Locale locale = Locale.forLanguageTag(languageTag);
            TextToSpeech textToSpeech = this.tts;
            if (textToSpeech == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tts");
                throw null;
            }
            int availability = textToSpeech.isLanguageAvailable(locale);
            Log.i("CustomTTSCode", "speak: " + availability);
            // 0, 1 and 2 are the isLanguageAvailable results for an available language. Any other
            // value, such as -1 or -2, is reported as unavailable.
            if (availability != 0 && availability != 1 && availability != 2) {
                ((Activity) context).runOnUiThread(new SpeechErrorRunnable(playListener, context, locale, 1));
                return;
            }
            TextToSpeech textToSpeech2 = this.tts;
            if (textToSpeech2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tts");
                throw null;
            }
            textToSpeech2.setLanguage(locale);
            TextToSpeech textToSpeech3 = this.tts;
            if (textToSpeech3 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tts");
                throw null;
            }
            textToSpeech3.setSpeechRate(1.0f);
            try {
                TextToSpeech textToSpeech4 = this.tts;
                if (textToSpeech4 != null) {
                    // Queue mode 0 (QUEUE_FLUSH) drops anything still queued. The listener gets
                    // true once speech is requested, not when it ends.
                    textToSpeech4.speak(text, 0, null, null);
                    playListener.invoke(Boolean.TRUE);
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tts");
                    throw null;
                }
            } catch (Exception unused) {
                ((Activity) context).runOnUiThread(new SpeechErrorRunnable(playListener, context, locale, 0));
            }
        } else {
            ((Activity) context).runOnUiThread(new com.vungle.ads.internal.k_2(11, playListener, context));
        }
    }

    /**
     * Throws if tts was never assigned. Calls stop only while speech is in progress.
     */
    public final void stop() {
        TextToSpeech textToSpeech = this.tts;
        if (textToSpeech == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tts");
            throw null;
        }
        if (textToSpeech.isSpeaking()) {
            TextToSpeech textToSpeech2 = this.tts;
            if (textToSpeech2 != null) {
                textToSpeech2.stop();
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tts");
                throw null;
            }
        }
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int status) {
        // Status 0 is TextToSpeech.SUCCESS. Any other status keeps speak from playing.
        this.isReady = status == 0;
    }
}
