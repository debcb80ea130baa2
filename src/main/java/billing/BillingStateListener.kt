package billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

/** Tells [onConnected] whether the billing connection is set up (true) or was lost (false). */
class BillingStateListener(val onConnected: (Boolean) -> Unit) : BillingClientStateListener {
    override fun onBillingSetupFinished(result: BillingResult) {
        onConnected(result.responseCode == BillingClient.BillingResponseCode.OK)
    }

    override fun onBillingServiceDisconnected() {
        onConnected(false)
    }
}
