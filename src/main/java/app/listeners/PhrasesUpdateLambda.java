/*
 * Callbacks for PhrasesListFragment whose switchingField picks one of two modes. Mode 0 is the
 * language-screen result set up in PhrasesClickListener2. It ignores the Boolean, shows the stored
 * target language (preference "tar_lang", default "Spanish") and asks the current phrases adapter
 * to redraw. Any other mode receives a phrase list and builds a PhrasesAdapter with a
 * SpeechCompletion item callback. It keeps that adapter in the fragment's headerBinding field and
 * installs it on the RecyclerView.
 */
package app.listeners;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.translate.ui2.PhrasesAdapter;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.phrases.PhrasesListFragment;

import app.translate.ConfigStore;

import databinding.PhrasesListBinding;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.core2.SpeechCompletion;

public final class PhrasesUpdateLambda extends Lambda implements Function1 {
    public final int switchingField;
    public final PhrasesListFragment this$0;

    public PhrasesUpdateLambda(PhrasesListFragment phrasesListFragment, int i) {
        super(1);
        this.switchingField = i;
        this.this$0 = phrasesListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchingField) {
            case 0:
                ((Boolean) obj).getClass();
                PhrasesListFragment phrasesListFragment = this.this$0;
                PhrasesListBinding binding = phrasesListFragment.binding;
                if (binding != null) {
                    String string = ConfigStore.getPrefs().getString("tar_lang", "Spanish");
                    ((TextView) binding.languageText).setText(string);
                    // headerBinding holds the adapter set by the list mode below, so mode 0 only
                    // works after a phrase list has arrived; before that it throws, naming
                    // "phrasesAdapter".
                    RecyclerView.Adapter adapter = phrasesListFragment.headerBinding;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("phrasesAdapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            default:
                ArrayList arrayList = (ArrayList) obj;
                Intrinsics.checkNotNullExpressionValue(arrayList, "phrasesList");
                PhrasesListFragment phrasesListFragment2 = this.this$0;
                Context requireContext = phrasesListFragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                SpeechCompletion speechCompletion = new SpeechCompletion(phrasesListFragment2, 28);
                PhrasesAdapter phrasesAdapter = new PhrasesAdapter(arrayList, requireContext, speechCompletion);
                // The adapter is stored before it is installed, so a later language change in mode
                // 0 redraws this adapter and not an older one.
                phrasesListFragment2.headerBinding = phrasesAdapter;
                PhrasesListBinding binding2 = phrasesListFragment2.binding;
                // A null binding throws here after the adapter is already kept in headerBinding.
                if (binding2 != null) {
                    ((RecyclerView) binding2.recyclerView).setAdapter(phrasesAdapter);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
        return Unit.INSTANCE;
    }
}
