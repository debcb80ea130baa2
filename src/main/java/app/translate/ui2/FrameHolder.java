/*
 * Row holder pairing a FrameBinding with its CategoryAdapter, using the binding's root FrameLayout
 * as the row view.
 */
package app.translate.ui2;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import ui.frame.FrameBinding;

public final class FrameHolder extends RecyclerView.ViewHolder {
    public final FrameBinding binding;
    public final CategoryAdapter owner;

    public FrameHolder(CategoryAdapter owner, FrameBinding binding) {
        super((FrameLayout) binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
