/*
 * A Function0 callback that pops the back stack of the given fragment's NavController when
 * invoked.
 */
package app.handlers;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs after an interstitial closes; kind 4 leaves the fragment's screen (back). */
public final class FragmentActionHandler implements Function0<Unit> {
    public final Fragment fragment;
    public final int kind;

    public FragmentActionHandler(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // NavHostFragment.findNavController throws IllegalStateException if the fragment is not
        // inside a navigation host.
        NavHostFragment.findNavController(fragment).popBackStack();
        return Unit.INSTANCE;
    }
}
