/*
 * Hosts the app's navigation graph and acts as the central callback target for ad events,
 * purchases and in-app updates. onCreate sets up the binding, billing and event listener, and
 * reads any navigation deep-link extras into companion flags that fragments can read. It also adds
 * destination listeners and may start the notification foreground service. A countdown coroutine
 * runs only while the activity is resumed, and checkAppUpdate shares its update manager and
 * listener through ConnectivityReceiver's static fields, which onDestroy releases. onBackPressed
 * picks a per-destination back action, usually handing Settings.showBackAd a callback that pops
 * the back stack.
 */
package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities

import app.ads.Settings

import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController

import app.premium.PremiumState

import app.broadcast.ConnectivityReceiver

import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.HomeFragment
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.conversation.FragmentConversation
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation.TranslationFragment
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.services.AppNotiService

import app.translate.ConfigStore

import app.pdf.PdfSource

import app.ui2.NoOpDestinationListener as FragmentLifecycleObserver
import app.ui2.DashboardDestinationListener as WTSActivityCB

import databinding.ActivityDashboardBinding

import flags.BuildFlags

import app.helper.AppUtils

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.translate.flow.EventListener as AdEventListener
import listeners.AdHolder
import listeners.PurchaseListener

import app.analytics2.CameraLogger

import remoteconfig.RemoteConfigState

import app.speech2.SpeechHelper

import tasks.ContextTask

import ui.ScreenUtils

import viewmodel.LanguageViewModel

class DashboardActivity : LocalizationActivity(), AdEventListener, PurchaseListener, AdHolder {

    /**
     * Lazy, so the layout is inflated on first use; that happens at setContentView in onCreate.
     */
    private val binding by lazy { ActivityDashboardBinding.inflate(layoutInflater) }
    private val viewModel: LanguageViewModel by viewModels()
    /**
     * Scoped to this activity through ViewModelProvider, so every fragment that asks the activity
     * for PdfSource shares one instance.
     */
    private val ocrViewModelLazy = lazy { ViewModelProvider(this)[PdfSource::class.java] }
    /**
     * Resolving the NavController needs the nav host view, so this must not be read before
     * setContentView; the first read is the listener registration in onCreate.
     */
    private val navControllerLazy = lazy { findNavController(R.id.nav_host_fragment) }
    var isInitialized = false

    private val notificationRequestCode = 101
    /**
     * Remaining countdown time in milliseconds. It is never reset, so time already counted stays
     * spent across pause and resume.
     */
    private var timerMillis = 12000L
    private val tickIntervalMillis = 1000L
    private var collectJob: Job? = null

