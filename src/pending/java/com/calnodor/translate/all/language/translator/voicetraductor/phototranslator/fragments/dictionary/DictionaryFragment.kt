package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.dictionary

import ads.AdManager
import android.app.Activity
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.DashboardActivity
import app.ads.Settings
import app.dictionary.DictionaryController
import app.dictionary.WordDetailAdapter
import dictionarylayout.DictionaryBinding
import kotlinx.coroutines.launch
import logging.LoggerHolder
import app.pdf.SpeechViewModel
import app.helper.AppUtils

class DictionaryFragment : Fragment() {
    /**
     * Inflated once per fragment instance, so every onCreateView returns the same root view.
     */
    private val binding by lazy { DictionaryBinding.inflate(layoutInflater) }

    private val dictionaryController: DictionaryController by viewModels()

    private lateinit var wordAdapter: WordDetailAdapter
    private val speechViewModel: SpeechViewModel by viewModels()

    /**
     * Created on first use with an empty init listener.
     */
    private val textToSpeech by lazy {
        TextToSpeech(requireContext()) { }
    }

    /**
     * Registered at field initialisation, which is before the fragment reaches STARTED, as the
     * Activity Result API requires.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleActivityResult(result)
        }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        setupDashboardActivity()
        setupRecyclerView() // Call the setup method

        lifecycleScope.launch {
            // Each emission builds a new adapter, replacing the previous list entirely.
            dictionaryController.getData().collect { words ->
                wordAdapter = WordDetailAdapter(words)
                binding.recyclerView.adapter = wordAdapter
            }
        }

        // The progress bar is only made visible when there is no network; nothing here hides it
        // again.
        if (!AppUtils.isNetworkAvailable(requireActivity())) {
            binding.progressBar.visibility = View.VISIBLE
        }

        speechViewModel.setupCallbacks(textToSpeech, activityLauncher)
        setupUIClickListeners()
        setupTextWatcher()

        AdManager.loadAd(requireActivity(), binding.cropView, "Dictionary_Land", lifecycleOwner = this)

        return binding.root
    }

    private fun setupDashboardActivity() {
        LoggerHolder.start()

        // The empty-state view is hidden while ads are enabled and shown otherwise.
        binding.emptyStateView.visibility = if (Settings.adConfig.adsEnabled) View.GONE else View.VISIBLE

        (activity as DashboardActivity).window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun setupUIClickListeners() {
        binding.emptyStateView.setOnClickListener {  }
        // Camera button functionality


        binding.cameraButton.setOnClickListener {
            findNavController().navigate(DictionaryFragmentDirections.actionCameraFragment())
        }

        binding.searchButton.setOnClickListener {
            lifecycleScope.launch {
                // The flag is true only when the button label is exactly "Search".
                dictionaryController.callTranslateWord(
                    binding.searchInput.text.toString(),
                    binding.searchButton.text.toString() == "Search"
                )
            }
        }
        // Mic button functionality
        binding.micButton.setOnClickListener {
            speechViewModel.speechToText()
        }
    }

    private fun setupTextWatcher() {
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, including setText from a speech result; the flag is true
                // when the input is empty.
                dictionaryController.callTranslateWord(s.toString(), s.isNullOrEmpty())
            }
        })
    }


    private fun handleActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Handle successful speech recognition result
            val text = result.data?.getStringExtra("text") ?: ""
            binding.searchInput.setText(text)
        }
    }
}
