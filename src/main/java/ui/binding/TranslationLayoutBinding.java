/*
 * View binding for R.layout.translation_layout, whose ConstraintLayout root wraps one required
 * FrameLayout with the id native_ad_container. bind throws a NullPointerException naming that id
 * when the view is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;
import play.splitinstall.ViewBinder;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TranslationLayoutBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  public TranslationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @NonNull
  public static TranslationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranslationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When a parent is given, it only supplies layout params here.
    View root = inflater.inflate(R.layout.translation_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up the views of R.layout.translation_layout; a missing one throws with its resource name. */
  @NonNull
  public static TranslationLayoutBinding bind(@NonNull View root) {
    int id;
    missingId: {
      // This is the only required child, so it is the only id that can appear in the error
      // message.
      id = R.id.native_ad_container;
      FrameLayout container = ViewBinder.findChildViewById(id, root);
      if (container == null) {
        break missingId;
      }
      // This cast fails if the root is not a ConstraintLayout.
      return new TranslationLayoutBinding((ConstraintLayout) root, container);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