    /**
     * Registration order matters: the event listener and billing are set before deep-link flags
     * are read, and destination listeners are added only after the content view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("ActivityLifecycle", "onCreate: ")
        BuildFlags.execute(ContextTask(applicationContext, 5))
        Settings.initialize(applicationContext, getString(R.string.appId), DashboardActivity::class.simpleName)
        ScreenUtils.setup(this)
        setContentView(binding.root)
        // Written on every launch, so only the run before the first onCreate ever sees the flag
        // unset.
        ConfigStore.prefs().putBoolean("IS_FIRST_OPEN", false)
        // Cancels any earlier job before starting a new one, so only one countdown coroutine
        // decrements timerMillis at a time.
        collectJob?.cancel()
        // Counts the timer down while the activity is in the foreground
        collectJob = lifecycleScope.launch {
            // With 12000 ms and 1000 ms ticks, the loop ends after exactly 12 foreground seconds,
            // when timerMillis reaches 0.
            while (timerMillis > 0) {
                delay(tickIntervalMillis)
                timerMillis -= tickIntervalMillis
            }
        }
        // After this, ConfigStore.eventListener calls elsewhere, including onUpdateDownloaded
        // below, are routed back into onAdEvent on this instance.
        ConfigStore.eventListener = this
        PremiumState.initBilling(this)

        ConfigStore.prefs().getBoolean("consent_form_displayed", false)
        // Reads the default preferences file, named from the package name plus "_preferences".
        val isInstantTranslation = getSharedPreferences(packageName + "_preferences", MODE_PRIVATE)
            .getBoolean("instantTranslation", false)

        val extras = intent.extras
        var deepExtra: Bundle? = null

        if (extras != null) {
            // Navigation deep links put their arguments in this bundle, so it is null for a normal
            // launcher start.
            deepExtra = extras.getBundle("android-support-nav:controller:deepLinkExtras")
        }

        if (deepExtra != null) {
            val value = deepExtra.getString("value")
            Log.d("isFrmNotification", deepExtra.getBoolean("isFromNotification").toString())
            Log.d("EXTRASs22", "onCreate: $value")

            // A missing value leaves all three open flags as they were. Any present value sets
            // exactly one of them to true.
            if (value != null) {
                when (value) {
                    "dashboard" -> {
                        AppUtils.logEvent("instant_TT_click")
                        openTextTranslate = true
                        openOcr = false
                        openConversation = false
                    }
                    "conversation" -> {
                        AppUtils.logEvent("instant_Conv_click")
                        openConversation = true
                        openTextTranslate = false
                        openOcr = false
                    }
                    "OCR" -> {
                        openConversation = false
                        openTextTranslate = false
                        openOcr = true
                        AppUtils.logEvent("instant_ocr_click")
                    }
                    else -> {
                        openTextTranslate = true
                        openOcr = false
                        openConversation = false
                    }
                }
            }
        }

        getNavController().addOnDestinationChangedListener(WTSActivityCB(this))

        // The service starts only when the instant-translation preference is true, so with default
        // settings nothing is started here.
        if (isInstantTranslation) {
            val serviceIntent = Intent(this, AppNotiService::class.java)
            serviceIntent.putExtra("inputExtra", "Foreground Service Example in Android")
            ContextCompat.startForegroundService(this, serviceIntent)
        }

        Log.d("LifecycleEvent", "setupFragmentLifecycleObserver called")

        getNavController().addOnDestinationChangedListener(FragmentLifecycleObserver())
        val decorView = window.decorView
        // Hides the navigation bar in sticky immersive mode. onResume applies the same flags
        // again.
        val uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        decorView.systemUiVisibility = uiOptions
    }

    override fun restartActivity() {
        val intent = Intent(this, DashboardActivity::class.java)
        // CLEAR_TOP removes activities above an existing DashboardActivity in the task instead of
        // stacking a second copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Responds only to request code 101. Results for any other code are ignored here.
        if (requestCode == notificationRequestCode) {
            // An empty grantResults array, as when the request is interrupted, is handled as a
            // denial and shows the toast.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // BuildFlags.notificationShown keeps a granted result from posting the
                // notification a second time.
                if (!BuildFlags.notificationShown) {
                    Log.d("SERVICEII", "showNotification: Started")
                    AppUtils.showTranslatorNotification(this)
                }
            } else {
                Toast.makeText(this, "Notification permission denied", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared update state only if this instance registered it in checkAppUpdate. A
        // newer DashboardActivity that took over ConnectivityReceiver.activity keeps its listener.
        if (ConnectivityReceiver.activity === this) {
            ConnectivityReceiver.appUpdateManager?.unregisterListener(ConnectivityReceiver.installStateListener)
            ConnectivityReceiver.activity = null
        }
        Log.d("ActivityLifecycle", "onDestroy():")
    }


    override fun onPause() {
        super.onPause()
        // Stopping the job freezes timerMillis. For example, pausing after 5 ticks leaves 7000 ms
        // for onResume to continue from.
        collectJob?.cancel()
        Log.e("TAG", "Timer paused at: $timerMillis ms")
        Log.d("ActivityLifecycle", "onPause():")
    }


    override fun onResume() {

        super.onResume()
        // Cancels the job launched in onCreate, which runs right before the first onResume, and
        // starts a fresh one that counts down from the current remaining time.
        collectJob?.cancel()
        // Counts the timer down while the activity is in the foreground
        collectJob = lifecycleScope.launch {
            while (timerMillis > 0) {
                delay(tickIntervalMillis)
                timerMillis -= tickIntervalMillis
            }
        }


        // Fetches remote config on each resume until RemoteConfigState reports a fetch, so a
        // failed fetch is retried the next time the activity resumes.
        if(!RemoteConfigState.isFetched)
            Settings.fetchRemoteConfig(this)
        Log.d("ActivityLifecycle", "onResume():")

        val decorView = window.decorView
        val uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        decorView.systemUiVisibility = uiOptions
    }

    override fun onStop() {
        super.onStop()
        Log.d("ActivityLifecycle", "onStop():")
    }


    /**
     * Stores the subscription in preferences and in the live Settings instance, then restarts
     * through SpeechHelper so the new state applies from launch.
     */
    override fun onPremiumPurchased() {
        ConfigStore.prefs().putBoolean("isSubscribed", true)
        Settings.instance.isSubscribed = true
        Toast.makeText(this, "premium Puchased 2", Toast.LENGTH_SHORT).show()
        SpeechHelper.restartApp(this, Intent(this, DashboardActivity::class.java))

    }

