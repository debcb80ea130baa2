package app.dictionary;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bindings.DictionaryHeaderBinding;

/**
 * Header row holder. It keeps the adapter so bind code can read the phonetic text and listeners.
 */
public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final DictionaryHeaderBinding binding;
    public final WordDetailAdapter adapter;

    public HeaderViewHolder(WordDetailAdapter wordDetailAdapter, DictionaryHeaderBinding headerBinding) {
        // The binding root must be a ConstraintLayout, matching fragment_phrases.
        super((ConstraintLayout) headerBinding.root);
        this.adapter = wordDetailAdapter;
        this.binding = headerBinding;
    }
}
