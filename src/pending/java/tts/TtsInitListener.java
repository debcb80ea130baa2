/*
 * Runs when a TextToSpeech engine built by TtsEngine.initTts finishes starting. On success it
 * configures the engine through applyLanguage, calls onSuccess and speaks any pending message at
 * the stored rate; on failure it logs the status and hands BuildFlags.errorFor(status) to onError.
 * Both variant branches run the same steps.
 */
package tts;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import app.channels.ErrorMappingFunction;
import app.translate.ui3.SpeechCallback;

import flags.BuildFlags;
import util.StringUtils;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
   /**
    * 0 when TtsEngine named an engine package, 1 when it used the default engine.
    */
   public final int variant;
   public final String language;
   public final TtsEngine engine;
   /**
    * Null when there is nothing to speak after initialisation.
    */
   public final String message;
   public final float speechRate;


   public TtsInitListener(String language, TtsEngine engine, String message, float speechRate, int variant) {
      this.variant = variant;
      this.language = language;
      this.engine = engine;
      this.message = message;
      this.speechRate = speechRate;
   }

   @Override
   public final void onInit(int status) {
      switch (this.variant) {
         case 0:
            String lan = this.language;
            TtsEngine engine = this.engine;
            float rate = this.speechRate;
            // Status 0 is TextToSpeech.SUCCESS; any other value is handled as an error.
            if (status == 0) {
               Log.i("TextToSpeechEngine", "initTTS_Engine: Success called with lan ".concat(lan));
               engine.applyLanguage(lan);
               SpeechCallback callback = engine.onSuccess;
               if (callback != null) {
                  callback.invoke();
               }
               String pending = this.message;
               if (pending != null) {
                  // The rate goes through speak, which stores it on the engine if it differs from
                  // the current speech rate.
                  engine.speak(pending, rate);
               }
            } else {
               StringUtils.logWithCode(status, "initTTS_Engine: Error  ", "TextToSpeechEngine");
               ErrorMappingFunction errorHandler = engine.onError;
               if (errorHandler != null) {
                  errorHandler.invoke(BuildFlags.errorFor(status));
               }
            }
             break;
         case 1:
         // Any variant other than 0 takes this branch.
         default:
            lan = this.language;
             engine = this.engine;
             rate = this.speechRate;
            if (status == 0) {
               Log.i("TextToSpeechEngine", "initTTS_Engine: Success called with lan ".concat(lan));
               engine.applyLanguage(lan);
               SpeechCallback callback = engine.onSuccess;
               if (callback != null) {
                  callback.invoke();
               }
               String pending = this.message;
               if (pending != null) {
                  engine.speak(pending, rate);
               }
            } else {
               StringUtils.logWithCode(status, "initTTS_Engine: Error  ", "TextToSpeechEngine");
               // onError is optional; without it nothing happens beyond the log call.
               ErrorMappingFunction errorHandler = engine.onError;
               if (errorHandler != null) {
                  errorHandler.invoke(BuildFlags.errorFor(status));
               }
            }
      }
   }
}
