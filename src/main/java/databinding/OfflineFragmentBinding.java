/*
 * Binds the half_screen_notification layout for the half-screen quick translation: inflate builds
 * the LinearLayout root, may add it to a parent, and passes it to the public constructor, which
 * finds each view once by its hs_ id. Four fields are aliases copied from a field already found,
 * so the constructor makes twenty-three lookups for twenty-seven view fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;

/**
 * The half-screen quick translation (layout half_screen_notification) of HalfScreenNotificationFragment.
 * Its listeners name some views twice: outputText/showTranslatedText (the result),
 * submitButton/translateButton, sourceLanguage/sourceLanguageText and speakIcon/inputSpeakerButton
 * are one view each.
 */
public final class OfflineFragmentBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView sourceLanguageText;

  @NonNull
  public final TextView sourceLanguage;

  @NonNull
  public final ImageView swapLanguageButton;

  @NonNull
  public final TextView targetLanguageText;

  /**
   * The four pending and ready fields are plain Views, so any widget type under those ids binds.
   */
  @NonNull
  public final View firstPendingView;

  @NonNull
  public final View firstReadyView;

  @NonNull
  public final View secondPendingView;

  @NonNull
  public final View secondReadyView;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final TextView characterCount;

  @NonNull
  public final ImageView inputSpeakerButton;

  @NonNull
  public final ImageView speakIcon;

  @NonNull
  public final ProgressBar inputSpeakerLoading;

  @NonNull
  public final ImageView micButton;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final Button translateButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView showTranslatedText;

  @NonNull
  public final TextView outputText;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final ImageView translatedSpeakerButton;

  @NonNull
  public final ProgressBar translatedSpeakerLoading;

  @NonNull
  public final ImageView copyButton;

  @NonNull
  public final ImageView expandButton;

  @NonNull
  public final ImageView favouriteButton;

  @NonNull
  public final Button actionView;

  @NonNull
  public final ImageView closeButton;

  /**
   * Public, so a caller holding an already inflated half_screen_notification root can bind it
   * without inflate; each lookup searches only that root's subtree.
   */
  public OfflineFragmentBinding(@NonNull LinearLayout root) {
    this.root = root;
    this.sourceLanguageText = (TextView) root.findViewById(R.id.hs_source_language);
    // Reuses the reference rather than searching again, so both fields are the same object and a
    // listener or text set through either replaces what was set through the other.
    this.sourceLanguage = this.sourceLanguageText;
    this.swapLanguageButton = (ImageView) root.findViewById(R.id.hs_swap);
    this.targetLanguageText = (TextView) root.findViewById(R.id.hs_target_language);
    this.firstPendingView = root.findViewById(R.id.hs_source_pending);
    this.firstReadyView = root.findViewById(R.id.hs_source_ready);
    this.secondPendingView = root.findViewById(R.id.hs_target_pending);
    this.secondReadyView = root.findViewById(R.id.hs_target_ready);
    // Cast explicitly to EditText, so the view under hs_input must be an EditText or a subclass;
    // the other casts hold the same rule for their types.
    this.inputText = (EditText) root.findViewById(R.id.hs_input);
    this.characterCount = (TextView) root.findViewById(R.id.hs_character_count);
    this.inputSpeakerButton = (ImageView) root.findViewById(R.id.hs_input_speak);
    this.speakIcon = this.inputSpeakerButton;
    this.inputSpeakerLoading = (ProgressBar) root.findViewById(R.id.hs_input_speak_progress);
    this.micButton = (ImageView) root.findViewById(R.id.hs_mic);
    this.clearButton = (ImageView) root.findViewById(R.id.hs_clear);
    this.translateButton = (Button) root.findViewById(R.id.hs_translate);
    // Each alias line must come after the lookup it copies, since it reads the field just
    // assigned.
    this.submitButton = this.translateButton;
    this.showTranslatedText = (TextView) root.findViewById(R.id.hs_output);
    this.outputText = this.showTranslatedText;
    this.actionsLayout = (LinearLayout) root.findViewById(R.id.hs_actions);
    this.translatedSpeakerButton = (ImageView) root.findViewById(R.id.hs_output_speak);
    this.translatedSpeakerLoading = (ProgressBar) root.findViewById(R.id.hs_output_speak_progress);
    this.copyButton = (ImageView) root.findViewById(R.id.hs_copy);
    this.expandButton = (ImageView) root.findViewById(R.id.hs_expand);
    this.favouriteButton = (ImageView) root.findViewById(R.id.hs_favourite);
    this.actionView = (Button) root.findViewById(R.id.hs_open_app);
    this.closeButton = (ImageView) root.findViewById(R.id.hs_close);
  }

  @NonNull
  public static OfflineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the LinearLayout root that the
    // constructor casts; with attachToRoot true inflate would return parent instead.
    View root = inflater.inflate(R.layout.half_screen_notification, parent, false);
    // With a null parent the flag is ignored and the root is returned detached.
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    // There is no bind step here; the cast requires the layout's root to be a LinearLayout.
    return new OfflineFragmentBinding((LinearLayout) root);
  }
}
