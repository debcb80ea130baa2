/*
 * Splash screen that starts the ad, analytics, UXCam, billing and messaging setup, then leaves for
 * the dashboard after a countdown. The countdown's finish either routes at once or waits for a
 * network LiveData emission handled by NetworkStatusObserver. Both paths share adLoadPending and
 * pick the target by the intent's requestCode. The splash native ad is shown now or queued,
 * depending on whether a full-screen ad is already held. Purchase callbacks store a subscribed
 * flag and relaunch the screen, which shortens the next countdown.
 */
package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities

import analytics.AnalyticsUtils

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import billing.BillingHelper
import billing.BillingStateListener

import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.android.billingclient.api.BillingClient
import com.google.firebase.messaging.FirebaseMessaging
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.databinding.ActivitySplashBinding
import com.uxcam.UXCam
import recording.UxCamConfig
import recording.UxCamConfigBuilder

import adevents.AdsEvent

import helpers.ActivityHelper

import initializer.AppInitializer

import java.util.Locale

import veltelix.app.ads.AdSlots
import veltelix.app.ads.AdUtils
import veltelix.app.ads.AdsManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import adcallback.AdsCallback
import listeners.AnalyticsCallback
import listeners.PurchaseCallback

import app.translate.ConfigStore.getDefaultFile

import viewmodel.SplashViewModel

@SuppressLint("CustomSplashScreen")
class SplashActivity : LocalizationActivity(), AdsCallback, AnalyticsCallback, PurchaseCallback {

