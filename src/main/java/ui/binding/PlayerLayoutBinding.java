package ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds final references to the player screen views; none are looked up again after construction.
 */
public final class PlayerLayoutBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView shareButton;

  /**
   * Five ImageView parameters sit among the arguments; their order must match the fields, since a
   * swap compiles but wires the wrong button.
   */
  public PlayerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull SeekBar seekBar,
      @NonNull ImageView playButton, @NonNull ImageView nextButton,
      @NonNull FrameLayout adContainer, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull ImageView backButton,
      @NonNull ImageView shareButton) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.playButton = playButton;
    this.nextButton = nextButton;
    this.adContainer = adContainer;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.backButton = backButton;
    this.shareButton = shareButton;
  }
}
