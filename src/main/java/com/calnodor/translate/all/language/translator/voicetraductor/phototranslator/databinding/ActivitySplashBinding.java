/*
 * Holds the splash layout's views: a LinearLayout root, a FrameLayout for the native ad and a
 * start Button. inflate builds the layout and hands its root to bind, which finds the two children
 * by id.
 */
package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;

public final class ActivitySplashBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout nativeAdmob;

  @NonNull
  public final Button btnStart;

  private ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout nativeAdmob, @NonNull Button btnStart) {
    this.rootView = rootView;
    this.nativeAdmob = nativeAdmob;
    this.btnStart = btnStart;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View view) {
    // The view passed in must be the layout's LinearLayout root, or the cast throws
    // ClassCastException.
    return new ActivitySplashBinding((LinearLayout) view, (FrameLayout) view.findViewById(R.id.native_admob), (Button) view.findViewById(R.id.btn_start));
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the layout's own root rather than the parent.
    // Attaching is then done by hand, which needs a non-null parent whenever attachToParent is
    // true.
    View view = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
