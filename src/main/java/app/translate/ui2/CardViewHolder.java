/*
 * Row holder pairing a PhrasesListBinding with its MultiItemAdapter; the binding's root must be a
 * CardView, since it is cast to one and used as the row view.
 */
package app.translate.ui2;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.PhrasesListBinding;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final PhrasesListBinding binding;
    public final MultiItemAdapter owner;

    public CardViewHolder(MultiItemAdapter owner, PhrasesListBinding binding) {
        super((CardView) binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
