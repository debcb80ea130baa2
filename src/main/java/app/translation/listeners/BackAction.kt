package app.translation.listeners

import androidx.navigation.fragment.NavHostFragment
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation.TranslationFragment

/** After the back ad: leaves the text translation screen (pops it, or closes its host activity). */
class BackAction(val fragment: TranslationFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.ttsEngine().stop()
        try {
            NavHostFragment.findNavController(fragment).popBackStack()
        } catch (e: IllegalStateException) {
            fragment.requireActivity().finish()
        }
    }
}
