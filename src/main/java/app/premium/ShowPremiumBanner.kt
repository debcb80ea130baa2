/*
 * Waits one second, then makes the activity's delayedView visible; cancelling during the wait
 * leaves its visibility unchanged.
 */
package app.premium

import android.view.View
import veltelix.app.billing.PremiumActivity
import kotlinx.coroutines.delay

suspend fun PremiumActivity.showPremiumBanner() {
    delay(1000)
    binding.delayedView.visibility = View.VISIBLE
}
