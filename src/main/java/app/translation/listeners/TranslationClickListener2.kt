/*
 * Handles clicks on the translation screen through one View.OnClickListener whose actionId, fixed
 * at construction, picks the behaviour: premium prompt, language swap, favourite toggle, clearing,
 * voice input, copying, translating, speaking, a copy dialog, back navigation and two language
 * pickers. Each branch reads and writes the TranslationFragment's state directly: its binding
 * views, isFavourite, favouriteStore, speech and TTS helpers, and the language entries kept in
 * ConfigStore's default file. Some branches pass the work on by building further listeners or
 * callbacks. One of these is a second instance of this class with action 5, which serves as the
 * copy button of the dialog opened by action 9.
 */
package app.translation.listeners

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import app.ads.Settings
import app.translate.ConfigStore
import app.disclaimer.DisclaimerHelper
import app.helper.AppUtils
import app.speech2.SpeechHelper
import app.translate.ui.DismissDialogClickListener
import app.ui3.ScreenLauncher
import app.translation.TtsInitListener
import app.ui.MaxCharactersDialog
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation.TranslationFragment

/**
 * One instance serves one button because actionId never changes. Values 0 to 12 each have their
 * own branch, and any other value goes to the else branch, which opens the language screen with
 * selector 1.
 */
