package app.dictionary;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bindings.FragmentPhrasesBinding;

/**
 * Header row holder. It keeps the adapter so bind code can read the phonetic text and listeners.
 */
public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final FragmentPhrasesBinding binding;
    public final WordDetailAdapter adapter;

    public HeaderViewHolder(WordDetailAdapter wordDetailAdapter, FragmentPhrasesBinding fragmentPhrasesBinding) {
        // The binding root must be a ConstraintLayout, matching fragment_phrases.
        super((ConstraintLayout) fragmentPhrasesBinding.root);
        this.adapter = wordDetailAdapter;
        this.binding = fragmentPhrasesBinding;
    }
}
