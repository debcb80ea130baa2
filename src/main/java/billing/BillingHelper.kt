package billing

import android.content.Context
import com.android.billingclient.api.BillingClient

/** The billing connection the splash opens (SplashActivity) and the screen that opened it. */
object BillingHelper {
    @JvmStatic
    lateinit var billingClient: BillingClient

    @JvmStatic
    var maincontext: Context? = null
}
