/*
 * Wraps a generated frame item binding, keeping the binding for access to the row's views and the
 * languages adapter that created the holder.
 */
package app.translate.ui2;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import bindings.FrameItemBinding;

public final class FrameViewHolder extends RecyclerView.ViewHolder {
    public final FrameItemBinding binding;
    public final LanguagesAdapter owner;

    public FrameViewHolder(LanguagesAdapter languagesAdapter, FrameItemBinding itemBinding) {
        // The cast requires the binding's root to be a FrameLayout; any other root type throws
        // ClassCastException here.
        super((FrameLayout) itemBinding.root);
        this.owner = languagesAdapter;
        this.binding = itemBinding;
    }
}
