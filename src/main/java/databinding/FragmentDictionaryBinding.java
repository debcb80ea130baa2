/*
 * A plain holder of the dictionary screen's views. The public constructor takes the root
 * LinearLayout and nine child views and stores each in a final field. It does no inflating and no
 * id lookups of its own, so whoever builds it must find the views and pass them in parameter
 * order.
 */
package databinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The dictionary screen (fragment_dictionary); built by DictionaryFragmentAction case 0.
 */
public final class FragmentDictionaryBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout cropView;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView micButton;

  @NonNull
  public final LinearLayout noDataView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LottieAnimationView premiumAnimation;

  @NonNull
  public final LottieAnimationView progressBar;

  public FragmentDictionaryBinding(@NonNull LinearLayout root, @NonNull FrameLayout cropView,
      @NonNull ImageView clearButton, @NonNull EditText searchInput,
      @NonNull ImageView backButton, @NonNull ImageView micButton,
      @NonNull LinearLayout noDataView, @NonNull RecyclerView recyclerView,
      @NonNull LottieAnimationView premiumAnimation, @NonNull LottieAnimationView progressBar) {
    this.root = root;
    this.cropView = cropView;
    this.clearButton = clearButton;
    this.searchInput = searchInput;
    this.backButton = backButton;
    this.micButton = micButton;
    this.noDataView = noDataView;
    this.recyclerView = recyclerView;
    this.premiumAnimation = premiumAnimation;
    this.progressBar = progressBar;
  }
}