    /**
     * Set only by onPurchaseStarted; while true, the timer's onFinish does not navigate.
     */
    private var isSubscribed = false
    /**
     * Public so NetworkStatusObserver can clear it; both routing paths reset it before navigating,
     * and onFinish does nothing while it is true.
     */
    var adLoadPending = false
    private val binding: ActivitySplashBinding by lazy { ActivitySplashBinding.inflate(layoutInflater) }
    private val viewModel: SplashViewModel by lazy { ViewModelProvider(this)[SplashViewModel::class.java] }
    /**
     * Created only in the timer's live-ads branch and observed with this activity as owner, so
     * LiveData drops it when the activity is destroyed.
     */
    private var networkObserver: Observer<Boolean>? = null
    /**
     * Kept so onDestroy can cancel it; otherwise onFinish could start navigation from a destroyed
     * activity.
     */
    private var splashTimer: CountDownTimer? = null

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.setUp(this)
        setContentView(binding.root)
        // Registers this activity as AdsManager's callback and with every AdSlots slot before any
        // ad work below; the slot setters are called again later for slots not yet loaded.
        AdsManager.adsReady = true
        AppInitializer.init(this)
        AdsManager.adsCallback = this
        AdSlots.setInterstitialCallback(this) {}
        AdSlots.setAppOpenCallback(this) {}
        AdSlots.setFreshAppOpenCallback(this) {}
        AdSlots.setSplashInterstitialCallback(this) {}
        AdSlots.setRVCallback(this) {}
        AdSlots.setExitNativeCallback(this) {}
        AdUtils.activity = this
        BillingHelper.maincontext = this
        ActivityHelper.attach(this)
        // Example: a stored subscribed flag gives 3000 ms, otherwise 9000 ms. The 1000 ms ticks do
        // nothing, so only onFinish matters.
        val delay = if (getDefaultFile().getBoolean("isSubscribed", false)) 3000L else 9000L
        splashTimer = object : CountDownTimer(delay, 1000L) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                if (!isSubscribed && !adLoadPending) {
                    val remoteConfig = AdsManager.remoteConfig
                    val isLiveAdsOn =
                        remoteConfig.liveAds.value ?: false
                    // Waits on the network LiveData only when live ads are on, the remote config
                    // is not subscribed and a network is present; if any check fails it routes at
                    // once.
                    if (isLiveAdsOn && !remoteConfig.isSubscribed && AdUtils.isNetworkAvailable(
                            this@SplashActivity
                        )
                    ) {
                        // If network already holds a value, LiveData delivers it as soon as the
                        // observer is active, so routing can happen immediately.
                        networkObserver = Observer(NetworkStatusObserver(this@SplashActivity))
                        viewModel.network.observe(
                            this@SplashActivity,
                            networkObserver!!
                        )
                    } else {
                        Log.e("LOG_TAG", "netwrk not Available ")
                        adLoadPending = false
                        // Codes 0 to 3 open the dashboard without finishing this activity; -1 goes
                        // through onStartButtonClicked, which does finish it.
                        when (intent.getIntExtra("requestCode", -1)) {
                            3 -> openDashboard(
                                this@SplashActivity,
                                3
                            )

                            2 -> openDashboard(
                                this@SplashActivity,
                                2
                            )

                            1 -> openDashboard(
                                this@SplashActivity,
                                1
                            )

                            0 -> openDashboard(
                                this@SplashActivity,
                                0
                            )

                            -1 -> onStartButtonClicked()
                        }
                    }
                }
            }
        }.start()
        
        AnalyticsUtils.customeEvent("SplashView")
        val sessionValue = getDefaultFile().getString("Session_Value_Downloader", "0")
        // The counter is stored as a string; toInt throws NumberFormatException if it is not
        // numeric.
        val sessionCount = sessionValue.toInt()
        // Example: a stored "1" becomes "2" and yields Second_Session. From 3 on, the name is
        // empty and the counter stays at 3.
        val sessionName = when (sessionCount) {
            0 -> {
                getDefaultFile().putString("Session_Value_Downloader", (sessionCount + 1).toString())
                "First_Session"
            }

            1 -> {
                getDefaultFile().putString("Session_Value_Downloader", (sessionCount + 1).toString())
                "Second_Session"
            }

            2 -> {
                getDefaultFile().putString("Session_Value_Downloader", (sessionCount + 1).toString())
                "Third_Session"
            }

            else -> ""
        }
        // Each of the first three sessions is reported once per process
        if (sessionName != "" && !AnalyticsUtils.sessionLogged) {
            AnalyticsUtils.sessionLogged = true
            Log.d("sessionName", sessionName)
            AnalyticsUtils.firebaseAnalytics.logEvent(sessionName, Bundle())
        }
        
        AnalyticsUtils.customeEvent("Splash_Native_Inflater_Ran")
        // Hides the container by the local premium flag; the ad inflation below checks
        // remoteConfig.isSubscribed instead.
        if (getDefaultFile().isPremium()) {
            binding.nativeAdmob.visibility = View.GONE
        }
        val uxConfigBuilder = UxCamConfigBuilder(getDefaultFile().getString("PTTP_UXCAM", "YOUR_UXCAM_APP_KEY"))
        uxConfigBuilder.enableIntegrationLogging = true
        uxConfigBuilder.enableAutomaticScreenNameTagging = true
        UXCam.startWithConfiguration(UxCamConfig(uxConfigBuilder))
        // Passed to BillingStateListener; on connection it queries subscription purchase history
        // and ignores the result.
        val onBillingConnected: (Boolean) -> Unit = {
            BillingHelper.billingClient.queryPurchaseHistoryAsync(BillingClient.ProductType.SUBS) { _, _ -> }
            lifecycleScope.launch(Dispatchers.IO) {
            }
        }
        val billingClient = BillingClient.newBuilder(this)
            .setListener { _, _ -> }
            .enablePendingPurchases()
            .build()
        // Stored in BillingHelper before startConnection because onBillingConnected reads
        // BillingHelper.billingClient.
        BillingHelper.billingClient = billingClient
        billingClient.startConnection(BillingStateListener(onBillingConnected))
        lifecycleScope.launch(Dispatchers.IO) {
            // The topic subscription returns a Task, and its completion is ignored.
            FirebaseMessaging.getInstance().subscribeToTopic("lang_translator")
                .addOnCompleteListener { }
        }
        binding.btnStart.setOnClickListener { onStartButtonClicked() }
        val containerView = binding.nativeAdmob
        val remoteConfig = AdsManager.remoteConfig
        // Skips the splash native entirely when subscribed per remote config or when its
        // splashNative value is "off".
        val shouldInflateAds = !remoteConfig.isSubscribed && remoteConfig.splashNative != "off"
        if (shouldInflateAds) {
            // Pairs this container with the Splash_Native placement for AdsManager's pending
            // queue.
            val entry = veltelix.app.models.PendingBanner(containerView, "Splash_Native")
            AdUtils.isNewTenject(this, containerView, "withOutNoAds", "Splash_Native")
            // With no interstitial, app-open or fresh app-open ad held, it inflates and queues the
            // container; otherwise it shows the ad now and removes the container from the queue.
            if (AdSlots.interstitialAd == null && AdSlots.appOpenAd == null && AdSlots.freshAppOpenAd == null) {
                AdsManager.inflateIntoLayout(containerView, "Splash_Native")
                val pendingContainers = AdsManager.pendingContainers
                // Avoids queuing the same container twice.
                if (!pendingContainers.contains(entry)) {
                    pendingContainers.offer(entry)
                }
                AdsManager.attachShimmerRemover(containerView)
                // Shows immediately only once AdSlots has an initialization status; otherwise the
                // container just stays queued. Both branches re-register callbacks for slots that
                // have not loaded.
                if (AdSlots.initializationStatus != null) {
                    AdSlots.show(this, containerView, "Splash_Native")
                    if (!AdSlots.isInterstitialLoaded) {
                        AdSlots.setInterstitialCallback(this) {}
                    }
                    if (!AdSlots.isAppOpenLoaded) {
                        AdSlots.setAppOpenCallback(this) {}
                    }
                    if (!AdSlots.isFreshAppOpenLoaded) {
                        AdSlots.setFreshAppOpenCallback(this) {}
                    }
                } else {
                    if (!AdSlots.isInterstitialLoaded) {
                        AdSlots.setInterstitialCallback(this) {}
                    }
                    if (!AdSlots.isAppOpenLoaded) {
                        AdSlots.setAppOpenCallback(this) {}
                    }
                    if (!AdSlots.isFreshAppOpenLoaded) {
                        AdSlots.setFreshAppOpenCallback(this) {}
                    }
                }
            } else {
                AdSlots.show(this, containerView, "Splash_Native")
                AdsManager.pendingContainers.remove(entry)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AdsManager.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops onFinish from firing after the activity is gone.
        splashTimer?.cancel()
    }

    /**
     * Also bound to btnStart. It finishes the splash, so Back does not return to it.
     */
    fun onStartButtonClicked() {
        AnalyticsUtils.customeEvent("SplashButtonClick")
        startActivity(Intent(this, DashboardActivity::class.java))
        finish()
    }

    override fun onAdEvent(event: AdsEvent?) {
        // Events arrive through shared static callbacks, so they are ignored while this view is
        // not shown.
        if (window.decorView.rootView.isShown) {
            if (event === AdsEvent.NATIVE_INFLATION) {
                Log.i("adResponse", "Splash: Inflating Native")
                val config = getDefaultFile().getString("Splash_Ads_Show", "off")
                    .lowercase(Locale.ROOT)
                if (config == "on") {
                }
            }
            if (event === AdsEvent.ADS_RESPONSE_MATCHED) {
                Log.i("adResponse", "onInterstitialLoaded: ButtonView")
                AnalyticsUtils.customeEvent("CallBack_Called")
            }
            if (event === AdsEvent.APP_OPEN_LOADED) {
                // Publishes the app-open load to the view model as a LiveData value.
                viewModel.appOpenLoaded.value = true
            }
        }
    }

    override fun onAnalyticsEvent(eventName: String) {
        // Same visibility gate as onAdEvent.
        if (window.decorView.rootView.isShown) {
            AnalyticsUtils.customeEvent(eventName)
        }
    }

    /**
     * Stores the subscribed flag and reads it back. If the window is visible, it posts a relaunch
     * of SplashActivity and finishes this one. The new instance then sees the stored flag and uses
     * the 3000 ms countdown.
     */
    override fun onPurchaseStarted() {
        getDefaultFile().putBoolean("isSubscribed", true)
        isSubscribed = getDefaultFile().getBoolean("isSubscribed", false)
        if (window.decorView.rootView.visibility == View.VISIBLE) {
            val intent = Intent(this, SplashActivity::class.java)
            Log.i("MyPurchase", "showProgressDialog: in progress dialog")
            Handler(Looper.getMainLooper()).post {
                startActivity(intent)
                finish()
            }
        }
    }

    override fun onPurchaseFailed() {
        // Clearing the flag restores the 9000 ms countdown on the next launch.
        getDefaultFile().putBoolean("isSubscribed", false)
    }

    companion object {
        /**
         * Passes requestCode on to DashboardActivity. Unlike onStartButtonClicked, it leaves the
         * splash activity running.
         */
        fun openDashboard(activity: SplashActivity, requestCode: Int) {
            val intent = Intent(activity, DashboardActivity::class.java)
            intent.putExtra("requestCode", requestCode)
            activity.startActivity(intent)
        }
    }
}
