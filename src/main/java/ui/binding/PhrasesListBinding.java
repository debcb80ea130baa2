/*
 * Builds the binding of one history row. inflate creates the layout and passes it to bind, which
 * looks up six required child views in a fixed order and throws on the first one missing. root and
 * card hold the same CardView.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;

/** Binding of one OCR history row (item_ocr_history): thumbnail, name, date, size, share and delete. */
public final class PhrasesListBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView size;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView delete;

  public PhrasesListBinding(@NonNull CardView root, @NonNull ImageView image, @NonNull TextView title,
      @NonNull TextView date, @NonNull TextView size, @NonNull ImageView share,
      @NonNull ImageView delete) {
    this.root = root;
    // card aliases root. Both names refer to the row's CardView itself, not to a child view.
    this.card = root;
    this.image = image;
    this.title = title;
    this.date = date;
    this.size = size;
    this.share = share;
    this.delete = delete;
  }

  @NonNull
  public static PhrasesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so the parent's layout params apply. Because the root is added by
    // hand, parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ocr_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhrasesListBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so when a lookup returns null it still holds the id
    // that failed. For example, if the date view is absent, id is R.id.ocr_history_date when the
    // code reaches the throw.
    int id = R.id.ocr_history_image;
    ImageView image = rootView.findViewById(id);
    if (image != null) {
      id = R.id.ocr_history_title;
      TextView title = rootView.findViewById(id);
      if (title != null) {
        id = R.id.ocr_history_date;
        TextView date = rootView.findViewById(id);
        if (date != null) {
          id = R.id.ocr_history_size;
          TextView size = rootView.findViewById(id);
          if (size != null) {
            id = R.id.ocr_history_share;
            ImageView share = rootView.findViewById(id);
            if (share != null) {
              id = R.id.ocr_history_delete;
              ImageView delete = rootView.findViewById(id);
              if (delete != null) {
                // The cast requires the row's root to be a CardView. Any other root type fails
                // here with ClassCastException.
                return new PhrasesListBinding((CardView) rootView, image, title, date, size, share, delete);
              }
            }
          }
        }
      }
    }
    // Reached only after some lookup returned null. getResourceName turns the failing id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