class TranslationClickListener2(val fragment: TranslationFragment,  val actionId:Int) : View.OnClickListener {
    override fun onClick(v: View?) {

        when (actionId){
            0 -> {
                // fragment.context is cast to Activity with no null check, so this branch expects
                // the fragment to be attached.
                SpeechHelper.showPremium(
                    fragment.context as Activity,
                    true,
                    false,
                    null,
                    null,
                    20
                )
            }

            1 -> {
                // A source label of exactly "Auto Detect" blocks the swap. The comparison is a
                // literal string match, so any other spelling of that label passes through to the
                // swap.
                if (fragment.binding.sourceLang.text.toString() == "Auto Detect") {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.operation_not_supported), Toast.LENGTH_SHORT).show()
                } else {
                    val animation: Animation = AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.rotate_360)
                    fragment.binding.swapIcon.startAnimation(animation)
                    // Both label texts are saved in locals before either one is overwritten.
                    // Assigning them in place would copy one side onto both.
                    val sourceLanguage = fragment.binding.sourceLang.text
                    val targetLanguage = fragment.binding.targetLang.text
                    fragment.binding.sourceLang.text = targetLanguage
                    fragment.binding.targetLang.text = sourceLanguage
                    val sourcePronunciation = fragment.binding.sourcePronunciation.text
                    val targetPronunciation = fragment.binding.targetPronunciation.text
                    fragment.binding.sourcePronunciation.text = targetPronunciation
                    fragment.binding.targetPronunciation.text = sourcePronunciation
                    // Swap the stored source and target flags
                    val sourcecountryCode = ConfigStore.getDefaultFile()
                        .getInt(
                            "Source_Country_Flag",
                            2131231347
                        )
                    val targetCountryCode = ConfigStore.getDefaultFile()
                        .getInt(
                            "TARGET_COUNTRY_FLAG",
                            2131231347
                        )
                    // putInt takes the value first and the key second. Both flags were read above,
                    // so this first write does not change what the second write stores.
                    ConfigStore.getDefaultFile().putInt(
                        targetCountryCode,
                        "Source_Country_Flag"
                    )
                    ConfigStore.getDefaultFile().putInt(
                        sourcecountryCode,
                        "TARGET_COUNTRY_FLAG"
                    )
                    // The names and codes use the same read-then-write swap. The source pair is
                    // saved, then overwritten with the target pair, and the target gets the saved
                    // values. For example, English/en and Spanish/es become Spanish/es and
                    // English/en. Missing entries fall back to those same defaults.
                    val prefs = ConfigStore.getDefaultFile()
                    val sourceName = prefs.getString("src_lang", "English")
                    val sourceCode = prefs.getString("src_code", "en")
                    prefs.putString("src_lang", prefs.getString("tar_lang", "Spanish"))
                    prefs.putString("src_code", prefs.getString("tar_code", "es"))
                    prefs.putString("tar_lang", sourceName)
                    prefs.putString("tar_code", sourceCode)
                    // The flag images use the values read before the writes, so the source view
                    // shows the old target flag.
                    fragment.binding.sourceFlag.setImageResource(targetCountryCode)
                    fragment.binding.targetFlag.setImageResource(sourcecountryCode)
                    // The texts trade places only when both the input and the result are
                    // non-empty. An input that has not been translated yet stays in the input box.
                    if (!TextUtils.isEmpty(fragment.binding.sourceText.text.toString())) {
                        if (!TextUtils.isEmpty(fragment.binding.showTranslatedText.text.toString())) {
                            val source: String = fragment.binding.sourceText.text.toString()
                            val translated: String = fragment.binding.showTranslatedText.text.toString()
                            fragment.binding.sourceText.setText(translated)
                            fragment.binding.showTranslatedText.setText(source)
                        }
                    }
                }
            }

            2 -> {
                AppUtils.logEvent("TT_Translate_Favourite")
                // The result is trimmed first, so a result made only of whitespace counts as empty
                // and cannot be favourited.
                if (TextUtils.isEmpty(
                        fragment.binding.showTranslatedText.text.toString().trim()
                    )
                ) {
                    Toast.makeText(
                        fragment.requireContext(),
                        "No text available to add to favourite",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // Both branches update isFavourite, the icon and the stored entry under
                    // favouriteKey together, so the three stay in step.
                    if (!fragment.isFavourite) {
                        fragment.binding.favouriteIcon.setImageResource(R.drawable.ic_active_favrt)
                        fragment.favouriteStore.value.updateFavourite(
                            fragment.requireContext(),
                            fragment.favouriteKey,
                            true
                        )
                        fragment.isFavourite = true
                        Toast.makeText(
                            fragment.requireContext(),
                            "Added to Favourite",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        fragment.favouriteStore.value.updateFavourite(
                            fragment.requireContext(),
                            fragment.favouriteKey,
                            false
                        )
                        fragment.binding.favouriteIcon.setImageResource(R.drawable.ic_favourite)
                        fragment.isFavourite = false
                        Toast.makeText(
                            fragment.requireContext(),
                            "Removed to Favourite",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            3 -> {
                // Clears both texts, resets the favourite icon, hides both speaking views and
                // stops the TTS engine.
                fragment.binding.sourceText.setText("")
                fragment.binding.showTranslatedText.text = ""
                fragment.binding.favouriteIcon.setImageResource(R.drawable.ic_favourite)
                fragment.binding.sourceSpeakingView.visibility = View.GONE
                fragment.binding.targetSpeakingView.visibility = View.GONE
                fragment.ttsEngine().stop()
            }

            4 -> {
                AppUtils.logEvent("TT_Mic_Click")
                // Any speech in progress is stopped before listening starts.
                fragment.speechHelper().tts?.stop()
                val languageCodes = ConfigStore.getLanguageCodes()
                val speechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                speechIntent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                // The recognizer language is looked up by the displayed source label. A label that
                // is missing from the map gives a null extra.
                speechIntent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE,
                    languageCodes[fragment.binding.sourceLang.text.toString()] as String?
                )
                speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak Something")
                try {
                    // Request code 200 identifies this result when it comes back to the fragment's
                    // onActivityResult. A device with no speech recognition activity ends up in
                    // the catch block.
                    fragment.startActivityForResult(speechIntent, 200)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        fragment.requireContext(),
                        "Sorry your Mobile phone doesn't support this feature",
                        Toast.LENGTH_SHORT
                    ).show()
                    e.printStackTrace()
                }
            }

            5 -> {
                // Copies with no check for empty text, unlike action 8. The dialog in action 9
                // wires its copy button to this branch.
                val copiedText = fragment.binding.showTranslatedText.text.toString()
                val myClipboard = fragment.requireContext()
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val myClip = ClipData.newPlainText("translated_text", copiedText)
                myClipboard.setPrimaryClip(myClip)
                Toast.makeText(
                    fragment.requireContext(),
                    "Text Copied to Clipboard",
                    Toast.LENGTH_SHORT
                ).show()
                Log.d(ContentValues.TAG, "copyToClipBoard: ")
            }

            6 -> {
                AppUtils.logEvent("TT_Translate_Click")
                // The ad is requested on every translate click, before any of the checks below,
                // with an empty callback.
                Settings.showAd(
                    fragment.requireActivity(), "TT_Translate", false,
                    {}, null, 92
                )
                // The checks run in order: character limit, then disclaimer acceptance, then empty
                // input. Only when all three pass is the keyboard hidden and translate() called.
                if (fragment.maxCharsReached) {
                    Log.i("MyTranslation", "onCreateView: Max Characters")
                    MaxCharactersDialog.show(fragment.requireContext())
                } else {
                    if (!DisclaimerHelper.isDisclaimerAccepted(fragment.requireContext())) {
                        Log.i("MyTranslation", "onCreateView: Disclaimer")
                        DisclaimerHelper.showDisclaimer(fragment.requireContext())
                    } else {
                        if (fragment.binding.sourceText.text.toString() == "") {
                            Log.i("MyTranslation", "onCreateView: Empty Text")
                            Toast.makeText(
                                fragment.requireActivity(),
                                "Please write some text",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            Log.i("MyTranslation", "onCreateView: Else")
                            val activity = fragment.requireActivity()
                            // The keyboard is hidden through the focused view's window token. When
                            // no view has focus, that token is null.
                            val imm =
                                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                            if (imm != null) {
                                imm.hideSoftInputFromWindow(
                                    activity.currentFocus?.windowToken, 0
                                )
                            }
                            fragment.translate()
                            // A fresh translation is not a favourite yet, so the icon and the flag
                            // are reset.
                            if (fragment.isFavourite) {
                                fragment.binding.favouriteIcon.setImageResource(R.drawable.ic_favourite)
                                fragment.isFavourite = false
                            }
                        }
                    }
                }

                // This runs on every path through the branch, so the result text size is applied
                // again even when translation was blocked.
                fragment.binding.showTranslatedText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fragment.textSize)
                Log.d("TEXT_SIZE", fragment.textSize.toString())
            }

            7 -> {
                AppUtils.logEvent("TT_Speaker_Click")
                // Only an exact empty string is rejected, so input made only of whitespace is
                // still spoken.
                if (fragment.binding.sourceText.text.toString() == "") {
                    Toast.makeText(fragment.requireContext(), "Please Insert Some text", Toast.LENGTH_SHORT).show()
                } else {
                    @Suppress("UNUSED_VARIABLE")
                    val mSourceLang = fragment.sourceMode == "auto"
                    // The loading indicator takes the speaker icon's place. Then VisibilityUpdater
                    // with index 1 is posted on the main looper to run 750 ms later.
                    fragment.binding.speakerLoading.visibility = View.VISIBLE
                    fragment.binding.speakerIcon.visibility = View.INVISIBLE
                    fragment.speechHelper()
                        .speak(fragment.binding.sourceText.text.toString())
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(VisibilityUpdater(fragment, 1), 750)
                }
            }

            8 -> {
                // Unlike action 5, an empty result shows a toast instead of copying.
                if (fragment.binding.showTranslatedText.text.isEmpty()) {
                    Toast.makeText(fragment.requireContext(), "No text to copy", Toast.LENGTH_SHORT).show()
                } else {
                    val copiedText = fragment.binding.showTranslatedText.text.toString()
                    val myClipboard = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val myClip = ClipData.newPlainText("translated_text", copiedText)
                    myClipboard.setPrimaryClip(myClip)
                    Toast.makeText(
                        fragment.requireContext(),
                        "Text Copied to Clipboard",
                        Toast.LENGTH_SHORT
                    ).show()
                    Log.d(ContentValues.TAG, "copyToClipBoard: ")
                }
            }

            9 -> {
                // The dialog shows the result in a scrollable text view. Its close button uses
                // DismissDialogClickListener with action 7, and its copy button uses a new
                // instance of this class with action 5, bound to the same fragment.
                val dialog = Dialog(fragment.requireContext(), -1)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.dialog_copy_text_layout)
                val exitButton = dialog.findViewById<ImageView>(R.id.exit_button_favourite)
                val copyButton = dialog.findViewById<ImageView>(R.id.copy_button_favourite_dialog)
                val dialogText = dialog.findViewById<TextView>(R.id.dialog_text)
                dialogText.movementMethod = ScrollingMovementMethod()
                dialogText.text = fragment.binding.showTranslatedText.text.toString()
                exitButton.setOnClickListener(DismissDialogClickListener(dialog, 7))
                copyButton.setOnClickListener(TranslationClickListener2(fragment, 5))
                dialog.show()
            }

            10 -> {
                AppUtils.logEvent("TT_Back_Click")
                // Going back is handed to Settings.showAd as a BackAction callback instead of
                // being done here.
                Settings.showAd(
                    fragment.requireActivity(), "TT_BClick", false,
                    BackAction(fragment, 0), null, 92
                )
            }

            11 -> {
                AppUtils.logEvent("TT_Translate_Result_Speaker_Click")
                // Works like action 7 but for the result text. It uses the result-side loading
                // views and VisibilityUpdater index 0, and has no empty-text check.
                fragment.binding.speakerLoadingResult.visibility = View.VISIBLE
                fragment.binding.speakerIconResult.visibility = View.INVISIBLE
                fragment.speechHelper()
                    .speak(fragment.binding.showTranslatedText.text.toString())
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(VisibilityUpdater(fragment, 0), 750)
            }

            12 -> {
                AppUtils.logEvent("TT_Language_Click")
                // The TTS language is set before the picker opens. The static languageTts is
                // created only once and is built on the application context, so it is not tied to
                // this fragment's activity.
                fragment.speechHelper()
                    .setLanguage(fragment.ttsEngine(), fragment.languageCode)
                if (TranslationFragment.languageTts == null) {
                    TranslationFragment.languageTts = TextToSpeech(
                        fragment
                            .requireContext().applicationContext, TtsInitListener()
                    )
                }
                // Selector 0 is passed to both the language screen and LanguageListCallback. The
                // else branch below passes 1 instead.
                ScreenLauncher.openLanguageScreen(
                    fragment.requireContext(),
                    0,
                    true,
                    "Translation_Lang_Screen",
                    LanguageListCallback(fragment, 0)
                )
            }

            else -> {
                // Any actionId outside 0 to 12 lands here. This branch matches action 12 except
                // for the event name and selector 1.
                AppUtils.logEvent("TT_Language_List_View")
                fragment.speechHelper()
                    .setLanguage(fragment.ttsEngine(), fragment.languageCode)

                if (TranslationFragment.languageTts == null) {
                    TranslationFragment.languageTts = TextToSpeech(
                        fragment.requireContext().applicationContext,
                        TtsInitListener()
                    )
                }
                ScreenLauncher.openLanguageScreen(
                    fragment.requireContext(),
                    1,
                    true,
                    "Translation_Lang_Screen",
                    LanguageListCallback(fragment, 1)
                )
            }
        }
    }
}
