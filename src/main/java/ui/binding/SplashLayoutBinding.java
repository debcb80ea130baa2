/*
 * Holds a ConstraintLayout root, a plain View in the divider slot and a Lottie animation view, all
 * supplied by the caller; the class has no inflate or bind, so finding these views is up to the
 * caller.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class SplashLayoutBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LottieAnimationView animation;

  public SplashLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull LottieAnimationView animation) {
    this.rootView = rootView;
    this.divider = divider;
    this.animation = animation;
  }
}
