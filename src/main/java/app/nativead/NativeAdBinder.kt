/*
 * Binds ads into a container as values arrive from flows. NativeAdBinder is a FlowCollector whose
 * fields are typed loosely and read differently for each kind. Kind 0 collects AdRegistry.adState:
 * on true it calls NativeAdManager.launchNativeAd and clears the flag two seconds later. Kind 1
 * receives NativeAd values from NativeAdManager.refreshChannel and passes them to configureAdView,
 * or moves the shared banner view into the container when AdFlags.cancelled is set. Any other kind
 * cancels the previous job and relaunches, so a downstream collector handles only the newest
 * value. configureAdView inflates the layout for the resolved strategy, binds the ad assets and
 * colours from Settings.adConfig, and then registers the ad on the NativeAdView.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.nativead

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import app.mainthread.AppCoroutines
import flags.AdFlags
import kotlinx.coroutines.Dispatchers
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.AdRegistry
import app.ads.Settings
import flags.BuildFlags
import app.helper.AppUtils
import app.layout.ViewModeMapper
import app.placement.AdPlacement
import app.layout.NativeLayoutResolver
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// kind selects the collector: 0 = after interstitial dismiss, 1 = native ad instance, else = latest-value relaunch
class NativeAdBinder(
    private val activity: Any?,
    private val container: Any?,
    private val callerName: Any?,
    private val placement: Any?,
    private val kind: Int
) : FlowCollector<Any?> {

    /**
     * Builds the kind-1 collector. This constructor takes placement before callerName and swaps
     * them into the primary constructor's order.
     */
    constructor(
        activity: Activity,
        container: FrameLayout,
        placement: AdPlacement,
        callerName: String
    ) : this(activity, container, callerName, placement, kind = 1)

    /**
     * Branches on the kind fixed at construction. Each branch casts the fields to the shapes that
     * kind expects, so wrongly typed arguments throw ClassCastException here.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val data = value as Boolean
                Log.d("nativeAdTracking", "showNativeAd: instance collected : $data")
                Log.d("InterAdTracking", "showNativeAd: called after  interstitial dismiss $data")
                // Only true shows the ad. A false value, including the reset written below, is
                // logged and otherwise ignored.
                if (data) {
                    NativeAdManager.launchNativeAd(activity as Activity, container as FrameLayout, placement as AdPlacement, callerName as String)

                    // Suspends this emit, and with it the collector, for two seconds on the IO
                    // dispatcher before setting adState back to false.
                    withContext(Dispatchers.IO) {
                        delay(2000)
                        AdRegistry.adState.value = false
                    }
                }
            }
            1 -> {
                val nativeAd = value as NativeAd?
                Log.d(
                    "nativeAdTracking",
                    "Current thread: ${Thread.currentThread().name}, Thread ID: ${Thread.currentThread().id}"
                )
                val layout = container as FrameLayout
                val adPlacement = placement as AdPlacement
                Log.d(
                    "nativeAdTracking",
                    "Colling Native Ad instance: $nativeAd and ${layout.id} and ${adPlacement.name}"
                )
                // Renders the native ad while AdFlags.cancelled is unset. Once it is set, the
                // container may show the shared banner instead.
                if (AdFlags.cancelled.get().not()) {
                    configureAdView(activity as Activity, nativeAd, layout, callerName as String, adPlacement)
                } else {
                    // Banner logic
                    val strategy = NativeLayoutResolver.resolve(callerName as String, adPlacement)
                    // Only strategy indices 1, 7, 9 and 10 fall back to the banner. Any other
                    // index leaves the container as it was.
                    when (ViewModeMapper.toIndex(strategy)) {
                        1, 7, 9, 10 -> {
                            Log.v("ad_strategy",": Banner")
                            val min =
                                (container as? FrameLayout)!!

                            BuildFlags.bannerContainer =
                                min

                            val view = AppCoroutines.bannerView
                            if (view != null) {
                                // A View can have only one parent, so the banner is detached from
                                // its previous FrameLayout first. Otherwise addView would throw
                                // IllegalStateException.
                                if (view.parent != null) {
                                    (view.parent as FrameLayout).removeView(view)
                                }
                                // Clears anything the container already holds, such as an earlier
                                // native ad view, so the banner is its only child.
                                min.removeAllViews()
                                min.addView(view)
                                view.visibility = View.VISIBLE
                            } else {
                                // If no banner has loaded, the container is left unchanged and
                                // nothing retries here.
                                println("Adaptive ad is not loaded yet.")
                            }
                        }
                    }
                }
            }
            else -> {
                // In this kind, activity holds the Ref to the running job, container is the scope
                // to launch in, and placement is the downstream collector for each value.
                val holder = activity as Ref.ObjectRef<Job?>
                val job = holder.element

                // Joining the cancelled job before launching means at most one downstream emit
                // runs at a time. A new value therefore replaces one still being processed.
                if (job != null) {
                    // Cancel the existing job
                    job.cancel(ChildCancelledException())
                    job.join()   // Wait for it to finish
                }

                // With UNDISPATCHED, the downstream emit starts on the current thread and runs
                // until its first suspension. The new job is stored so the next value can cancel
                // it.
                holder.element = (container as CoroutineScope).launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = { (placement as FlowCollector<Any?>).emit(value) }
                )
            }
        }
    }
}

/**
 * Renders nativeAd into container. It returns before touching the container when the ad is null or
 * the activity is finishing or destroyed.
 */
