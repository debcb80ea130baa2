/*
 * Holds process-wide speech playback state in static fields: the engine, the rate, pending and
 * queued items, a position, an attempts counter, and the speaking and ready flags.
 */
package app.speech;

import android.speech.tts.TextToSpeech;

import java.util.ArrayList;

public abstract class SpeechManager {
    public static float speechRate = 0.7F;
    public static TextToSpeech ttsEngine;
    public static final ArrayList pending = new ArrayList<>();
    public static boolean autoPlay = true;
    public static ArrayList queue;
    public static int position;

    public static int attempts;

    public static boolean speaking;
    public static boolean ready;

}
