/*
 * Feeds each list emitted by the view model's translationsFlow to a TransResultUpdate instance
 * cast to a suspend function. MultiTransCollector wraps that collection as a suspend lambda over a
 * CoroutineScope and ignores the scope. Collection returns only when the flow completes or the
 * coroutine is cancelled.
 */
package app.translation.listeners

import app.translation.Translation2
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation.MultiTransResultFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun MultiTransResultFragment.collectMultiTrans() {
    val fragment = this
    @Suppress("UNCHECKED_CAST")
    val update = TransResultUpdate(fragment, null) as suspend (List<Translation2>) -> Unit
    viewModel.translationsFlow.collect { update(it) }
}

/** The coroutine TransResultSetup starts once the adapter is set: fills it with the results. */
class MultiTransCollector(val fragment: MultiTransResultFragment, val continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.collectMultiTrans()
    }
}
