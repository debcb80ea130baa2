/*
 * Runs the offline translation screen. Building the fragment starts a language-list lookup: the
 * list built in init goes to both outcomes of a task from TaskProviderRegistry, and languageData
 * holds the lazy result. Each new view inflates the binding, starts a fresh text-to-speech engine,
 * attaches numbered click listeners and a text watcher, shows the saved language names and loads a
 * native ad. onViewCreated then gets the fragment-scoped OfflineViewModel and observes its
 * languages and status. The lateinit fields binding and viewModel are set in onCreateView and
 * onViewCreated, so reading either one earlier throws UninitializedPropertyAccessException.
 */
package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.offline

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.callbacks.LambdaHandler
import app.dispatch.SuccessListenerDispatcher
import app.nativead.NativeAdManager
import app.pdf.TranslatorViewModel
import app.translate.ConfigStore
import app.translate.offline.OfflineFragmentClickListener
import offline.OfflineInitializers
import app.translate.offline.OfflineObserver
import app.translate.offline.OfflineViewModel
import app.translate.ui.FunctionObserverWrapper
import app.translation.OfflineTranslator
import app.ui.watch.TranslationTextWatcher
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import component.TaskProviderRegistry
import functions.LazyCallback
import listeners.LanguageFailureListener
import gesture.ResultCallback
import models.OfflineModel as Language
import databinding.OfflineTranslateBinding
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class OfflineFragment : Fragment() {
    lateinit var viewModel: OfflineViewModel
    lateinit var binding: OfflineTranslateBinding

    /**
     * This is a property initializer, so it runs while the fragment is being constructed.
     * Activity-result launchers must be registered before the fragment is created, or
     * registerForActivityResult throws IllegalStateException. The result is handled by
     * ResultCallback.
     */
    val languageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallback(this, 25))

    /**
     * The lazy helper is created on first access, normally in onCreateView. It lives as long as
     * the fragment, not the view, so each new view swaps only its inner tts engine. If no view was
     * ever created, onDestroy creates it just to stop it.
     */
    val ttsHelper by lazy { OfflineTranslator() }

    /**
     * This property is the Lazy object itself, not a delegate. The initializer from
     * OfflineInitializers is not run until something reads .value, and the object is handed
     * unevaluated to the LazyCallback below.
     */
    val languageData = lazy(OfflineInitializers.languageData)

    /**
     * The init block runs once per fragment instance, not once per view. The task listeners are
     * therefore attached only once, even when the view is destroyed and rebuilt.
     */
    init {
        // The same language list is handed to both outcomes of the task
        val languages = arrayListOf(
            Language("Afrikaans", R.drawable.afrikaans, "af", "44"),
            Language("Albanian", R.drawable.ic_aman, "sq", "43"),
            Language("Arabic", R.drawable.arabic, "ar", "45"),
            Language("Belarusian", R.drawable.belarusian, "be", "39"),
            Language("Bengali", R.drawable.bangali, "bn", "42"),
            Language("Bulgarian", R.drawable.bulgarian, "bg", "43"),
            Language("Catalan", R.drawable.catalin, "ca", "43"),
            Language("Czech", R.drawable.czech, "cs", "42"),
            Language("Chinese", R.drawable.chinese, "zh", "45"),
            Language("Croatian", R.drawable.croatia, "hr", "42"),
            Language("Danish", R.drawable.ic_danish, "da", "40"),
            Language("Dutch", R.drawable.dutch, "nl", "40"),
            Language("English", R.drawable.english, "en", "41"),
            Language("Esperanto", R.drawable.esperanto, "eo", "42"),
            Language("Estonian", R.drawable.estanian, "et", "41"),
            Language("Finnish", R.drawable.finnish, "fi", "43"),
            Language("French", R.drawable.french, "fr", "45"),
            Language("German", R.drawable.ic_germany, "de", "43"),
            Language("Greek", R.drawable.greek, "el", "43"),
            Language("Galician", R.drawable.galikan, "gl", "44"),
            Language("Gujarati", R.drawable.gujrati, "gu", "41"),
            Language("Georgian", R.drawable.icon_georgina, "ka", "40"),
            Language("Hebrew", R.drawable.hebra, "he", "41"),
            Language("Hindi", R.drawable.gujrati, "hi", "47"),
            Language("Haitian", R.drawable.heatian, "ht", "45"),
            Language("Hungarian", R.drawable.language_hungary, "hu", "43"),
            Language("Irish", R.drawable.ic_irish, "ga", "42"),
            Language("Indonesian", R.drawable.ic_indonessian, "id", "48"),
            Language("Icelandic", R.drawable.icolandic, "is", "42"),
            Language("Italian", R.drawable.ic_italian, "it", "44"),
            Language("Japanese", R.drawable.japani, "ja", "39"),
            Language("Kannada", R.drawable.kannada, "kn", "46"),
            Language("Korean", R.drawable.korean, "ko", "42"),
            Language("Lithuanian", R.drawable.lathunian, "lt", "42"),
            Language("Latvian", R.drawable.lavian, "lv", "41"),
            Language("Macedonian", R.drawable.macodnian, "mk", "41"),
            Language("Marathi", R.drawable.marathi_1, "mr", "45"),
            Language("Malay", R.drawable.malay, "ms", "41"),
            Language("Maltese", R.drawable.ic_maltisan, "mt", "44"),
            Language("Norwegian", R.drawable.norvegian, "no", "46"),
            Language("Polish", R.drawable.language_polend, "pl", "43"),
            Language("Portuguese", R.drawable.prtagise, "pt", "44"),
            Language("Persian", R.drawable.fa, "fa", "40"),
            Language("Russian", R.drawable.russian, "ru", "42"),
            Language("Spanish", R.drawable.spenish, "es", "40"),
            Language("Swedish", R.drawable.sweaden, "sv", "46"),
            Language("Swahili", R.drawable.swihali, "sw", "42"),
            Language("Romanian", R.drawable.roumanin, "ro", "43"),
            Language("Slovak", R.drawable.slovakia, "sk", "43"),
            Language("Slovenian", R.drawable.slovenian, "sl", "41"),
            Language("Tamil", R.drawable.tamil, "ta", "45"),
            Language("Telugu", R.drawable.telgu, "te", "46"),
            Language("Thai", R.drawable.taiya, "th", "46"),
            Language("Tagalog", R.drawable.tagaldog, "tl", "44"),
            Language("Turkish", R.drawable.ic_turkish, "tr", "45"),
            Language("Ukrainian", R.drawable.ukranian, "uk", "41"),
            Language("Urdu", R.drawable.urdo, "ur", "40"),
            Language("Vietnamese", R.drawable.vitnamese, "vi", "46"),
            Language("Welsh", R.drawable.cy, "cy", "41")
        )
        // One callback object serves both the success and failure paths, so each outcome reaches
        // the same languageData.
        val languageCallback = LazyCallback(languageData, 28)

        TaskProviderRegistry.getInstance().getTask()
            .addOnSuccessListener(SuccessListenerDispatcher(LambdaHandler(21, languages, languageCallback), 7))
            .addOnFailureListener(LanguageFailureListener(languageCallback, languages))
    }

    /**
     * Requires binding, so it may only be called after onCreateView has inflated it. When no
     * language is saved, the labels fall back to English and Spanish. Each call also resets
     * exportIcon to the swap_offline image, undoing any other icon set on it.
     */
    fun updateLanguageLabels() {
        val sourceLanguage = ConfigStore.createDefaultSettings().getString("src_lang", "English")
        binding.sourceLangName.text = StringBuilder(sourceLanguage)
        val targetLanguage = ConfigStore.createDefaultSettings().getString("tar_lang", "Spanish")
        binding.targetLangName.text = StringBuilder(targetLanguage)
        binding.exportIcon.setImageResource(R.drawable.swap_offline)
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is created again for every view, so the click listeners and watchers below
        // are attached to the fresh views each time.
        binding = OfflineTranslateBinding.inflate(layoutInflater, container, false)
        // Also scoped to this fragment.
        val translatorViewModel = ViewModelProvider(this)[TranslatorViewModel::class.java]

        val textToSpeechInstance = ttsHelper
        // The helper is passed as its own engine's init listener. The engine starts up
        // asynchronously, and each new view replaces ttsHelper.tts with a fresh instance, shutting
        // down the one it replaces.
        textToSpeechInstance.tts?.shutdown()
        textToSpeechInstance.tts = TextToSpeech(requireContext(), textToSpeechInstance)
        // Every control gets the same listener class and differs only in the integer passed to it.
        // Which action each number triggers is decided inside OfflineFragmentClickListener.
        binding.targetAction.setOnClickListener(
            OfflineFragmentClickListener(this, 0)
        )
        binding.startEndAnimView.setOnClickListener(
            OfflineFragmentClickListener(this, 4)
        )

        binding.exportIcon.setOnClickListener(
            OfflineFragmentClickListener(this, 5)
        )

        // getBoolean returns false when the key is absent, so unknown users keep the view. Its
        // click listener was already set above, but a GONE view cannot be clicked.
        if (ConfigStore.createDefaultSettings()
                .getBoolean("isSubscribed", false)
        ) {
            binding.startEndAnimView.visibility = View.GONE
        }

        binding.messageCloseButton.setOnClickListener(
            OfflineFragmentClickListener(this, 6)
        )

        binding.sourceAction.setOnClickListener(
            OfflineFragmentClickListener(this, 7)
        )
        binding.messageSaveButton.setOnClickListener(
            OfflineFragmentClickListener(this, 8)
        )

        (requireActivity() as AppCompatActivity).supportActionBar?.hide()
        // Both text views get ScrollingMovementMethod, which lets each scroll its own long text
        // inside its fixed size.
        binding.outputText.movementMethod = ScrollingMovementMethod()
        binding.inputText.movementMethod = ScrollingMovementMethod()
        binding.lanuageStyleSettings.setOnClickListener(OfflineFragmentClickListener(this, 9))
        binding.speakButton.setOnClickListener(OfflineFragmentClickListener(this, 10))
        binding.shareButton.setOnClickListener(OfflineFragmentClickListener(this, 11))
        binding.swapIcon.setOnClickListener(OfflineFragmentClickListener(this, 1))
        binding.languageLayoutTop.setOnClickListener(OfflineFragmentClickListener(this, 2))
        binding.languageLayout.setOnClickListener(OfflineFragmentClickListener(this, 3))

        // The watcher is attached to the freshly inflated inputText, so it never carries over from
        // an earlier view.
        binding.inputText.addTextChangedListener(TranslationTextWatcher(this, 3))
        // Called only after binding is assigned, as updateLanguageLabels requires.
        updateLanguageLabels()
        // The lifecycle owner passed here is the fragment itself, not viewLifecycleOwner.
        NativeAdManager.showNativeAd(requireActivity(), binding.adFrame, "Ad_Place_OFT_Land",
            lifecycleOwner = this)
        return binding.root
    }

    /**
     * This runs when the fragment is destroyed, not its view. Engines from earlier views were
     * already shut down when onCreateView replaced them, so only the current helper is stopped
     * here.
     */
    override fun onDestroy() {
        super.onDestroy()
        ttsHelper.stop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) scopes the model to the fragment. Every onViewCreated therefore
        // gets the same instance, which keeps its data while the view is rebuilt.
        val sharedViewModel = ViewModelProvider(this)[OfflineViewModel::class.java]

        // Assigned before the observers are registered, so the observers can read viewModel when
        // LiveData delivers its current value.
        viewModel = sharedViewModel

        // Observing with viewLifecycleOwner removes the observers when the view is destroyed. A
        // rebuilt view then registers new ones without stacking duplicates on the long-lived
        // ViewModel.
        sharedViewModel.languages.observe(viewLifecycleOwner, FunctionObserverWrapper(OfflineObserver(this, 4)))

        viewModel.status.observe(viewLifecycleOwner, FunctionObserverWrapper(OfflineObserver(this, 5)))
    }


}
