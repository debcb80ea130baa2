/*
 * Routes broadcasts by an integer type fixed at construction, with target holding the object each
 * branch casts and works on. Type 0 turns an update broadcast into an install state for every
 * registered listener, and type 1 turns a split-install session bundle into a state that is either
 * loaded or passed to listeners. Type 2 acts once connectivity is back and then unregisters
 * itself, types 3 and 4 forward to a handler or callback, and type 5 reports network status to two
 * coroutines. Any other type posts a StateRunnable to the main thread, and type 2 needs
 * registerReceiver called first.
 */
package app.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.util.Log
import app.util.UpdateListenerRegistry as ListenerRegistry
import consent.NetworkMonitor
import app.intents.IntentHandler
import app.mainthread.MainThread
import app.refresh.ReceiverCallback
import app.split.SplitInstallListenerRegistry
import app.split.SplitInstallState
import app.split.SplitLoaders
import app.splitcompat.SplitCompatMode
import app.splitload.SplitLoadTask
import app.splitload.SplitLoader
import app.state.StateRunnable
import app.state.StateTracker
import app.tasks.BackgroundSync
import app.tasks.LoadCallback
import com.google.android.play.core.install.InstallState.zza
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.DashboardActivity
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import veltelix.app.ads.AdsManager
import veltelix.app.ads.NativeAdLoader
import veltelix.app.ads.NetworkChangeConsent
import java.util.HashSet

class ConnectivityReceiver : BroadcastReceiver {
    /**
     * Selects the branch of onReceive; 0 to 5 each have their own branch and every other value
     * falls to the final else.
     */
    val type: Int
    /**
     * Each branch casts this to the type it expects, so it has to match type; type 2 clears it to
     * null after acting, which makes later broadcasts do nothing.
     */
    var target: Any? = null

