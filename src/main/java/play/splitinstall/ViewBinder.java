package play.splitinstall;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

/** Child-view lookup used by the hand-written view bindings. */
public final class ViewBinder {
  private ViewBinder() {
  }

  /** Finds the view with the given id among the children of root (root itself excluded), or null. */
  @Nullable
  public static <T extends View> T findChildViewById(int id, View root) {
    if (!(root instanceof ViewGroup)) {
      return null;
    }
    ViewGroup group = (ViewGroup) root;
    for (int i = 0; i < group.getChildCount(); i++) {
      T view = group.getChildAt(i).findViewById(id);
      if (view != null) {
        return view;
      }
    }
    return null;
  }

  @Nullable
  public static <T extends View> T findChildView(int id, View root) {
    return findChildViewById(id, root);
  }
}
