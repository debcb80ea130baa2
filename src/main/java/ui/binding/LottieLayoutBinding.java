package ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The root here is a LinearLayout, not a ConstraintLayout as in most other bindings.
 */
public final class LottieLayoutBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  public LottieLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animation) {
    this.rootView = rootView;
    this.animation = animation;
  }
}
