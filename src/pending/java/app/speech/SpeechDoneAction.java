/*
 * Runs a no-argument callback whose branch is chosen by kind. For kind 0 it handles the end of an
 * utterance: it clears the speaking flag and logs the finished TextItem. When autoPlay is on, it
 * either reports progress and speaks the next item from SpeechHelper, or reports the final
 * progress once nothing remains. Any other kind casts the four captured objects and returns the
 * result of a call built from them.
 */
package app.speech;

import D9.j;
import D9.l_2;

import android.util.Log;

import androidx.fragment.app.J_2;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.ocr.OcrFragment;

import adapter.SpeechAdapter;

import model.TextItem;

import app.speech2.SpeechHelper;

import java.util.ArrayList;

import Ia.M_2;

import p9.x_2;

public final class SpeechDoneAction extends l_2 implements C9.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The slots are untyped; kind 0 expects a TextItem, a SpeechAdapter, a J_2 host and an
     * OcrFragment in that order, and any mismatch fails at the cast.
     */
    public SpeechDoneAction(Object first, Object second, Object third, Object fourth, int i) {
        super(0);
        this.kind = i;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                SpeechManager.speaking = false;
                Log.i("SpeechManager", " speechWork: onDone  speechContent.id  " + (TextItem) first + " ");
                boolean speaking = SpeechManager.speaking;
                TextItem nextItem = SpeechHelper.nextSpeechItem();
                // With autoPlay off, the callback stops after logging and sends no progress
                // update, even if another item exists.
                if (SpeechManager.autoPlay) {
                    SpeechAdapter adapter = (SpeechAdapter) second;
                    if (nextItem != null) {
                        ArrayList queue = SpeechManager.queue;
                        j.c(queue);
                        int queueSize = SpeechManager.attempts;
                        adapter.updateProgress(queue.size(), queueSize);
                        SpeechHelper.speak((J_2) third, (OcrFragment) fourth, nextItem, adapter);
                    } else {
                        ArrayList queue = SpeechManager.queue;
                        j.c(queue);
                        // Only the reported value is raised, not the stored counter; e.g. attempts
                        // 4 with a 5-item queue gives updateProgress(5, 5).
                        int attemptsPlus1 = SpeechManager.attempts + 1;
                        adapter.updateProgress(queue.size(), attemptsPlus1);
                    }
                }
                return x_2.a;
            }
            default: {
                La.e_2 element = ((Ja.b_2) second).F((La.d_2) third);
                La.d_2 descriptor = (La.d_2) fourth;
                return Ia.e_2.m((M_2) first, element, descriptor);
            }
        }
    }
}
