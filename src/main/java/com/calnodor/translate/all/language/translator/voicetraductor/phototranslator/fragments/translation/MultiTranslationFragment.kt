/*
 * Holds the multi translation input screen: text typed or dictated into one field, target
 * languages listed through TranslationAdapter, two native ads and a loading dialog. Each
 * onCreateView releases any earlier speech engine on the fragment's OfflineTranslator and attaches
 * a new one. It also rebuilds the adapter over the fragment's own language list and binds click
 * listeners that TranslationClickListener tells apart by index. Speech results return through
 * onActivityResult and fill the input only once the disclaimer is accepted; the engine is shut
 * down in onDestroy.
 */
package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.disclaimer.DisclaimerHelper
import app.helper.AppUtils
import app.language.LanguageItem
import app.nativead.NativeAdManager
import app.placement.AdPlacement
import app.translate.ConfigStore
import app.translate.ui2.TranslationAdapter
import app.translation.OfflineTranslator
import app.translation.listeners.LanguageUiLambda
import app.translation.listeners.MultiTransBindingLambda
import app.translation.listeners.TranslationClickListener
import app.translation.listeners.TranslationViewModel
import app.ui.watch.TranslationTextWatcher
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import ui.binding.MultiTransBinding

/**
 * The multi translation screen: one source text, a list of target languages (add French, add any,
 * remove with confirmation) and one Translate button that translates into all of them.
 */
class MultiTranslationFragment : Fragment() {

    val viewModel: TranslationViewModel by activityViewModels()
    /**
     * Built by invoking MultiTransBindingLambda with index 0 and casting, on first access; kept
     * for the fragment object's lifetime.
     */
    val binding: MultiTransBinding by lazy { MultiTransBindingLambda(this, 0).invoke() as MultiTransBinding }
    lateinit var loadingDialog: Dialog

    lateinit var adapter: TranslationAdapter
    /**
     * Lazily holds an OfflineTranslator, which carries the TextToSpeech engine in its tts field
     * and is passed as that engine's init listener.
     */
    val ttsInitListener = lazy { OfflineTranslator() }

    // hold all items
    val languages = ArrayList<LanguageItem>().apply {
        // Four default targets, created once per fragment object; a rebuilt view gets the list as
        // it stands then, not these defaults again.
        add(LanguageItem(R.drawable.ic_flag_spain, "Spanish", "es", false))
        add(LanguageItem(R.drawable.ic_flag_czech, "Czech", "cs", false))
        add(LanguageItem(R.drawable.ic_flag_south_korea, "Korean", "ko", false))
        add(LanguageItem(R.drawable.ic_flag_saudi_arabia, "Arabic", "ar", false))
    }

    /** The languages the text is translated into: the rows of the list. */
    val targetLanguages: Iterable<LanguageItem>
        get() = languages

    var maxCharactersReached = false
    var isRecording = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        AppUtils.logEvent("MT_Land_Screen")

        // The OfflineTranslator outlives the view, so when the view is rebuilt the engine from the
        // last pass is shut down before being replaced. tts may be null on the first pass, hence
        // the null-checked call.
        ttsInitListener.value.tts?.shutdown()
        ttsInitListener.value.tts = TextToSpeech(requireContext(), ttsInitListener.value)

        Log.d("AdsTracking", "onCreateView: MultiTranslationFragment")
        NativeAdManager.showNativeAd(
            requireActivity(),
            binding.nativeContainer,
            "Ad_Palce_MT_Land",
            AdPlacement.TOP,
            this
        )

        NativeAdManager.showNativeAd(
            requireActivity(), binding.nativeContainerFullScreen, "Ad_Palce_MT_Land", lifecycleOwner = this
        )

        //recyclerView
        binding.languagesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // A new adapter is made on every onCreateView over the same languages list, with
        // LanguageUiLambda index 1 as its callback.
        adapter = TranslationAdapter(languages, LanguageUiLambda(this, 1))
        binding.languagesRecyclerView.adapter = adapter

        LanguageUiLambda(this, 0).invoke(true)

        //click listeners
        binding.premiumAnimation.setOnClickListener(TranslationClickListener(this, 0))
        binding.backButton.setOnClickListener(TranslationClickListener(this, 1))
        binding.translateButton.setOnClickListener(TranslationClickListener(this, 2))
        binding.sourceLanguageLayout.setOnClickListener(TranslationClickListener(this, 3))
        binding.addLanguageLayout.setOnClickListener(TranslationClickListener(this, 4))
        binding.micButton.setOnClickListener(TranslationClickListener(this, 5))
        binding.inputEditText.addTextChangedListener(TranslationTextWatcher(this, 4))

        // Initialize loading dialog
        loadingDialog = Dialog(requireContext()).apply {
            // Not cancelable, so back presses and outside taps leave it open until code dismisses
            // it. Its width matches the window.
            setContentView(R.layout.dialog_layout)
            setCancelable(false)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // loadingDialog is assigned before this return, so handlers that fire once the view is
        // shown find it set.
        return binding.root

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only successful results for request code 200 that carry data are handled; anything else
        // is ignored.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK && intent != null) {
            // Ensure disclaimer is shown before processing speech input

            if (!DisclaimerHelper.isDisclaimerAccepted(requireContext())) {
                // In this branch the recognized text is dropped, so the user must dictate again
                // after accepting.
                DisclaimerHelper.showDisclaimer(requireContext())
            } else {
                // Get the speech recognition result
                val result =
                    intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.get(0)
                // Takes the first entry of EXTRA_RESULTS, which RecognizerIntent orders by
                // confidence; if the extra is missing, result is null.
                binding.inputEditText.setText(result)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Checked so destroying the fragment does not create an OfflineTranslator just to shut
        // down; tts may still be null if no view was built.
        if (ttsInitListener.isInitialized()) ttsInitListener.value.tts?.shutdown()
    }
}
