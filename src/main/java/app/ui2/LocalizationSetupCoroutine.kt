/*
 * When invoked with a scope, a suspend function type runs a step that asks SpeechHelper to query
 * purchases.
 */
package app.ui2

import app.premium.PremiumState
import app.speech2.SpeechHelper
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs in the caller's coroutine and returns nothing to it.
 */
private suspend fun runLocalizationSetup() {
    val activity = PremiumState.getActivity()
    SpeechHelper.queryPurchases()
}

// The start-up step DashboardStartupCallbacks launches: the purchases are queried again.
class LocalizationSetupCoroutine(private val kind: Int, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runLocalizationSetup()
}
