/*
 * Hosts a dictionary search screen. Text typed into the search field, or returned by speech
 * recognition, is passed to DictionaryController.callTranslateWord, and a coroutine runs
 * WordFlowCollector's collect for this fragment. The binding and the TextToSpeech instance are
 * both built lazily by DictionaryFragmentAction, chosen by different index arguments. The speech
 * view model receives that TextToSpeech and the activity-result launcher. Recognized text is
 * written back into the search field, which fires the same lookup path as typing.
 */
package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.dictionary

import app.nativead.NativeAdManager as AdManager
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.DashboardActivity
import app.ads.Settings
import app.dictionary.DictionaryController
import app.dictionary.WordDetailAdapter
import app.dictionary.DictionaryClickListener
import app.dictionary.DictionaryFragmentAction
import app.dictionary.WordFlowCollector
import android.speech.RecognizerIntent
import databinding.FragmentDictionaryBinding
import kotlinx.coroutines.launch
import app.pdf.SpeechViewModel
import app.helper.AppUtils

class DictionaryFragment : Fragment() {
    /**
     * Created once per fragment instance, not once per view. If onCreateView runs again, the same
     * root and child views are returned.
     */
    val binding by lazy { DictionaryFragmentAction(this, 0).invoke() as FragmentDictionaryBinding }

    private val dictionaryController: DictionaryController by viewModels()

    var adapter: WordDetailAdapter? = null
    /**
     * speechViewModelLazy and speechViewModel both read through this one Lazy, so all three give
     * the same SpeechViewModel instance.
     */
    @JvmField
    val viewModelLazy: Lazy<SpeechViewModel> = viewModels<SpeechViewModel>()
    val speechViewModelLazy get() = viewModelLazy
    private val speechViewModel: SpeechViewModel by viewModelLazy

    fun getController(): DictionaryController = dictionaryController

    fun viewModel(): DictionaryController = dictionaryController

    @JvmField
    val textToSpeech: Lazy<TextToSpeech> = lazy {
        DictionaryFragmentAction(this, 4).invoke() as TextToSpeech
    }

    /**
     * Registered as a property initializer, during fragment construction, because activity-result
     * registration has to happen before the fragment is created.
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

        // The collector gets both this fragment and the coroutine scope, and it stops when that
        // scope is cancelled.
        viewLifecycleOwner.lifecycleScope.launch {
            WordFlowCollector(this@DictionaryFragment).collect(this)
        }

        // The progress bar becomes visible only when no network is available; otherwise its
        // visibility is left as the layout sets it.
        if (!AppUtils.isNetworkAvailable(requireActivity())) {
            binding.progressBar.visibility = View.VISIBLE
        }

        // Forces creation of the TextToSpeech so that the view model gets a real instance together
        // with the launcher.
        speechViewModel.setupCallbacks(textToSpeech.value, activityLauncher)
        setupUIClickListeners()
        setupTextWatcher()

        AdManager.showNativeAd(requireActivity(), binding.cropView, "Dictionary_Land", lifecycleOwner = this)

        return binding.root
    }

    private fun setupDashboardActivity() {
        // The premium animation is shown while ads are enabled (not subscribed) and hidden otherwise.
        binding.premiumAnimation.visibility = if (!Settings.instance.isSubscribed) View.VISIBLE else View.GONE

        (activity as DashboardActivity).window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun setupUIClickListeners() {
        // All four buttons use the same listener type with this fragment, told apart only by the
        // index argument.
        binding.premiumAnimation.setOnClickListener(DictionaryClickListener(this, 0))
        binding.clearButton.setOnClickListener(DictionaryClickListener(this, 1))
        binding.backButton.setOnClickListener(DictionaryClickListener(this, 2))
        binding.micButton.setOnClickListener(DictionaryClickListener(this, 3))
    }

    /**
     * Because the binding survives view recreation, this flag keeps a second watcher from being
     * added to the same search field.
     */
    private var textWatcherAdded = false

    private fun setupTextWatcher() {
        if (textWatcherAdded) return
        textWatcherAdded = true
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, including clearing the field. An empty field passes true as
                // the second argument.
                dictionaryController.callTranslateWord(s.toString(), s.isNullOrEmpty())
            }
        })
    }


    private fun handleActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Handle successful speech recognition result
            val text = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull() ?: ""
            binding.searchInput.setText(text)
        }
    }
}
