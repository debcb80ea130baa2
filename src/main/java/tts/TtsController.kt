package tts

import android.speech.tts.TextToSpeech

/** The engine of the screen that reads aloud (the OCR result registers its own); stop ends the current speech. */
object TtsController {
    @JvmField
    var tts: TextToSpeech? = null

    @JvmStatic
    fun stop(paused: Boolean) {
        tts?.stop()
    }
}
