/*
 * Binds the phrase categories screen: bind takes the inflated ConstraintLayout root, finds its
 * Lottie view, back button, category list and two ad frames by id, and hands them to a constructor
 * that only stores them.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;

/**
 * The phrase categories screen (fragment_phrases).
 */
public final class FragmentPhrasesBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final FrameLayout adTop;

  @NonNull
  public final FrameLayout adBottom;

  /**
   * Public and free of lookups, so a caller may also pass views it found itself; nothing checks
   * that they share one root.
   */
  public FragmentPhrasesBinding(@NonNull ConstraintLayout root, @NonNull LottieAnimationView lottie,
      @NonNull ImageView backButton, @NonNull RecyclerView categoryList,
      @NonNull FrameLayout adTop, @NonNull FrameLayout adBottom) {
    this.root = root;
    this.lottie = lottie;
    this.backButton = backButton;
    this.categoryList = categoryList;
    this.adTop = adTop;
    this.adBottom = adBottom;
  }

  @NonNull
  public static FragmentPhrasesBinding bind(@NonNull View view) {
    // The view must be the screen's root ConstraintLayout; each child is searched in its subtree
    // and cast to its field's type, so a view of another class under an id throws
    // ClassCastException.
    return new FragmentPhrasesBinding((ConstraintLayout) view,
        (LottieAnimationView) view.findViewById(R.id.phrases_premium),
        (ImageView) view.findViewById(R.id.phrases_back),
        (RecyclerView) view.findViewById(R.id.phrases_categories),
        (FrameLayout) view.findViewById(R.id.phrases_ad_top),
        (FrameLayout) view.findViewById(R.id.phrases_ad_bottom));
  }
}
