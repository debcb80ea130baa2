/*
 * View binding for R.layout.fragment_intro. inflate loads the layout, and bind looks up nine child
 * views in a fixed order and keeps seven of them along with the root. The first missing view stops
 * binding with a NullPointerException that names its resource. Field names differ from layout ids:
 * btnClose is imageView, introViewPager is pager, layDot is leftPanel, nextBt is titleText,
 * nxtBtnLyt is rightPanel, skipId is subtitleText and splash is animation.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;
import play.splitinstall.ViewBinder;
import android.widget.RelativeLayout;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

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

  @NonNull
  public static IntroLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; the root is
    // added by hand below.
    View root = inflater.inflate(R.layout.fragment_intro, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up the views of R.layout.fragment_intro; a missing one throws with its resource name. */
  @NonNull
  public static IntroLayoutBinding bind(@NonNull View root) {
    // Holds the id of the current lookup; after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView imageView = ViewBinder.findChildViewById(id, root);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.introViewPager;
      ViewPager2 pager = ViewBinder.findChildViewById(id, root);
      if (pager == null) {
        break missingId;
      }
      id = R.id.layDot;
      LinearLayout leftPanel = ViewBinder.findChildViewById(id, root);
      if (leftPanel == null) {
        break missingId;
      }
      id = R.id.nextBt;
      TextView titleText = ViewBinder.findChildViewById(id, root);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.nxtBtnLyt;
      LinearLayout rightPanel = ViewBinder.findChildViewById(id, root);
      if (rightPanel == null) {
        break missingId;
      }
      id = R.id.skipId;
      TextView subtitleText = ViewBinder.findChildViewById(id, root);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.splash;
      LottieAnimationView animation = ViewBinder.findChildViewById(id, root);
      if (animation == null) {
        break missingId;
      }
      // top_bar and viewId must be present for binding to succeed, but the binding keeps no field
      // for either.
      id = R.id.top_bar;
      LinearLayout topBar = ViewBinder.findChildViewById(id, root);
      if (topBar == null) {
        break missingId;
      }
      id = R.id.viewId;
      RelativeLayout header = ViewBinder.findChildViewById(id, root);
      if (header == null) {
        break missingId;
      }
      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new IntroLayoutBinding((ConstraintLayout) root, imageView, pager, leftPanel, titleText, rightPanel, subtitleText, animation);
    }
    // getResourceName returns the package:type/entry form; for example, when nextBt is absent, the
    // message ends with id/nextBt.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
