/*
 * Inflates R.layout.dialog_title with no parent and binds its title and message text views. Four
 * child views are required, and if any is missing it throws a NullPointerException naming that
 * resource. The root must be a ConstraintLayout, which the cast on return requires.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;

import play.splitinstall.ViewBinder;

public final class DialogTitleBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  public DialogTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @NonNull
  public static DialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.dialog_title, null, false);
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the view that was
    // not found.
    missingId: {
      id = R.id.titleText;
      TextView titleText = (TextView) ViewBinder.findChildViewById(id, root);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = (TextView) ViewBinder.findChildViewById(id, root);
      if (messageText == null) {
        break missingId;
      }

      // titleLayout and title_text_view must be present for binding to succeed, but the binding
      // keeps no field for either.
      id = R.id.titleLayout;
      ImageView titleLayout = (ImageView) ViewBinder.findChildViewById(id, root);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextview = (TextView) ViewBinder.findChildViewById(id, root);
      if (titleTextview == null) {
        break missingId;
      }

      return new DialogTitleBinding((ConstraintLayout) root, titleText, messageText);
    }
    // For example, if messageText is missing, id still holds R.id.messageText, so the message ends
    // with that entry's full resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
