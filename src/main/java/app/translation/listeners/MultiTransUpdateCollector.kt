/*
 * Feeds each list from the view model's translationsFlow to a TransResultSetup instance cast to a
 * suspend function, until the flow completes or the coroutine is cancelled.
 */
package app.translation.listeners

import app.translation.Translation2
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation.MultiTransResultFragment

suspend fun MultiTransResultFragment.collectMultiTransUpdates() {
    val fragment = this
    @Suppress("UNCHECKED_CAST")
    val setup = TransResultSetup(fragment, null) as suspend (List<Translation2>) -> Unit
    viewModel.translationsFlow.collect { setup(it) }
}
