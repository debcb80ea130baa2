package app.translation.listeners

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation.MultiTransResultFragment
import flow.FlowUtils

suspend fun MultiTransResultFragment.collectMultiTrans() {
    val fragment = this
    // Same flow as collectMultiTransUpdates, but handled by TransResultUpdate.
    FlowUtils.collect(viewModel.translationsFlow, TransResultUpdate(fragment, null))
}
