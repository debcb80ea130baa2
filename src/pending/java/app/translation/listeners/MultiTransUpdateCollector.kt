package app.translation.listeners

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation.MultiTransResultFragment
import flow.FlowUtils

suspend fun MultiTransResultFragment.collectMultiTransUpdates() {
    val fragment = this
    // Same flow as collectMultiTrans, but handled by TransResultSetup.
    FlowUtils.collect(viewModel.translationsFlow, TransResultSetup(fragment, null))
}
