/*
 * Shows every saved translation in a RecyclerView built in code. Each emission of getAllHistory
 * replaces the adapter, and row callbacks come back through delete and onItemSelected. delete
 * builds a confirmation Dialog from DialogTitleBinding. openTranslation is shared with the
 * Favourites page and starts the text translation activity with the row's data.
 */
package app.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.TextTranslationActivity;

import app.history.HistoryRecord;
import app.pdf.FavouriteStore;
import app.translate.ui.DismissDialogClickListener;
import app.translate.ui2.TranslationHistoryAdapter;
import history.HistoryListener;
import history.Translator;
import kotlin.Lazy;
import kotlin.LazyKt;
import ui.binding.DialogTitleBinding;

/**
 * Text page of the History screen: the saved translations, newest first. A row opens the
 * translation again, shares it, or asks before deleting it.
 */
public final class PhraseFragment extends Fragment implements Translator, HistoryListener {
    /**
     * The lazy yields the FavouriteStore that onCreateView casts to. It is created only on first
     * access.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(new ScreenViewModelLazy(this, 0));
    public RecyclerView historyList;
    public TranslationHistoryAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        historyList = new RecyclerView(requireContext());
        historyList.setLayoutManager(new LinearLayoutManager(requireContext()));
        FavouriteStore store = (FavouriteStore) viewModel$delegate.getValue();
        // The observer is tied to the view lifecycle, so a recreated view observes again without
        // leaking the old one.
        store.getAllHistory(requireContext()).observe(getViewLifecycleOwner(), list -> {
            adapter = new TranslationHistoryAdapter(list, requireContext(), this, this);
            historyList.setAdapter(adapter);
        });
        return historyList;
    }

    @Override
    public void delete(int id) {
        // A new dialog is built on every delete call.
        Dialog dialog = new Dialog(requireContext());
        DialogTitleBinding binding = DialogTitleBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.rootView);
        // Tapping the title only dismisses the dialog. The message carries the row id and the
        // dialog to DialogActionClickListener.
        binding.titleText.setOnClickListener(new DismissDialogClickListener(dialog, 3));
        binding.messageText.setOnClickListener(new DialogActionClickListener(this, id, dialog, 1));
        dialog.show();
    }

    @Override
    public void onItemSelected(int id, String tarText, String srcText, String srcLang, String tarLang) {
        openTranslation(this, id, tarText, srcText, srcLang, tarLang);
    }

    /** Opens a history row in the text translation screen, with its star state. */
    static void openTranslation(Fragment fragment, int id, String tarText, String srcText, String tarCode, String tarLang) {
        // The star stays false when the root view is not a RecyclerView, when its adapter is not a
        // TranslationHistoryAdapter, or when no record has this id.
        boolean favourite = false;
        // Both history pages return their RecyclerView from onCreateView, so getView() is that
        // list. It is null before the view exists or after it is gone.
        RecyclerView.Adapter<?> current = fragment.getView() instanceof RecyclerView ? ((RecyclerView) fragment.getView()).getAdapter() : null;
        if (current instanceof TranslationHistoryAdapter) {
            for (HistoryRecord record : ((TranslationHistoryAdapter) current).items) {
                // historyId is checked for null before comparing, which avoids unboxing a null.
                // The loop does not break, so with duplicate ids the last match wins: id 5 starred
                // and then id 5 unstarred gives false.
                if (record.historyId != null && record.historyId == id) {
                    favourite = record.isFavorite;
                }
            }
        }
        // requireContext throws if the fragment is not attached, so this must run while the screen
        // is shown.
        Intent intent = new Intent(fragment.requireContext(), TextTranslationActivity.class);
        intent.putExtra("SELECTED_HISTORY_ID", id);
        intent.putExtra("TEXT", srcText);
        intent.putExtra("translated_text", tarText);
        intent.putExtra("TAR_CODE", tarCode);
        intent.putExtra("TAR_LANG", tarLang);
        intent.putExtra("IS_FAVORITE", favourite);
        // This flag is true for every call, on both the History and Favourites pages.
        intent.putExtra("IS_FROM_TEXT_HISTORY", true);
        fragment.startActivity(intent);
    }
}
