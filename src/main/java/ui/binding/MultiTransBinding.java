/*
 * Holds the views of the multi translation screen as public final fields. All of them are passed
 * in ready-made through the constructor, and none is looked up here. The constructor takes 13
 * views for 15 fields, because two fields are filled from the same parameter as another field. Any
 * change made through either name therefore reaches the same view.
 */
package ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of the multi translation screen (layout 0x7f0d0086), built by MultiTransBindingLambda kind 0.
 * The input field is also named sourceText and the source language label sourceLanguageTextView.
 */
public final class MultiTransBinding {
  @NonNull public final ConstraintLayout rootView;
  @NonNull public final FrameLayout nativeContainer;
  @NonNull public final FrameLayout nativeContainerFullScreen;
  @NonNull public final Button translateButton;
  @NonNull public final EditText inputEditText;
  @NonNull public final EditText sourceText;
  @NonNull public final ImageView backButton;
  @NonNull public final LinearLayout sourceLanguageLayout;
  @NonNull public final LinearLayout addLanguageLayout;
  @NonNull public final ImageView micButton;
  @NonNull public final LottieAnimationView premiumAnimation;
  @NonNull public final RecyclerView languagesRecyclerView;
  @NonNull public final ImageView sourceFlagImageView;
  @NonNull public final TextView sourceLanguageText;
  @NonNull public final TextView sourceLanguageTextView;

  /**
   * Arguments are positional, and several share a type: two FrameLayouts, two LinearLayouts and
   * several ImageViews. A swapped pair still compiles but binds the wrong view.
   */
  public MultiTransBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout nativeContainer,
      @NonNull FrameLayout nativeContainerFullScreen, @NonNull Button translateButton,
      @NonNull EditText inputEditText, @NonNull ImageView backButton,
      @NonNull LinearLayout sourceLanguageLayout, @NonNull LinearLayout addLanguageLayout,
      @NonNull ImageView micButton, @NonNull LottieAnimationView premiumAnimation,
      @NonNull RecyclerView languagesRecyclerView, @NonNull ImageView sourceFlagImageView,
      @NonNull TextView sourceLanguageText) {
    this.rootView = rootView;
    this.nativeContainer = nativeContainer;
    this.nativeContainerFullScreen = nativeContainerFullScreen;
    this.translateButton = translateButton;
    this.inputEditText = inputEditText;
    // This is an alias, not a second view. Text, listeners or focus set through sourceText act on
    // the same EditText as inputEditText.
    this.sourceText = inputEditText;
    this.backButton = backButton;
    this.sourceLanguageLayout = sourceLanguageLayout;
    this.addLanguageLayout = addLanguageLayout;
    this.micButton = micButton;
    this.premiumAnimation = premiumAnimation;
    this.languagesRecyclerView = languagesRecyclerView;
    this.sourceFlagImageView = sourceFlagImageView;
    this.sourceLanguageText = sourceLanguageText;
    // The source language label is aliased the same way, so both field names stay valid and point
    // at one TextView.
    this.sourceLanguageTextView = sourceLanguageText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to the constructor. The caller that built the views owns its
    // inflation and attachment.
    return rootView;
  }
}
