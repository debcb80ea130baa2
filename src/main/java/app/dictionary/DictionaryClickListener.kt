/*
 * Runs one of four dictionary screen actions on click, picked by the type given at construction:
 * showing the premium screen, clearing the input and hiding the keyboard, leaving the screen after
 * an ad step, or starting speech recognition.
 */
package app.dictionary

import app.ads.Settings
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.speech.RecognizerIntent
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.navigation.fragment.findNavController
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.dictionary.DictionaryFragment
import app.speech2.SpeechHelper
import app.pdf.SpeechViewModel

class DictionaryClickListener(private val fragment: DictionaryFragment, private val type: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val currentFragment: DictionaryFragment = fragment
        when (type) {
            0 -> {
                // The fragment's context is cast to Activity, so the fragment must be attached
                // when this runs.
                SpeechHelper.showPremium(currentFragment.context as Activity, true, onDismiss = {})
            }

            1 -> {
                val inputMethodManager =
                    currentFragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Input is cleared first, and then the keyboard is hidden using the clicked view's
                // window token.
                currentFragment.viewModel().clearInput()
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            }

            2 -> {
                app.analytics2.CameraLogger.logEvent("Dictionary_Back")
                // The back navigation runs inside the callback passed to showAd, so when it
                // happens depends on that call.
                Settings.showAd(
                    currentFragment.requireActivity(), "Dictionary_Back", true
                ) {
                    currentFragment.findNavController().popBackStack()
                }
            }

            else -> {
                val speechViewModelCustom = currentFragment.speechViewModelLazy.value
                // The lazily created view model is cast to SpeechViewModel, and any other type
                // throws ClassCastException here.
                val viewModel = speechViewModelCustom as SpeechViewModel
                try {
                    viewModel.activityResultLauncher.launch(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                        putExtra(
                            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                        )
                        // Recognition is requested in English with the free-form language model.
                        putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en".lowercase())
                    })
                }catch (e: Exception){
                    // Speech recognition is unavailable, so open the store page of the Google app instead.
                    try {
                        // Only ActivityNotFoundException from this second launch is caught and
                        // logged. Other exceptions propagate.
                        viewModel.activityResultLauncher.launch(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.googlequicksearchbox")))
                        }catch (e: ActivityNotFoundException){
                            Log.e("TAG", "speechToText: $e", )
                        }
                }
            }
        }
    }
}
