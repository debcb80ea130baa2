package ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Plain holder for nine views; every field is final, so a binding stays tied to the one inflated
 * layout it was built from.
 */
public final class OnboardingLayoutBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ViewPager2 pager;

  public OnboardingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView imageView,
      @NonNull LinearLayout leftPanel, @NonNull TextView titleText,
      @NonNull LinearLayout rightPanel, @NonNull TextView subtitleText,
      @NonNull LottieAnimationView animation, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.container = container;
    this.imageView = imageView;
    this.leftPanel = leftPanel;
    this.titleText = titleText;
    this.rightPanel = rightPanel;
    this.subtitleText = subtitleText;
    this.animation = animation;
    this.pager = pager;
  }
}
