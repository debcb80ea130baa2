/*
 * Holds the screen's TextToSpeech and result launcher so speech can be asked for and spoken from
 * the view model; setupCallbacks has to run before either call.
 */
package app.pdf

import android.content.Intent
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModel
import speech.MicType

/** Speech input (recognizer intent through the screen's launcher) and output (its TextToSpeech). */
class SpeechViewModel : ViewModel() {
    private var textToSpeech: TextToSpeech? = null
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    fun setupCallbacks(tts: TextToSpeech, launcher: ActivityResultLauncher<Intent>) {
        textToSpeech = tts
        activityResultLauncher = launcher
    }

    fun speechToText() {
        // Before setupCallbacks the lateinit launcher throws, and that exception, like a launch
        // with no recognizer installed, is caught and only logged.
        try {
            activityResultLauncher.launch(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en")
            })
        } catch (e: Exception) {
            Log.e("TAG", "speechToText: $e")
        }
    }

    fun speak(text: String, micType: MicType) {
        // QUEUE_FLUSH drops any speech still queued, and the mic type's name is the utterance id;
        // with no engine set the call does nothing.
        textToSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, micType.name)
    }
}
