/*
 * Walks the fragment tree from the activity's support manager. At each level it takes a visible
 * fragment and descends into its child manager, so the deepest visible fragment is returned. It
 * returns null when nothing at the top is visible.
 */
package common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/** Finds the fragment the user sees, looking inside navigation hosts. */
public final class FragmentUtils {
    private FragmentUtils() {
    }

    public static Fragment getVisibleFragment(FragmentActivity activity) {
        return findVisible(activity.getSupportFragmentManager());
    }

    private static Fragment findVisible(FragmentManager manager) {
        java.util.List<Fragment> fragments = manager.getFragments();
        // Scans from the end so the most recently added visible fragment wins over earlier ones.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment.isVisible()) {
                Fragment child = findVisible(fragment.getChildFragmentManager());
                return child != null ? child : fragment;
            }
        }
        return null;
    }
}
