/*
 * Binds the OCR result screen: a zoom container, the result frame and image with a GraphicOverlay,
 * the recognised text, header and action rows, a speech panel and a feedback panel. inflate builds
 * fragment_ocr_result and calls bind, which passes the root to a private constructor that looks up
 * all thirty view fields by id in one pass. Callers then drive each panel through these fields
 * rather than searching the tree again.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.app.text_extract_ai.data_display.GraphicOverlay;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;

/** Binding of the OCR result screen (layout fragment_ocr_result). */
public final class OcrResultBinding {
  @NonNull public final ConstraintLayout root;
  /**
   * Typed only as ViewGroup, so any container class under zoomLayout binds; code needing that
   * class's own methods must cast.
   */
  @NonNull public final ViewGroup zoomLayout;
  @NonNull public final FrameLayout resultView;
  @NonNull public final ImageView resultImage;
  /**
   * The layout must declare the app's GraphicOverlay class under the overlay id, or the assignment
   * in the constructor throws ClassCastException.
   */
  @NonNull public final GraphicOverlay overlay;
  @NonNull public final TextView textResult;
  @NonNull public final LinearLayout headerLayout;
  @NonNull public final ImageView backButton;
  @NonNull public final LinearLayout primaryActions;
  @NonNull public final ImageView copyButton;
  @NonNull public final ImageView shareButton;
  @NonNull public final ImageView favoriteIcon;
  @NonNull public final LinearLayout secondaryActions;
  @NonNull public final LinearLayout bottomActions;
  @NonNull public final ImageView speakButton;
  @NonNull public final LinearLayout speakLayout;
  @NonNull public final LinearLayout speakControls;
  @NonNull public final ImageView closeSpeakButton;
  @NonNull public final ImageView playPauseIcon;
  @NonNull public final TextView speedText;
  @NonNull public final TextView highlightedWordText;
  @NonNull public final ProgressBar speechProgressBar;
  @NonNull public final LinearLayout feedbackView;
  @NonNull public final LinearLayout feedbackLayout;
  @NonNull public final TextView feedbackTitle;
  @NonNull public final LinearLayout feedbackButtons;
  @NonNull public final TextView sourceLanguageButton;
  @NonNull public final TextView targetLanguageButton;
  @NonNull public final TextView feedbackOpenButton;
  @NonNull public final TextView feedbackYesButton;
  @NonNull public final TextView feedbackNoButton;

  /**
   * Each findViewById call takes its type from the field it is assigned to, so the layout's view
   * classes must match the field types; a mismatch fails here, when the binding is built, rather
   * than at first use.
   */
  private OcrResultBinding(@NonNull ConstraintLayout root) {
    this.root = root;
    this.zoomLayout = root.findViewById(R.id.zoomLayout);
    this.resultView = root.findViewById(R.id.resultView);
    this.resultImage = root.findViewById(R.id.resultImage);
    this.overlay = root.findViewById(R.id.overlay);
    this.textResult = root.findViewById(R.id.textResult);
    this.headerLayout = root.findViewById(R.id.headerLayout);
    this.backButton = root.findViewById(R.id.backButton);
    this.primaryActions = root.findViewById(R.id.primaryActions);
    this.copyButton = root.findViewById(R.id.copyButton);
    this.shareButton = root.findViewById(R.id.shareButton);
    this.favoriteIcon = root.findViewById(R.id.favoriteIcon);
    this.secondaryActions = root.findViewById(R.id.secondaryActions);
    this.bottomActions = root.findViewById(R.id.bottomActions);
    this.speakButton = root.findViewById(R.id.speakButton);
    this.speakLayout = root.findViewById(R.id.speakLayout);
    this.speakControls = root.findViewById(R.id.speakControls);
    this.closeSpeakButton = root.findViewById(R.id.closeSpeakButton);
    this.playPauseIcon = root.findViewById(R.id.playPauseIcon);
    this.speedText = root.findViewById(R.id.speedText);
    this.highlightedWordText = root.findViewById(R.id.highlightedWordText);
    this.speechProgressBar = root.findViewById(R.id.speechProgressBar);
    this.feedbackView = root.findViewById(R.id.feedbackView);
    this.feedbackLayout = root.findViewById(R.id.feedbackLayout);
    this.feedbackTitle = root.findViewById(R.id.feedbackTitle);
    this.feedbackButtons = root.findViewById(R.id.feedbackButtons);
    this.sourceLanguageButton = root.findViewById(R.id.sourceLanguageButton);
    this.targetLanguageButton = root.findViewById(R.id.targetLanguageButton);
    this.feedbackOpenButton = root.findViewById(R.id.feedbackOpenButton);
    this.feedbackYesButton = root.findViewById(R.id.feedbackYesButton);
    this.feedbackNoButton = root.findViewById(R.id.feedbackNoButton);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static OcrResultBinding bind(@NonNull View view) {
    // Requires the ConstraintLayout at the top of fragment_ocr_result; passing a child view throws
    // ClassCastException.
    return new OcrResultBinding((ConstraintLayout) view);
  }

  @NonNull
  public static OcrResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root, which bind
    // needs, while parent still shapes its layout params.
    View view = inflater.inflate(R.layout.fragment_ocr_result, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
