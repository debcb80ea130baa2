/*
 * Binds the text translation screen. inflate creates the layout and passes it to bind, and the
 * constructor fills every field with findViewById on the root. The last four fields are aliases of
 * the two speaker loading/icon pairs, so code written against the generic first/second names
 * reaches the same views as the specific names.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;

/**
 * Binding of the text translation screen (layout fragment_translation). The speaker pairs are also
 * exposed as first (result speaker) and second (source speaker) pending/ready views.
 */
public final class TranslationBinding {
  @NonNull public final ConstraintLayout rootView;
  @NonNull public final View backButton;
  @NonNull public final View premiumButton;
  @NonNull public final TextView sourceLang;
  @NonNull public final TextView targetLang;
  @NonNull public final ImageView sourceFlag;
  @NonNull public final ImageView targetFlag;
  @NonNull public final View swapIcon;
  @NonNull public final TextView sourcePronunciation;
  @NonNull public final TextView targetPronunciation;
  @NonNull public final EditText sourceText;
  @NonNull public final View clearButton;
  @NonNull public final View micButton;
  @NonNull public final View translateButton;
  @NonNull public final View sourceSpeakingView;
  @NonNull public final View speakerLoading;
  @NonNull public final View speakerIcon;
  @NonNull public final TextView showTranslatedText;
  @NonNull public final View targetSpeakingView;
  @NonNull public final View speakerLoadingResult;
  @NonNull public final View speakerIconResult;
  @NonNull public final ImageView favouriteIcon;
  @NonNull public final View copyButton;
  @NonNull public final View expandButton;
  @NonNull public final View firstPendingView;
  @NonNull public final View firstReadyView;
  @NonNull public final View secondPendingView;
  @NonNull public final View secondReadyView;

  /**
   * Each lookup searches the tree under rootView, including rootView itself. A field is null
   * wherever the layout has no view with that id, since nothing here checks the results.
   */
  private TranslationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    backButton = rootView.findViewById(R.id.tt_back_button);
    premiumButton = rootView.findViewById(R.id.tt_premium_button);
    sourceLang = rootView.findViewById(R.id.tt_source_lang);
    targetLang = rootView.findViewById(R.id.tt_target_lang);
    sourceFlag = rootView.findViewById(R.id.tt_source_flag);
    targetFlag = rootView.findViewById(R.id.tt_target_flag);
    swapIcon = rootView.findViewById(R.id.tt_swap_icon);
    sourcePronunciation = rootView.findViewById(R.id.tt_source_pronunciation);
    targetPronunciation = rootView.findViewById(R.id.tt_target_pronunciation);
    sourceText = rootView.findViewById(R.id.tt_source_text);
    clearButton = rootView.findViewById(R.id.tt_clear_button);
    micButton = rootView.findViewById(R.id.tt_mic_button);
    translateButton = rootView.findViewById(R.id.tt_translate_button);
    sourceSpeakingView = rootView.findViewById(R.id.tt_source_speaking_view);
    speakerLoading = rootView.findViewById(R.id.tt_speaker_loading);
    speakerIcon = rootView.findViewById(R.id.tt_speaker_icon);
    showTranslatedText = rootView.findViewById(R.id.tt_translated_text);
    targetSpeakingView = rootView.findViewById(R.id.tt_target_speaking_view);
    speakerLoadingResult = rootView.findViewById(R.id.tt_speaker_loading_result);
    speakerIconResult = rootView.findViewById(R.id.tt_speaker_icon_result);
    favouriteIcon = rootView.findViewById(R.id.tt_favourite_icon);
    copyButton = rootView.findViewById(R.id.tt_copy_button);
    expandButton = rootView.findViewById(R.id.tt_expand_button);
    // The first pair aliases the result side's loading and icon views. These lines copy fields
    // assigned above, so they must stay after those assignments.
    firstPendingView = speakerLoadingResult;
    firstReadyView = speakerIconResult;
    // The second pair aliases the source side's loading and icon views. Showing or hiding through
    // either name changes the same view.
    secondPendingView = speakerLoading;
    secondReadyView = speakerIcon;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The cast requires the view to be a ConstraintLayout, or it throws ClassCastException. bind
   * itself does no null checks on the children it finds.
   */
  @NonNull
  public static TranslationBinding bind(@NonNull View rootView) {
    return new TranslationBinding((ConstraintLayout) rootView);
  }

  @NonNull
  public static TranslationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so the parent's layout params apply. The root is added by hand,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_translation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
