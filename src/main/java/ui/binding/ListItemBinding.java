/*
 * Holds a title text view, a frame container and a recycler view, all passed in by the caller; the
 * class has no inflate or bind of its own.
 */
package ui.binding;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding whose root view is accepted by the constructor but not kept.
 */
public final class ListItemBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * rootView is part of the signature but is not stored, so callers must keep their own reference
   * to the root.
   */
  public ListItemBinding(@NonNull ViewGroup rootView, @NonNull TextView titleText,
      @NonNull FrameLayout container, @NonNull RecyclerView recyclerView) {
    this.titleText = titleText;
    this.container = container;
    this.recyclerView = recyclerView;
  }
}
