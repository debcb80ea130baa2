/*
 * Handles a text-to-speech error for one utterance id by treating that utterance as finished and
 * moving on to the next one. It clears the shared speaking flag and logs the id. If SpeechHelper
 * yields another item, it reports progress to the adapter and speaks that item with the captured
 * host and fragment. Both kind values run the same steps on the same captured objects.
 */
package app.speech;

import C9.k_2;

import D9.j;
import D9.l_2;

import android.util.Log;

import androidx.fragment.app.J_2;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.ocr.OcrFragment;

import adapter.SpeechAdapter;

import model.TextItem;

import app.speech2.SpeechHelper;

import java.util.ArrayList;

import p9.x_2;

public final class SpeakErrorHandler extends l_2 implements k_2 {
    public final int kind;
    public final SpeechAdapter adapter;
    public final J_2 activity;
    public final OcrFragment fragment;

    public SpeakErrorHandler(SpeechAdapter adapter, J_2 hostActivity, OcrFragment ocrFragment, int i) {
        super(1);
        this.kind = i;
        this.adapter = adapter;
        this.activity = hostActivity;
        this.fragment = ocrFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                String utteranceId = (String) obj;
                j.f(utteranceId, "it");

                SpeechAdapter speechManager = adapter;
                J_2 host = activity;
                OcrFragment ocrFragment = fragment;
                // speaking is cleared before nextSpeechItem is asked for an item, as in the onDone
                // path of SpeechDoneAction, but here no autoPlay check applies, so an error always
                // advances.
                SpeechManager.speaking = false;
                Log.i("SpeechManager", "speak error: " + utteranceId);
                boolean isEnabled = SpeechManager.speaking;
                TextItem nextItem = SpeechHelper.nextSpeechItem();
                // When no item remains, the error ends playback with no progress update, unlike
                // SpeechDoneAction, which then reports attempts plus one.
                if (nextItem != null) {
                    int queueSize = SpeechManager.attempts;
                    ArrayList list = SpeechManager.queue;
                    j.c(list);
                    // The queue must already be set, or size() fails; e.g. a 5-item queue at
                    // attempts 2 calls updateProgress(5, 2) before the next item is spoken.
                    speechManager.updateProgress(list.size(), queueSize);
                    SpeechHelper.speak(host, ocrFragment, nextItem, speechManager);
                }
                return x_2.a;
            }
            default: {
                String utteranceId2 = (String) obj;
                j.f(utteranceId2, "it");

                SpeechManager.speaking = false;
                Log.i("SpeechManager", "speak error: " + utteranceId2);
                boolean isEnabled2 = SpeechManager.speaking;
                TextItem item = SpeechHelper.nextSpeechItem();
                if (item != null) {
                    int queueSize2 = SpeechManager.attempts;
                    ArrayList list = SpeechManager.queue;
                    j.c(list);
                    adapter.updateProgress(list.size(), queueSize2);
                    SpeechHelper.speak(activity, fragment, item, adapter);
                }
                return x_2.a;
            }

        }
    }
}
