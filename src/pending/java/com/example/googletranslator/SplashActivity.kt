/*
 * Runs a splash screen whose progress bar fills over eight seconds and is then swapped for a start
 * button. While it fills, onCreate sets up Remote Config, subscribes to a messaging topic, resets
 * several preferences, starts AdMob and Facebook native ad loads, schedules a three-second timer
 * task and reads the "Adsmanager" database node once. Pressing start either opens MainActivity
 * straight away or, when the interstitial is not loaded and the ad counter is zero and a Facebook
 * native ad is ready, first shows a full-screen dialog built in one of two layouts picked by the
 * "Custom_Native" preference. onDestroy cancels both timers.
 */
package com.example.googletranslator

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.aliassadi.powerpreference.PowerPreference
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import kotlinx.coroutines.launch
import translator.app.common.AdsConfigListener
import translator.app.common.FirebaseRefs
import translator.app.common.RemoteConfigCompleteListener
import translator.app.common.SplashDialogDismissListener
import translator.app.common.SplashTimerTask
import translator.app.common.TopicSubscribeListener
import translator.app.common.ads.AdmobNativeLoadedListener
import translator.app.common.ads.AdsManager
import translator.app.common.ads.FacebookAds
import translator.app.common.ads.SplashNativeAdListener
import unnamed.NativeDialogClickListener
import java.util.Timer

class SplashActivity : LocalizationActivity() {

    /**
     * Counts timer callbacks, one per 100 ms tick, so about 80 accumulate over the 8000 ms
     * countdown; the progress formulas turn this count into a percentage.
     */
    var progressTicks: Int = 0
    /**
     * Bound in onCreate and read by the timer objects through getProgressBar; reading it before
     * the findViewById call would throw UninitializedPropertyAccessException.
     */
    private lateinit var progressBar: ProgressBar
    /**
     * Assigned in both branches of onCreate; onDestroy still checks isInitialized before
     * cancelling it.
     */
    lateinit var countDownTimer: CountDownTimer
    /**
     * Assigned only inside the start-button click path, and only when the ad dialog is about to be
     * built.
     */
    lateinit var dialog: Dialog
    lateinit var loadingText: TextView
    lateinit var admobLayout: FrameLayout
    lateinit var fbAdLayout: NativeAdLayout
    lateinit var startButton: Button
    /**
     * Kept so onDestroy can cancel the three-second task if the screen closes before it runs.
     */
    private var splashTimer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        progressBar = findViewById(R.id.progress_splash)
        admobLayout = findViewById(R.id.native_admob)
        fbAdLayout = findViewById(R.id.native_fb)
        // Made visible up front; SplashNativeAdListener later receives both this layout and the
        // AdMob frame.
        fbAdLayout.visibility = View.VISIBLE
        startButton = findViewById(R.id.btn_start)
        loadingText = findViewById(R.id.text_loading)

        /** Language Apply codes Start */
        setLanguage(PowerPreference.getDefaultFile().getString("Language", "en"))
        /** Language Apply codes end */

        /**  For Translation Progress Bar
         * */
        val loading: String? = intent.getStringExtra("LoadingTime")
        // Both extras must be present for the custom text and scaled progress; otherwise the
        // default countdown branch runs.
        val statelevel: String? = intent.getStringExtra("ApplyText")

        // Kotlin's infix and evaluates both sides, but on these Booleans the result matches &&.
        if ((loading != null) and (statelevel != null)) {

            val aTextView: TextView = loadingText
            aTextView.text = statelevel
            // The countdown always lasts 8000 ms with 100 ms ticks, whatever LoadingTime says;
            // that extra only scales the bar.
            countDownTimer = object : CountDownTimer(8000, 100) {
                override fun onTick(millisUntilFinished: Long) {
                    // LoadingTime is read as milliseconds and divided by 100 to get an expected
                    // tick count, e.g. "4000" gives 40 ticks, so tick 10 shows 10*100/40 = 25. A
                    // non-numeric value makes toInt throw NumberFormatException, and values under
                    // 100 make the divisor zero, which throws ArithmeticException.
                    progressTicks++
                    (getProgressBar()).progress =
                        progressTicks * 100 / (loading
                            .toString()
                            .toInt() / 100)
                }

                // Forces the bar to exactly 100 whatever the integer division left, then replaces
                // the bar and loading text with the start button.
                override fun onFinish() {
                    progressTicks++
                    (getProgressBar()).progress = 100

                    getProgressBar().visibility = View.GONE
                    loadingText.visibility = View.GONE
                    startButton.visibility = View.VISIBLE

                }
            }.start()

        } else {
            // Without both extras the bar assumes the full 8000 ms, i.e. 80 ticks.
            countDownTimer = object : CountDownTimer(8000, 100) {
                override fun onTick(millisUntilFinished: Long) {
                    // Tick 40 gives 40*100/80 = 50, and tick 80 gives 100.
                    progressTicks++
                    (getProgressBar()).progress = progressTicks * 100 / 80
                }

                // Same finish as the other branch: the bar is set to 100, then swapped for the
                // start button.
                override fun onFinish() {
                    progressTicks++
                    (getProgressBar()).progress = 100

                    getProgressBar().visibility = View.GONE
                    loadingText.visibility = View.GONE
                    startButton.visibility = View.VISIBLE

                }
            }.start()
        }