    /**
     * Only clears the stored flag. Settings.instance.isSubscribed is left unchanged until
     * something else reads the preference again.
     */
    override fun onPremiumCancelled() {
        ConfigStore.prefs().putBoolean("isSubscribed", false)

    }

    override fun onUpdateDownloaded() {
        val rootView = binding.root
        val text = "An update has just been downloaded."
        // Goes through the shared listener, which is this activity after onCreate, so the event
        // ends up in onAdEvent and then AppUtils.logEvent.
        ConfigStore.eventListener.onAdEvent("InApp_Update_Downloaded")

        // Stays visible until dismissed or acted on. RESTART calls completeUpdate on the shared
        // manager, which does nothing if onDestroy has already released it.
        val snackbar = Snackbar.make(rootView, text, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction("RESTART") { ConnectivityReceiver.appUpdateManager?.completeUpdate() }
        val actionTextColor = ResourcesCompat.getColor(resources, R.color.darkRed, null)
        // Relies on the snackbar's first child being a SnackbarContentLayout, so the action text
        // can be recoloured.
        val snackbarLayout = (snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout
        snackbarLayout.actionView.setTextColor(actionTextColor)
        snackbar.show()
    }
    override fun onAdEvent(eventName: String) {
        when {
            // Uses substring matching, so any event name that contains either splash-native marker
            // is only logged to Logcat and is not sent to AppUtils.logEvent.
            eventName.contains("Splash_Native_Clicked") || eventName.contains("Splash_Native_Impression") -> {
                Log.i("MyEventNow", "onAdEvent: SplashImpression")
            }
            else -> {
                AppUtils.logEvent(eventName)
            }
        }

    }

    /**
     * Does nothing when BuildFlags.skipUpdateCheck is set. Otherwise it makes this activity the
     * owner of the shared update manager and listener, which onDestroy later releases.
     */
    public fun checkAppUpdate() {
        if(!BuildFlags.skipUpdateCheck){
            // The manager is created once and kept in ConnectivityReceiver, so later calls and
            // later activity instances reuse it.
            if (ConnectivityReceiver.appUpdateManager == null) {
                ConnectivityReceiver.appUpdateManager = AppUpdateManagerFactory.create(this)
            }

            ConnectivityReceiver.activity = this
            try {
                Log.i("CheckUpdate", "checkAppUpdate: in check update")
                ConnectivityReceiver.appUpdateManager!!.registerListener(ConnectivityReceiver.installStateListener)
                ConnectivityReceiver.appUpdateManager!!.appUpdateInfo
                    .addOnSuccessListener {
                        // Starts a FLEXIBLE update only when the status is UPDATE_AVAILABLE. Other
                        // statuses, such as an update already in progress, do nothing here.
                        if (it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                            try {
                                ConnectivityReceiver.appUpdateManager?.startUpdateFlow(
                                    it,
                                    this,
                                    AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE)
                                        .setAllowAssetPackDeletion(false)
                                        .build()
                                )
                            } catch (e: IntentSender.SendIntentException) {
                                Log.e("CheckUpdate", "Unable to start update flow", e)
                            }
                        }
                    }
                    .addOnFailureListener { }
            } catch (e: Exception) {
                Log.e("CheckUpdate", "Error during app update check", e)
            }
        }
    }

    /**
     * Function and property forms both return the same lazy instance.
     */
    fun getNavController(): NavController = navControllerLazy.value

    fun getOcrViewModel(): PdfSource = ocrViewModelLazy.value

    val navController: NavController
        /**
         * The explicit JVM name keeps this getter from clashing with getNavController() above,
         * which would otherwise have the same JVM signature.
         */
        @JvmName("navController") get() = navControllerLazy.value

    val ocrViewModel: PdfSource
        @JvmName("ocrViewModel") get() = ocrViewModelLazy.value

    /**
     * The first matching branch wins, so an open home drawer is closed before any
     * destination-specific handling.
     */
    override fun onBackPressed() {
        if (HomeFragment.drawerLayout?.isDrawerOpen(Gravity.LEFT) == true) {
            HomeFragment.drawerLayout!!.closeDrawers()
            return
        }
        val c = getNavController().currentDestination
        if (c?.id == R.id.learn_phrases_fragment) {
            // Most branches pass a popBackStack callback and a tag to Settings.showBackAd instead
            // of popping here, so navigation happens through that callback.
            Settings.showBackAd(this, "Offline_Back", true, { getNavController().popBackStack() }, null)
        } else if (getNavController().currentDestination?.id == R.id.gallery_fragment) {
            Settings.showBackAd(this, "Gallery_BClick", true, { getNavController().popBackStack() }, null)
        } else if (getNavController().currentDestination?.id == R.id.selectedListFragment) {
            Settings.showBackAd(this, "phrases_list_back", true, { getNavController().popBackStack() }, null)
        } else if (getNavController().currentDestination?.id == R.id.onlineDictionary) {
            AppUtils.logEvent("Dictionary_Back")
            Settings.showBackAd(
                this,
                "Dictionary_Back",
                true,
                { getNavController().popBackStack() },
                null)
        } else if (getNavController().currentDestination?.id == R.id.learn_phrases_fragment) {
            Settings.showBackAd(this, "Learn_Lang_BClick", true, { getNavController().popBackStack() }, null)
        } else if (getNavController().currentDestination?.id == R.id.feedbackFragment) {
            Settings.showBackAd(this, "Exit", false, { getNavController().popBackStack() }, null)
        } else if (getNavController().currentDestination?.id == R.id.home_fragment_dest) {
            val isOT = if (BuildFlags.otSelected) "OT_BClick" else "OCR_BClick"
            Settings.showBackAd(this, isOT, false, { getNavController().popBackStack() }, null)
        } else if (TranslationFragment.shouldShowBackAd) {
            Settings.showBackAd(this, "", false, { getNavController().popBackStack() }, null)
            TranslationFragment.shouldShowBackAd = false
        } else if (FragmentConversation.shouldShowBackAd) {
            Settings.showBackAd(this, "Exit", false, { getNavController().popBackStack() }, null)
            FragmentConversation.shouldShowBackAd = false
        } else if (getNavController().currentDestination?.id == R.id.TT_layout) {
            Settings.showBackAd(this, "TT_BClick", false,
                {
                    getNavController().popBackStack()
                }, null)
        } else if ((getNavController().currentDestination?.id == R.id.ocrInfoFragment) && getOcrViewModel().isCameraResult.value == true) {
            Settings.showBackAd(this, "OCR_Result_BClick", false, { getNavController().popBackStack() }, null)
        } else if ((getNavController().currentDestination?.id == R.id.ocrInfoFragment) && getOcrViewModel().isGalleryResult.value == true) {
            Settings.showBackAd(
                this,
                "OCR_Result_BClick",
                false,
                { getNavController().popBackStack() },
                null
            )
        } else if (getNavController().currentDestination?.id == R.id.HistorySavedFragment || getNavController().currentDestination?.id == R.id.favouriteFragmentMain
        ) {
            val scrID = if (getNavController().currentDestination?.id == R.id.HistorySavedFragment) "History_BClick" else "Favorite_BClick"
            Settings.showBackAd(this, scrID, false, { getNavController().popBackStack() }, null)
        } else if (getNavController().currentDestination?.id ==
            R.id.ocrInfoFragment
        ) {
            Settings.showBackAd(this, "OCR_Result_BClick", false, { getNavController().popBackStack() }, null)
        } else if (getNavController().currentDestination?.id == R.id.offlineTTS) {
            // Nothing is popped here. The current activity stays, Settings.restartPending is set,
            // and a new DashboardActivity is started.
            Settings.clearAds(this)
            Settings.restartPending = true
            startActivity(Intent(this, DashboardActivity::class.java))
        } else if (getNavController().currentDestination?.id == R.id.languageTextEditorFragment) {
            Settings.showBackAd(this, "", false, { getNavController().popBackStack() }, null)
        } else if (getNavController().currentDestination?.id == R.id.appLanguageFragment) {
            // When the language screen was opened from inside the app, back simply pops. Otherwise
            // the stored first-open preference chooses between splash and the premium screen.
            if (isLanguageScreenOpen) {
                getNavController().popBackStack()
                CameraLogger.log("SB_App_Lang_Back_Click")
            } else {
                CameraLogger.log("App_Lang_Back_Click")
                val isFirstOpen = ConfigStore.prefs().getBoolean("is_first_open", true)

                if (isFirstOpen) {
                    getNavController().navigate(R.id.splashFragment, null, null)
                } else {
                    PremiumState.openedFromLanguage = true
                    // The callback calls the activity's default back handling, not this override,
                    // so it skips the destination checks above.
                    SpeechHelper.openPremium(this, close = false, isConsumable = false, { super.onBackPressed() }, null)
                }
            }
        } else if (getNavController().currentDestination?.id == R.id.onLanguageListFragment) {
            // Only sets a LanguageViewModel flag. Whatever observes that flag decides what back
            // does on this screen.
            viewModel.setBackPressed(true)
        } else if (getNavController().currentDestination?.id == R.id.splashFragment) {
            getNavController().navigate(R.id.onLanguageListFragment, null, null)
        } else if (getNavController().currentDestination?.id == R.id.multiTranslationFragment2) {
            CameraLogger.log("MTL_Back_Click")
            Settings.showBackAd(this, "MTL_back", false, { getNavController().popBackStack() }, null)
        } else if (getNavController().currentDestination?.id == R.id.homeFragment) {
            // Back from homeFragment goes to the exit destination instead of finishing the
            // activity directly.
            getNavController().navigate(R.id.to_exit_fragment, null, null)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Process-wide flags shared by every DashboardActivity instance. They keep their values across
     * activity recreation until the process ends.
     */
    companion object {
        /**
         * Set with the other two open flags from deep-link extras in onCreate.
         */
        @JvmField
        var openTextTranslate = false

        @JvmField
        var openOcr = false

        @JvmField
        var openConversation = false

        /**
         * Read in onBackPressed on appLanguageFragment to choose between a plain pop and the
         * first-open or premium path.
         */
        @JvmField
        var isLanguageScreenOpen = false

        @JvmField
        var flowActive = false

        @JvmField
        var ocrFlowActive = false

        @JvmField
        var translateFlowActive = false
    }

}
