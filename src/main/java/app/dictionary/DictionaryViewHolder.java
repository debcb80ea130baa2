/*
 * Holds a DialogTitleBinding for one RecyclerView row, registering the binding's root view as the
 * holder's item view.
 */
package app.dictionary;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.DialogTitleBinding;

public final class DictionaryViewHolder extends RecyclerView.ViewHolder {

    public final DialogTitleBinding binding;

    public DictionaryViewHolder(DialogTitleBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