    /**
     * Only type 5 gets a target here, AdsManager; with any other type target stays null.
     */
    constructor(type: Int) {
        this.type = type;
        if (type == 5){
            this.target = AdsManager
        }
    }
    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    /**
     * Logs only when the FirebaseMessaging tag is loggable at level 3 (debug), then registers for
     * connectivity-change broadcasts; target must be a BackgroundSync or the cast throws.
     */
    fun registerReceiver() {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered")
        }
        val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        (target as BackgroundSync).messaging.b.registerReceiver(this, intentFilter)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        when (type) {
            0 -> {
                val registry = target as ListenerRegistry
                // Broadcasts naming another package are logged and dropped, so only this app's own
                // install states reach the listeners.
                if (context!!.packageName != intent!!.getStringExtra("package.name")) {
                    registry.logger.debug("ListenerRegistryBroadcastReceiver received broadcast for third party app: %s", intent.getStringExtra("package.name"))
                    return
                }
                registry.logger.debug("List of extras in received intent:")
                // Every extra is logged by key and value; this output does not change the state
                // built below.
                for (key in intent.extras!!.keySet()) {
                    val args = arrayOfNulls<Any>(2)
                    args[0] = key
                    val logger = registry.logger
                    args[1] = intent.extras!!.get(key)
                    logger.debug("Key: %s; value: %s", *args)
                }
                val logger = registry.logger
                logger.debug("List of extras in received intent needed by fromUpdateIntent:")
                logger.debug("Key: %s; value: %s", "install.status", intent.getIntExtra("install.status", 0))
                logger.debug("Key: %s; value: %s", "error.code", intent.getIntExtra("error.code", 0))
                // Missing extras fall back to 0 or 0L, so an intent without install.status yields
                // a state with status 0.
                val installState = zza(intent.getIntExtra("install.status", 0), intent.getLongExtra("bytes.downloaded", 0L), intent.getLongExtra("total.bytes.to.download", 0L), intent.getIntExtra("error.code", 0), intent.getStringExtra("package.name"))
                registry.logger.debug("ListenerRegistryBroadcastReceiver.onReceive: %s", installState)
                synchronized(registry) {
                    // The listener set is copied under the registry lock, so a listener that
                    // registers or unregisters inside onStateUpdate cannot disturb this loop.
                    val iterator: Iterator<InstallStateUpdatedListener> = HashSet(registry.listeners as Set<InstallStateUpdatedListener>).iterator()
                    while (iterator.hasNext()) {
                        iterator.next().onStateUpdate(installState)
                    }
                }
            }
            1 -> {
                val registry = target as SplitInstallListenerRegistry
                // A broadcast without a session_state bundle is ignored.
                val bundleExtra = intent!!.getBundleExtra("session_state")
                if (bundleExtra != null) {
                    val state = SplitInstallState.fromBundle(bundleExtra)
                    registry.logger.info("ListenerRegistryBroadcastReceiver.onReceive: %s", state)
                    // Status 3 with a current loader takes the loading path; any other status, or
                    // no loader, notifies the listeners directly.
                    val loader = SplitLoaders.current.get() as SplitLoader?
                    if (state.status == 3 && loader != null) {
                        val callback = LoadCallback()
                        callback.registry = registry
                        callback.state = state
                        callback.intent = intent
                        callback.context = context
                        // Throws when SplitCompatMode.active holds null, after the callback is
                        // filled but before any task is queued.
                        if (SplitCompatMode.active.get() == null) {
                            throw IllegalStateException("Ingestion should only be called in SplitCompat mode.")
                        }
                        // The load runs on the loader's executor and gets registry, state, intent
                        // and context through the callback.
                        loader.executor.execute(SplitLoadTask(
                            loader, state.sessionData, callback, 0))
                    } else {
                        registry.notifyListeners(state)
                    }
                }
            }
            // Does nothing once target is null, which is the case after the first connected
            // broadcast.
            2 ->
                if (target != null) {
                val syncTask = target as BackgroundSync
                // Without connectivity the receiver stays registered and waits for the next
                // broadcast.
                if (syncTask.hasConnectivity()) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.")
                    }
                    // After the call with 0L the receiver unregisters itself and clears target, so
                    // one connected broadcast is acted on per registration.
                    FirebaseMessaging.b((target as BackgroundSync), 0L)
                    (target as BackgroundSync).messaging.b.unregisterReceiver(this)
                    target = null
                }
            }
            3 -> {
                    // A null intent is skipped; otherwise the whole intent goes to the
                    // IntentHandler.
                    if (intent != null) {
                        (target as IntentHandler).handleIntent(intent)
                    }
                }
            4 -> (target as ReceiverCallback).onBroadcast()
            5 -> {
                // A null context fails at once with NullPointerException.
                if (context == null) throw NullPointerException("context")
                if ((target as NetworkMonitor.Listener?) != null) {
                    // No active network gives a null NetworkInfo, which counts as disconnected.
                    val activeNetworkInfo = (context.getSystemService("connectivity") as ConnectivityManager).getActiveNetworkInfo()
                    var connected = activeNetworkInfo?.isConnectedOrConnecting ?: false
                    val status = if (connected) "Connected" else "Disconnected"
                    Log.d("AdmobManagerNative", "onNetworkConnectionChanged: $status ")
                    val main = Dispatchers.Main
                    // Each update runs in its own main-dispatcher scope that is not kept, so
                    // nothing here can cancel them; both get the same connected flag.
                    CoroutineScope(main).launch {
                        NetworkChangeConsent(connected).invoke(this)
                    }
                    CoroutineScope(main).launch {
                        NativeAdLoader(connected).invoke(this)
                    }

                }
            }
            else -> MainThread.instance().handler.post(StateRunnable(target as StateTracker, 1))
        }
    }

    // The in-app update of the dashboard: the update manager, the screen that asked, and the
    // listener that offers the restart once the update is downloaded.
    companion object {
        @JvmField
        var appUpdateManager: AppUpdateManager? = null

        /**
         * Held as a static reference; the listener uses it only while it is non-null.
         */
        @JvmField
        var activity: DashboardActivity? = null

        /**
         * Reacts only to DOWNLOADED; every other status is ignored.
         */
        @JvmField
        val installStateListener = InstallStateUpdatedListener { state ->
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                activity?.onUpdateDownloaded()
            }
        }
    }
}
