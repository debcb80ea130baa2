/*
 * A binding shared by two screens that put different view types in the same slots. The first
 * constructor takes the views of R.layout.fragment_offline. The second takes a layout whose panel
 * slots hold a ConstraintLayout, a Button, TextViews, a LinearLayout and a ProgressBar. bind
 * builds only the first kind: it resolves 31 ids in array order, fails on the first missing one,
 * calls the first constructor and then fills the extra public alias fields. Because the panel
 * fields are typed View, code that reads them must cast to the type its own layout put there.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;

import play.splitinstall.ViewBinder;

/**
 * Shared binding for two layouts; the generic panel fields hold different view types in each.
 */
public final class OfflineFragmentBinding {
  /**
   * bind passes the root here, so for bind's instances headerLayout is the whole fragment view.
   */
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView closeButton;

  /**
   * From the first constructor this is a MaterialButton (offline_translate in bind); from the
   * second it is the ConstraintLayout passed first.
   */
  @NonNull
  public final View panel1;

  /**
   * A CardView (offline_source_card) from the first constructor; a Button from the second.
   */
  @NonNull
  public final View panel2;

  /**
   * A CardView (offline_target_card) from the first constructor; a TextView from the second.
   */
  @NonNull
  public final View panel3;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final ImageView copyButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ImageView speakButton;

  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final ImageView favoriteButton;

  /**
   * bind fills this from offline_export, so it is the same view as exportIcon.
   */
  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ProgressBar progressBar1;

  /**
   * A FrameLayout (offline_ad) from the first constructor; a TextView from the second. After bind,
   * adLayout and adFrame both point to it.
   */
  @NonNull
  public final View panel4;

  /**
   * A LottieAnimationView (offline_premium) from the first constructor; a LinearLayout from the
   * second. bind also exposes it as startEndAnimView.
   */
  @NonNull
  public final View panel5;

  @NonNull
  public final ProgressBar progressBar2;

  /**
   * A CardView (offline_result_card) from the first constructor; a ProgressBar from the second.
   * bind also exposes it as resultCard.
   */
  @NonNull
  public final View panel6;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * bind passes the input field here, so bodyText and inputText are the same EditText.
   */
  @NonNull
  public final TextView bodyText;

  public OfflineFragmentBinding(@NonNull LinearLayout headerLayout, @NonNull ImageView backButton,
      @NonNull ImageView closeButton, @NonNull MaterialButton panel1, @NonNull CardView panel2,
      @NonNull CardView panel3, @NonNull EditText inputText, @NonNull ImageView copyButton,
      @NonNull ImageView shareButton, @NonNull ImageView speakButton,
      @NonNull ImageView saveButton, @NonNull ImageView favoriteButton,
      @NonNull ImageView deleteButton, @NonNull ProgressBar progressBar1,
      @NonNull FrameLayout panel4, @NonNull LottieAnimationView panel5,
      @NonNull ProgressBar progressBar2, @NonNull CardView panel6, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView bodyText) {
    this.headerLayout = headerLayout;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.panel1 = panel1;
    this.panel2 = panel2;
    this.panel3 = panel3;
    this.inputText = inputText;
    this.copyButton = copyButton;
    this.shareButton = shareButton;
    this.speakButton = speakButton;
    this.saveButton = saveButton;
    this.favoriteButton = favoriteButton;
    this.deleteButton = deleteButton;
    this.progressBar1 = progressBar1;
    this.panel4 = panel4;
    this.panel5 = panel5;
    this.progressBar2 = progressBar2;
    this.panel6 = panel6;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
  }

  /**
   * Parameters come in a different order from the first constructor, and each is stored in the
   * field of the same name. Several neighbouring parameters share a type (ImageView, TextView,
   * ProgressBar), so swapping two of them in a call compiles and stores the wrong view.
   */
  public OfflineFragmentBinding(@NonNull ConstraintLayout panel1, @NonNull ImageView backButton,
      @NonNull Button panel2, @NonNull ImageView closeButton, @NonNull ImageView copyButton,
      @NonNull ImageView shareButton, @NonNull TextView titleText, @NonNull EditText inputText,
      @NonNull ImageView speakButton, @NonNull LinearLayout headerLayout,
      @NonNull LinearLayout panel5, @NonNull ProgressBar progressBar1,
      @NonNull ImageView saveButton, @NonNull TextView subtitleText,
      @NonNull ProgressBar progressBar2, @NonNull ImageView favoriteButton,
      @NonNull ImageView deleteButton, @NonNull TextView bodyText, @NonNull ProgressBar panel6,
      @NonNull TextView panel3, @NonNull TextView panel4) {
    this.panel1 = panel1;
    this.backButton = backButton;
    this.panel2 = panel2;
    this.closeButton = closeButton;
    this.copyButton = copyButton;
    this.shareButton = shareButton;
    this.titleText = titleText;
    this.inputText = inputText;
    this.speakButton = speakButton;
    this.headerLayout = headerLayout;
    this.panel5 = panel5;
    this.progressBar1 = progressBar1;
    this.saveButton = saveButton;
    this.subtitleText = subtitleText;
    this.progressBar2 = progressBar2;
    this.favoriteButton = favoriteButton;
    this.deleteButton = deleteButton;
    this.bodyText = bodyText;
    this.panel6 = panel6;
    this.panel3 = panel3;
    this.panel4 = panel4;
  }

