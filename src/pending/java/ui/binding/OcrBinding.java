/*
 * Holds 34 final view fields passed through one long constructor; the class has no inflate or
 * bind, so the caller must find every view. Besides platform widgets and ConstraintLayout
 * containers, it carries a Lottie animation view, a GraphicOverlay and a ZoomLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.app.text_extract_ai.data_display.GraphicOverlay;
import com.voicetranslator.cameratranslation.object.translate.all.language.translatorapp.utils.ZoomLayout;

public final class OcrBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView settingsButton;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView flashButton;

  @NonNull
  public final ImageView galleryButton;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ImageView captureButton;

  /**
   * topBar and bottomBar are both ConstraintLayout, so a swapped pair of arguments compiles
   * without error.
   */
  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final GraphicOverlay overlay;

  @NonNull
  public final ImageView switchButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final LinearLayout controlPanel;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout modeBar;

  /**
   * modeIcon1 and modeIcon2, and sideIcon1 and sideIcon2 below, are same-typed pairs, so the
   * position of each in the call decides which view it names.
   */
  @NonNull
  public final ImageView modeIcon1;

  @NonNull
  public final ImageView modeIcon2;

  @NonNull
  public final ConstraintLayout sideBar;

  @NonNull
  public final ImageView sideIcon1;

  @NonNull
  public final ImageView sideIcon2;

  @NonNull
  public final TextView sideText;

  @NonNull
  public final ConstraintLayout menuLayout;

  @NonNull
  public final ConstraintLayout helpLayout;

  @NonNull
  public final TextView helpText;

  /**
   * The SeekBar and the TextView next to it are separate views; this class does not link them.
   */
  @NonNull
  public final SeekBar zoomSeekBar;

  @NonNull
  public final TextView zoomText;

  @NonNull
  public final ZoomLayout zoomLayout;

  /**
   * Three TextViews taken one after another; which view becomes label1, label2 or label3 depends
   * only on argument position.
   */
  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final ConstraintLayout bottomBar;

  /**
   * Declared last but passed as the 21st argument, right after label3.
   */
  @NonNull
  public final View divider2;

  /**
   * Parameter order differs from the field order: bottomBar comes right after topBar, and label1
   * to label3 with divider2 come before modeBar. Callers must follow this signature, not the field
   * list, because many neighbouring parameters share a type (ImageView, TextView,
   * ConstraintLayout) and a mistake still compiles.
   */
  public OcrBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView backButton, @NonNull ImageView settingsButton,
      @NonNull FrameLayout adContainer, @NonNull ImageView flashButton,
      @NonNull ImageView galleryButton, @NonNull LottieAnimationView animation,
      @NonNull ImageView captureButton, @NonNull ConstraintLayout topBar,
      @NonNull ConstraintLayout bottomBar, @NonNull GraphicOverlay overlay,
      @NonNull ImageView switchButton, @NonNull TextView hintText,
      @NonNull FrameLayout previewContainer, @NonNull LinearLayout controlPanel,
      @NonNull View divider, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull TextView label3, @NonNull View divider2, @NonNull ConstraintLayout modeBar,
      @NonNull ImageView modeIcon1, @NonNull ImageView modeIcon2,
      @NonNull ConstraintLayout sideBar, @NonNull ImageView sideIcon1,
      @NonNull ImageView sideIcon2, @NonNull TextView sideText,
      @NonNull ConstraintLayout menuLayout, @NonNull ConstraintLayout helpLayout,
      @NonNull TextView helpText, @NonNull SeekBar zoomSeekBar, @NonNull TextView zoomText,
      @NonNull ZoomLayout zoomLayout) {
    this.rootView = rootView;
    this.container = container;
    this.backButton = backButton;
    this.settingsButton = settingsButton;
    this.adContainer = adContainer;
    this.flashButton = flashButton;
    this.galleryButton = galleryButton;
    this.animation = animation;
    this.captureButton = captureButton;
    this.topBar = topBar;
    this.bottomBar = bottomBar;
    this.overlay = overlay;
    this.switchButton = switchButton;
    this.hintText = hintText;
    this.previewContainer = previewContainer;
    this.controlPanel = controlPanel;
    this.divider = divider;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.divider2 = divider2;
    this.modeBar = modeBar;
    this.modeIcon1 = modeIcon1;
    this.modeIcon2 = modeIcon2;
    this.sideBar = sideBar;
    this.sideIcon1 = sideIcon1;
    this.sideIcon2 = sideIcon2;
    this.sideText = sideText;
    this.menuLayout = menuLayout;
    this.helpLayout = helpLayout;
    this.helpText = helpText;
    this.zoomSeekBar = zoomSeekBar;
    this.zoomText = zoomText;
    this.zoomLayout = zoomLayout;
  }
}
