package ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Same views as OnboardingLayoutBinding minus the FrameLayout container, with the pager listed
 * third; the two classes are not interchangeable.
 */
public final class IntroLayoutBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ViewPager2 pager;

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

  /**
   * The LinearLayout pair and the TextView pair can each be swapped without a compile error, so
   * keep the argument order.
   */
  public IntroLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ViewPager2 pager, @NonNull LinearLayout leftPanel, @NonNull TextView titleText,
      @NonNull LinearLayout rightPanel, @NonNull TextView subtitleText,
      @NonNull LottieAnimationView animation) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.pager = pager;
    this.leftPanel = leftPanel;
    this.titleText = titleText;
    this.rightPanel = rightPanel;
    this.subtitleText = subtitleText;
    this.animation = animation;
  }
}
