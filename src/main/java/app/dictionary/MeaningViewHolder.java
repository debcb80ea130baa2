/*
 * Holds one inflated meaning-row binding, whose root must be a LinearLayout, together with the
 * owning adapter, whose context onBindViewHolder uses for the nested definitions list.
 */
package app.dictionary;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.tasks2.MeaningItemBinding;

public final class MeaningViewHolder extends RecyclerView.ViewHolder {
    public final MeaningItemBinding binding;
    public final WordDetailAdapter adapter;

    public MeaningViewHolder(WordDetailAdapter wordDetailAdapter, MeaningItemBinding meaningItemBinding) {
        super((LinearLayout) meaningItemBinding.root);
        this.adapter = wordDetailAdapter;
        this.binding = meaningItemBinding;
    }
}
