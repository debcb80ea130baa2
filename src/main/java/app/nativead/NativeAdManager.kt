/*
 * Holds app-wide native ad state and sends each show request down one of several paths.
 * showNativeAd empties and hides the container for subscribers; otherwise it picks a layout
 * category, then starts the native path, moves the preloaded banner view into the container, or
 * loads a top or bottom banner. launchNativeAd records the caller and placement and creates the
 * AdRefreshManager once. It then starts one of two main-dispatcher jobs, cancelling the earlier
 * job of the same kind. New ad instances reach registerNativeAdCoroutine through updateNativeAd.
 */
package app.nativead

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.ads.AdGlobals
import app.ads.AdManager
import app.ads.Settings
import flags.BuildFlags
import app.layout.NativeLayoutResolver
import app.mainthread.AppCoroutines
import app.placement.AdPlacement
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

object NativeAdManager {
    var placement: AdPlacement? = null
    var callingPlaceName: String? = null
    /**
     * With replay = 1, a late collector gets the last pushed ad at once; adInstanceFlow passes on
     * only the non-null values.
     */
    val refreshChannel = MutableSharedFlow<NativeAd?>(replay = 1)
    val adInstanceFlow = refreshChannel.filterNotNull()
    val adStateFlow = MutableStateFlow<NativeAd?>(null)
    /**
     * It is created on the first launchNativeAd call, and each use in this object either checks
     * isInitialized or comes after that creation.
     */
    lateinit var adRefreshManager: AdRefreshManager
    var container: FrameLayout?=null
    /**
     * Each launch cancels the job stored here before replacing it, so a new launch supersedes the
     * older one.
     */
    var bannerJob: Job? = null
    var nativeRefreshJob: Job? = null



    /**
     * Pushes AppCoroutines.nativeAd and, only if the manager exists, calls pauseRefresh and then
     * startRefresh; the container is made visible either way.
     */
    fun manualRefresh(){
        Log.d("Pusher", "updateNativeAdInstance: manual refresh "+(::adRefreshManager.isInitialized))
        updateNativeAd(AppCoroutines.nativeAd)
        if (::adRefreshManager.isInitialized) {
            Log.i("stopRefreshTimer", "stopRefreshTimer: ")
            adRefreshManager.pauseRefresh()
            adRefreshManager.startRefresh()
        }
        container?.visibility= View.VISIBLE



    }


    /**
     * Same as manualRefresh, except that resetTimer runs before the pause and start.
     */
    fun manualRefreshRestart(){
        Log.d("Pusher", "updateNativeAdInstance: manual refresh "+(::adRefreshManager.isInitialized))
        updateNativeAd(AppCoroutines.nativeAd)
        if (::adRefreshManager.isInitialized) {
            Log.i("stopRefreshTimer", "stopRefreshTimer: ")
            adRefreshManager.resetTimer()
            adRefreshManager.pauseRefresh()
            adRefreshManager.startRefresh()
        }
        container?.visibility= View.VISIBLE

    }

    @JvmStatic
    @JvmOverloads
    fun showNativeAd(activity: Activity?, container: FrameLayout, callingPlaceName : String, adPlacement: AdPlacement = AdPlacement.BOTTOM,
                     lifecycleOwner: LifecycleOwner? = null,) {
        // Subscribers get an empty, hidden container, and nothing is loaded.
        if (Settings.instance.isSubscribed) {
            container.removeAllViews()
            container.removeAllViewsInLayout()
            container.visibility = View.GONE
        } else {
            val layoutType=      NativeLayoutResolver.resolve(callingPlaceName, adPlacement)
            Log.i("native layout", "nativeAdTracking: $layoutType")
            val nativeAdCategory=   NativeLayoutResolver.resolve(callingPlaceName, adPlacement)
            // The ordinal picks the path: 0–12 native, 13–24 the preloaded banner view, 25 a top
            // banner, 26 a bottom banner; any other ordinal does nothing.
            when (nativeAdCategory.ordinal) {
                in 0..12 -> {
                    launchNativeAd(activity, container, adPlacement, callingPlaceName)
                }
                in 13..24 -> {
                    Log.v("ad_strategy", ": Banner")
                    BuildFlags.bannerContainer=container
                    val adView = AppCoroutines.bannerView

                    adView?.let {
                        // A view can have only one parent, so the banner is detached first; the
                        // cast assumes that parent is a FrameLayout.
                        if (it.parent != null) {
                            (it.parent as FrameLayout).removeView(it)
                        }
                        container.removeAllViews()
                        container.addView(it) // Add the loaded banner

                        // Show the banner
                        it.visibility = View.VISIBLE
                    }
                    if (adView == null) {
                        // Handle the case where the banner isn't loaded yet
                        println("Adaptive ad is not loaded yet.")
                    }
                }
                // On both banner-load paths, a null activity makes the !! throw.
                25 -> {
                    AdManager.loadBannerAd(
                        { null },
                        activity!!,
                        container,
                        lifecycleOwner,
                        AdPlacement.TOP,
                        callingPlaceName
                    )
                }
                26 -> {
                    AdManager.loadBannerAd(
                        { null },
                        activity!!,
                        container,
                        lifecycleOwner,
                        AdPlacement.BOTTOM,
                        callingPlaceName
                    )
                }
            }
        }
    }

    fun launchNativeAd(activity: Activity?, container: FrameLayout, adPlacement: AdPlacement?, callingPlaceName: String) {
        if (Settings.instance.isSubscribed) return
        this.callingPlaceName=callingPlaceName
        placement = adPlacement
        // An existing manager is reused, so the activity given on later calls is not used for it.
        if (!::adRefreshManager.isInitialized) {
            adRefreshManager = AdRefreshManager(activity)
        }
        // Only a value of false takes this branch, which leaves the container, the refresh timer
        // and nativeRefreshJob untouched; null or true fall through to the refresh path.
        if (AdGlobals.searchController.value == false) {
            Log.d("nativeAdTracking", "showNativeAd: ")
            bannerJob?.cancel()
            bannerJob = CoroutineScope(Dispatchers.Main).launch {
                launchShowNativeAd(activity!!, container, adPlacement ?: AdPlacement.BOTTOM, callingPlaceName)
            }
            Log.d("InterAdTracking", "showNativeAd: return due to interstitial")
            return
        }
        // Stored so that the manual refresh methods can make this container visible again.
        NativeAdManager.container=container
        nativeRefreshJob?.cancel()
        Log.d("nativeAdTracking", "LAUNCHED")
        // The same pause-then-start pair that manualRefresh uses, run on each launch.
        adRefreshManager.pauseRefresh()
        adRefreshManager.startRefresh()
        // A preloaded ad is registered at once; if none exists, nothing is pushed here.
        AppCoroutines.nativeAd?.let { updateNativeAd(it) }
        nativeRefreshJob  = CoroutineScope(Dispatchers.Main).launch {
            showNativeAdCoroutine(activity!!, container, adPlacement ?: AdPlacement.BOTTOM, callingPlaceName)
        }
    }

    /**
     * Launches in a fresh main-dispatcher scope and returns at once; the job is not kept, so
     * nothing here can cancel it, and null is passed on as it is.
     */
    fun updateNativeAd(adInstance: NativeAd?) {
        Log.d("Pusher", "updateNativeAdInstance: ")
        CoroutineScope(Dispatchers.Main).launch {
            registerNativeAdCoroutine(adInstance)
        }
    }
}
