/*
 * Holds the loading dialog's views. inflate creates the layout, and the constructor stores its
 * FrameLayout root and the loading image found by id, which getRoot and loadingGif expose.
 */
package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;

/** The "loading ad" dialog (layout loading_dialog): a spinning image. */
public final class LoadingDialogBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView loadingGif;

  public LoadingDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView loadingGif) {
    this.rootView = rootView;
    this.loadingGif = loadingGif;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so root is the layout's own FrameLayout. With attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // There is no separate bind step; the image is looked up here, straight after inflating.
    return new LoadingDialogBinding((FrameLayout) root, root.findViewById(R.id.loading_gif));
  }
}
