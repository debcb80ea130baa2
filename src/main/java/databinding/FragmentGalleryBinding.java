/*
 * Gives a screen typed, ready-found views of the gallery layout: inflate builds fragment_gallery
 * and may add it to a parent, then bind wraps the root, and the constructor looks each child up
 * once by id so later code reads plain fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;

/** Binding of the gallery screen (layout fragment_gallery). */
public final class FragmentGalleryBinding {
  @NonNull public final ConstraintLayout root;
  @NonNull public final LottieAnimationView animation;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final ImageView btnBackPress;
  @NonNull public final FrameLayout frameContainer;

  private FragmentGalleryBinding(@NonNull ConstraintLayout root) {
    this.root = root;
    this.animation = root.findViewById(R.id.animation);
    this.recyclerView = root.findViewById(R.id.recyclerView);
    this.btnBackPress = root.findViewById(R.id.btnBackPress);
    this.frameContainer = root.findViewById(R.id.frameContainer);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View view) {
    // The cast requires the layout's top ConstraintLayout, as inflate supplies; another view type
    // throws ClassCastException.
    return new FragmentGalleryBinding((ConstraintLayout) view);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params built for
    // parent, so its XML sizes hold when it is added below.
    View view = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    return bind(view);
  }
}
