/*
 * Binding of the exit screen, fragment_exit_app: a ConstraintLayout root with an ad container, an
 * image and three text views. inflate builds the layout, attaches it when asked and passes it to
 * bind. bind finds each child by id, casts it, and hands them to the private constructor in
 * parameter order.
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

public final class FragmentExitAppBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id bottomAdContainer, so the field name and the id differ.
   */
  @NonNull
  public final FrameLayout sdk31PlusIncludeNativeAdExitContainer;

  @NonNull
  public final ImageView exitImage;

  @NonNull
  public final TextView exitTextView;

  @NonNull
  public final TextView rateUs;

  @NonNull
  public final TextView cancelTextView;

  private FragmentExitAppBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout sdk31PlusIncludeNativeAdExitContainer, @NonNull ImageView exitImage, @NonNull TextView exitTextView, @NonNull TextView rateUs, @NonNull TextView cancelTextView) {
    this.rootView = rootView;
    this.sdk31PlusIncludeNativeAdExitContainer = sdk31PlusIncludeNativeAdExitContainer;
    this.exitImage = exitImage;
    this.exitTextView = exitTextView;
    this.rateUs = rateUs;
    this.cancelTextView = cancelTextView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExitAppBinding bind(@NonNull View view) {
    // Each cast is checked at runtime, so a view whose class differs from the layout throws
    // ClassCastException here, as does a root that is not a ConstraintLayout.
    return new FragmentExitAppBinding((ConstraintLayout) view, (FrameLayout) view.findViewById(R.id.bottomAdContainer), (ImageView) view.findViewById(R.id.exit_image), (TextView) view.findViewById(R.id.exit_text_view), (TextView) view.findViewById(R.id.rate_us), (TextView) view.findViewById(R.id.cancel_text_view));
  }

  @NonNull
  public static FragmentExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExitAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params. The addView below attaches it
    // once, when asked.
    View view = inflater.inflate(R.layout.fragment_exit_app, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
