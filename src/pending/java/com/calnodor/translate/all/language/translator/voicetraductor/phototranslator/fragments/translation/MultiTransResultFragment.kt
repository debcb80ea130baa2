package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation

import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.TranslatorApp
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.DashboardActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import viewmodel.TranslationViewModel
import helpers.SpeechHelper
import app.nativead.NativeAdManager
import databinding.MultiTransResultBinding
import adapters.TranslationAdapter
import app.translate.ConfigStore
import model.Translation
import analytics.ActionLog
import speech.OfflineTranslator

class MultiTransResultFragment : Fragment() {

    private val binding by lazy { MultiTransResultBinding.inflate(layoutInflater) }
    private val viewModel: TranslationViewModel by activityViewModels()
    var language = "en"
    private lateinit var adapter: TranslationAdapter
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

        arguments?.let {

        }
    }

    // Passes the selected translation to the view model, then navigates
    fun openTranslation(translation: Translation) {
        lifecycleScope.launch {
            viewModel.selectTranslation(translation)
        }
        findNavController().navigate(2131362252, null, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        ActionLog.logScreen("MT_Result_Screen", "MT_Result_Screen")
        ActionLog.logEvent("MT_Result_Screen")
        // ActivityTracker to track activity
        val app = requireActivity().application as TranslatorApp
        app.activityTracker.startTrackingActivity(activity as DashboardActivity)

        // Ads
        NativeAdManager.showNativeAd(
            requireActivity(),
            binding.nativeContainer,
            "Ad_Place_MT_Result",
            placement.AdPosition.TOP,
            this
        )

        // fullscreen ads
        NativeAdManager.showNativeAd(
            requireActivity(),
            binding.nativeContainerFullScreen,
            "Ad_Place_MT_Result",
            null,
            this
        )

        // Initialize speech helper
        speechHelper.init(tts, speechLauncher)

        // Set language display
        binding.sourceLangTextResult.text = ConfigStore.getInstance().getString(
            "src_lang",
            "English"
        )
        binding.srcFlag.setImageResource(
            ConfigStore.getInstance()
                .getInt("Source_Country_Flag", R.drawable.ic_us_flag)
        )
        lifecycleScope.launch {
            viewModel.sourceFlag
                .onEach { flagResId ->
                    binding.srcFlag.setImageResource(flagResId)
                }
                .launchIn(lifecycleScope)
        }

        binding.speakButton.setOnClickListener {
            ActionLog.logClick(
                "MT_Result_Screen", "Speak_Clicked", requireActivity()
            )
        }
        return binding.root
    }


}
