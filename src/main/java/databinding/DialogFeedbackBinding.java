/*
 * Holds the feedback dialog's views, each looked up by id once in the private constructor. Callers
 * use bind on a view already inflated from dialog_feedback, or inflate. inflate builds the layout,
 * attaches it when asked, then calls bind. The one-argument inflate uses no parent and never
 * attaches.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;

/** Binding of the OCR feedback dialog (layout dialog_feedback): the original and the result picture. */
public final class DialogFeedbackBinding {
  @NonNull public final ConstraintLayout root;
  @NonNull public final ImageView originalImage;
  @NonNull public final ImageView resultImage;
  @NonNull public final TextView submitButton;
  @NonNull public final TextView cancelButton;

  private DialogFeedbackBinding(@NonNull ConstraintLayout root) {
    this.root = root;
    this.originalImage = root.findViewById(R.id.originalImage);
    this.resultImage = root.findViewById(R.id.resultImage);
    this.submitButton = root.findViewById(R.id.submitButton);
    this.cancelButton = root.findViewById(R.id.cancelButton);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View view) {
    // The cast requires the layout's root to be a ConstraintLayout; any other view throws
    // ClassCastException.
    return new DialogFeedbackBinding((ConstraintLayout) view);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only provides layout params. The addView below attaches it
    // once, when asked.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
