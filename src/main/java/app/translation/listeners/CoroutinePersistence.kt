package app.translation.listeners

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation.MultiTranslationFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Started after Translate: shows the loading dialog while the batch runs (TranslationStateCollector
 * kind 0) and hands the results on (collectTranslationFlow).
 */
class CoroutinePersistence(val fragment: MultiTranslationFragment, val continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { fragment.viewModel.loadingFlow.collect(TranslationStateCollector(fragment, 0)) }
        collectTranslationFlow(fragment)
    }
}
