/*
 * Owns one Android TextToSpeech instance for a fixed language code. The constructor, and speak
 * when no instance exists, choose the Google engine package if it is installed, otherwise the
 * default engine, and initTts builds the instance with a TtsInitListener. Once the engine reports
 * success, that listener configures language, rate and progress listener through applyLanguage,
 * calls onSuccess and speaks any pending message.
 */
package tts;

import android.content.Context;
import android.content.pm.PackageManager;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import app.channels.ErrorMappingFunction;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class TtsEngine {
    public TextToSpeech tts;
    public final String locale;
    /**
     * Starts at 0.7 and tracks the rate last applied by speak.
     */
    public float speechRate;
    public String voice;
    public app.translate.ui3.SpeechCallback onReady;
    public app.translate.ui3.SpeechCallback onSuccess;
    public app.translate.ui3.SpeechCallback onDone;
    public ErrorMappingFunction onError;
    public app.translate.ui3.SpeechListener listener;
    public final Context context;

    /**
     * A non-null message is spoken by the listener after initialisation; the listener variant is 0
     * with an explicit engine package and 1 without.
     */
    public final void initTts(Context context, String tempString, String message, String language, float rate) {
        Log.i("TextToSpeechEngine", "initTTS_Engine: called enginePkg " + tempString + "  message " + message + "  lanCode " + language);
        if (tempString != null) {
            this.tts = new TextToSpeech(context, new TtsInitListener(language, this, message, rate, 0), tempString);
        } else {
            this.tts = new TextToSpeech(context, new TtsInitListener(language, this, message, rate, 1));
        }
    }

    /**
     * Needs tts already built; checkNotNull throws if it is null.
     */
    public final void applyLanguage(String language) {
        TextToSpeech textToSpeech = this.tts;
        Intrinsics.checkNotNull(textToSpeech);
        textToSpeech.setLanguage(new Locale(language));
        textToSpeech = this.tts;
        Intrinsics.checkNotNull(textToSpeech);
        textToSpeech.setSpeechRate(this.speechRate);
        textToSpeech = this.tts;
        Intrinsics.checkNotNull(textToSpeech);
        textToSpeech.setOnUtteranceProgressListener(new TtsProgressListener(this));
    }

    public TtsEngine(Context context, String locale) {
        this.context = context;
        this.locale = locale;
        this.speechRate = 0.7F;
        Locale.getDefault();
        Log.i("TextToSpeechEngine", "TextToSpeechEngine init block called: ");
        Log.i("TextToSpeechEngine", "initTTS: called TextToSpeechEngine");
        PackageManager packageManager = context.getPackageManager();

        // prefer the Google engine when it is installed
        try {
            packageManager.getPackageInfo("com.google.android.tts", 0);
            this.initTts(context, "com.google.android.tts", null, locale, this.speechRate);
        } catch (PackageManager.NameNotFoundException e) {
            this.initTts(context, null, null, locale, this.speechRate);
        }

    }

    /**
     * Example: with rate 0.7 stored and no engine, speak("hi", 1.0f) builds one and returns; on
     * success applyLanguage sets 0.7, then the listener calls speak("hi", 1.0f) again, which now
     * stores and applies 1.0 before speaking.
     */
    public final void speak(String message, float rate) {
        TextToSpeech current = this.tts;
        if (current == null) {
            Context context = this.context;
            PackageManager packageManager = context.getPackageManager();
            String enginePackage;
            try {
                packageManager.getPackageInfo("com.google.android.tts", 0);
                enginePackage = "com.google.android.tts";
            } catch (PackageManager.NameNotFoundException e) {
                enginePackage = null;
            }

            // the message is spoken once the new engine has initialised
            this.initTts(context, enginePackage, message, this.locale, rate);
            return;
        } else if (this.speechRate != rate) {
            this.speechRate = rate;
            current.setSpeechRate(rate);
        }

        TextToSpeech engine = this.tts;
        Intrinsics.checkNotNull(engine);
        // Queue mode 0 flushes anything still queued before this message; the fixed string is the
        // utterance ID.
        engine.speak(message, 0, null, "android.speech.tts.TTS_QUEUE_PROCESSING_COMPLETED");
    }
}
