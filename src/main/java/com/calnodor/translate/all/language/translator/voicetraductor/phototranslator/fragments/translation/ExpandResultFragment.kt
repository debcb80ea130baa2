/*
 * Shows one translation full-screen in landscape, with back, copy and speak buttons and a native
 * ad. The host activity is locked to landscape in onCreate and unlocked in onDetach. The
 * application's activity tracker is stopped while this view exists and restarted in onDestroy. The
 * result is collected by collectExpandResult in a coroutine tied to the view, and the speech
 * engine is built only when something first reads tts.
 */
package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.TranslatorApp
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.DashboardActivity
import kotlinx.coroutines.launch
import app.dictionary.TtsInitListener
import app.nativead.NativeAdManager
import app.translation.Translation2
import app.translation.listeners.ResultActionListener
import app.translation.listeners.TranslationViewModel
import app.translation.listeners.collectExpandResult
import ui.binding.ExpandResultBinding

class ExpandResultFragment : Fragment() {

    /**
     * Inflated on first access from the fragment's own layoutInflater and kept for the fragment
     * object's lifetime, so every onCreateView call returns the same root view.
     */
    val binding by lazy { ExpandResultBinding.inflate(layoutInflater) }
    /**
     * Scoped to the host activity, so any fragment of the same activity that asks for it through
     * activityViewModels shares this instance.
     */
    val viewModel: TranslationViewModel by activityViewModels()
    @JvmField
    var language = "en"
    lateinit var translation: Translation2

    // TTS instance, with TtsInitListener variant 2
    private val ttsLazy = lazy { TextToSpeech(requireContext(), TtsInitListener(this, 2), "com.google.android.tts") }

    /**
     * The first read creates the engine, which needs the fragment attached because requireContext
     * throws otherwise.
     */
    val tts: TextToSpeech
        get() = ttsLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Locked here and set back to unspecified in onDetach; both calls do nothing if the
        // fragment has no activity.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        NativeAdManager.showNativeAd(
            requireActivity(),
            binding.nativeContainer,
            "Ad_Place_MT_Full_View",
            lifecycleOwner = this
        )
        // Each button gets its own ResultActionListener, told apart by the integer passed along
        // with this fragment.
        binding.backButton.setOnClickListener(ResultActionListener(this, 0))
        binding.copy.setOnClickListener(ResultActionListener(this, 1))
        binding.speakButton.setOnClickListener(ResultActionListener(this, 2))
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resume tracking once this screen is gone
        val app = requireActivity().application as TranslatorApp
        // Counterpart of the stop in onViewCreated; the cast throws ClassCastException if the host
        // is not a DashboardActivity.
        app.activityTracker.startTrackingActivity(activity as DashboardActivity)
        Log.d("registerTracking", "onDestroy: ExpandResultFragment ")
    }

    override fun onDetach() {
        super.onDetach()
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        // Stop and release TTS
        if (ttsLazy.isInitialized()) {
            // The isInitialized check keeps onDetach from building an engine only to shut it down
            // when tts was never read.
            tts.stop()
            tts.shutdown()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stop tracking fragment lifecycle while this screen is shown
        val app = requireActivity().application as TranslatorApp
        app.activityTracker.stopTrackingActivity(activity as DashboardActivity)


        // Show the selected translation
        viewLifecycleOwner.lifecycleScope.launch { collectExpandResult() }
    }
}
