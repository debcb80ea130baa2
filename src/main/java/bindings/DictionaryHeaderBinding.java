/*
 * Keeps the header row's root and its five child views in final fields. The constructor sets each
 * field once, and the code that fills the header then reads the views directly.
 */
package bindings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The dictionary's header row: the word, its phonetic text and the speak, copy and share buttons.
 */
public final class DictionaryHeaderBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView speakButton;

  @NonNull
  public final ImageView copyButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final TextView phoneticText;

  @NonNull
  public final TextView wordText;

  /**
   * The constructor does no lookup itself. Every view must already exist and be non-null when the
   * binding is built.
   */
  public DictionaryHeaderBinding(@NonNull ConstraintLayout root, @NonNull ImageView speakButton,
      @NonNull ImageView copyButton, @NonNull ImageView shareButton,
      @NonNull TextView phoneticText, @NonNull TextView wordText) {
    this.root = root;
    this.speakButton = speakButton;
    this.copyButton = copyButton;
    this.shareButton = shareButton;
    this.phoneticText = phoneticText;
    this.wordText = wordText;
  }
}
