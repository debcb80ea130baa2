/*
 * Wraps only the dashboard layout's FrameLayout root. inflate builds the layout with no parent and
 * bind casts it, so activity_dashboard must have a FrameLayout at its top.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;

public final class ActivityDashboardBinding {
  private final FrameLayout root;

  private ActivityDashboardBinding(@NonNull FrameLayout root) {
    this.root = root;
  }

  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View view) {
    return new ActivityDashboardBinding((FrameLayout) view);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached
    // anywhere.
    return bind(inflater.inflate(R.layout.activity_dashboard, null, false));
  }
}
