/*
 * Binds the welcome screen: inflate builds fragment_welcome, optionally adds it to a parent, and
 * bind finds the divider, the Lottie animation and the get-started text view by id before a
 * private constructor stores them for direct use.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;

public final class FragmentWelcomeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final TextView mBtnGetStarted;

  private FragmentWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull View divider, @NonNull LottieAnimationView animation, @NonNull TextView mBtnGetStarted) {
    this.rootView = rootView;
    this.divider = divider;
    this.animation = animation;
    this.mBtnGetStarted = mBtnGetStarted;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View view) {
    // The divider is kept as a plain View, so any view type under that id binds; the other two
    // casts require a LottieAnimationView and a TextView.
    return new FragmentWelcomeBinding((ConstraintLayout) view, (View) view.findViewById(R.id.welcome_divider), (LottieAnimationView) view.findViewById(R.id.welcome_animation), (TextView) view.findViewById(R.id.btn_get_started));
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
