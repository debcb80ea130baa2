package app.translation.listeners

import androidx.navigation.fragment.NavHostFragment
import app.translate.flow.AdCallback
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation.MultiTranslationFragment

/** After the "MT_Trans_btn" interstitial (shown or failed), or as its continuation: opens the multi translation results. */
class TranslateAdCallback(val fragment: MultiTranslationFragment, val kind: Int) : AdCallback, () -> Unit {
    override fun invoke() = openResults()

    override fun onAdFailed() {
        openResults()
    }

    override fun onAdDismissed() {
        openResults()
    }

    private fun openResults() {
        NavHostFragment.findNavController(fragment).navigate(R.id.multiTransResultFragment)
    }
}
