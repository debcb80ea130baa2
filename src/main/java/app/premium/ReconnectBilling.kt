/*
 * Re-queries existing purchases through SpeechHelper.queryPurchases, suspending until that
 * finishes.
 */
package app.premium

import app.speech2.SpeechHelper
import com.akexorcist.localizationactivity.ui.LocalizationActivity

suspend fun LocalizationActivity.reconnectBilling() {
    SpeechHelper.queryPurchases()
}
