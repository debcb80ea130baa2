/*
 * Shows the premium subscription screen. onCreate turns off banner and interstitial loading, logs
 * the screen and launches the offer coroutine. It also wires each button to a PremiumClickListener
 * code, formats the renewal terms, picks one of two layouts from the ad config and fills in prices
 * from PremiumState's SKU details. onDestroy sets the ad flags back and releases the shared
 * adManager, so the two calls bracket the screen's lifetime. A successful purchase stores the
 * subscribed flag and drops the cached ad references before closing.
 */
package veltelix.app.billing

import android.os.Bundle
import app.mainthread.AppCoroutines
import app.translate.ConfigStore
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ads.AdGlobals
import app.ads.Settings
import databinding.ActivityPremiumBinding
import flows.FlowBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.analytics2.CameraLogger
import app.nativead.NativeAdManager
import app.openad.AdHolder
import app.premium.PremiumClickListener
import app.premium.launchPremiumOffer
import app.premium.PremiumState
import app.premium.showPremiumBanner
import purchase.PurchaseCallback

class PremiumActivity : AppCompatActivity(), PurchaseCallback {
    val binding by lazy { ActivityPremiumBinding.inflate(layoutInflater) }
    var yearlyPrice: String = ""
    var monthlyPrice: String = ""

    var loadJob: Job? = null

    /**
     * Saves the subscribed flag both in ConfigStore prefs and on Settings. It then nulls the
     * app-open, native and banner ads and all four interstitials, and replaces both ad maps with
     * empty LinkedHashMaps, so no loaded ad stays referenced from these globals. It also cancels
     * any running adLoadJob. finish() then leads to onDestroy, which turns ad loading back on.
     */
    override fun onPremiumPurchased() {
        Toast.makeText(this, "Premium Purchased", Toast.LENGTH_SHORT).show()
        ConfigStore.prefs().putBoolean("isSubscribed", true)
        Settings.instance.isSubscribed = true
        AdHolder.appOpenAd = null
        AppCoroutines.nativeAd = null
        AppCoroutines.bannerView = null
        app.ads.AdGlobals.interstitialAdOne = null
        app.ads.AdGlobals.interstitialAdTwo = null
        app.ads.AdGlobals.adMap = LinkedHashMap<Any?, Any?>()
        app.ads.AdGlobals.interstitialAdThree = null
        app.ads.AdGlobals.interstitialAdFour = null

        AdGlobals.adLoadJob?.cancel()
        AdGlobals.bannerMap = LinkedHashMap<Any?, Any?>()
        finish()
    }

