/*
 * Listens for text-to-speech initialisation and ignores the status it receives.
 */
package app.translation;

import android.speech.tts.TextToSpeech;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    @Override
    public final void onInit(int i) {
    }
}
