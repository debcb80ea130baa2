/*
 * Holds the crop screen's views, each found by id once, when the binding is built from a
 * ConstraintLayout root. inflate creates the layout, attaches it only when asked, and hands it to
 * bind. bind casts the root and constructs the binding, and callers then reach the views through
 * the public fields.
 */
package croplayout;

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
import com.canhub.cropper.CropImageView;

/** Binding of the crop screen (layout fragment_crop). */
public final class FragmentCropBinding {
  @NonNull public final ConstraintLayout root;
  @NonNull public final ImageView imageViewBack;
  @NonNull public final FrameLayout container;
  @NonNull public final CropImageView cropImageView;
  @NonNull public final TextView textViewSecond;

  /**
   * Lookups run only here, so views added to the layout later are not picked up.
   */
  private FragmentCropBinding(@NonNull ConstraintLayout root) {
    this.root = root;
    this.imageViewBack = root.findViewById(R.id.imageViewBack);
    this.container = root.findViewById(R.id.container);
    this.cropImageView = root.findViewById(R.id.cropImageView);
    this.textViewSecond = root.findViewById(R.id.textViewSecond);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCropBinding bind(@NonNull View view) {
    // The cast needs the layout's top view to be a ConstraintLayout; any other root throws
    // ClassCastException.
    return new FragmentCropBinding((ConstraintLayout) view);
  }

  @NonNull
  public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so parent only supplies layout params. The single
    // addView below does the attaching.
    View view = inflater.inflate(R.layout.fragment_crop, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
