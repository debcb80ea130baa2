/*
 * Collects PremiumState.premiumState into an EventCollector for this activity, so the call never
 * returns normally.
 */
package app.premium

import app.ads.EventCollector
import veltelix.app.billing.PremiumActivity

suspend fun PremiumActivity.launchPremiumOffer(): Nothing =
    PremiumState.premiumState.collect(EventCollector(this, 4))