        // Remote config: one-second fetch interval, defaults from R.xml.apis
        FirebaseRefs.remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 1
        }
        FirebaseRefs.remoteConfig.setConfigSettingsAsync(configSettings)
        FirebaseRefs.remoteConfig.setDefaultsAsync(R.xml.apis)
        // The fetch runs asynchronously; its outcome goes to RemoteConfigCompleteListener, not
        // back into onCreate.
        FirebaseRefs.remoteConfig.fetchAndActivate()
            .addOnCompleteListener(RemoteConfigCompleteListener.INSTANCE)

        // These two flags are reset on every launch, so each session starts with the share-audio
        // dialog marked unshown and the close flag set to true.
        PowerPreference.getDefaultFile().putBoolean("isShareAudioDialogShown", false)
        PowerPreference.getDefaultFile().putBoolean("isCloseButtonPressed", true)

        // The coroutine is tied to the activity's lifecycle; subscribeToTopic is not suspending
        // and only starts asynchronous Firebase tasks.
        lifecycleScope.launch {

            subscribeToTopic()
        }

        // Overwrites the source and target languages with English and Spanish on every launch.
        PowerPreference.getDefaultFile().putString("src_lang", "English")
        PowerPreference.getDefaultFile().putString("tar_lang", "Spanish")


        val native_frame: FrameLayout = admobLayout
        val fb_ad_layout: NativeAdLayout = fbAdLayout
        // Reads the ad unit id from preferences, falling back to the literal default when the key
        // is absent.
        val AD_UNIT_ID = PowerPreference.getDefaultFile().getString("ADM_LT_Native_New",
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")

        val builder = AdLoader.Builder(this, AD_UNIT_ID)

        // A loaded AdMob native ad is delivered to AdmobNativeLoadedListener, while load events
        // such as failure go to the SplashNativeAdListener attached below.
        builder.forUnifiedNativeAd(AdmobNativeLoadedListener.INSTANCE)

        // Video in the native ad starts muted.
        val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
        val admobNativeAdOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
        val admobAdLoadBuilder: AdLoader.Builder = builder.withNativeAdOptions(admobNativeAdOptions)
        admobAdLoadBuilder.withAdListener(SplashNativeAdListener(this, fb_ad_layout, native_frame))
        val adLoader = admobAdLoadBuilder.build()

        val adRequest = AdRequest.Builder().build()
        adLoader.loadAd(adRequest)


        // java.util.Timer runs SplashTimerTask once, after 3000 ms, on the timer's own non-daemon
        // thread rather than the UI thread.
        splashTimer = Timer("Setting Up", false).also { it.schedule(SplashTimerTask(this), 3000) }


        // These AdsManager loads run separately from the AdLoader built above.
        AdsManager.loadAdmobNativeAdSplash(this) //load
        AdsManager.loadFacebookNativeAdSplash(this) // Load

        FirebaseRefs.database = FirebaseDatabase.getInstance().reference
        // A single-value event fires once and then detaches, so later changes to the "Adsmanager"
        // node are not picked up by this screen.
        FirebaseRefs.database.child("Adsmanager").addListenerForSingleValueEvent(AdsConfigListener())

        startButton.setOnClickListener {
            // The dialog path is taken only when the interstitial reports not loaded and adCounter
            // is zero; every other case goes straight to MainActivity.
            if (!AdsManager.interstitialAd!!.isLoaded && AdsManager.adCounter == 0) {
                dialog = Dialog(this, -1)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.native_ad_view)
                // Stretches the dialog window to fill the screen in both directions.
                dialog.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Whatever happens when the dialog is dismissed is left to
                // SplashDialogDismissListener.
                dialog.setOnDismissListener(SplashDialogDismissListener(this))
                val native_ad_layout =
                    dialog.findViewById<NativeAdLayout>(R.id.native_ad_layout_native_ad_view_fb)
                val dummy_ad_loading =
                    dialog.findViewById<RelativeLayout>(R.id.relative_layout_native_ad_view)

                // With no loaded Facebook native ad, no dialog is shown: IsCustomNativeShown is
                // set to false and MainActivity opens directly.
                if (FacebookAds.nativeAd != null && FacebookAds.nativeAd!!.isAdLoaded) {
                    // Hides dummy_ad_loading once a real ad is available to fill the dialog.
                    dummy_ad_loading.visibility = View.GONE
                    val nativeAd = FacebookAds.nativeAd!!

                    native_ad_layout.visibility = View.VISIBLE
                    // When adHolder is null, the ad container is hidden, yet the dialog is still
                    // shown below and IsCustomNativeShown is still set to true.
                    if (FacebookAds.adHolder == null) {
                        native_ad_layout.visibility = View.GONE
                    } else {
                        native_ad_layout.visibility = View.VISIBLE
                        // Detaches the ad from any view it was registered on earlier before it is
                        // registered again on the new layout.
                        nativeAd.unregisterView()
                        val inflater = LayoutInflater.from(this)

                        // Layout variant chosen by the "Custom_Native" preference
                        if (PowerPreference.getDefaultFile().getString("Custom_Native", "bcta") == "tcta") {
                            val adView = inflater.inflate(
                                R.layout.native_dialog_view_tcta,
                                native_ad_layout,
                                false
                            ) as LinearLayout
                            // Clearing first stops repeated clicks from stacking several ad views
                            // in the same container.
                            native_ad_layout.removeAllViews()
                            native_ad_layout.addView(adView)

                            val adChoicesContainer =
                                adView.findViewById<LinearLayout>(R.id.small_ad_choices_container)
                            // The AdOptionsView is inserted at index 0 of its container.
                            val adOptionsView = AdOptionsView(this, nativeAd, native_ad_layout)
                            adChoicesContainer.removeAllViews()
                            adChoicesContainer.addView(adOptionsView, 0)

                            val nativeAdIcon = adView.findViewById<MediaView>(R.id.small_native_ad_icon)
                            val nativeAdTitle = adView.findViewById<TextView>(R.id.small_native_ad_title)
                            val nativeAdMedia = adView.findViewById<MediaView>(R.id.small_native_ad_media)
                            val nativeAdSocialContext =
                                adView.findViewById<TextView>(R.id.small_native_ad_social_context)
                            val nativeAdBody = adView.findViewById<TextView>(R.id.small_native_ad_body)
                            val nativeAdCallToAction =
                                adView.findViewById<Button>(R.id.small_native_ad_call_to_action)
                            val closeButton =
                                adView.findViewById<Button>(R.id.close_button_native_dialog_view)
                            // The integer passed to each NativeDialogClickListener tells the
                            // buttons apart: 0 and 1 here, 2 and 3 in the other layout.
                            adView.findViewById<ImageView>(R.id.cross_button_native_dialog_view_lectr)
                                .setOnClickListener(NativeDialogClickListener(0, this))
                            closeButton.setOnClickListener(NativeDialogClickListener(1, this))

                            nativeAdTitle.text = nativeAd.advertiserName
                            nativeAdBody.text = nativeAd.adBodyText
                            nativeAdSocialContext.text = nativeAd.adSocialContext
                            // INVISIBLE, not GONE, keeps the button's space in the layout when the
                            // ad has no call to action.
                            nativeAdCallToAction.visibility =
                                if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
                            nativeAdCallToAction.text = nativeAd.adCallToAction

                            // Only the call-to-action button is made clickable; media and icon are
                            // passed as the ad's media views.
                            val clickableViews = ArrayList<View>()
                            clickableViews.add(nativeAdCallToAction)
                            nativeAd.registerViewForInteraction(
                                adView,
                                nativeAdMedia,
                                nativeAdIcon,
                                clickableViews
                            )
                        }

                        // A separate if rather than else-if; since "tcta" and "bcta" differ, at
                        // most one layout is built, and any other value builds neither, leaving
                        // the container empty.
                        if (PowerPreference.getDefaultFile().getString("Custom_Native", "bcta") == "bcta") {
                            val adView = inflater.inflate(
                                R.layout.custom_native_ext,
                                native_ad_layout,
                                false
                            ) as LinearLayout
                            native_ad_layout.removeAllViews()
                            native_ad_layout.addView(adView)

                            // Views in this layout are looked up as nullable and set through safe
                            // calls, so a missing view is skipped.
                            val adChoicesContainer: LinearLayout? =
                                adView.findViewById(R.id.small_ad_choices_container_exit)
                            val adOptionsView = AdOptionsView(this, nativeAd, native_ad_layout)
                            adChoicesContainer?.removeAllViews()
                            adChoicesContainer?.addView(adOptionsView, 0)

                            val nativeAdIcon: MediaView? =
                                adView.findViewById(R.id.small_native_ad_icon_exit)
                            val nativeAdTitle: TextView? =
                                adView.findViewById(R.id.small_native_ad_title_exit)
                            val nativeAdMedia: MediaView? =
                                adView.findViewById(R.id.small_native_ad_media_exit)
                            val nativeAdSocialContext: TextView? =
                                adView.findViewById(R.id.small_native_ad_social_context_exit)
                            val nativeAdBody: TextView? =
                                adView.findViewById(R.id.small_native_ad_body_exit)
                            val nativeAdCallToAction: Button? =
                                adView.findViewById(R.id.small_native_ad_call_to_action_exit)
                            val closeButton: Button? =
                                adView.findViewById(R.id.close_button_native_dialog_view_exit)
                            val crossButton: ImageView? =
                                adView.findViewById(R.id.cross_button_native_dialog_view_lectr_exit)
                            crossButton?.setOnClickListener(NativeDialogClickListener(2, this))
                            closeButton?.setOnClickListener(NativeDialogClickListener(3, this))

                            nativeAdTitle?.text = nativeAd.advertiserName
                            nativeAdBody?.text = nativeAd.adBodyText
                            nativeAdSocialContext?.text = nativeAd.adSocialContext
                            nativeAdCallToAction?.visibility =
                                if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
                            nativeAdCallToAction?.text = nativeAd.adCallToAction

                            val clickableViews = ArrayList<View>()
                            // Unlike the other views, a missing call-to-action button makes !!
                            // throw NullPointerException here.
                            clickableViews.add(nativeAdCallToAction!!)
                            nativeAd.registerViewForInteraction(
                                adView,
                                nativeAdMedia,
                                nativeAdIcon,
                                clickableViews
                            )
                        }
                    }

                    // Records that the custom native dialog was shown; the adHolder-null case sets
                    // it too.
                    PowerPreference.getDefaultFile().putBoolean("IsCustomNativeShown", true)
                    dialog.show()
                } else {
                    PowerPreference.getDefaultFile().putBoolean("IsCustomNativeShown", false)
                    // Finishing after startActivity takes the splash screen off the back stack.
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
            } else {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }
    }

    /**
     * Subscribes to the main topic with TopicSubscribeListener handling the result, and
     * unsubscribes from the debug topic with no listener, so a device that joined the debug topic
     * earlier leaves it.
     */
    private fun subscribeToTopic() {
        Log.d("subscribeToTopic", "subscribeToTopic")
        FirebaseMessaging.getInstance().subscribeToTopic("lang_translator")
            .addOnCompleteListener(TopicSubscribeListener.INSTANCE)
        FirebaseMessaging.getInstance().unsubscribeFromTopic("lang_translator_debug")
    }

    /**
     * Returns the bar bound in onCreate; the timer callbacks read it through this getter.
     */
    fun getProgressBar(): ProgressBar {
        return progressBar
    }

    override fun onDestroy() {
        // The isInitialized check keeps cancel from throwing if onCreate ended before a timer was
        // assigned.
        if (::countDownTimer.isInitialized) countDownTimer.cancel()
        // Timer.cancel drops the scheduled SplashTimerTask if it has not run yet.
        splashTimer?.cancel()
        super.onDestroy()

    }

    /**
     * Back closes the splash screen directly, skipping the start-button flow; onDestroy then
     * cancels the timers.
     */
    override fun onBackPressed() {
        finish()
    }

}
