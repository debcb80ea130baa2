/*
 * Binds the object detection layout: inflate builds fragment_object, may add it to a parent and
 * calls bind, whose private constructor takes only the root and looks up the result frame, its
 * image, the objects container and the empty text by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;

/** Binding of the object detection screen (layout fragment_object). */
public final class ObjectFragmentBinding {
  @NonNull public final ConstraintLayout root;
  @NonNull public final FrameLayout resultView;
  @NonNull public final ImageView resultImage;
  @NonNull public final FrameLayout objectsContainer;
  @NonNull public final TextView emptyText;

  /**
   * Lookups happen once here and the fields are final, so a view put into the layout later under
   * one of these ids is not seen by the binding.
   */
  private ObjectFragmentBinding(@NonNull ConstraintLayout root) {
    this.root = root;
    this.resultView = root.findViewById(R.id.resultView);
    this.resultImage = root.findViewById(R.id.resultImage);
    this.objectsContainer = root.findViewById(R.id.objectsContainer);
    this.emptyText = root.findViewById(R.id.emptyText);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ObjectFragmentBinding bind(@NonNull View view) {
    return new ObjectFragmentBinding((ConstraintLayout) view);
  }

  @NonNull
  public static ObjectFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives this layout's own root; attaching, when asked,
    // follows by hand.
    View view = inflater.inflate(R.layout.fragment_object, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
