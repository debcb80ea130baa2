package app.callbacks

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** Runs after the back-press ad (shown or not): leaves the fragment for the previous screen. */
class FragmentAdListener(private val fragment: Fragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