  // The Offline screen (R.layout.fragment_offline, first constructor) reads its views under these
  // names too; bind() sets them. Some are the same view as a field above.
  public View root;
  /**
   * These alias fields are null on any instance not built by bind, including every instance from
   * the second constructor.
   */
  public TextView currentLang;
  public TextView targetLang;
  public TextView sourceLangName;
  public TextView targetLangName;
  public TextView outputText;
  public ImageView messageCloseButton;
  public ImageView messageDeleteButton;
  public ImageView messageSaveButton;
  public ImageView messageFavoriteButton;
  public ImageView swapIcon;
  public ImageView exportIcon;
  public ImageView imgListen;
  public ImageView sourceAction;
  public ImageView targetAction;
  public ProgressBar sourceProgress;
  public ProgressBar targetProgress;
  public LinearLayout languageLayoutTop;
  public LinearLayout languageLayout;
  public View lanuageStyleSettings;
  public LottieAnimationView startEndAnimView;
  public FrameLayout adLayout;
  public FrameLayout adFrame;
  public CardView resultCard;

  @NonNull
  public static OfflineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added below when requested, and a null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up the views of R.layout.fragment_offline; a missing one throws with its resource name. */
  @NonNull
  public static OfflineFragmentBinding bind(@NonNull View root) {
    // Index order matters: the constructor call and the alias lines below read v by these
    // positions, so inserting an id shifts every later index.
    int[] ids = {R.id.offline_back, R.id.offline_close, R.id.offline_translate, R.id.offline_source_card,
        R.id.offline_target_card, R.id.offline_input, R.id.offline_copy, R.id.offline_share,
        R.id.offline_speak, R.id.offline_save, R.id.offline_favorite, R.id.offline_export,
        R.id.offline_source_progress, R.id.offline_ad, R.id.offline_premium,
        R.id.offline_target_progress, R.id.offline_result_card, R.id.offline_title,
        R.id.offline_output, R.id.offline_source_lang, R.id.offline_target_lang,
        R.id.offline_message_close, R.id.offline_message_delete, R.id.offline_message_save,
        R.id.offline_message_favorite, R.id.offline_swap, R.id.offline_listen,
        R.id.offline_source_action, R.id.offline_target_action, R.id.offline_language_top,
        R.id.offline_language};
    View[] v = new View[ids.length];
    // Stops at the first missing id in array order; for example, with offline_close and
    // offline_input both absent, the message names offline_close.
    for (int i = 0; i < ids.length; i++) {
      v[i] = ViewBinder.findChildViewById(ids[i], root);
      if (v[i] == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
      }
    }
    // The input field is both inputText and bodyText; the result text is subtitleText and outputText.
    OfflineFragmentBinding b = new OfflineFragmentBinding((LinearLayout) root, (ImageView) v[0],
        (ImageView) v[1], (MaterialButton) v[2], (CardView) v[3], (CardView) v[4], (EditText) v[5],
        (ImageView) v[6], (ImageView) v[7], (ImageView) v[8], (ImageView) v[9], (ImageView) v[10],
        (ImageView) v[11], (ProgressBar) v[12], (FrameLayout) v[13], (LottieAnimationView) v[14],
        (ProgressBar) v[15], (CardView) v[16], (TextView) v[17], (TextView) v[18], (TextView) v[5]);
    b.root = root;
    // The source-language text view is exposed under two names, and the next line does the same
    // for the target one.
    b.currentLang = b.sourceLangName = (TextView) v[19];
    b.targetLang = b.targetLangName = (TextView) v[20];
    b.outputText = b.subtitleText;
    b.messageCloseButton = (ImageView) v[21];
    b.messageDeleteButton = (ImageView) v[22];
    b.messageSaveButton = (ImageView) v[23];
    b.messageFavoriteButton = (ImageView) v[24];
    b.swapIcon = (ImageView) v[25];
    // exportIcon and deleteButton are the same view, the one with the offline_export id.
    b.exportIcon = b.deleteButton;
    b.imgListen = (ImageView) v[26];
    b.sourceAction = (ImageView) v[27];
    b.targetAction = (ImageView) v[28];
    b.sourceProgress = b.progressBar1;
    b.targetProgress = b.progressBar2;
    b.languageLayoutTop = (LinearLayout) v[29];
    b.languageLayout = (LinearLayout) v[30];
    // This is the translate button, reachable here as a plain View.
    b.lanuageStyleSettings = b.panel1;
    // For bind's instances panel5 was built from offline_premium as a LottieAnimationView, so this
    // downcast holds.
    b.startEndAnimView = (LottieAnimationView) b.panel5;
    // Both ad names point at the offline_ad frame.
    b.adLayout = b.adFrame = (FrameLayout) b.panel4;
    b.resultCard = (CardView) b.panel6;
    return b;
  }
}
