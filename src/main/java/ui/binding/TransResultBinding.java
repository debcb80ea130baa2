/*
 * Holds the views of the multi translation result screen. All nine are handed in by the caller
 * through the constructor, and none is looked up here. getRoot returns the root it was given.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the multi translation result screen (layout 0x7f0d0085), built by
 * TranslateFailureListener kind 0. firstResultTextView shows the translated source text.
 */
public final class TransResultBinding {
  @NonNull public final ConstraintLayout rootView;
  @NonNull public final FrameLayout nativeContainer;
  @NonNull public final FrameLayout nativeContainerFullScreen;
  @NonNull public final ImageView backButton;
  @NonNull public final RecyclerView translationsRecyclerView;
  @NonNull public final ImageView sourceFlagImageView;
  @NonNull public final TextView sourceLanguageTextView;
  @NonNull public final TextView firstResultTextView;
  @NonNull public final View speakButton;

  /**
   * Arguments are positional, and two pairs share a type: the two FrameLayouts and the two
   * TextViews. Swapping them compiles but binds the wrong view. speakButton is typed only as View,
   * so any view type fits.
   */
  public TransResultBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout nativeContainer,
      @NonNull FrameLayout nativeContainerFullScreen, @NonNull ImageView backButton,
      @NonNull RecyclerView translationsRecyclerView, @NonNull ImageView sourceFlagImageView,
      @NonNull TextView sourceLanguageTextView, @NonNull TextView firstResultTextView,
      @NonNull View speakButton) {
    this.rootView = rootView;
    this.nativeContainer = nativeContainer;
    this.nativeContainerFullScreen = nativeContainerFullScreen;
    this.backButton = backButton;
    this.translationsRecyclerView = translationsRecyclerView;
    this.sourceFlagImageView = sourceFlagImageView;
    this.sourceLanguageTextView = sourceLanguageTextView;
    this.firstResultTextView = firstResultTextView;
    this.speakButton = speakButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed in. This class neither inflates nor attaches it.
    return rootView;
  }
}
