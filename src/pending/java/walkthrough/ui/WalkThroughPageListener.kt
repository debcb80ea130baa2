/*
 * Reacts to walkthrough pager movement: while scrolling it fades and shrinks the title and
 * description, and on each page change it logs analytics, swaps texts, switches the visible
 * buttons and toggles a native ad. pages maps pager positions to 1-based page numbers, used both
 * for log names and for string indexes, while pageItems only decides which position is last. Even
 * positions load an ad into the fragment's container and register activity tracking. Odd positions
 * cancel the ad refresh, clear the container and unregister fragment callbacks, so alternating
 * pages set up and tear down the ad in turn.
 */
package walkthrough.ui

import app.analytics2.CameraLogger
import android.util.Log
import android.view.View
import androidx.lifecycle.LifecycleObserver
import app.ads.AdGlobals
import app.nativead.NativeAdManager
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.TranslatorApp
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.DashboardActivity
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.walkThrough.WalkThroughFragment
import pager.PageChangeAdapter

class WalkThroughPageListener(
    val pages: List<Int>,
    val fragment: WalkThroughFragment,
    val pageItems: ArrayList<*>
) : PageChangeAdapter() {

    override fun onPageScrollStateChanged(state: Int) {
        // No action needed
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val parallaxFactor = 0.5f

        fragment.binding.titleText.apply {
            // positionOffset runs from 0 to 1; at 0.5 this gives alpha 0.5, scaleX 0.9 and scaleY
            // 0.75.
            alpha = 1 - positionOffset
            scaleX = 1 - positionOffset * 0.2f
            scaleY = 1 - positionOffset * parallaxFactor
        }

        fragment.binding.descriptionText.apply {
            alpha = 1 - positionOffset
            scaleX = 1 - positionOffset * 0.2f
            scaleY = 1 - positionOffset * parallaxFactor
        }
    }

    override fun onPageSelected(position: Int) {
        // Names are built from the page number, not the position, so page 3 gives "OB_03".
        CameraLogger.logScreen("OB_0${pages[position]}", "OB_0${pages[position]}")
        CameraLogger.logEvent("OB_0${pages[position]}")
        fragment.binding.titleText.text =
            fragment.getString(fragment.titleResIds[pages[position] - 1])
        fragment.binding.descriptionText.text =
            fragment.getString(fragment.descResIds[pages[position] - 1])
        if (position == pageItems.lastIndex) {
            fragment.binding.apply {
                nextButton.visibility = View.GONE
                skipButton.visibility = View.GONE
                startButton.visibility = View.VISIBLE
                // Only when page 6 ends the list is the permission button shown and the indicator
                // and navigation hidden.
                if (pages.last() == 6) {
                    permissionButton.visibility = View.VISIBLE
                    pageIndicator.visibility = View.GONE
                    navigationLayout.visibility = View.GONE
                }
            }
        } else {
            fragment.binding.apply {
                nextButton.visibility = View.VISIBLE
                startButton.visibility = View.GONE
                skipButton.visibility = View.VISIBLE
                permissionButton.visibility = View.GONE
                pageIndicator.visibility = View.VISIBLE
                navigationLayout.visibility = View.VISIBLE
            }
        }
        if (position % 2 == 0) {
            (AdGlobals.lifecycleObservers["OB_01_2_4_6"] as LifecycleObserver?)?.let {
                fragment.lifecycle?.removeObserver(it)
                AdGlobals.lifecycleObservers.remove("OB_01_2_4_6")
            }
            fragment.binding.nativeAdContainer.visibility = View.VISIBLE
            Log.i(
                "TAG",
                "onPageSelected: ${(fragment.requireActivity().application as TranslatorApp)}"
            )
            (fragment.requireActivity().application as TranslatorApp).activityTracker.registerCallbacks(
                (fragment.activity as DashboardActivity)
            )

            // The placement name carries the page number, for example "Ad_Place_OB_02" for page 2.
            NativeAdManager.showNativeAd(
                fragment.requireActivity(),
                fragment.binding.nativeAdContainer,
                "Ad_Place_OB_0" + pages[position],
                lifecycleOwner = fragment
            )

        } else {
            Log.d(
                "TAG",
                "onPageSelected: ${(fragment.requireActivity().application as TranslatorApp)}"
            )
            NativeAdManager.nativeRefreshJob?.cancel(null)
            NativeAdManager.container?.removeAllViews()
            val application = fragment.requireActivity().application as TranslatorApp
            val hostActivity = fragment.activity as DashboardActivity

            application.activityTracker.apply {
                // Clean up FragmentLifecycleCallbacks
                fragmentCallbacks?.let {
                    hostActivity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(it)
                    // Clearing the field after unregistering leaves no stale reference for a later
                    // page change to unregister again.
                    fragmentCallbacks = null
                    Log.d("LifecycleEvent", "FragmentLifecycleCallbacks unregistered")
                }
            }

            fragment.binding.nativeAdContainer.visibility = View.GONE
        }
        // Page 6 gets an extra screen log under a fixed name, on top of the numbered one above.
        if (pages[position] == 6) {
            CameraLogger.logScreen("PermissionScreen", "PermissionScreen")
        }
    }

}
