package app.premium

import app.ads.EventCollector
import veltelix.app.billing.PremiumActivity

suspend fun PremiumActivity.launchPremiumOffer() =
    PremiumState.premiumState.collect(EventCollector(this, 4))
