/*
 * Binds one phrase category's screen: bind takes the inflated ConstraintLayout root, finds the
 * title, back button, language picker row and its text, the phrase list and two ad frames by
 * phrases_list_ ids, and passes them to a constructor that only stores them.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;

/**
 * The phrases of one category (phrases_list): title, target language picker and the list.
 */
public final class PhrasesListBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView backButton;

  /**
   * Holds the LinearLayout under phrases_list_language; languageText is looked up separately under
   * phrases_list_language_text.
   */
  @NonNull
  public final LinearLayout clickable;

  @NonNull
  public final TextView languageText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout adTop;

  @NonNull
  public final FrameLayout adBottom;

  /**
   * Public with no lookups, so views found elsewhere can be passed in; nothing ties them to one
   * root.
   */
  public PhrasesListBinding(@NonNull ConstraintLayout root, @NonNull TextView titleText,
      @NonNull ImageView backButton, @NonNull LinearLayout clickable,
      @NonNull TextView languageText, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout adTop, @NonNull FrameLayout adBottom) {
    this.root = root;
    this.titleText = titleText;
    this.backButton = backButton;
    this.clickable = clickable;
    this.languageText = languageText;
    this.recyclerView = recyclerView;
    this.adTop = adTop;
    this.adBottom = adBottom;
  }

  @NonNull
  public static PhrasesListBinding bind(@NonNull View view) {
    // The view must be the root ConstraintLayout; each child is found in its subtree and cast, so
    // a view of another class under an id throws ClassCastException.
    return new PhrasesListBinding((ConstraintLayout) view,
        (TextView) view.findViewById(R.id.phrases_list_title),
        (ImageView) view.findViewById(R.id.phrases_list_back),
        (LinearLayout) view.findViewById(R.id.phrases_list_language),
        (TextView) view.findViewById(R.id.phrases_list_language_text),
        (RecyclerView) view.findViewById(R.id.phrases_list_recycler),
        (FrameLayout) view.findViewById(R.id.phrases_list_ad_top),
        (FrameLayout) view.findViewById(R.id.phrases_list_ad_bottom));
  }
}
