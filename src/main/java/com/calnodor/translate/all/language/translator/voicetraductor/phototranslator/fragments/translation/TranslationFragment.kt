package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import app.pdf.FavouriteStore
import app.pdf.PdfListener
import app.translate.ConfigStore
import app.translation.listeners.TranslationClickListener2
import app.translation.listeners.TranslationLazyProvider
import app.translation.listeners.TranslationTouchListener
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import java.util.Locale
import ui.binding.TranslationBinding

/**
 * The text translation screen (destination TT_layout, also hosted by TextTranslationActivity): type or
 * dictate a text, pick the languages, translate it and read, copy, speak or star the result.
 */
class TranslationFragment : Fragment() {

    companion object {
        /** Set when the next back press should show the back ad (DashboardActivity reads it). */
        @JvmStatic
        var shouldShowBackAd = false

        /** The engine the language list speaks with, created once. */
        @JvmStatic
        var languageTts: TextToSpeech? = null
    }

    lateinit var binding: TranslationBinding

    var isFavourite = false

    /** The history id of the shown translation, for the favourite star. */
    var favouriteKey = 0
    var maxCharsReached = false
    var textSize = 18f

    /** "auto" while the source language is detected. */
    var sourceMode = "auto"

    /** The target language code, which the speaker uses. */
    var languageCode = "es"

    /** The language the text-to-speech engine speaks. */
    @JvmField
    var language = "en"

    @Suppress("UNCHECKED_CAST")
    val favouriteStore = lazy(TranslationLazyProvider(this, 0)) as Lazy<FavouriteStore>

    @Suppress("UNCHECKED_CAST")
    val router = lazy(TranslationLazyProvider(this, 1)) as Lazy<NavController>

    private val ttsLazy = lazy { TranslationLazyProvider(this, 2).invoke() as TextToSpeech }

    val tts: TextToSpeech
        get() = ttsLazy.value

    @Suppress("UNCHECKED_CAST")
    val translationLazy = lazy(TranslationLazyProvider(this, 3)) as Lazy<PdfListener>

    private val speaker = Speaker()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TranslationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showSourceLanguage()
        showTargetLanguage()

        val args = arguments
        if (args != null) {
            args.getString("TEXT")?.let { binding.sourceText.setText(it) }
            args.getString("text_from_home")?.let { binding.sourceText.setText(it) }
            args.getString("translated_text")?.let { showResult(it) }
            args.getString("tar_lang")?.let { binding.targetLang.text = it }
            args.getString("tar_code")?.let { languageCode = it }
            favouriteKey = args.getInt("SELECTED_HISTORY_ID", 0)
            isFavourite = args.getBoolean("IS_FAVORITE", false)
            binding.favouriteIcon.setImageResource(if (isFavourite) R.drawable.ic_active_favrt else R.drawable.ic_favourite)
        }

        val pdfListener = translationLazy.value
        pdfListener.selectedHistoryId.observe(viewLifecycleOwner) { favouriteKey = it }
        pdfListener.translationData.observe(viewLifecycleOwner) { result ->
            if (result.text == binding.sourceText.text.toString()) {
                result.translatedText?.let { showResult(it) }
            }
        }

        binding.sourceText.doAfterTextChanged { text ->
            val prefs = ConfigStore.getDefaultFile()
            maxCharsReached = !prefs.getBoolean("isSubscribed", false) &&
                (text?.length ?: 0) > prefs.getInt("OCR_CHARACTER_LIMIT", 1000)
        }
        binding.sourceText.setOnTouchListener(TranslationTouchListener(this, 0))

        binding.premiumButton.setOnClickListener(TranslationClickListener2(this, 0))
        binding.swapIcon.setOnClickListener(TranslationClickListener2(this, 1))
        binding.favouriteIcon.setOnClickListener(TranslationClickListener2(this, 2))
        binding.clearButton.setOnClickListener(TranslationClickListener2(this, 3))
        binding.micButton.setOnClickListener(TranslationClickListener2(this, 4))
        binding.translateButton.setOnClickListener(TranslationClickListener2(this, 6))
        binding.speakerIcon.setOnClickListener(TranslationClickListener2(this, 7))
        binding.copyButton.setOnClickListener(TranslationClickListener2(this, 8))
        binding.expandButton.setOnClickListener(TranslationClickListener2(this, 9))
        binding.backButton.setOnClickListener(TranslationClickListener2(this, 10))
        binding.speakerIconResult.setOnClickListener(TranslationClickListener2(this, 11))
        binding.sourceLang.setOnClickListener(TranslationClickListener2(this, 12))
        binding.targetLang.setOnClickListener(TranslationClickListener2(this, 13))
    }

    /** Shows the stored source language and its flag. */
    fun showSourceLanguage() {
        val prefs = ConfigStore.getDefaultFile()
        val code = prefs.getString("src_code", "auto") ?: "auto"
        sourceMode = if (code == "auto") "auto" else code
        binding.sourceLang.text = if (code == "auto") "Auto Detect" else prefs.getString("src_lang", "English")
        binding.sourceFlag.setImageResource(prefs.getInt("Source_Country_Flag", R.drawable.ic_flag_default))
    }

    /** Shows the stored target language and its flag. */
    fun showTargetLanguage() {
        val prefs = ConfigStore.getDefaultFile()
        languageCode = prefs.getString("tar_code", "es") ?: "es"
        binding.targetLang.text = prefs.getString("tar_lang", "Spanish")
        binding.targetFlag.setImageResource(prefs.getInt("TARGET_COUNTRY_FLAG", R.drawable.ic_flag_default))
    }

    private fun showResult(translated: String) {
        binding.showTranslatedText.text = translated
        binding.sourceSpeakingView.visibility = View.VISIBLE
        binding.targetSpeakingView.visibility = View.VISIBLE
    }

    /** Translates the source text into the target language, as the home quick translate does. */
    fun translate() {
        val prefs = ConfigStore.getDefaultFile()
        translationLazy.value.translate(
            requireActivity(),
            binding.sourceText.text.toString(),
            prefs.getString("tar_code", "es") ?: "es",
            prefs.getString("tar_lang", "Spanish") ?: "Spanish"
        )
    }

    fun ttsEngine(): TextToSpeech = tts

    fun speechHelper(): Speaker = speaker

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 200 && resultCode == Activity.RESULT_OK && data != null) {
            data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()?.let { binding.sourceText.setText(it) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (ttsLazy.isInitialized()) tts.shutdown()
    }

    /** Speaks texts with the screen's text-to-speech engine. */
    inner class Speaker {
        val tts: TextToSpeech?
            get() = this@TranslationFragment.tts

        fun speak(text: String) {
            this@TranslationFragment.tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "TT_Speak")
        }

        fun setLanguage(engine: TextToSpeech, code: String) {
            language = code
            engine.setLanguage(Locale(code))
        }
    }
}
