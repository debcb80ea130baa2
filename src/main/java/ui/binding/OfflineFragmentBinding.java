package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/**
 * Shared binding for two layouts; the generic panel fields hold different view types in each.
 */
public final class OfflineFragmentBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView closeButton;

  /**
   * panel1 to panel6 are typed View because each constructor passes a different widget for them;
   * check with instanceof before casting.
   */
  @NonNull
  public final View panel1;

  @NonNull
  public final View panel2;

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

  @NonNull
  public final ImageView deleteButton;

  /**
   * progressBar1 and progressBar2 are ProgressBars in both constructors, unlike panel6, which is a
   * ProgressBar only in the second.
   */
  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final View panel4;

  @NonNull
  public final View panel5;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final View panel6;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView bodyText;

  /**
   * Here panel1 is a MaterialButton, panel2, panel3 and panel6 are CardViews, panel4 a FrameLayout
   * and panel5 a LottieAnimationView.
   */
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
   * Here panel1 is a ConstraintLayout, panel2 a Button, panel3 and panel4 TextViews, panel5 a
   * LinearLayout and panel6 a ProgressBar. Parameters come in a different order from the other
   * constructor, so match each argument by name, not position.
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
    // Every field is assigned in both constructors; a field added later must be set in each, or
    // the final field will not compile.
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
}
