/*
 * View binding for R.layout.list_screen. inflate loads the layout, and bind finds the container,
 * the empty-state text and the recycler view in that order and wraps them with the
 * ConstraintLayout root. The first missing view ends binding with a NullPointerException that
 * names its resource.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;
import play.splitinstall.ViewBinder;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListScreenBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  public ListScreenBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container,
      @NonNull TextView emptyText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With a parent but attachToRoot false, the root receives the parent's layout params; adding
    // it is left to the step below.
    View root = inflater.inflate(R.layout.list_screen, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up the views of R.layout.list_screen; a missing one throws with its resource name. */
  @NonNull
  public static ListScreenBinding bind(@NonNull View root) {
    // Set before each lookup, so the error message after a break names the view that was missing.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBinder.findChildViewById(id, root);
      if (container == null) {
        break missingId;
      }
      id = R.id.emptyText;
      TextView emptyText = ViewBinder.findChildViewById(id, root);
      if (emptyText == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBinder.findChildViewById(id, root);
      if (recyclerView == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout; any other root fails this cast.
      return new ListScreenBinding((ConstraintLayout) root, container, emptyText, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
