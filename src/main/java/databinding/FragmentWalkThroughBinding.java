/*
 * Binds the walk-through layout: inflate builds fragment_walk_through and hands its root to bind,
 * which finds the dots indicator, the pager and seven text views by id and passes them to a
 * private constructor that stores them. getRoot and the public fields are then the only way
 * callers reach the views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class FragmentWalkThroughBinding {
  /**
   * Kept private so callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WormDotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView imgIncIcon;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtDec;

  @NonNull
  public final TextView txtSkip;

  @NonNull
  public final TextView tvNativeAd;

  @NonNull
  public final TextView btnOptionFirst;

  @NonNull
  public final TextView btnOptionSecond;

  private FragmentWalkThroughBinding(@NonNull ConstraintLayout rootView, @NonNull WormDotsIndicator dotsIndicator, @NonNull ViewPager2 viewPager, @NonNull TextView imgIncIcon, @NonNull TextView txtTitle, @NonNull TextView txtDec, @NonNull TextView txtSkip, @NonNull TextView tvNativeAd, @NonNull TextView btnOptionFirst, @NonNull TextView btnOptionSecond) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.viewPager = viewPager;
    this.imgIncIcon = imgIncIcon;
    this.txtTitle = txtTitle;
    this.txtDec = txtDec;
    this.txtSkip = txtSkip;
    this.tvNativeAd = tvNativeAd;
    this.btnOptionFirst = btnOptionFirst;
    this.btnOptionSecond = btnOptionSecond;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalkThroughBinding bind(@NonNull View view) {
    // Each findViewById result is cast to the declared type, so the layout must give every id that
    // type, and view itself must be the root ConstraintLayout.
    return new FragmentWalkThroughBinding((ConstraintLayout) view, (WormDotsIndicator) view.findViewById(R.id.dots_indicator), (ViewPager2) view.findViewById(R.id.view_pager), (TextView) view.findViewById(R.id.img_inc_icon), (TextView) view.findViewById(R.id.txt_title), (TextView) view.findViewById(R.id.txt_dec), (TextView) view.findViewById(R.id.txt_skip), (TextView) view.findViewById(R.id.tv_native_ad), (TextView) view.findViewById(R.id.btn_option_first), (TextView) view.findViewById(R.id.btn_option_second));
  }

  @NonNull
  public static FragmentWalkThroughBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-specific layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalkThroughBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand below, so bind receives the layout's own
    // root rather than the parent that inflate returns when it attaches.
    View view = inflater.inflate(R.layout.fragment_walk_through, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
