/*
 * Builds its RecyclerView in code and observes the FavouriteStore's favourite history. It passes
 * itself to the adapter as both Translator and HistoryListener, so row callbacks come back to
 * delete and onItemSelected. delete hands the row id to SpeechCompletion's dialog. A selected row
 * goes through PhraseFragment.openTranslation, which reads the star state from this fragment's
 * adapter.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core2.SpeechCompletion;
import app.pdf.FavouriteStore;
import app.translate.ui2.TranslationHistoryAdapter;
import history.HistoryListener;
import history.Translator;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Text page of the Favourites screen: the starred translations, newest first. The delete button
 * asks before taking the star away; a row opens the translation again.
 */
public final class HomeDialogFragment extends Fragment implements Translator, HistoryListener {
    /**
     * The view model is created on the first getValue, in onCreateView, not when the fragment is
     * constructed.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(new FragmentViewModelLazy(this, 1));
    public RecyclerView historyList;
    public TranslationHistoryAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        historyList = new RecyclerView(requireContext());
        historyList.setLayoutManager(new LinearLayoutManager(requireContext()));
        FavouriteStore store = (FavouriteStore) viewModel$delegate.getValue();
        // Observing with the view lifecycle owner drops the observer when the view is destroyed.
        // Each emitted list builds a fresh adapter instead of updating the old one.
        store.getFavoriteHistory(requireContext()).observe(getViewLifecycleOwner(), list -> {
            adapter = new TranslationHistoryAdapter(list, requireContext(), this, this);
            historyList.setAdapter(adapter);
        });
        return historyList;
    }

    @Override
    public void delete(int id) {
        new SpeechCompletion(this, 0).showDialog(id);
    }

    @Override
    public void onItemSelected(int id, String tarText, String srcText, String srcLang, String tarLang) {
        PhraseFragment.openTranslation(this, id, tarText, srcText, srcLang, tarLang);
    }
}
