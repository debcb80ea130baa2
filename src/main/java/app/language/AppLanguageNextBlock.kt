/*
 * A suspend block for the Next button. It reads the "OnBoarding" value from ConfigStore with 1 as
 * the fallback, and SessionHelper turns it into an on or off state. That state picks the
 * walkthrough or home action. After navigating, the block posts AppLanguageRunnable to the UI
 * thread, which applies the picked language.
 */
package app.language

import androidx.navigation.fragment.findNavController
import app.translate.ConfigStore
import app.ui2.SessionHelper
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.appLanguage.AppLanguageFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// "Next" on the first start: the picked language is applied, then onboarding (when the remote
// switch has it on) or home.
class AppLanguageNextBlock(private val fragment: AppLanguageFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val onBoarding = SessionHelper.parseState(ConfigStore.getInstance().getValue("OnBoarding", 1))
        val action = if (SessionHelper.isEnabled(onBoarding)) R.id.action_appLanguageFragment_to_walkThroughFragment
        else R.id.action_appLanguageFragment_to_homeFragment
        fragment.findNavController().navigate(action, null, null)
        // The language change runs after the navigate call. runOnUiThread runs it at once when
        // already on the UI thread, and otherwise queues it.
        fragment.requireActivity().runOnUiThread(AppLanguageRunnable(fragment, 1))
    }
}
