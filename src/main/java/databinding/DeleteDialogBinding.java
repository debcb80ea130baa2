/*
 * Inflates the delete dialog with no parent and makes sure both buttons exist before building the
 * binding. A lookup counts as failed when it returns null. The first failed lookup stops the
 * checks, and its id is named in the thrown exception.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;

import play.splitinstall.ViewBinder;

/** Binding of the delete-confirm dialog (layout delete_dialog): a cancel and a delete button. */
public final class DeleteDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView deleteButton;

  public DeleteDialogBinding(@NonNull LinearLayout root, @NonNull TextView cancelButton,
      @NonNull TextView deleteButton) {
    this.rootView = root;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.delete_dialog, null, false);
    // id always holds the id being looked up, so the exception below names whichever lookup
    // failed: cancel first, then delete.
    int id = R.id.cancelButton;
    TextView cancelButton = (TextView) ViewBinder.findChildViewById(id, root);
    if (cancelButton != null) {
      id = R.id.deleteButton;
      TextView deleteButton = (TextView) ViewBinder.findChildViewById(id, root);
      if (deleteButton != null) {
        return new DeleteDialogBinding((LinearLayout) root, cancelButton, deleteButton);
      }
    }
    // Reached only when a lookup returned null. getResourceName turns the int id into its resource
    // name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
