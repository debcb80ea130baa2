/*
 * Holds the inflated dictionary header binding together with the owning adapter, which
 * onBindViewHolder reads for the phonetic text and the click handlers.
 */
package app.dictionary;

import androidx.recyclerview.widget.RecyclerView;

import bindings.DictionaryHeaderBinding;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final DictionaryHeaderBinding binding;
    public final WordDetailAdapter adapter;

    public HeaderViewHolder(WordDetailAdapter wordDetailAdapter, DictionaryHeaderBinding headerBinding) {
        super(headerBinding.root);
        this.adapter = wordDetailAdapter;
        this.binding = headerBinding;
    }
}
