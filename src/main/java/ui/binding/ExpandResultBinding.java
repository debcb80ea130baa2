/*
 * Inflates the expanded result layout and holds its root and the five views the screen uses, each
 * looked up once by id in the constructor. The one-argument inflate passes no parent and does not
 * attach.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;

/** Binding of the full-screen result (layout fragment_expand_result). */
public final class ExpandResultBinding {
  @NonNull public final ConstraintLayout rootView;
  @NonNull public final FrameLayout nativeContainer;
  @NonNull public final View backButton;
  @NonNull public final TextView translatedText;
  @NonNull public final View copy;
  @NonNull public final View speakButton;

  /**
   * Private, so instances come only from inflate, which hands over the layout's ConstraintLayout.
   * Each field is whatever findViewById returns under that root.
   */
  private ExpandResultBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    nativeContainer = rootView.findViewById(R.id.expand_native_container);
    backButton = rootView.findViewById(R.id.expand_back_button);
    translatedText = rootView.findViewById(R.id.expand_translated_text);
    copy = rootView.findViewById(R.id.expand_copy_button);
    speakButton = rootView.findViewById(R.id.expand_speak_button);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false lets the parent's layout params apply without adding the
    // root. It is added by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_expand_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ExpandResultBinding((ConstraintLayout) root);
  }
}
