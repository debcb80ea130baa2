/*
 * Holds the camera screen's views, including the app's CameraSurfaceView preview, each found by id
 * in the constructor from the ConstraintLayout root. Screens get it either through inflate, which
 * builds fragment_camera and then calls bind, or by calling bind on a view already inflated from
 * that layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.util.CameraSurfaceView;

/** Binding of the camera screen (layout fragment_camera). */
public final class CameraBinding {
  @NonNull public final ConstraintLayout root;
  /**
   * The assignment from findViewById casts to this class, so the view with this id must be a
   * CameraSurfaceView, or construction throws ClassCastException.
   */
  @NonNull public final CameraSurfaceView cameraView;
  @NonNull public final ImageView flashIcon;
  @NonNull public final ImageView proIcon;
  @NonNull public final LinearLayout proAnimationLayout;
  @NonNull public final LinearLayout firstTab;
  @NonNull public final LinearLayout secondTab;
  @NonNull public final TextView firstTabText;
  @NonNull public final TextView secondTabText;
  @NonNull public final ImageView backButton;
  @NonNull public final ImageView galleryButton;
  @NonNull public final ImageView captureButton;
  @NonNull public final TextView languageButton;

  /**
   * Lookups happen once here, so views added to the layout afterwards are not seen by the binding.
   */
  private CameraBinding(@NonNull ConstraintLayout root) {
    this.root = root;
    this.cameraView = root.findViewById(R.id.cameraView);
    this.flashIcon = root.findViewById(R.id.flashIcon);
    this.proIcon = root.findViewById(R.id.proIcon);
    this.proAnimationLayout = root.findViewById(R.id.proAnimationLayout);
    this.firstTab = root.findViewById(R.id.firstTab);
    this.secondTab = root.findViewById(R.id.secondTab);
    this.firstTabText = root.findViewById(R.id.firstTabText);
    this.secondTabText = root.findViewById(R.id.secondTabText);
    this.backButton = root.findViewById(R.id.backButton);
    this.galleryButton = root.findViewById(R.id.galleryButton);
    this.captureButton = root.findViewById(R.id.captureButton);
    this.languageButton = root.findViewById(R.id.languageButton);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CameraBinding bind(@NonNull View view) {
    // Throws ClassCastException unless the given view is the layout's ConstraintLayout root.
    return new CameraBinding((ConstraintLayout) view);
  }

  @NonNull
  public static CameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only gives layout params. The view is added
    // below only when asked.
    View view = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
