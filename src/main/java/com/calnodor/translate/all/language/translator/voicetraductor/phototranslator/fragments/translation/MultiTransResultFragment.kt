/*
 * Shows the results of translating one source text into several languages. The source language
 * name and flag come from ConfigStore's default file, and two native ads fill the top and
 * full-screen containers. The speak button reads the first result aloud in the source language.
 * The speech engine is created eagerly while the view is built and shut down in onDestroy, updates
 * are collected by collectMultiTransUpdates in a coroutine bound to the view, and showResult hands
 * a chosen translation to TranslationEmitter before navigating on.
 */
package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation

import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.TranslatorApp
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.DashboardActivity
import kotlinx.coroutines.launch
import app.helper.AppUtils
import app.nativead.NativeAdManager
import app.placement.AdPlacement
import app.translate.ConfigStore
import app.translate.ui2.TranslationAdapter
import app.translation.Translation2
import app.translation.listeners.TranslateFailureListener
import app.translation.listeners.TranslationEmitter
import app.translation.listeners.TranslationViewModel
import app.translation.listeners.collectMultiTransUpdates
import ui.binding.TransResultBinding
import java.util.Locale

class MultiTransResultFragment : Fragment() {

    /**
     * Built by invoking TranslateFailureListener with index 0 and casting; the cast throws
     * ClassCastException if that call returns anything but a TransResultBinding. Lazy, so one
     * binding per fragment object.
     */
    val binding: TransResultBinding by lazy { TranslateFailureListener(this, 0).invoke() as TransResultBinding }
    val viewModel: TranslationViewModel by activityViewModels()
    @JvmField
    var language = "en"
    var languageCode = "en"
    lateinit var adapter: TranslationAdapter

    // TTS instance, with TtsInitListener variant 3
    private val ttsLazy = lazy { TranslateFailureListener(this, 4).invoke() as TextToSpeech }

    /**
     * textToSpeech and tts both read the same lazy instance, so the first read of either creates
     * it.
     */
    val textToSpeech: TextToSpeech
        get() = ttsLazy.value

    val tts: TextToSpeech
        get() = textToSpeech

    // Passes the selected translation to the view model, then navigates
    fun showResult(translation: Translation2) {
        // lifecycleScope starts on the main thread immediately, so the emitter runs up to its
        // first suspension before navigate is called. The coroutine is tied to the fragment, not
        // its view, so destroying this view on navigation does not cancel it.
        lifecycleScope.launch(block = TranslationEmitter(this, translation, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        // The destination is given as a raw resource ID, with no arguments and no navigation
        // options.
        findNavController().navigate(2131362252, null, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        AppUtils.logEvent("MT_Result_Screen")
        // ActivityTracker to track activity
        val app = requireActivity().application as TranslatorApp
        // Restarts the tracker when this view is built; ExpandResultFragment stops it while its
        // own view exists. The cast throws if the host is not a DashboardActivity.
        app.activityTracker.startTrackingActivity(activity as DashboardActivity)

        // Ads
        NativeAdManager.showNativeAd(
            requireActivity(),
            binding.nativeContainer,
            "Ad_Place_MT_Result",
            AdPlacement.TOP,
            this
        )

        // fullscreen ads
        NativeAdManager.showNativeAd(
            requireActivity(),
            binding.nativeContainerFullScreen,
            "Ad_Place_MT_Result",
            lifecycleOwner = this
        )

        // Set language display
        binding.sourceLanguageTextView.text = ConfigStore.getDefaultFile().getString(
            "src_lang",
            "English"
        )
        // Falls back to the US flag drawable when no Source_Country_Flag is stored, just as the
        // name text falls back to English.
        binding.sourceFlagImageView.setImageResource(
            ConfigStore.getDefaultFile()
                .getInt("Source_Country_Flag", R.drawable.ic_us_flag)
        )

        binding.backButton.setOnClickListener { findNavController().popBackStack() }
        // Reading the value builds the engine now, and TextToSpeech initializes asynchronously, so
        // it has time to get ready before the first tap.
        ttsLazy.value
        binding.speakButton.setOnClickListener {
            AppUtils.logEvent("MT_Result_Speak_Clicked")
            // The language is read from src_code on every tap, so a changed source language is
            // picked up; the elvis turns a null from the store into en.
            textToSpeech.setLanguage(Locale(ConfigStore.getDefaultFile().getString("src_code", "en") ?: "en"))
            // QUEUE_FLUSH drops anything still queued or speaking, so repeated taps restart speech
            // rather than stack it; MT_Source is the utterance id.
            textToSpeech.speak(binding.firstResultTextView.text.toString(), TextToSpeech.QUEUE_FLUSH, null, "MT_Source")
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs in the view's scope, so collection stops when the view is destroyed and starts
        // again with the next view.
        viewLifecycleOwner.lifecycleScope.launch { collectMultiTransUpdates() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Usually true, since onCreateView forces creation; the check covers a fragment destroyed
        // before its view was ever built.
        if (ttsLazy.isInitialized()) textToSpeech.shutdown()
    }
}