    override fun onPurchaseFailed() {

    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // AdHolder.isShowing stays true until onDestroy clears it, and the two flags below stay
        // false for the same span.
        AdHolder.isShowing = true
        Settings.isBannerLoadingAllowed.value = false
        Settings.isInterstitialLoadingAllowed.value = false
        CameraLogger.logScreen(
            "Premium_Banner_Screen",
            "Premium_Banner_Screen"
        )
        CameraLogger.logEvent("Premium_Banner_Screen")
        // The job is kept in loadJob so onDestroy can cancel it. Running it in lifecycleScope also
        // ties it to the activity's lifecycle.
        loadJob = lifecycleScope.launch(Dispatchers.Main) {
            launchPremiumOffer()

        }
        binding.apply {
            // Each button passes PremiumClickListener's code for its action (0 close, 1 continue,
            // 2 privacy, 5 terms, 6 monthly, 7 lifetime, 8 yearly, 9 restore, 10 manage).
            continueButton.setOnClickListener(PremiumClickListener(this@PremiumActivity,1))
            monthlyCard.setOnClickListener(PremiumClickListener(this@PremiumActivity,6))
            yearlyCard.setOnClickListener(PremiumClickListener(this@PremiumActivity,8))
            lifetimeCard.setOnClickListener(PremiumClickListener(this@PremiumActivity,7))
            termsButton.setOnClickListener(PremiumClickListener(this@PremiumActivity,5))
            privacyPolicyButton.setOnClickListener(PremiumClickListener(this@PremiumActivity,2))
            restoreButton.setOnClickListener(PremiumClickListener(this@PremiumActivity,9))
            manageSubscriptionButton.setOnClickListener(PremiumClickListener(this@PremiumActivity,10))

            val paragraph = "When you subscribe to our app premium content, your subscription will renew automatically after it will be ended.\n\nYou\u2019ll be charged at the start of each billing cycle until you cancel your subscription.\n\nIf you do not cancel before the trial ends, you will be automatically charged each billing cycle until you cancel your subscription."

            val keywords = listOf(
                "When you subscribe to our app premium content",
                "You’ll be charged at the start of each billing cycle",
                "If you do not cancel before the trial ends"
            )


            var modifiedParagraph = paragraph

            // Prefix the first occurrence of each keyword with a bullet marker
            for (keyword in keywords) {
                if (modifiedParagraph.contains(keyword)) {
                    val replacement = "*  \t $keyword"
                    // The contains check keeps indexOf from returning -1. Because indexOf finds
                    // the first match, only that match is replaced; for example, "If you do not
                    // cancel before the trial ends" becomes "*  \t If you do not cancel before the
                    // trial ends".
                    modifiedParagraph = modifiedParagraph.replaceRange(
                        modifiedParagraph.indexOf(keyword),
                        modifiedParagraph.indexOf(keyword) + keyword.length,
                        replacement
                    )
                }
            }

            binding.subscriptionInfoText.text = modifiedParagraph

            // A template value of "2" shows variantLayout, and any other value, including an empty
            // one, shows defaultLayout.
            if (Settings.adConfig.layoutTemplate == "2") {
                binding.variantLayout.visibility = View.VISIBLE
                binding.defaultLayout.visibility = View.GONE
            } else {
                binding.variantLayout.visibility = View.GONE
                binding.defaultLayout.visibility = View.VISIBLE
            }

            // Unlike loadJob, this job is stored in no field, and its scope is separate from
            // lifecycleScope.
            CoroutineScope(Dispatchers.Main).launch {
                showPremiumBanner()
            }

            binding.closeButton.setOnClickListener(PremiumClickListener(this@PremiumActivity, 0))
            // Each price text is set only when its SKU details are already present; otherwise the
            // text from the layout stays. For example, a price of "$4.99" shows as "$4.99/ month".
            PremiumState.monthlySkuDetails?.let {
                binding.monthlyPriceText.text = "${it.price}/ month"
            }
            PremiumState.yearlySkuDetails?.let {
                binding.yearlyPriceText.text = "${it.price}/ yearly"
            }
            PremiumState.lifetimeSkuDetails?.let {
                binding.lifetimePriceText.text = "${it.price}/ lifetime"
            }
            // The safe call skips starting when no adManager has been assigned; onDestroy releases
            // it the same way.
            adManager?.start()
        }
    }

    override fun onStart() {
        super.onStart()
        // This is set again on every start, so coming back to the screen keeps interstitial
        // loading off.
        Settings.isInterstitialLoadingAllowed.value = false
    }


    /**
     * Undoes the state set in onCreate: banner and interstitial loading are allowed again,
     * isShowing is cleared, native ads get a manual refresh, interstitialReady is reset and the
     * offer job is cancelled.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.e("TAG", "onDestroy: ")
        adManager?.release()
        AdHolder.isShowing = false
        NativeAdManager.manualRefresh()
        AdGlobals.searchController.value = true
        Settings.isBannerLoadingAllowed.value = true
        Settings.isInterstitialLoadingAllowed.value = true
        PremiumState.interstitialReady = false
        loadJob?.cancel()
    }

    companion object {
        /**
         * Held in the companion, so every instance of the screen shares one value, and it may be
         * null.
         */
        var adManager: FlowBuilder? = null
    }
}