fun configureAdView(
    activity: Activity,
    nativeAd: NativeAd?,
    container: FrameLayout,
    callingPlaceName: String,
    placement: AdPlacement
) {
    if (nativeAd == null || activity.isFinishing || activity.isDestroyed) return
    container.removeAllViews()

    // Maps the strategy index to a layout resource. Index 0 gives null, which skips rendering and
    // leaves the container emptied by the call above.
    val layoutRes: Int? = when (ViewModeMapper.toIndex(NativeLayoutResolver.resolve(callingPlaceName, placement))) {
        0 -> null
        1 -> 2131558440
        2 -> 2131558452
        3 -> 2131558448
        4 -> 2131558460
        5 -> 2131558455
        6 -> 2131558445
        7 -> 2131558436
        8 -> 2131558457
        9 -> 2131558462
        10 -> 2131558464
        11 -> 2131558450
        12 -> 2131558453
        else -> 0
    }
    if (layoutRes != null) {
        val adView = LayoutInflater.from(activity).inflate(layoutRes, container, false) as NativeAdView
        container.removeAllViews()
        container.addView(adView)
        Log.d("NewNativeTracking", "configureAdView: adView => $adView nativeAd => $nativeAd")
        Log.i("NewNativeTracking", "configureAdView: ${nativeAd.mediaContent}")
        Log.i("NewNativeTracking", "configureAdView: ${nativeAd.body}")
        Log.i("NewNativeTracking", "configureAdView: ${nativeAd.callToAction}")
        Log.i("NewNativeTracking", "configureAdView: ${nativeAd.headline}")

        // A missing headline view is only logged, and binding continues with the remaining assets.
        val headlineView = adView.findViewById<TextView>(2131362760)
        if (headlineView != null) {
            adView.headlineView = headlineView
            headlineView.text = nativeAd.headline
        } else {
            Log.e("NativeAdError", "Headline view is null! Check layout binding.")
        }

        // The icon view is assigned and filled only when the ad carries an icon. Otherwise it
        // keeps what the layout defines.
        val icon = nativeAd.icon
        if (icon != null) {
            val iconView = adView.findViewById<ImageView>(2131362761)
            if (iconView != null) {
                adView.iconView = iconView
                iconView.setImageDrawable(icon.drawable)
            }
        }

        val bodyView = adView.findViewById<TextView>(2131362756)
        if (bodyView != null) {
            adView.bodyView = bodyView
            bodyView.text = nativeAd.body
        } else {
            Log.e("NativeAdError", "Body view is null! Check layout binding.")
        }

        val mediaView = adView.findViewById<MediaView>(2131362763)
        // Media is bound only when both the view and mediaContent exist. FIT_XY is forced unless
        // nativeScale is exactly "center", so an empty value stretches the image.
        if (mediaView != null && nativeAd.mediaContent != null) {
            adView.mediaView = mediaView
            mediaView.setMediaContent(nativeAd.mediaContent)
            if (Settings.adConfig.nativeScale != "center") {
                mediaView.setImageScaleType(ImageView.ScaleType.FIT_XY)
            }
        }

        val cardView: View? = adView.findViewById<ConstraintLayout>(2131362768)
        val config = Settings.adConfig
        // normalizeColor gets a default for each call before Color.parseColor, which throws
        // IllegalArgumentException on a malformed colour string.
        val cardColor = AppUtils.normalizeColor(config.adContainerColor, "#ffffff")
        if (cardView != null) {
            cardView.backgroundTintList = ColorStateList.valueOf(Color.parseColor(cardColor))
        }

        val button = adView.findViewById<Button>(2131362757)
        // The CTA background tint is set only on API 29 and above. Lower versions keep the
        // layout's own button background.
        if (Build.VERSION.SDK_INT >= 29) {
            button.backgroundTintList = ColorStateList.valueOf(
                Color.parseColor(AppUtils.normalizeColor(config.admobCtaColor, "#000000"))
            )
        }
        val callToAction = nativeAd.callToAction
        if (callToAction != null) {
            button.text = callToAction
        }
        button.setTextColor(Color.parseColor(AppUtils.normalizeColor(config.admobCtaTextColor, "#ffffff")))
        adView.setBackgroundColor(Color.parseColor(config.containerColor))
        button.textSize = config.admobCtaTextSize.toFloat()
        // Registering the button as callToActionView lets the SDK treat taps on it as ad clicks.
        adView.callToActionView = button

        // 10dp padding around the ad view
        val padding = TypedValue.applyDimension(1, 10f, adView.resources.displayMetrics).toInt()
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 10dp is scaled by density; at density 2.0 this
        // gives 20px, truncated by toInt.
        adView.setPadding(padding, padding, padding, padding)
        // setNativeAd comes last, after every asset view is assigned, so the SDK registers the
        // complete set of views.
        adView.setNativeAd(nativeAd)
    }
}
