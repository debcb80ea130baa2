package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;
import play.splitinstall.ViewBinder;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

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

  /** The play/pause thumbnail: the same view as shareButton, under the name playback code uses. */
  @NonNull
  public final ImageView playIcon;

  /** The spinner shown while audio is prepared: the same view as progressBar. */
  @NonNull
  public final ProgressBar loadingView;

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
    this.playIcon = shareButton;
    this.loadingView = progressBar;
  }

  @NonNull
  public static PlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up the views of R.layout.activity_sound; a missing one throws with its resource name. */
  @NonNull
  public static PlayerLayoutBinding bind(@NonNull View root) {
    int id;
    missingId: {
      id = R.id.audio_layout;
      RelativeLayout audioLayout = ViewBinder.findChildViewById(id, root);
      if (audioLayout == null) {
        break missingId;
      }
      id = R.id.audio_progress;
      SeekBar seekBar = ViewBinder.findChildViewById(id, root);
      if (seekBar == null) {
        break missingId;
      }
      id = R.id.back_btn;
      ImageView playButton = ViewBinder.findChildViewById(id, root);
      if (playButton == null) {
        break missingId;
      }
      id = R.id.btn_draw_ovr_the_app;
      ImageView nextButton = ViewBinder.findChildViewById(id, root);
      if (nextButton == null) {
        break missingId;
      }
      id = R.id.card_sound;
      CardView card = ViewBinder.findChildViewById(id, root);
      if (card == null) {
        break missingId;
      }
      id = R.id.lay_ad_sound;
      FrameLayout adContainer = ViewBinder.findChildViewById(id, root);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.progress_bar_audio;
      ProgressBar progressBar = ViewBinder.findChildViewById(id, root);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.rv_voices_list;
      RecyclerView recyclerView = ViewBinder.findChildViewById(id, root);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.share_translation_audio;
      ImageView backButton = ViewBinder.findChildViewById(id, root);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.thumbnail_video_icon;
      ImageView shareButton = ViewBinder.findChildViewById(id, root);
      if (shareButton == null) {
        break missingId;
      }
      id = R.id.toolbar_sound;
      RelativeLayout topBar = ViewBinder.findChildViewById(id, root);
      if (topBar == null) {
        break missingId;
      }
      id = R.id.tv_title_sound;
      TextView title = ViewBinder.findChildViewById(id, root);
      if (title == null) {
        break missingId;
      }
      return new PlayerLayoutBinding((ConstraintLayout) root, seekBar, playButton, nextButton, adContainer, progressBar, recyclerView, backButton, shareButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
