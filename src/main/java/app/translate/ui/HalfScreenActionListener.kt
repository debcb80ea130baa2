/*
 * Handles every tap on the half-screen translation panel: each instance is bound to one fragment
 * and one action number, and onClick branches on that number to translate, speak, copy, show the
 * result full screen, pick or swap languages, toggle favourites, clear, start voice input, or open
 * the dashboard. Each branch reads and writes the fragment's binding views and its fields
 * (sourceCode, targetCode, isFavourite, initialized) directly, so every listener bound to the same
 * fragment sees the same state. Speech goes through the fragment's ttsHolder, whose trailing
 * callback restores the speaker buttons, and all copying goes through copyToClipBoard.
 */
package app.translate.ui

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import app.helper.AppUtils
import app.ui.MaxCharactersDialog
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.Notification.HalfScreenNotificationFragment
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.DashboardActivity
import app.translate.ConfigStore
import app.disclaimer.DisclaimerHelper
import app.ui3.ScreenLauncher
import app.history.FavoriteRecord
import app.pdf.TranslatorViewModel
import java.util.HashMap

/**
 * The action number is fixed at construction, so one instance serves one button; numbers outside 0
 * to 11 fall through to the dashboard branch.
 */
class HalfScreenActionListener(
    val fragment: HalfScreenNotificationFragment,
    val action: Int
) : View.OnClickListener {

    /**
     * Every branch calls requireContext or requireActivity, which throw IllegalStateException if
     * the fragment is no longer attached when the tap arrives.
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                AppUtils.logEvent("TT_Translate_Click")
                // Translation only proceeds while fragment.initialized is false; when it is true,
                // the max-characters dialog is shown instead.
                if (!fragment.initialized) {
                    // The disclaimer must be accepted before any translation; this tap ends after
                    // showing it, so the user has to tap again.
                    if (!DisclaimerHelper.isDisclaimerAccepted(fragment.requireContext())) {
                        Log.i("MyTranslation", "onCreateView: Disclaimer")
                        DisclaimerHelper.showDisclaimer(fragment.requireContext())
                    } else {
                        // Only an exactly empty input is rejected here; text made only of spaces
                        // still goes on to translate.
                        if (fragment.binding.inputText.text.toString() != "") {
                            Log.i("MyTranslation", "onCreateView: Else")
                            val activity = fragment.requireActivity()
                            val imm: InputMethodManager? =
                                activity
                                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                            if (imm != null) {
                                // The keyboard is closed using the window token of whichever view
                                // holds focus; with no focused view, a null token is passed.
                                imm.hideSoftInputFromWindow(
                                    activity.currentFocus?.windowToken, 0
                                )
                            }
                            fragment.startQuickTranslation()
                            // A fresh translation starts unfavourited, so the star and isFavourite
                            // are reset to keep case 9's toggle in step.
                            if (fragment.isFavourite) {
                                fragment.binding.favouriteButton.setImageResource(R.drawable.ic_unfill_star)
                                fragment.isFavourite = false
                            }
                        } else {
                            Log.i("MyTranslation", "onCreateView: Empty Text")
                            Toast.makeText(
                                fragment.requireActivity(),
                                "Please write some text",
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                    }
                } else {
                    Log.i("MyTranslation", "onCreateView: Max Characters")
                    MaxCharactersDialog.show(fragment.requireContext())
                }
            }

            1 -> {
                AppUtils.logEvent("TT_Speaker_Click")
                if (fragment.binding.inputText.text.toString() == "") {
                    Toast.makeText(
                        fragment.requireContext(),
                        "Please Insert Some text",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // The speech language follows sourceCode: with sourceCode "fr" the text is
                    // spoken in "fr", and otherwise it is "en".
                    var lang = "en"
                    if (fragment.sourceCode != "en") lang = fragment.sourceCode
                    // The spinner replaces the speaker button until the trailing lambda passed to
                    // speak swaps them back.
                    fragment.binding.inputSpeakerLoading.visibility = View.VISIBLE
                    fragment.binding.inputSpeakerButton.visibility = View.INVISIBLE
                    fragment.ttsHolder.value.speak(
                        fragment.binding.inputText.text.toString(),
                        fragment.requireContext(),
                        lang
                    ) {
                        Toast.makeText(
                            fragment.requireContext(),
                            "${fragment.getString(R.string.failed_to_speak)} ${fragment.sourceCode}",
                            Toast.LENGTH_SHORT
                        ).show()
                        fragment.binding.inputSpeakerButton.visibility = View.VISIBLE
                        fragment.binding.inputSpeakerLoading.visibility = View.INVISIBLE
                    }
                }
            }

            2 -> {
                // Case 2 refuses to copy an empty result, while case 3 copies without this check.
                if (fragment.binding.showTranslatedText.text.isEmpty()) {
                    Toast.makeText(
                        fragment.requireContext(),
                        "No text to copy",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    copyToClipBoard(
                        fragment.binding.showTranslatedText.text.toString(),
                        fragment.requireContext()
                    )
                }
            }

            3 -> {
                // Unlike case 2, this copies the result even when it is empty.
                copyToClipBoard(
                    fragment.binding.showTranslatedText.text.toString(),
                    fragment.requireContext()
                )
            }

            4 -> {
                AppUtils.logEvent("TT_Translate_Result_Speaker_Click")
                // Same spinner-and-button swap as case 1, but for the translated-text speaker.
                fragment.binding.translatedSpeakerLoading.visibility = View.VISIBLE
                fragment.binding.translatedSpeakerButton.visibility = View.INVISIBLE
                // The language comes from the stored "tar_code" preference, defaulting to "es",
                // not from fragment.targetCode.
                fragment.ttsHolder.value.speak(
                    fragment.binding.showTranslatedText.text.toString(),
                    fragment.requireContext(),
                    ConfigStore.getDefaultFile().getString("tar_code", "es")
                ) {
                    // The toast reads the preference again, so it names the same code that was
                    // passed to speak.
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(R.string.failed_to_speak) + " " + ConfigStore.getDefaultFile()
                            .getString("tar_code", "es"),
                        Toast.LENGTH_SHORT
                    ).show()
                    fragment.binding.translatedSpeakerButton.visibility = View.VISIBLE
                    fragment.binding.translatedSpeakerLoading.visibility = View.INVISIBLE
                }
            }

            5 -> {
                // Builds a fresh dialog on every tap; nothing here keeps a reference to it after
                // show.
                val dialog2 =
                    Dialog(
                        fragment.requireContext(),
                        -1
                    )
                dialog2.requestWindowFeature(1)
                dialog2.setContentView(R.layout.fullscreen_translated_text_dialog_layout)
                val close =
                    dialog2.findViewById<ImageView>(R.id.crossFull)
                val copy = dialog2.findViewById<ImageView>(R.id.copyfull)
                val text1 = dialog2.findViewById<TextView>(R.id.translated_TV)
                // ScrollingMovementMethod lets a long translation scroll inside the TextView.
                text1.movementMethod = ScrollingMovementMethod()
                // The dialog text is a snapshot taken when it opens, while the copy button below
                // rereads the binding at the moment it is tapped.
                text1.text = fragment.binding.showTranslatedText.text.toString()
                close.setOnClickListener {
                    dialog2.dismiss()
                }
                copy.setOnClickListener {
                    copyToClipBoard(
                        fragment.binding.showTranslatedText.text.toString(),
                        fragment.requireContext()
                    )
                }
                dialog2.show()
            }

            6 -> {
                AppUtils.logEvent("TT_Language_Click")
                // Mode 0 opens the screen for the source language and case 7 passes 1 for the
                // target; the callback then calls updateSourceLanguage.
                ScreenLauncher.openLanguageScreen(
                    fragment.requireContext(),
                    0,
                    false,
                    "Translation_Lang_Screen"
                ) {
                    fragment.updateSourceLanguage()
                }
            }

            7 -> {
                AppUtils.logEvent("TT_Language_List_View")
                ScreenLauncher.openLanguageScreen(
                    fragment.requireContext(),
                    1,
                    false,
                    "TT_Language"
                ) {
                    // The callback refreshes the target side through updateTargetLanguage.
                    fragment.updateTargetLanguage()
                }
            }

            8 -> {
                // The swap is refused when the source label reads exactly "English". The check
                // compares displayed text, so it depends on the label's wording.
                if ((fragment.binding.sourceLanguageText as TextView).text.toString() == "English") {
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(R.string.operation_not_supported),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val rotation = AnimationUtils.loadAnimation(
                        fragment.requireContext(),
                        R.anim.rotation
                    )
                    // Labels, codes and texts are swapped as three separate pairs. Texts move only
                    // when both sides are non-empty: input "hello" and result "hola" become "hola"
                    // and "hello", while an empty result leaves the input as it was.
                    fragment.binding.swapLanguageButton.startAnimation(rotation)
                    val tempLang = (fragment.binding.sourceLanguageText as TextView).text
                    val tempLang2 = fragment.binding.targetLanguageText.text
                    (fragment.binding.sourceLanguageText as TextView).text = tempLang2
                    fragment.binding.targetLanguageText.text = tempLang
                    // Codes are swapped together with the labels, so sourceCode and targetCode
                    // keep matching what is shown.
                    val tempCode = fragment.sourceCode
                    fragment.sourceCode = fragment.targetCode
                    fragment.targetCode = tempCode
                    if (!TextUtils.isEmpty(fragment.binding.inputText.text.toString())) {
                        if (!TextUtils.isEmpty(fragment.binding.showTranslatedText.text.toString())) {
                            val tempText = fragment.binding.inputText.text.toString()
                            val tempText2 = fragment.binding.showTranslatedText.text.toString()
                            fragment.binding.inputText.setText(tempText2)
                            fragment.binding.showTranslatedText.setText(tempText)
                        }
                    }
                }
            }

            9 -> {
                AppUtils.logEvent("TT_Translate_Favourite")
                // Trimming means a result of only whitespace counts as empty.
                if (!TextUtils.isEmpty(fragment.binding.showTranslatedText.text.toString().trim())) {
                    if (!fragment.isFavourite) {
                        fragment.binding.favouriteButton.setImageResource(R.drawable.ic_filled_star)
                        // The record stores the input, the result, the target label and
                        // targetCode, read at the time of the tap.
                        TranslatorViewModel.addFavorite(
                            fragment.requireContext(),
                            FavoriteRecord(
                                fragment.binding.inputText.text.toString(),
                                fragment.binding.showTranslatedText.text.toString(),
                                fragment.binding.targetLanguageText.text.toString(),
                                fragment.targetCode
                            )
                        )
                        fragment.isFavourite = true
                        Toast.makeText(
                            fragment.requireContext(),
                            "Added to Favourite",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    } else {
                        // Removal goes through fragment.favoriteViewModel and passes only the
                        // context, not the record.
                        fragment.favoriteViewModel.removeFavorite(fragment.requireContext())
                        fragment.binding.favouriteButton.setImageResource(R.drawable.ic_unfill_star)
                        fragment.isFavourite = false
                        Toast.makeText(
                            fragment.requireContext(),
                            "Removed to Favourite",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                } else {
                    Toast.makeText(
                        fragment.requireContext(),
                        "No text available to add to favourite",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }

            10 -> {
                // Only the star icon is reset here; isFavourite keeps its value.
                fragment.binding.inputText.setText("")
                fragment.binding.showTranslatedText.setText("")
                fragment.binding.favouriteButton.setImageResource(R.drawable.ic_unfill_star)
            }

            11 -> {
                AppUtils.logEvent("TT_Mic_Click")
                // Any speech still playing is stopped before the recognizer starts listening.
                fragment.ttsHolder.value.stop()
                val languages: HashMap<String, String> = ConfigStore.getLanguagesMap()
                val intent =
                    Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                intent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                // The recognizer language is looked up by the displayed source label; a label
                // missing from the map puts a null extra.
                intent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE,
                    languages[(fragment.binding.sourceLanguageText as TextView).text.toString()]
                )
                intent.putExtra(
                    RecognizerIntent.EXTRA_PROMPT,
                    "Speak Something"
                )
                try {
                    // The result comes back to the fragment under request code 200. A device with
                    // no recognizer activity throws ActivityNotFoundException, which is caught and
                    // shown as a toast.
                    fragment.startActivityForResult(intent, 200)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        fragment.requireContext(),
                        "Sorry your Mobile phone doesn't support this feature",
                        0
                    )
                        .show()
                    e.printStackTrace()
                }
            }

            else -> {
                // Any other action number closes the fragment's dialog if it has one, then opens
                // DashboardActivity.
                fragment.dialog?.dismiss()
                fragment.startActivity(Intent(fragment.requireContext(), DashboardActivity::class.java))
            }
        }
    }

    // Puts the text on the system clipboard and confirms with a toast
    private fun copyToClipBoard(text: String, context: Context) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "translated_text" is only the clip's label; the copied content is text.
        clipboard.setPrimaryClip(ClipData.newPlainText("translated_text", text))
        Toast.makeText(context, "Text Copied to Clipboard", Toast.LENGTH_SHORT).show()
        Log.d("ContentValues", "copyToClipBoard: ")
    }
}
