/*
 * Turns a view click into one action on a multi-translation fragment, chosen by the integer code
 * fixed at construction, so one listener class serves many buttons. Most branches log an analytics
 * event first. Some actions run through an interstitial ad call that is given a follow-up handler.
 * The translate branch checks the character limit, then the disclaimer, then empty input. If all
 * pass, it hides the keyboard, sends the text with the stored source code and every target code to
 * the view model, and starts a coroutine on the fragment's view lifecycle.
 */
package app.translation.listeners

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import ads.InterstitialAds
import app.ads.Settings
import app.helper.AppUtils
import app.disclaimer.DisclaimerHelper
import app.translate.ConfigStore
import app.speech2.SpeechHelper
import app.support.MultiFactory
import app.translation.OfflineTranslator
import app.listeners.FragmentEventHandler
import app.ui3.ScreenLauncher
import app.language.LanguageItem
import androidx.lifecycle.lifecycleScope
import app.ui.MaxCharactersDialog
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation.MultiTranslationFragment
import kotlinx.coroutines.launch

/**
 * The fragment is held by reference, so each click reads its current state. Any code outside 0 to
 * 5 falls through to the else branch.
 */
class TranslationClickListener(objects: MultiTranslationFragment, action: Int) : View.OnClickListener {
    private val action: Int
    private val objects: MultiTranslationFragment

    init {
        this.objects = objects
        this.action = action
    }

    override fun onClick(v: View) {
        val multiTranslationFragment = objects
        when (action) {
            0 -> {
                SpeechHelper.showPremium(multiTranslationFragment.context as Activity, true, false, MultiFactory(9), null, 20)
            }
            1 -> {
                AppUtils.logEvent("MTL_Back_Click")
                val context = multiTranslationFragment.requireActivity()
                InterstitialAds.show(context, "MTL_Back", true, FragmentEventHandler(multiTranslationFragment, 2), null, 88)
            }
            2 -> {
                AppUtils.logEvent("MT_Trans_btn_Click")
                // Only the first failing check acts, so a user over the limit sees the limit
                // dialog even if the disclaimer is still unaccepted.
                if (multiTranslationFragment.maxCharactersReached) {
                    Log.i("MyTranslation", "onCreateView: Max Characters")
                    val context = multiTranslationFragment.requireContext()
                    MaxCharactersDialog.show(context)
                } else if (!DisclaimerHelper.isDisclaimerAccepted(multiTranslationFragment.requireContext())) {
                    Log.i("MyTranslation", "onCreateView: Disclaimer")
                    DisclaimerHelper.showDisclaimer(multiTranslationFragment.requireContext())
                } else if (multiTranslationFragment.binding.inputEditText.text.toString() == "") {
                    Log.i("MyTranslation", "onCreateView: Empty Text")
                    Toast.makeText(multiTranslationFragment.requireActivity(), "Please write some text", 0).show()
                } else {
                    Log.i("MyTranslation", "onCreateView: Else")
                    val activity2 = multiTranslationFragment.requireActivity()
                    val inputMethodManager =
                        activity2.getSystemService("input_method") as InputMethodManager?
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(activity2.currentFocus?.windowToken, 0)
                    }
                    // Codes keep the list order, e.g. items coded fr and de give ["fr", "de"].
                    val source =
                        multiTranslationFragment.targetLanguages
                    val collection = ArrayList<String>()
                    val iterator = source.iterator()
                    while (iterator.hasNext()) {
                        collection.add(iterator.next().code)
                    }
                    // The source code comes from the default config store, falling back to "en"
                    // when no "src_code" is saved, not from the on-screen source label.
                    multiTranslationFragment.viewModel.translate(
                        multiTranslationFragment.binding.inputEditText.text.toString(),
                        ConfigStore.getDefaultFile().getString("src_code", "en"),
                        collection,
                        multiTranslationFragment.requireContext()
                    )
                    val viewLifecycleOwner2 =
                        multiTranslationFragment.viewLifecycleOwner
                    // Launching on the view lifecycle owner's scope cancels the coroutine when the
                    // fragment's view is destroyed.
                    viewLifecycleOwner2.lifecycleScope.launch(block = CoroutinePersistence(multiTranslationFragment, null))
                }
            }
            3 -> {
                AppUtils.logEvent("TT_Language_Click")
                ScreenLauncher.openLanguageScreen(multiTranslationFragment.requireContext(), 0, false, "TT_Language", LanguageUiLambda(multiTranslationFragment, 0))
            }
            4 -> {
                AppUtils.logEvent("MTL_Add_Lang_Click")
                Log.d("clickTracking", "setUpClickListener: ")
                InterstitialAds.show(multiTranslationFragment.requireActivity(), "MTL_Add_Lang", true, TranslationCallbacks(multiTranslationFragment), null, 80)
            }
            5 -> {
                AppUtils.logEvent("TT_Mic_Click")
                (multiTranslationFragment.ttsInitListener.value as OfflineTranslator).stop()
                // The code map is keyed by the displayed source language name; a missing key puts
                // null into the LANGUAGE extra.
                val a = ConfigStore.getLanguageCodes()
                val intent = Intent("android.speech.action.RECOGNIZE_SPEECH")
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form")
                intent.putExtra("android.speech.extra.LANGUAGE", a[multiTranslationFragment.binding.sourceLanguageText.text.toString()])
                intent.putExtra("android.speech.extra.PROMPT", "Speak Something")
                try {
                    // Request code 200 marks this result for the fragment's activity-result
                    // callback; when no app handles the intent, a short toast is shown instead.
                    multiTranslationFragment.startActivityForResult(intent, 200)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(multiTranslationFragment.requireContext(), "Sorry your Mobile phone doesn't support this feature", 0)
                        .show()
                    e.printStackTrace()
                }
            }
            else -> {
                // Adds French as another target language
                val languageItem = LanguageItem(2131231358, "French", "fr", false)
                // Notifying only the last position updates one row without rebinding the others;
                // with 3 items, the new one lands at index 3.
                val adapter = multiTranslationFragment.adapter
                adapter.items.add(languageItem)
                adapter.notifyItemInserted(adapter.items.size - 1)
            }
        }
    }
}
