package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.TranslatorApp
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.DashboardActivity
import kotlinx.coroutines.launch
import viewmodel.TranslationViewModel
import helpers.SpeechHelper
import app.nativead.NativeAdManager
import databinding.ExpandResultBinding
import model.Translation
import speech.OfflineTranslator

class ExpandResultFragment : Fragment() {

    private val binding by lazy { ExpandResultBinding.inflate(layoutInflater) }
    private val viewModel: TranslationViewModel by activityViewModels()
    var language = "en"
    lateinit var translation: Translation
    private val speechHelper by lazy { SpeechHelper() }

    // Speech recognition launcher
    private val speechLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            speechHelper.handleResult(result)
        }

    // TTS instance using helper class
    private val tts: TextToSpeech by lazy {
        OfflineTranslator().apply {
            tts = TextToSpeech(requireContext(), this)
        }.tts
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Initialize speech helper
        speechHelper.init(tts, speechLauncher)


        NativeAdManager.showNativeAd(
            requireActivity(),
            binding.nativeContainer,
            "Ad_Place_MT_Full_View",
            null,
            this
        )
        binding.reverseButtonExpand.setOnClickListener {
            viewModel.reverseLanguages()
        }
        binding.translateButtonExpand.setOnClickListener {
            viewModel.translateText()
        }
        binding.copy.setOnClickListener {
            // Copy updated results to clipboard and show toast
            val destText = binding.targetText
            val copyText = destText.text.toString()
            val clipboard =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", copyText)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(requireContext(), "copied", Toast.LENGTH_SHORT).show()
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resume tracking once this screen is gone
        val app = requireActivity().application as TranslatorApp
        app.activityTracker.startTrackingActivity(activity as DashboardActivity)
        Log.d("registerTracking", "onDestroy: ExpandResultFragment ")
    }

    override fun onDetach() {
        super.onDetach()
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        // Stop TTS
        speechHelper.tts?.stop()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stop tracking fragment lifecycle while this screen is shown
        val app = requireActivity().application as TranslatorApp
        app.activityTracker.stopTrackingActivity(activity as DashboardActivity)


        // Fetch language codes
        lifecycleScope.launch {
            val languageCodes = viewModel.fetchLanguageCodes()
            Log.d("Translation", "Language Codes: $languageCodes")

        }
    }
}
