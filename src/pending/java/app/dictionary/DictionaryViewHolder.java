package app.dictionary;

import androidx.recyclerview.widget.RecyclerView;

import databinding.DictionaryItemBinding;

public final class DictionaryViewHolder extends RecyclerView.ViewHolder {

    public final DictionaryItemBinding binding;

    public DictionaryViewHolder(DictionaryItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
