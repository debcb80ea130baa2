/*
 * Receives a word-boundary callback carrying a pair and the spoken word. It asks the adapter to
 * highlight that word in the row identified by the captured item's id, then records in the item
 * how far speech has reached. Both kind values do the same thing.
 */
package app.speech;

import C9.n_2;

import D9.j;
import D9.l_2;

import adapter.SpeechAdapter;

import model.TextItem;

import p9.i_2;
import p9.x_2;

public final class WordPairHandler extends l_2 implements n_2 {
    public final int kind;
    public final SpeechAdapter adapter;
    public final TextItem item;

    /**
     * Parameter names differ from the fields: speechManager is stored as adapter and callback as
     * item.
     */
    public WordPairHandler(SpeechAdapter speechManager, TextItem callback, int i) {
        super(2);
        this.kind = i;
        this.adapter = speechManager;
        this.item = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        switch (kind) {
            case 0: {
                i_2 pair = (i_2) obj;
                String spokenWord = (String) obj2;
                j.f(pair, "pair");
                j.f(spokenWord, "word");

                TextItem owner = item;
                SpeechAdapter speechManager = adapter;
                int itemId = owner.id;
                speechManager.highlightWord(itemId, pair, spokenWord);
                // spokenEnd takes pair.c as an int after the highlight call; e.g. a pair whose c
                // is 17 sets spokenEnd to 17. A c that is not a Number fails at the cast.
                owner.spokenEnd = ((Number) pair.c).intValue();
                x_2 unit = x_2.a;
                return unit;
            }
            default: {
                i_2 pair2 = (i_2) obj;
                String spokenWord2 = (String) obj2;
                j.f(pair2, "pair");
                j.f(spokenWord2, "word");

                // Second branch - semantically identical to the first
                TextItem owner2 = item;
                SpeechAdapter speechManager2 = adapter;
                int itemId2 = owner2.id;
                speechManager2.highlightWord(itemId2, pair2, spokenWord2);
                owner2.spokenEnd = ((Number) pair2.c).intValue();
                x_2 unit2 = x_2.a;
                return unit2;
            }
        }
    }
}
