package app.premium

import app.ads.EventCollector
import veltelix.app.billing.PremiumActivity

suspend fun PremiumActivity.launchPremiumOffer() =
    PremiumState.PREMIUM_STATE.collect(EventCollector(this, 4))
