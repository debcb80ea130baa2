package veltelix.app.billing

import android.widget.TextView
import app.ads.Settings
import app.premium.PremiumState
import app.translate.ConfigStore
import com.android.billingclient.api.SkuDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testutil.AppDriver

/** Home's premium icon opens the premium screen; with the unpaid store a purchase ends cancelled and restore finds nothing. */
@RunWith(RobolectricTestRunner::class)
class PremiumActivityTest {
    private fun unpaid() = !ConfigStore.prefs().getBoolean("isSubscribed", false) &&
        !Settings.instance.isSubscribed && PremiumState.premiumState.value == false

    @Test
    fun premiumFromHomeShowsPlansAndStaysUnpaidThroughPurchaseAndRestore() {
        val home = AppDriver.home()
        AppDriver.click(home, "premium_animation")
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(PremiumActivity::class.java.name, intent.component!!.className)
        // The store offers the monthly plan (as its product query would hand it).
        PremiumState.monthlySkuDetails =
            SkuDetails("""{"productId":"pt_1month_subscription_updated","type":"subs","price":"1.99 EUR"}""")
        val premium = AppDriver.launch(intent)
        fun text(name: String) = premium.findViewById<TextView>(AppDriver.id(premium, name)).text.toString()
        assertEquals("1.99 EUR/ month", text("premium_monthly_price"))
        assertTrue(text("premium_yearly_price").isNotBlank() && text("premium_lifetime_price").isNotBlank())

        AppDriver.click(premium, "premium_monthly_card")
        assertEquals("Monthly", PremiumState.selectedPlan)
        AppDriver.click(premium, "premium_continue")
        ShadowLooper.idleMainLooper()
        assertTrue(unpaid())
        assertFalse(premium.isFinishing)

        AppDriver.click(premium, "premium_restore")
        ShadowLooper.idleMainLooper()
        assertTrue(unpaid())
        AppDriver.click(premium, "premium_close")
        assertTrue(premium.isFinishing)
    }
}
