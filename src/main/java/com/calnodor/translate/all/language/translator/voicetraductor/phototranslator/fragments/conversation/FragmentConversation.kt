/*
 * Runs a two-sided voice translation chat. startSpeechRecognition opens the platform speech
 * recognizer with a request code. onActivityResult uses that code to choose the translation
 * direction, translates the first result off the main thread, adds a bubble to the shared messages
 * list and speaks the translation aloud. onCreateView must run first: it creates the
 * text-to-speech engine that speakText relies on, binds the chat and language-picker adapters, and
 * links the bottom sheet to the two language selectors. onDestroyView shuts the engine down.
 */
package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.conversation

import app.conversation.ui.ErrorToastRunnable
import app.translate.ui2.ChatAdapter as ConversationAdapter
import app.translate.ui2.MultiItemAdapter
import app.placement.AdPlacement as AdPosition
import app.analytics2.CameraLogger as LoggerHolder
import app.callbacks.MessageCallback
import app.conversation.ui.ConversationClickListener
import app.conversation.ui.FocusClickListener
import app.conversation.ui.LanguageSelectLambda
import app.model.ChatMessage as ConversationMessage
import databinding.ConversationBinding
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import app.translate.ConfigStore
import app.disclaimer.DisclaimerHelper
import app.analytics2.CameraLogger
import app.nativead.NativeAdManager
import app.translation.OfflineTranslator

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FragmentConversation : Fragment() {


    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fcBinding: ConversationBinding

    /**
     * Assigned only inside the isAdded guard below; if that guard is skipped, setting it on the
     * list view throws.
     */
    private lateinit var languageAdapter: MultiItemAdapter
    private var conversationAdapter: ConversationAdapter? = null
    /**
     * The chat adapter is given this same list, so each append here has to be followed by a notify
     * call on the main thread. It lives on the fragment rather than the view, so it keeps its
     * bubbles when the view is rebuilt.
     */
    private val messages: ArrayList<Any> = ArrayList()
    private val mode: Int = 1

    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Loaded from ConfigStore on first access, not when the fragment is built.
     */
    private val languageCodeMap: HashMap<String, String> by lazy { ConfigStore.getLanguageCodes() }


    private lateinit var ttsEngine: OfflineTranslator
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        CameraLogger.logScreen("VC_Screen", "VC_Screen")
        CameraLogger.logEvent("VC_Screen")
        fcBinding = ConversationBinding.inflate(layoutInflater, container, false)

        Log.d(TAG, "onCreateView: OnCreateView Called of Conversation")
        // Default labels apply when nothing is stored yet; the language codes read elsewhere
        // default to "en" and "es" to match.
        fcBinding.sourceLanguageText.text = ConfigStore.prefs().getString("src_lang", "English")
        fcBinding.targetLanguageText.text = ConfigStore.prefs().getString("tar_lang", "Spanish")
        LoggerHolder.logEvent("VC_Landing")

        // Check if the view is a child of CoordinatorLayout
        val layoutParams = fcBinding.bottomSheet.layoutParams
        // The sheet must be a direct CoordinatorLayout child carrying a BottomSheetBehavior.
        // Otherwise view creation fails with IllegalArgumentException before the TTS engine below
        // is created.
        if (layoutParams is CoordinatorLayout.LayoutParams) {
            val behavior = layoutParams.behavior
            if (behavior is BottomSheetBehavior<*>) {
                bottomSheetBehavior = behavior
            } else {
                throw IllegalArgumentException("The view is not associated with BottomSheetBehavior")
            }
        } else {
            throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
        }

        ttsEngine = OfflineTranslator()
        // The engine is created first because it is also passed as the TextToSpeech init listener;
        // the TextToSpeech instance is then stored back into it.
        ttsEngine.tts = TextToSpeech(requireContext(), ttsEngine)

        // Set to true only when the stored value is exactly "vc"; a missing value defaults to
        // "db", which gives false.
        showVcAfterSplash = ConfigStore.prefs().getString("After_Splash_Show_Behaviour", "db") == "vc"

        // Subscribers get animationView hidden and no native ad; everyone else gets an ad loaded
        // into adContainer.
        if (ConfigStore.prefs().getBoolean("isSubscribed", false)) {
            fcBinding.animationView.visibility = View.GONE
        } else {
            NativeAdManager.showNativeAd(requireActivity(), fcBinding.adContainer, "Ad_Place_VC", AdPosition.TOP, this)
        }

        // Each listener gets this fragment and its own index (0 to 3), which tells the four views
        // apart.
        fcBinding.imageBack.setOnClickListener(ConversationClickListener(this, 0))

        fcBinding.animationView.setOnClickListener(ConversationClickListener(this, 1))
        fcBinding.sourceMic.setOnClickListener(ConversationClickListener(this, 2))
        fcBinding.targetMic.setOnClickListener(ConversationClickListener(this, 3))

        fcBinding.conversationRecycler.layoutManager = LinearLayoutManager(requireContext())
        // Speak icon of a bubble: the sender's translation is in the target language, the receiver's in the source language.
        conversationAdapter = ConversationAdapter(messages, requireContext(), MessageCallback { action, item ->
            val code = ConfigStore.prefs().getString(if (action == 1) "tar_code" else "src_code", if (action == 1) "es" else "en")
            // Any action other than 1 falls back to the source-language code, so the bubble is
            // read in that language.
            speakText(this, item.translation, code)
        })

        fcBinding.conversationRecycler.adapter = conversationAdapter
        fcBinding.conversationRecycler.scrollToPosition(messages.size - 1)
        // These views are looked up from the root, not through the binding.
        val tarLang = fcBinding.root.findViewById<LinearLayout>(R.id.target_lang)
        val srcLang = fcBinding.root.findViewById<LinearLayout>(R.id.source_lang)
        val listView = fcBinding.root.findViewById<RecyclerView>(R.id.rvLang)
        if (isAdded && activity != null) {
            listView.layoutManager = LinearLayoutManager(requireContext())
            val langList = ConfigStore.getSortedLanguages(requireContext())
            // The lambda receives both language views and index 0, and handles the selection
            // picked in the sheet.
            languageAdapter = MultiItemAdapter(ArrayList<Any>(langList), requireContext(), LanguageSelectLambda(this, srcLang, tarLang, 0) as Function<Unit>)
        }
        listView.adapter = languageAdapter


        val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // Collapsing puts both selectors back on top of the sheet and lets them take
                    // focus again.
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        fcBinding.root.bringChildToFront(tarLang)
                        fcBinding.root.bringChildToFront(srcLang)
                        tarLang.isFocusableInTouchMode = true
                        srcLang.isFocusableInTouchMode = true
                    }

                    // While the sheet is hidden or being dragged, both selectors stay visible.
                    BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.STATE_DRAGGING -> {
                        tarLang.isVisible = true
                        srcLang.isVisible = true
                    }
                }
            }

            // Called on every slide step, so the selectors remain visible throughout the movement.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                tarLang.isVisible = true
                srcLang.isVisible = true
            }
        }

        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)

        // Focus reset and click handlers are applied only if the sheet is already collapsed at
        // creation time; in any other state the selectors get no click handler here.
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            srcLang.isFocusableInTouchMode = false
            tarLang.isFocusableInTouchMode = false

            if (srcLang.isFocused) {
                srcLang.clearFocus()
            }

            if (tarLang.isFocused) {
                tarLang.clearFocus()
            }

            // The focused side takes the language picked in the sheet (LanguageSelectLambda), so it stays shown
            tarLang.setOnClickListener {
                // Focus is enabled before FocusClickListener runs so the tapped view can take it.
                // Index 1 marks the target side, and 0 marks the source side below.
                tarLang.isFocusableInTouchMode = true
                FocusClickListener(tarLang, srcLang, 1).onClick(it)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

            srcLang.setOnClickListener {
                srcLang.isFocusableInTouchMode = true
                FocusClickListener(srcLang, tarLang, 0).onClick(it)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return fcBinding.root
    }

    override fun onDestroyView() {
        // onCreateView can throw before ttsEngine is assigned, so this check avoids a second
        // failure during teardown.
        if (::ttsEngine.isInitialized) {
            ttsEngine.tts?.shutdown()
        }
        super.onDestroyView()
    }

    /**
     * The request code tells onActivityResult which speaker this was: VC_SOURCE_REQUEST_CODE
     * translates source→target and VC_TARGET_REQUEST_CODE translates target→source. If no
     * recognizer activity exists, a toast is shown instead of crashing.
     */
    fun startSpeechRecognition(requestCode: Int, languageCode: String) {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageCode)
            putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak Something")
        }
        try {
            startActivityForResult(intent, requestCode)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), "Sorry your Mobile phone doesn't support this feature", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are used only after the disclaimer has been accepted; otherwise they are dropped
        // and the disclaimer is shown.
        if (DisclaimerHelper.isDisclaimerAccepted(requireContext())) {
            if (data != null) {
                // Only the first candidate is used; the platform orders recognition results with
                // the most likely one first.
                data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.let { result ->
                    val recognizedText = result[0]
                    recognizedText?.let {
                        when (requestCode) {
                            // Source speaker: with default codes "en"→"es", the bubble is marked
                            // as sender (true) and the Spanish text is spoken.
                            VC_SOURCE_REQUEST_CODE -> {
                                val from: String = ConfigStore.prefs().getString("src_code", "en")
                                val to: String = ConfigStore.prefs().getString("tar_code", "es")
                                // The network or model call runs on IO; the list changes and
                                // speech run back on Main, where the adapter must be touched.
                                lifecycleScope.launch(Dispatchers.IO) {
                                    val translated = TextTranslator.translate(recognizedText, from, to)
                                    withContext(Dispatchers.Main) {
                                        // An empty translation is treated as a failure: a toast
                                        // shows lastError and no bubble is added.
                                        if (translated.isEmpty()) return@withContext ErrorToastRunnable(this@FragmentConversation, TextTranslator.lastError, 0).run()
                                        messages.add(ConversationMessage(recognizedText, translated, true))
                                        // The item was appended, so its index is size - 1; for
                                        // example, the third message is inserted at position 2.
                                        conversationAdapter?.notifyItemInserted(messages.size - 1)
                                        speakText(this@FragmentConversation, translated, to)
                                    }
                                }
                            }
                            // Target speaker: the codes are swapped (defaults "es"→"en") and the
                            // bubble is marked false.
                            VC_TARGET_REQUEST_CODE -> {
                                val from: String = ConfigStore.prefs().getString("tar_code", "es")
                                val to: String = ConfigStore.prefs().getString("src_code", "en")
                                lifecycleScope.launch(Dispatchers.IO) {
                                    val translated = TextTranslator.translate(recognizedText, from, to)
                                    withContext(Dispatchers.Main) {
                                        if (translated.isEmpty()) return@withContext ErrorToastRunnable(this@FragmentConversation, TextTranslator.lastError, 0).run()
                                        messages.add(ConversationMessage(recognizedText, translated, false))
                                        conversationAdapter?.notifyItemInserted(messages.size - 1)
                                        speakText(this@FragmentConversation, translated, to)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            DisclaimerHelper.showDisclaimer(requireContext())
        }

    }

    companion object {

        private const val TAG = "FragmentConverssation"
        /**
         * Both request codes are matched in onActivityResult; a different code leaves the
         * recognized text unused.
         */
        const val VC_SOURCE_REQUEST_CODE = 201
        const val VC_TARGET_REQUEST_CODE = 202

        /**
         * Lives in the companion, so every instance shares it; each onCreateView overwrites it
         * from preferences.
         */
        var showVcAfterSplash = false

        var shouldShowBackAd = false

        /**
         * Needs vc's onCreateView to have run, because ttsEngine must be set, and needs vc
         * attached, or requireContext throws. The completion callback is ignored.
         */
        fun speakText(vc: FragmentConversation, text: String, languageCode: String) {
            vc.ttsEngine.speak(text, vc.requireContext(), languageCode) { }
        }
    }
}
