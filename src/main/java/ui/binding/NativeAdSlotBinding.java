package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;

import play.splitinstall.ViewBinder;

/**
 * The binding of a native ad slot (layout native_ad_slot): [primary] the root, [secondary] the frame the
 * ad goes in, [tertiary] the "no ads" link under it. The ad manager's inflaters read these three names.
 */
public final class NativeAdSlotBinding {
  @NonNull
  public final LinearLayout primary;

  @NonNull
  public final FrameLayout secondary;

  @NonNull
  public final LinearLayout tertiary;

  public NativeAdSlotBinding(@NonNull LinearLayout primary, @NonNull FrameLayout secondary,
      @NonNull LinearLayout tertiary) {
    this.primary = primary;
    this.secondary = secondary;
    this.tertiary = tertiary;
  }

  @NonNull
  public static NativeAdSlotBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.native_ad_slot, null, false);
    int id = R.id.native_ad_slot_frame;
    FrameLayout frame = (FrameLayout) ViewBinder.findChildViewById(id, root);
    if (frame != null) {
      id = R.id.native_ad_slot_no_ads;
      LinearLayout noAds = (LinearLayout) ViewBinder.findChildViewById(id, root);
      if (noAds != null) {
        return new NativeAdSlotBinding((LinearLayout) root, frame, noAds);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
