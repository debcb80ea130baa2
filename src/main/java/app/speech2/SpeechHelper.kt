/*
 * Runs premium purchases through Google Play Billing and the screens around them. initBilling
 * builds the one shared BillingClient with PurchaseListener as its update listener, and once
 * connected loads plan prices into PremiumState and replays owned purchases; getBillingClient and
 * launchPurchaseFlow throw until it has run. New and owned purchases both pass through
 * handlePurchase, and a bought one reaches grantPremium, which sets PremiumState and tells the
 * activity in front. showPremium opens PremiumActivity and reports back when it is destroyed; the
 * other helpers show a web page in a dialog and restart the app.
 */
package app.speech2

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import app.ads.Settings
import app.premium.ProgressWebViewClient
import app.premium.PurchaseCallbacks
import app.premium.PremiumState
import callbacks.SubscriptionListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import veltelix.app.billing.PremiumActivity
import kotlin.coroutines.resume

class SpeechHelper {
    /**
     * The purchase side of the billing helper: hears the store's purchase updates and tells the
     * screen in front whether premium was bought.
     */
    class PurchaseListener : PurchasesUpdatedListener {
        override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
            // A user cancel, an error, or an OK with no purchase list all take the else branch and
            // are reported as a failure.
            if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                // handlePurchase is a suspend function, so a coroutine is needed; Dispatchers.Main
                // keeps the activity callbacks it leads to on the main thread.
                CoroutineScope(Dispatchers.Main).launch {
                    purchases.forEach { handlePurchase(it) }
                }
            } else {
                Log.d("billing", "purchase not completed: $result")
                purchaseFailed()
            }
        }

        /** Hands the bought premium to the screens; they store it and restart. */
        fun grantPremium() {
            // The flag is set before any screen is told, so a screen that reads PremiumState in
            // its callback already sees premium.
            PremiumState.premiumState.value = true
            // The current activity may implement several of these callback interfaces, and each
            // one it implements is called; an activity that implements none hears nothing here.
            val screen = Settings.currentActivity
            (screen as? purchase.PurchaseCallback)?.onPremiumPurchased()
            (screen as? listeners.PurchaseCallback)?.onPurchaseStarted()
            (screen as? SubscriptionListener)?.onSubscribed()
            (PremiumState.activity as? listeners.PurchaseListener)?.onPremiumPurchased()
        }

        fun purchaseFailed() {
            val screen = Settings.currentActivity
            (screen as? purchase.PurchaseCallback)?.onPurchaseFailed()
            (screen as? listeners.PurchaseCallback)?.onPurchaseFailed()
        }
    }

    companion object {
        const val MONTHLY_SKU = "pt_1month_subscription_updated"
        const val LIFETIME_SKU = "pt_lifetime_purchase_updated"

        private val purchaseListener = PurchaseListener()
        private var billingClient: BillingClient? = null

        @JvmStatic
        fun getPurchaseListener(): PurchaseListener = purchaseListener

        /** The store connection, made once from the dashboard (PremiumState.initBilling). */
        @JvmStatic
        fun getBillingClient(): BillingClient = billingClient
            ?: throw IllegalStateException("billing is not initialised: call PremiumState.initBilling first")

        /** Connects to the store, then loads the plan prices and the purchases already owned. */
        @JvmStatic
        fun initBilling(activity: Activity) {
            // The client is made on the first call only and kept, so later calls reuse it and its
            // listener; the application context keeps it from holding on to the activity.
            val client = billingClient ?: BillingClient.newBuilder(activity.applicationContext)
                .setListener(purchaseListener)
                .enablePendingPurchases()
                .build()
                .also { billingClient = it }
            // A connected client needs no second connection, so repeat calls return here without
            // reloading prices or purchases.
            if (client.isReady) return
            client.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(result: BillingResult) {
                    // After a failed setup nothing is loaded and no retry is made here; the client
                    // stays not ready, so a later initBilling call tries to connect again.
                    if (result.responseCode != BillingClient.BillingResponseCode.OK) return
                    querySkuDetails(client)
                    CoroutineScope(Dispatchers.Main).launch { queryPurchases() }
                }

                override fun onBillingServiceDisconnected() {}
            })
        }

        private fun querySkuDetails(client: BillingClient) {
            val subs = SkuDetailsParams.newBuilder().setType(BillingClient.SkuType.SUBS)
                .setSkusList(listOf(MONTHLY_SKU)).build()
            // Both price queries run at once and fill PremiumState from their callbacks, so the
            // prices can be unset for a while after connecting; a null list leaves them as they
            // were.
            client.querySkuDetailsAsync(subs) { _, details ->
                details?.forEach {
                    if (it.sku == MONTHLY_SKU) PremiumState.monthlySkuDetails = it
                    else PremiumState.yearlySkuDetails = it
                }
            }
            val inApp = SkuDetailsParams.newBuilder().setType(BillingClient.SkuType.INAPP)
                .setSkusList(listOf(LIFETIME_SKU)).build()
            client.querySkuDetailsAsync(inApp) { _, details ->
                details?.firstOrNull()?.let { PremiumState.lifetimeSkuDetails = it }
            }
        }

        /** Opens the store's purchase sheet for a plan; the result comes to the purchase listener. */
        @JvmStatic
        fun launchPurchaseFlow(activity: Activity, skuDetails: SkuDetails) {
            val params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
            val result = getBillingClient().launchBillingFlow(activity, params)
            // When the store refuses to open the sheet, the screen hears the same failure
            // callbacks as for a failed purchase.
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                purchaseListener.purchaseFailed()
            }
        }

        /** A bought (not pending) purchase grants premium. */
        @JvmStatic
        suspend fun handlePurchase(purchase: Purchase) {
            // Pending and other states grant nothing.
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                purchaseListener.grantPremium()
            }
        }

        /** Asks the store for the purchases owned (both kinds) and grants premium for each bought one. */
        @JvmStatic
        suspend fun queryPurchases() {
            val client = billingClient ?: return
            for (type in listOf(BillingClient.ProductType.INAPP, BillingClient.ProductType.SUBS)) {
                // Turns the callback query into a suspend call, so INAPP is fully handled before
                // SUBS is asked; an error result counts as owning nothing.
                val owned = suspendCancellableCoroutine { cont ->
                    client.queryPurchasesAsync(type) { result, purchases ->
                        cont.resume(if (result.responseCode == BillingClient.BillingResponseCode.OK) purchases else emptyList())
                    }
                }
                // Each bought purchase calls grantPremium again, so a user owning both kinds makes
                // the screen callbacks run twice.
                owned.forEach { handlePurchase(it) }
            }
        }

        /**
         * Opens the premium screen. [listener] hears onPurchasesUpdated when the screen is closed,
         * and [onDismiss] gets whether premium is owned by then.
         */
        @JvmStatic
        @JvmOverloads
        fun showPremium(
            context: Activity,
            close: Boolean = false,
            isConsumable: Boolean = false,
            listener: PurchaseCallbacks? = null,
            onDismiss: ((Boolean) -> Unit)? = null
        ) {
            val intent = Intent(context, PremiumActivity::class.java)
                .putExtra("close", close)
                .putExtra("isConsumable", isConsumable)
            // The callback is registered before the screen starts, so its destruction cannot be
            // missed; it ignores every other activity and removes itself on the first
            // PremiumActivity destroyed.
            context.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityDestroyed(activity: Activity) {
                    if (activity !is PremiumActivity) return
                    context.application.unregisterActivityLifecycleCallbacks(this)
                    listener?.onPurchasesUpdated()
                    // Passes the subscription flag held in Settings at the moment the screen
                    // closes, not a result from the purchase itself.
                    onDismiss?.invoke(Settings.instance.isSubscribed)
                }

                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityResumed(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            })
            context.startActivity(intent)
        }

        /** The same call in its compiled form, whose last argument marks the defaulted parameters. */
        @JvmStatic
        fun showPremium(
            context: Activity,
            close: Boolean,
            isConsumable: Boolean,
            listener: PurchaseCallbacks?,
            onDismiss: ((Boolean) -> Unit)?,
            mask: Int
        ) = showPremium(context, close, isConsumable, listener, onDismiss)

        /** Opens the premium screen and runs [onDone] when it is closed. */
        @JvmStatic
        fun openPremium(
            context: Activity,
            close: Boolean = false,
            isConsumable: Boolean = false,
            onDone: (() -> Unit)? = null,
            onDismiss: ((Boolean) -> Unit)? = null
        ) = showPremium(context, close, isConsumable, null) { owned ->
            onDone?.invoke()
            // openPremium's onDone runs first, then onDismiss gets the same owned flag.
            onDismiss?.invoke(owned)
        }

        /** Shows a web page (terms, privacy policy) in a dialog, with a spinner until it has loaded. */
        @JvmStatic
        fun showWebDialog(activity: Activity, title: String, url: String) {
            // The page starts hidden and the spinner is shown in its place; both views go to
            // ProgressWebViewClient, which gets the page's loading events.
            val webView = WebView(activity).apply { visibility = View.INVISIBLE }
            val progressBar = ProgressBar(activity)
            webView.webViewClient = ProgressWebViewClient(progressBar, webView)
            val frame = FrameLayout(activity).apply {
                // -1 is MATCH_PARENT, so the page fills the dialog; -2 is WRAP_CONTENT, so the
                // spinner keeps its own size and sits centred.
                addView(webView, FrameLayout.LayoutParams(-1, -1))
                addView(progressBar, FrameLayout.LayoutParams(-2, -2, android.view.Gravity.CENTER))
            }
            AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(frame)
                .setPositiveButton(android.R.string.ok, null)
                .show()
            // Loading starts after the dialog is up, and the OK button only closes it.
            webView.loadUrl(url)
        }

        /** Starts [intent] as a fresh task, so every screen is built again with the new premium state. */
        @JvmStatic
        fun restartApp(activity: Activity, intent: Intent) {
            // CLEAR_TASK with NEW_TASK removes every activity of the task before the new one
            // starts, so no screen built with the old premium state stays behind.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent)
            activity.finish()
        }

        /** Shows a short progress dialog, then restarts the app with [intent]. */
        @JvmStatic
        fun showProgressDialog(activity: Activity, intent: Intent) {
            val dialog = AlertDialog.Builder(activity)
                .setView(ProgressBar(activity))
                .setCancelable(false)
                .show()
            // After one second on the main thread the dialog is closed if it is still up and the
            // restart runs; setCancelable(false) keeps the user from closing it before then.
            Handler(Looper.getMainLooper()).postDelayed({
                if (dialog.isShowing) dialog.dismiss()
                restartApp(activity, intent)
            }, 1000L)
        }
    }
}
