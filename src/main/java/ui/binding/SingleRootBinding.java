/*
 * Holds only a ConstraintLayout root view passed in by the caller.
 */
package ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SingleRootBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public SingleRootBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }
}
