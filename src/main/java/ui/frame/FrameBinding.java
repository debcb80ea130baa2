package ui.frame;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;

/**
 * An ad slot row of a list (ad_slot_item): the row is the frame the banner loads into.
 */
public final class FrameBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout container;

  public FrameBinding(@NonNull FrameLayout root) {
    this.root = root;
    this.frameLayout = root;
    this.container = root;
  }

  @NonNull
  public static FrameBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.ad_slot_item, parent, false);
    return new FrameBinding((FrameLayout) root);
  }
}
