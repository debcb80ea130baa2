/*
 * Application entry point that first wraps the base context through a localization delegate so the
 * chosen language applies. On creation it sets up Firebase and restores the subscription flag. It
 * then registers the ad and return-check observers for activity and process lifecycle events,
 * installs a fresh shared LocalStore and launches a startup coroutine on the IO dispatcher.
 * Process ON_START and ON_STOP events toggle isInBackground. Each return to the foreground starts
 * AppForegroundService unless the activity manager already lists it as running.
 */
package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator

import startup.ContextInstaller
import storage.LocalStore
import flags.BuildFlags
import app.ads.AppLaunchCoroutine
import app.ads.AppLifecycleCallbacks
import app.ads.AdGlobals as AppSession
import app.ads.Settings
import app.delegates.DelegatingHolder
import nativead.AdHolder
import app.nativead.AdLifecycleManager as AppOpenManager
import app.returncheck.ReturnCheckLifecycle
import app.returncheck.ReturnCheckPrefs
import app.translate.ConfigStore
import app.translation.AppForegroundService
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.FirebaseApp
import com.akexorcist.localizationactivity.core.LocalizationApplicationDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

class TranslatorApp : Application(), LifecycleObserver {

    /**
     * Starts true and is then flipped only by the ON_START and ON_STOP callbacks below.
     */
    var isInBackground = true
    /**
     * Created on first access; attachBaseContext is the earliest caller, and the same instance is
     * reused for later configuration changes and the default language.
     */
    private val localizationDelegate: Lazy<LocalizationApplicationDelegate> =
        lazy { LocalizationApplicationDelegate() }

    override fun attachBaseContext(base: Context) {
        // The base context is wrapped by the delegate before the framework stores it, so resources
        // resolve with the selected locale; ContextInstaller runs afterwards, once this already
        // has its base context.
        super.attachBaseContext(localizationDelegate.value.attachBaseContext(base))
        ContextInstaller.install(this, false)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Lets the delegate reapply the selected locale after a system configuration change.
        localizationDelegate.value.onConfigurationChanged(this)
    }

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)

        // Restores the stored subscription flag, defaulting to false when it was never saved,
        // before the ad observers are registered.
        Settings.instance.isSubscribed = ConfigStore.getInstance().getBoolean("isSubscribed", false)
        // A single instance receives both per-activity callbacks and process-wide lifecycle
        // events.
        val appOpenAdObserver = AppOpenManager()
        registerActivityLifecycleCallbacks(appOpenAdObserver)
        ProcessLifecycleOwner.get().lifecycle.addObserver(appOpenAdObserver)
        Log.d("app_open_logs", "AppOpenManager initialized and observer registered")


        // LocalStore.instance is replaced while holding the class lock, starting from an empty
        // HashMap.
        synchronized(LocalStore::class.java) {
            LocalStore.instance = LocalStore(0, applicationContext, HashMap<String, Any>())
        }
        BuildFlags.configure(DelegatingHolder(applicationContext, 5))
        // The default language is the device locale's language code, for example "en" for en_US.
        localizationDelegate.value.setDefaultLanguage(
            applicationContext,
            Locale.getDefault().language
        )
        // Registering this app drives onEnterForeground and onEnterBackground; lifecycleObserver
        // is added both as a process observer and for activity callbacks.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
        registerActivityLifecycleCallbacks(lifecycleObserver)
        registerActivityLifecycleCallbacks(activityTracker)
        registerActivityLifecycleCallbacks(AppLifecycleCallbacks())
        // Stored on AppSession so other components share one ReturnCheckPrefs instance.
        AppSession.returnCheckPrefs = ReturnCheckPrefs(this)
        // The launch object is cast to a suspend block and run on the IO dispatcher, so onCreate
        // returns without waiting for it.
        @Suppress("UNCHECKED_CAST")
        CoroutineScope(Dispatchers.IO).launch(
            block = AppLaunchCoroutine(this, null) as suspend CoroutineScope.() -> Unit
        )
        Log.i("ApplicationClass", "onCreate: called")

    }

    /**
     * Fires on process ON_STOP, after no activity of the app remains started.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onEnterBackground() {
        isInBackground = true
        Log.d("AppClass", "App is in the background")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnterForeground() {
        isInBackground = false
        Log.d("AppClass", "App is in the foreground")
        // Running services are scanned to avoid starting AppForegroundService twice; on newer
        // Android versions getRunningServices reports only the caller's own services.
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        // Check if the service is already running
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (AppForegroundService::class.java.name == service.service.className) {
                // Service is already running, no need to start it again
                return
            }
        }
        if (!isInBackground) {
            // Start the service
            startService(Intent(this, AppForegroundService::class.java))
        }
    }

    /**
     * Property initializers run during construction, so both fields exist before onCreate
     * registers them.
     */
    private val lifecycleObserver = ReturnCheckLifecycle(this)
    val activityTracker = AdHolder()

    /** Told when the Mobile Ads SDK has initialized (AdsManager.initAds). */
    fun interface AdsInitCallback {
        // Single abstract method, so a lambda can implement it; the status argument carries the
        // SDK's per-adapter initialization states.
        fun onAdsInitialized(status: com.google.android.gms.ads.initialization.InitializationStatus)
    }
}
