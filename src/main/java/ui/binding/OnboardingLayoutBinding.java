/*
 * View binding for R.layout.activity_favorite. inflate loads the layout, and bind looks up ten
 * child views in a fixed order and keeps eight of them along with the ConstraintLayout root. The
 * first missing view ends binding with a NullPointerException that names its resource. Fields have
 * generic names: fav_back is imageView, fav_tab_left is leftPanel and its text is titleText,
 * fav_tab_right is rightPanel and its text is subtitleText, fav_premium is animation and fav_pager
 * is pager.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;
import play.splitinstall.ViewBinder;
import android.widget.RelativeLayout;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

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

  /**
   * Argument order must match these parameters. leftPanel and rightPanel, and titleText and
   * subtitleText, share a type, so a swapped pair compiles and binds the wrong tab.
   */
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

  @NonNull
  public static OnboardingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation; the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below.
    View root = inflater.inflate(R.layout.activity_favorite, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up the views of R.layout.activity_favorite; a missing one throws with its resource name. */
  @NonNull
  public static OnboardingLayoutBinding bind(@NonNull View root) {
    // Holds the id being looked up, so after a break the error names the missing view.
    int id;
    missingId: {
      id = R.id.fav_container;
      FrameLayout container = ViewBinder.findChildViewById(id, root);
      if (container == null) {
        break missingId;
      }
      id = R.id.fav_back;
      ImageView imageView = ViewBinder.findChildViewById(id, root);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.fav_tab_left;
      LinearLayout leftPanel = ViewBinder.findChildViewById(id, root);
      if (leftPanel == null) {
        break missingId;
      }
      id = R.id.fav_tab_left_text;
      TextView titleText = ViewBinder.findChildViewById(id, root);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.fav_tab_right;
      LinearLayout rightPanel = ViewBinder.findChildViewById(id, root);
      if (rightPanel == null) {
        break missingId;
      }
      id = R.id.fav_tab_right_text;
      TextView subtitleText = ViewBinder.findChildViewById(id, root);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.fav_premium;
      LottieAnimationView animation = ViewBinder.findChildViewById(id, root);
      if (animation == null) {
        break missingId;
      }
      // fav_top_bar and toolbar_layout must exist for binding to succeed, yet no field keeps
      // either.
      id = R.id.fav_top_bar;
      LinearLayout topBar = ViewBinder.findChildViewById(id, root);
      if (topBar == null) {
        break missingId;
      }
      id = R.id.toolbar_layout;
      RelativeLayout header = ViewBinder.findChildViewById(id, root);
      if (header == null) {
        break missingId;
      }
      id = R.id.fav_pager;
      ViewPager2 pager = ViewBinder.findChildViewById(id, root);
      if (pager == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new OnboardingLayoutBinding((ConstraintLayout) root, container, imageView, leftPanel, titleText, rightPanel, subtitleText, animation, pager);
    }
    // For example, a layout without fav_pager passes every earlier check and fails here with
    // fav_pager's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
