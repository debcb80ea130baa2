/*
 * Passes a completed billing Purchase to SpeechHelper.handlePurchase from any
 * LocalizationActivity, suspending until it returns.
 */
package app.premium

import app.speech2.SpeechHelper
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.android.billingclient.api.Purchase

suspend fun LocalizationActivity.consumePurchase(purchase: Purchase) {
    SpeechHelper.handlePurchase(purchase)
}
