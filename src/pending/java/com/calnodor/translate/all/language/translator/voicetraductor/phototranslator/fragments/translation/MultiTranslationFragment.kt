package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.dialogs.PremiumDialog
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.utils.SharedKeys
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.utils.SnackBarHelper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import databinding.MultiTranslationBinding
import viewmodel.TranslationViewModel
import helpers.LanguageItem
import disclaimer.DisclaimerHelper
import adapters.TranslationAdapter
import app.ads.Settings
import app.nativead.NativeAdManager
import speech.OfflineTranslator
import app.translate.ConfigStore
import analytics.ActionLog
import placement.AdPosition

class MultiTranslationFragment : Fragment() {

    private val viewModel: TranslationViewModel by activityViewModels()
    private val binding by lazy { MultiTranslationBinding.inflate(layoutInflater) }
    private var loadingDialog: Dialog? = null

    private lateinit var adapter: TranslationAdapter
    private val ttsInitListener by lazy { OfflineTranslator() }

    // hold all items
    val languages = ArrayList<LanguageItem>().apply {
        add(LanguageItem(R.drawable.ic_flag_spain, "Spanish", "es", false))
        add(LanguageItem(R.drawable.ic_flag_czech, "Czech", "cs", false))
        add(LanguageItem(R.drawable.ic_flag_south_korea, "Korean", "ko", false))
        add(LanguageItem(R.drawable.ic_flag_saudi_arabia, "Arabic", "ar", false))
    }

    var isRecording = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        ActionLog.logScreen("MT_Land_Screen", "MT_Land_Screen")
        ActionLog.logEvent("MT_Land_Screen")

        ttsInitListener.initialize(requireContext())

        Log.d("AdsTracking", "onCreateView: MultiTranslationFragment")
        NativeAdManager.showNativeAd(
            requireActivity(),
            binding.nativeContainer,
            "Ad_Palce_MT_Land",
            AdPosition.TOP,
            this
        )

        NativeAdManager.showNativeAd(
            requireActivity(), binding.nativeContainerFullScreen, "Ad_Palce_MT_Land", null, this
        )

        // Hide premium button for premium users
        binding.premiumBtn.visibility = if (Settings.isPremium) View.GONE else View.VISIBLE

        //recyclerView
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        val itemListener: (Int, LanguageItem) -> Unit = { position, item ->
            ActionLog.logClick(
                "MT_Land_Screen", "Item_Clicked", requireActivity()
            )
            viewModel.updateAllAdapters(position)
        }

        adapter = TranslationAdapter(languages, itemListener)

        binding.recyclerView.adapter = adapter

        //click listeners
        binding.sourceWithLangText.setOnClickListener {

            ActionLog.logClick(
                "MT_Land_Screen", "SourceWithLang_Clicked", requireActivity()
            )

            val navOptions: NavOptions? =
                NavOptions.Builder().setPopUpTo(R.id.MultiTranslationFragment, inclusive = true)
                    .build()

            // Navigate to the language selection with the specified options
            findNavController().navigate(R.id.multiLanguageSelectFragment, null, navOptions)
        }

        binding.premiumBtn.setOnClickListener {
            ActionLog.logClick(
                "MT_Land_Screen", "PremiumBtn_Clicked", requireActivity()
            )
            PremiumDialog(requireContext(), requireActivity()).show()
        }

        binding.swapLang.setOnClickListener {
            ActionLog.logClick(
                "MT_Land_Screen", "SwapLang_Clicked", requireActivity()
            )
            viewModel.swapLanguages()
        }

        binding.swapLangIcon.setOnClickListener {
            ActionLog.logClick(
                "MT_Land_Screen", "SwapLang_Clicked", requireActivity()
            )
            viewModel.swapLanguages()
        }

        binding.sourceEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.updateTranslations(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.clearButton.setOnClickListener {
            ActionLog.logClick(
                "MT_Land_Screen", "Clear_Clicked", requireActivity()
            )
            // Clear the text in the sourceEditText EditText
            binding.sourceEditText.text.clear()
        }

        binding.sourceWithLangText.setOnClickListener {
            ActionLog.logClick(
                "MT_Land_Screen", "SourceWithLang_Clicked", requireActivity()
            )
            val navOptions = NavOptions.Builder()
                .setPopUpTo(R.id.MultiTranslationFragment, inclusive = true)
                .build()
            findNavController().navigate(R.id.multiLanguageSelectFragment, null, navOptions)
        }

        binding.micRecording.setOnClickListener {
            ActionLog.logClick(
                "MT_Land_Screen", "Mic_Recording_Clicked", requireActivity()
            )
            if (TranslationAdapter.srcLanguage == null || TranslationAdapter.srcLanguage!!.languageCode.isNullOrEmpty()) {
                SnackBarHelper.showSnackBar(requireActivity(),"Continue Selecting Languages to Get Started.")
                return@setOnClickListener
            }

            val selected = isValid(requireActivity())

            if (selected) {
                startSpeechToText()
            }


        }


        // Initialize loading dialog
        loadingDialog = Dialog(requireContext()).apply {
            setContentView(R.layout.dialog_layout)
            setCancelable(false)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.attributes = window?.attributes?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        // observing translations
        lifecycleScope.launch {
            viewModel.translations.collectLatest {
                if (it.isLoading) {
                    loadingDialog?.show()
                }
                if (it.error.isNotBlank()) {
                    Log.d("transsination", "onCreate: ${it.error}")
                }
                if (it.list.isNotEmpty()) {
                    adapter.submitList(it.list)
                    loadingDialog?.dismiss()
                }
            }

        }

        return binding.root

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == 200 && resultCode == Activity.RESULT_OK && intent != null) {
            // Ensure disclaimer is shown before processing speech input

            if (!DisclaimerHelper.isDisclaimerAccepted(requireContext())) {
                DisclaimerHelper.showDisclaimer(requireContext())
            } else {
                // Get the speech recognition result
                val result =
                    intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.get(0)
                binding.sourceEditText.setText(result)
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun startSpeechToText() {

        isRecording = !isRecording

        // Set the mic icon based on recording state
        binding.micRecording.setImageResource(
            if (isRecording) R.drawable.ic_premium_close_icon else R.drawable.ic_mic_translate
        )

        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            val selectedLanguage: LanguageItem? = TranslationAdapter.srcLanguage
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE,
                selectedLanguage?.languageCode.toString()
            )
            putExtra(RecognizerIntent.EXTRA_PROMPT, "Start Speaking")

        }
        // The result arrives in onActivityResult
        startActivityForResult(intent, 200)
    }

    private fun isValid(context: Context): Boolean {
        // Source language check
        if (TranslationAdapter.srcLanguage == null || TranslationAdapter.srcLanguage!!.languageCode.isNullOrEmpty()) {
            SnackBarHelper.showSnackBar(requireActivity(),"Continue Selecting Languages to Get Started.")
            return false
        }

        // Premium status check
        if (!Settings.isPremium) {
            ActionLog.logClick(
                "MT_Land_Screen", "isValid dialog", context as Activity
            )
            // Show premium dialog if not premium
            PremiumDialog(context).show()
            return false
        }

        // Language mismatch check
        if (TranslationAdapter.srcLanguage!!.languageCode.toString() != ConfigStore.getInstance()
                .getString(SharedKeys.DETECTED_LANG_CODE)
        ) {
            SnackBarHelper.showSnackBar(requireActivity(),"Language Mismatch. Please select the correct language and try again.")

            return false
        }

        // All checks passed
        return true
    }


}
