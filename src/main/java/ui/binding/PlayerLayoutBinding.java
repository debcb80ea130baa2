/*
 * View binding for R.layout.activity_sound. inflate loads the layout, and bind checks twelve child
 * views in a fixed order and keeps eight of them along with the ConstraintLayout root.
 * audio_layout, card_sound, toolbar_sound and tv_title_sound must exist but get no field. The
 * first missing view ends binding with a NullPointerException that names its resource.
 */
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

public final class PlayerLayoutBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The audio_progress view in the layout.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageView backButton;

  /**
   * The btn_draw_ovr_the_app view in the layout.
   */
  @NonNull
  public final ImageView overlayButton;

  /**
   * The lay_ad_sound frame in the layout.
   */
  @NonNull
  public final FrameLayout adContainer;

  /**
   * The progress_bar_audio view, which is also stored as loadingView.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The rv_voices_list view in the layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The share_translation_audio view in the layout.
   */
  @NonNull
  public final ImageView shareButton;

  /**
   * The thumbnail_video_icon view, which is also stored as playIcon.
   */
  @NonNull
  public final ImageView playButton;

  /** The play/pause thumbnail: the same view as playButton, under the name playback code uses. */
  @NonNull
  public final ImageView playIcon;

  /** The spinner shown while audio is prepared: the same view as progressBar. */
  @NonNull
  public final ProgressBar loadingView;

  /**
   * Argument order must follow these parameters. backButton, overlayButton, shareButton and
   * playButton are all ImageView, so a swapped pair compiles and binds the wrong view.
   */
  public PlayerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull SeekBar seekBar,
      @NonNull ImageView backButton, @NonNull ImageView overlayButton,
      @NonNull FrameLayout adContainer, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull ImageView shareButton,
      @NonNull ImageView playButton) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.backButton = backButton;
    this.overlayButton = overlayButton;
    this.adContainer = adContainer;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.shareButton = shareButton;
    this.playButton = playButton;
    this.playIcon = playButton;
    this.loadingView = progressBar;
  }

  @NonNull
  public static PlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation; the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below.
    View root = inflater.inflate(R.layout.activity_sound, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up the views of R.layout.activity_sound; a missing one throws with its resource name. */
  @NonNull
  public static PlayerLayoutBinding bind(@NonNull View root) {
    // Tracks the current lookup, so a break leaves the missing view's id here.
    int id;
    missingId: {
      // Checked only for presence; the binding stores no field for audio_layout.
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
      ImageView backButton = ViewBinder.findChildViewById(id, root);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.btn_draw_ovr_the_app;
      ImageView overlayButton = ViewBinder.findChildViewById(id, root);
      if (overlayButton == null) {
        break missingId;
      }
      // card_sound must be present, though no field keeps it.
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
      ImageView shareButton = ViewBinder.findChildViewById(id, root);
      if (shareButton == null) {
        break missingId;
      }
      id = R.id.thumbnail_video_icon;
      ImageView playButton = ViewBinder.findChildViewById(id, root);
      if (playButton == null) {
        break missingId;
      }
      // toolbar_sound and tv_title_sound are the last presence-only checks, so a layout can fail
      // here after every stored view was found.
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
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PlayerLayoutBinding((ConstraintLayout) root, seekBar, backButton, overlayButton, adContainer, progressBar, recyclerView, shareButton, playButton);
    }
    // For example, without thumbnail_video_icon the id at the break is R.id.thumbnail_video_icon,
    // and the message ends with that entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
