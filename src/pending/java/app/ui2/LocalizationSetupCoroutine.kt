package app.ui2

import app.premium.PremiumState
import app.speech2.SpeechHelper

private suspend fun runLocalizationSetup() {
    val activity = PremiumState.getActivity()
    SpeechHelper.queryPurchases()
}
