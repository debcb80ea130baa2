/*
 * Collects the view model's selectedTranslation flow into an EventCollector built from this
 * fragment.
 */
package app.translation.listeners

import app.ads.EventCollector
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation.ExpandResultFragment

suspend fun ExpandResultFragment.collectExpandResult() {
    val fragment = this
    viewModel.selectedTranslation.collect(EventCollector(fragment, 10))
}
