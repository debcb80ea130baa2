/*
 * Binds the offline translation screen: inflate builds fragment_offline_translate, may add it to a
 * parent, and passes the ConstraintLayout root to a public constructor that looks up twenty-one
 * views by their offline_ ids with explicit casts. The id in each lookup, not the field name,
 * tells which view a field reaches.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;

/**
 * The offline translation screen (fragment_offline_translate): the two languages, the input and
 * its actions, the result card and its actions.
 */
public final class OfflineTranslateBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout root;

  @NonNull
  public final ImageView messageCloseButton;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView startEndAnimView;

  @NonNull
  public final LinearLayout languageLayoutTop;

  @NonNull
  public final TextView sourceLangName;

  @NonNull
  public final ImageView swapIcon;

  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final TextView targetLangName;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final ImageView sourceAction;

  @NonNull
  public final ProgressBar sourceProgress;

  /**
   * From here on field names and ids part ways: messageSaveButton holds offline_mic, speakButton
   * offline_clear and lanuageStyleSettings offline_translate, and shareButton further down holds
   * offline_copy.
   */
  @NonNull
  public final ImageView messageSaveButton;

  @NonNull
  public final ImageView speakButton;

  @NonNull
  public final ImageView imgListen;

  @NonNull
  public final TextView lanuageStyleSettings;

  /**
   * Cast to CardView, so the layout must use that class or a subclass under offline_result_card.
   */
  @NonNull
  public final androidx.cardview.widget.CardView resultCard;

  @NonNull
  public final TextView outputText;

  @NonNull
  public final ImageView targetAction;

  @NonNull
  public final ProgressBar targetProgress;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ImageView exportIcon;

  @NonNull
  public final FrameLayout adFrame;

  /**
   * Public and lookup-based, so it binds any inflated fragment_offline_translate root; each search
   * covers only that root's subtree, and a cast fails at once if a view's class differs from its
   * field's type.
   */
  public OfflineTranslateBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout root) {
    this.root = root;
    this.messageCloseButton = (ImageView) root.findViewById(R.id.offline_back);
    this.startEndAnimView = (com.airbnb.lottie.LottieAnimationView) root.findViewById(R.id.offline_premium);
    this.languageLayoutTop = (LinearLayout) root.findViewById(R.id.offline_source_layout);
    this.sourceLangName = (TextView) root.findViewById(R.id.offline_source_name);
    this.swapIcon = (ImageView) root.findViewById(R.id.offline_swap);
    this.languageLayout = (LinearLayout) root.findViewById(R.id.offline_target_layout);
    this.targetLangName = (TextView) root.findViewById(R.id.offline_target_name);
    this.inputText = (EditText) root.findViewById(R.id.offline_input);
    this.sourceAction = (ImageView) root.findViewById(R.id.offline_source_speak);
    this.sourceProgress = (ProgressBar) root.findViewById(R.id.offline_source_progress);
    this.messageSaveButton = (ImageView) root.findViewById(R.id.offline_mic);
    this.speakButton = (ImageView) root.findViewById(R.id.offline_clear);
    this.imgListen = (ImageView) root.findViewById(R.id.offline_listen);
    this.lanuageStyleSettings = (TextView) root.findViewById(R.id.offline_translate);
    this.resultCard = (androidx.cardview.widget.CardView) root.findViewById(R.id.offline_result_card);
    this.outputText = (TextView) root.findViewById(R.id.offline_output);
    this.targetAction = (ImageView) root.findViewById(R.id.offline_target_speak);
    this.targetProgress = (ProgressBar) root.findViewById(R.id.offline_target_progress);
    this.shareButton = (ImageView) root.findViewById(R.id.offline_copy);
    this.exportIcon = (ImageView) root.findViewById(R.id.offline_export);
    this.adFrame = (FrameLayout) root.findViewById(R.id.offline_ad);
  }

  @NonNull
  public static OfflineTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is this layout's own root rather than parent, while
    // keeping parent-built layout params for the later addView.
    View root = inflater.inflate(R.layout.fragment_offline_translate, parent, false);
    // Attaches only when asked and a parent exists; otherwise the caller attaches the root itself.
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    // The cast requires the layout's top element to be a ConstraintLayout.
    return new OfflineTranslateBinding((androidx.constraintlayout.widget.ConstraintLayout) root);
  }
}
