/*
 * Runs the onboarding pager. It reads a page order from ConfigStore, shows the matching images in
 * a ViewPager2 with a dots indicator, and swaps the title, the description and the skip label as
 * pages change. The arrow and the skip label either move forward or call showSplashInterstitial,
 * whose dismiss callback logs an event, registers the host activity with the app's tracker and
 * navigates to the home fragment. A flow from the activity-scoped AdsViewModel shows or hides the
 * native ad label while the view lives.
 */
package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.walkThrough

import adapters.WalkThroughAdapter
import ads.InterstitialAdManager
import app.analytics2.CameraLogger
import app.navigation.NavUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.TranslatorApp
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.DashboardActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import app.translate.ConfigStore
import databinding.FragmentWalkThroughBinding
import kotlinx.coroutines.launch
import viewmodel.AdsViewModel

class WalkThroughFragment : Fragment() {

    @get:JvmName("bindingLazyValue")
    private val binding by lazy {
        FragmentWalkThroughBinding.inflate(layoutInflater)
    }
    /**
     * The Activity Result API needs this registered before the fragment starts, so it is done at
     * construction. The callback ignores whether the permission was granted and always shows the
     * interstitial.
     */
    private val interstitialLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        showSplashInterstitial()
    }


    private val imageResIds= listOf(
        R.drawable.walkthrough_1,
        R.drawable.walkthrough_2,
        R.drawable.walkthrough_3,
        R.drawable.walkthrough_4,
        R.drawable.walkthrough_5,
        R.drawable.walkthrough_6
    )

    val indexList = listOf(1, 2, 3, 4, 5, 6)
    private val tab by lazy {
        getBinding().dotsIndicator
    }

    /**
     * Looked up by page number minus one, in step with imageResIds. Page 6 reuses the camera title
     * and the second description.
     */
    private val titleResIds= listOf(
        R.string.w_1_title_translation,
        R.string.w_2_title_camera,
        R.string.w_3_title_speech,
        R.string.w_4_title_conversation,
        R.string.w_5_title_romanized,
        R.string.w_2_title_camera
    )
    private val descResIds= listOf(
        R.string.w_1_desc,
        R.string.w_2_desc,
        R.string.w_3_desc,
        R.string.w_4_desc,
        R.string.w_5_desc,
        R.string.w_2_desc
    )
    private val viewModel: AdsViewModel by activityViewModels()

    fun getBinding(): FragmentWalkThroughBinding = binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return getBinding().root
    }

    fun showSplashInterstitial() {
        // The host must be a DashboardActivity, or the cast in the dismiss callback throws
        // ClassCastException. requireActivity there also throws if the fragment has been detached
        // by the time the ad closes.
        InterstitialAdManager.showInterstitial(
            requireActivity(),
            "Splash",
            shouldShow = true,
            onAdDismiss = {
                CameraLogger.logEvent("WT_ClText")
                (requireActivity().application as TranslatorApp).activityTracker.register(requireActivity() as DashboardActivity)
                NavUtils.navigateSafely(findNavController(), this, R.id.walkThroughFragment, R.id.action_walkThroughFragment_to_homeFragment)
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The onboarding order comes from the config as a comma separated list of page numbers
        val indexes: List<Int> = try {
            val splashScreenSubOptionRaw: String =
                ConfigStore.getDefaultFile().getString("PTT_Onboarding_Batch_2_8_5")
            // For example, "3,1,2" gives [3,1,2], and "9,0" filters to an empty list and falls
            // back to all six pages. "2, 3" fails on " 3" with NumberFormatException and also
            // falls back. Duplicates are kept, so "1,1" shows page one twice.
            splashScreenSubOptionRaw.split(",").map { it.toInt() }.filter { it in 1..6 }.ifEmpty { listOf(1, 2, 3, 4, 5, 6) }
        } catch (e: NumberFormatException) {
            listOf(1, 2, 3, 4, 5, 6)
        } catch (e: Exception) {
            listOf(1, 2, 3, 4, 5, 6)
        }

        // A pager position maps to a page number through indexes, and that number minus one picks
        // the image; the titles and descriptions below use the same lookup.
        val sortedImageResIds = indexes.map { imageResIds[it - 1] }
        Log.d("indexesTracking", "onViewCreated: indexes $indexes")



        InterstitialAdManager.splashAdTracker.reset()
        binding.viewPager.adapter = WalkThroughAdapter(items = sortedImageResIds)
        binding.dotsIndicator.setViewPager2(binding.viewPager)

        binding.imgIncIcon.setOnClickListener {
            CameraLogger.logEvent("WT_btn1_clic")
            val nextItem = binding.viewPager.currentItem + 1
            // With six pages, position 4 gives nextItem 5 and the pager advances. Position 5 gives
            // 6, past the last index, so the interstitial shows instead.
            if (nextItem  <= indexes.size-1) {
                binding.viewPager.currentItem = nextItem
            } else {
                CameraLogger.logEvent("WT_showAd")
                showSplashInterstitial()
            }
        }
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {

                CameraLogger.logEvent("WT_p${position + 1}")

                super.onPageSelected(position)
                // position stays within indexes because the adapter is built from a list of the
                // same length.
                binding.txtTitle.text = getString(titleResIds[indexes[position] - 1 ])

                binding.txtDec.text = getString(descResIds[indexes[position] - 1 ])
                // The label text also serves as state, since the skip click handler branches on
                // "NEXT", so both strings must stay in step.
                when (position) {
                    sortedImageResIds.size - 1 -> {
                        binding.txtSkip.text = "NEXT"

                    }

                    else -> {
                        binding.txtSkip.text = "SKIP"


                    }
                }
            }
        })
        binding.txtSkip.setOnClickListener {
            CameraLogger.logEvent("WT_btn2_clic")

            if(binding.txtSkip.text == "NEXT"){
                if (binding.viewPager.currentItem + 1 >= indexes.size-1) {
                    CameraLogger.logEvent("WT_showAd")
                    showSplashInterstitial()
                } else {
                    CameraLogger.logEvent("WT_NShowAd")

                  binding.viewPager.setCurrentItem(binding.viewPager.currentItem+1, true)
                }
            }else{
                // Both branches show the interstitial and differ only in the logged event. With
                // six pages, position 2 gives 3 < 5 and logs WT_showAd, while position 4 gives 5 <
                // 5, which is false, and logs WT_NShowAd.
                if (binding.viewPager.currentItem + 1 < indexes.size-1) {
                    CameraLogger.logEvent("WT_showAd")
                    showSplashInterstitial()
                } else {
                    CameraLogger.logEvent("WT_NShowAd")

                    showSplashInterstitial()
                }
            }
        }

        // Collection is tied to the view lifecycle and stops when the view is destroyed; a null or
        // false value hides the label.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.has_complete_high_intrestitial_ad.collect { hasAdState ->
                binding.tvNativeAd.visibility =
                    if (hasAdState == true) View.VISIBLE else View.GONE
            }
        }

        binding.btnOptionFirst.setOnClickListener {
            showSplashInterstitial()
        }
        binding.btnOptionSecond.setOnClickListener {
            showSplashInterstitial()
        }


    }

    /** The nav controller the after-purchase step (FragmentEventHandler.onPurchasesUpdated) navigates home with. */
    val tabLazy = lazy { findNavController() }
}
