/*
 * Holds the views of one meaning row so an adapter can fill them without looking them up again.
 * The constructor takes each view once, and the final fields keep them for the life of the row.
 */
package app.tasks2;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One meaning row of the dictionary (meaning_item): part of speech, word and its definitions.
 */
public final class MeaningItemBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * The definitions go in a RecyclerView of their own, nested inside this row.
   */
  @NonNull
  public final RecyclerView definitionsList;

  @NonNull
  public final TextView partOfSpeechText;

  @NonNull
  public final TextView wordText;

  public MeaningItemBinding(@NonNull LinearLayout root, @NonNull RecyclerView definitionsList,
      @NonNull TextView partOfSpeechText, @NonNull TextView wordText) {
    this.root = root;
    this.definitionsList = definitionsList;
    this.partOfSpeechText = partOfSpeechText;
    this.wordText = wordText;
  }
}
