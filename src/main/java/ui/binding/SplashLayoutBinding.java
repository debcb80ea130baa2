package ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;
import play.splitinstall.ViewBinder;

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

  /**
   * divider is typed View, so any widget can fill it; animation must be a LottieAnimationView.
   */
  public SplashLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull LottieAnimationView animation) {
    this.rootView = rootView;
    this.divider = divider;
    this.animation = animation;
  }

  @NonNull
  public static SplashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up the views of R.layout.splash_layout; a missing one throws with its resource name. */
  @NonNull
  public static SplashLayoutBinding bind(@NonNull View root) {
    int id;
    missingId: {
      id = R.id.splash_divider;
      View divider = ViewBinder.findChildViewById(id, root);
      if (divider == null) {
        break missingId;
      }
      id = R.id.splash_animation;
      LottieAnimationView animation = ViewBinder.findChildViewById(id, root);
      if (animation == null) {
        break missingId;
      }
      return new SplashLayoutBinding((ConstraintLayout) root, divider, animation);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
