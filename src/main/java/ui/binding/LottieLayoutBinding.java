/*
 * View binding for R.layout.lottie_layout, whose LinearLayout root holds a single Lottie animation
 * view. bind throws a NullPointerException naming R.id.animation if that view is missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;
import play.splitinstall.ViewBinder;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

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

  @NonNull
  public static LottieLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation; the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; attaching happens below.
    View root = inflater.inflate(R.layout.lottie_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up the views of R.layout.lottie_layout; a missing one throws with its resource name. */
  @NonNull
  public static LottieLayoutBinding bind(@NonNull View root) {
    int id;
    missingId: {
      // This is the only required child, and its absence throws with this id's resource name.
      id = R.id.animation;
      LottieAnimationView animation = ViewBinder.findChildViewById(id, root);
      if (animation == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LottieLayoutBinding((LinearLayout) root, animation);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
