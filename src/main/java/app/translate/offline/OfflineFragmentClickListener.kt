/*
 * Handles clicks for the offline translation screen in one listener, with the action chosen by the
 * integer id fixed at construction. Each branch reads or writes the language settings in
 * ConfigStore under the src_ and tar_ keys, updates views through the fragment's binding, or
 * starts speech, PDF export, a model download, an interstitial or the premium screen. Several
 * branches use the fragment's ttsHelper, so starting one action can stop speech from another. Ids
 * 0 to 10 map to the named constants, and any other id copies the output text.
 */
package app.translate.offline

import kotlin.jvm.internal.Ref.BooleanRef as q_2
import kotlin.jvm.internal.Ref.IntRef as r_2
import app.ads.Settings
import clicks.ClickCallback
import app.translate.ConfigStore
import app.handlers.MultiplexHandler
import documents.PdfRequest
import download.ModelTask
import errors.FailureListener
import app.speech2.SpeechHelper
import langs.LangState
import models.ModelManager
import pdfexport.PdfExporter
import app.premium.PremiumState
import tasks.TaskSuccessListener

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.Toast

import androidx.cardview.widget.CardView

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.offline.OfflineFragment

/**
 * Shared click listener for the offline screen; [clickId] selects the action.
 */
class OfflineFragmentClickListener(
    private val fragment: OfflineFragment,
    private val clickId: Int,
) : View.OnClickListener {

    // The exporter argument is not used; this always creates the PDF export listener.
    constructor(fragment: OfflineFragment, pdfExporter: PdfExporter) : this(fragment, 5)

    override fun onClick(view: View?) {
        when (clickId) {
            CLICK_SWAP_LANGUAGES -> {
                // LangState positions are swapped with one temporary, so after two swaps they are
                // back where they started.
                val tmpFlag = LangState.sourcePosition
                LangState.sourcePosition = LangState.targetPosition
                LangState.targetPosition = tmpFlag

                // All four source values are read before any write, because the put calls below
                // overwrite the source keys. Without these temporaries both sides would end up
                // equal. For example, English/en and Spanish/es become Spanish/es and English/en.
                val tmpName = ConfigStore.getInstance().getString("src_lang", "English")
                val tmpCode = ConfigStore.getInstance().getString("src_code", "en")
                val tmpFlagId = ConfigStore.getInstance().getInt("Source_Country_Flag", 2131231349)
                val tmpTarFlag = ConfigStore.getInstance().getInt("TARGET_COUNTRY_FLAG", 2131231349)

                // putInt takes the value first and the key second, so this stores the old target
                // flag as the source flag.
                ConfigStore.getInstance().putInt(tmpTarFlag, "Source_Country_Flag")
                ConfigStore.getInstance().putString("src_code", ConfigStore.getInstance().getString("tar_code", "es"))
                ConfigStore.getInstance().putString("src_lang", ConfigStore.getInstance().getString("tar_lang", "Spanish"))
                ConfigStore.getInstance().putInt(tmpFlagId, "TARGET_COUNTRY_FLAG")
                ConfigStore.getInstance().putString("tar_lang", tmpName)
                ConfigStore.getInstance().putString("tar_code", tmpCode)

                // Pivot type 1 with 0.5 rotates the swap icon half a turn about its own centre
                // over 100 ms.
                val animation = RotateAnimation(0f, 180f, 1, 0.5f, 1, 0.5f)
                animation.setDuration(100L)
                animation.setInterpolator(LinearInterpolator())
                fragment.binding.swapIcon.startAnimation(animation)
                fragment.updateLanguageLabels()
                // Resets the export icon to a fixed image after the pair changes. The export
                // branch sets a different image.
                fragment.binding.exportIcon.setImageResource(2131231525)
            }
            CLICK_AD_BACK -> {
                // Shows the interstitial tagged Offline_Back and passes the fragment wrapped in
                // MultiplexHandler id 29, along with fixed flag and number arguments.
                Settings.showInterstitial(
                    fragment.requireActivity(),
                    "Offline_Back",
                    true,
                    MultiplexHandler(fragment, 29),
                    null,
                    88,
                )
            }
            CLICK_OPEN_SOURCE_DIALOG -> {
                // Opens the language picker with the current source label as the selection. The
                // flag is true and the callback id is 0, while the target branch passes false and
                // id 1.
                ConfigStore.showLayout(
                    fragment.requireActivity(),
                    fragment.languageData.value,
                    fragment.binding.sourceLangName.text.toString(),
                    true,
                    OfflineCallback(fragment, 0),
                )
            }
            CLICK_OPEN_TARGET_DIALOG -> {
                ConfigStore.showLayout(
                    fragment.requireActivity(),
                    fragment.languageData.value,
                    fragment.binding.targetLangName.text.toString(),
                    false,
                    OfflineCallback(fragment, 1),
                )
            }
            CLICK_EXPORT_PDF -> {
                // Swaps the export icon image before the export call.
                fragment.binding.exportIcon.setImageResource(2131231545)
                val context = fragment.requireContext()
                // The request carries the input text, the output text, the target label and
                // tar_code, which falls back to es when unset.
                PdfExporter.export(
                    context,
                    PdfRequest(
                        fragment.binding.inputText.text.toString(),
                        fragment.binding.outputText.text.toString(),
                        fragment.binding.targetLangName.text.toString(),
                        ConfigStore.getInstance().getString("tar_code", "es"),
                    ),
                )
            }
            CLICK_DOWNLOAD -> {
                // Stops any speech first, even when the input turns out to be empty.
                fragment.ttsHelper.stop()
                if (!TextUtils.isEmpty(fragment.binding.inputText.text.toString())) {
                    val listener = ClickCallback(fragment, 5)
                    val mgr = ModelManager.getInstance()
                    // State shared with the success handler
                    val firstRef = q_2()
                    val secondRef = q_2()
                    val thirdRef = r_2()
                    val fourthRef = r_2()
                    val task = mgr.downloadModel()
                    val modelTask = ModelTask(firstRef, secondRef, fourthRef, thirdRef, listener, 0)
                    // The success and failure handlers are attached to the task returned by
                    // downloadModel. The failure handler takes id 1.
                    task.addOnSuccessListener(TaskSuccessListener(modelTask, 6))
                        .addOnFailureListener(FailureListener(1))
                } else {
                    // Empty input starts no download and only shows this toast.
                    Toast.makeText(fragment.requireContext(), "Please enter some text", Toast.LENGTH_SHORT).show()
                }
            }
            CLICK_CLEAR -> {
                // Clears the input, the output and any speech, then hides the result card.
                fragment.binding.inputText.text.clear()
                fragment.binding.outputText.text = ""
                fragment.ttsHelper.stop()
                (fragment.binding.resultCard as CardView).visibility = View.GONE
                // The ad frame is considered only for non-premium users. It becomes visible only
                // when the active network reports Wi-Fi or cellular transport. With no active
                // network the capabilities are null and the frame is left as it was.
                if (!ConfigStore.getInstance().isPremium()) {
                    val activity: Activity = fragment.requireActivity()
                    val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                    if (networkCapabilities != null &&
                        (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                    ) {
                        (fragment.binding.adFrame as FrameLayout).visibility = View.VISIBLE
                    }
                }
            }
            CLICK_SPEAK_INPUT -> {
                // The recognizer language is the stored source code, defaulting to en. The prompt
                // text is shown to the user.
                val getLang = Intent("android.speech.action.RECOGNIZE_SPEECH").apply {
                    putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form")
                    putExtra("android.speech.extra.LANGUAGE", ConfigStore.getInstance().getString("src_code", "en"))
                    putExtra("android.speech.extra.PROMPT", "Speak Something")
                }
                try {
                    fragment.languageLauncher.launch(getLang)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(fragment.requireContext(), "Sorry your Mobile phone doesn't support this feature", Toast.LENGTH_SHORT).show()
                    e.printStackTrace()
                }
            }
            CLICK_TRANSLATE_SOURCE -> {
                // With empty input nothing happens. Otherwise the source progress view replaces
                // the action view while the input text is spoken in src_code, and OfflineCallback
                // id 3 receives the result.
                if (!TextUtils.isEmpty(fragment.binding.inputText.text.toString())) {
                    fragment.binding.sourceProgress.visibility = View.VISIBLE
                    fragment.binding.sourceAction.visibility = View.INVISIBLE
                    fragment.ttsHelper.speak(
                        fragment.binding.inputText.text.toString(),
                        fragment.requireContext(),
                        ConfigStore.getInstance().getString("src_code", "en"),
                        OfflineCallback(fragment, 3),
                    )
                }
            }
            CLICK_TRANSLATE -> {
                // Shows the target progress view and speaks the output text in tar_code,
                // defaulting to es, with OfflineCallback id 2.
                fragment.binding.targetProgress.visibility = View.VISIBLE
                fragment.binding.targetAction.visibility = View.INVISIBLE
                fragment.ttsHelper.speak(
                    fragment.binding.outputText.text.toString(),
                    fragment.requireContext(),
                    ConfigStore.getInstance().getString("tar_code", "es"),
                    OfflineCallback(fragment, 2),
                )
            }
            CLICK_PREMIUM -> {
                val curActivity = PremiumState.activity
                // fragment.context is cast to Activity, so this branch needs the fragment to be
                // attached.
                SpeechHelper.showPremium(
                    fragment.context as Activity,
                    false,
                    false,
                    null,
                    null,
                    30,
                )
            }
            else -> {
                // Otherwise the output text is copied under the clip label translation and a
                // confirmation toast is shown.
                if (fragment.binding.outputText.text.equals("")) {
                    Toast.makeText(fragment.requireContext(), "Empty field", Toast.LENGTH_SHORT).show()
                } else {
                    val ctx = fragment.requireContext()
                    val str = fragment.binding.outputText.text.toString()
                    val clipboard = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("translation", str))
                    Toast.makeText(ctx, "Text Copied to clip board", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    companion object {
        /**
         * These are the ids accepted by the primary constructor. The secondary constructor always
         * uses 5, which is CLICK_EXPORT_PDF.
         */
        private const val CLICK_TRANSLATE          = 0
        private const val CLICK_SWAP_LANGUAGES     = 1
        private const val CLICK_OPEN_SOURCE_DIALOG = 2
        private const val CLICK_OPEN_TARGET_DIALOG = 3
        private const val CLICK_PREMIUM            = 4
        private const val CLICK_EXPORT_PDF         = 5
        private const val CLICK_AD_BACK            = 6
        private const val CLICK_TRANSLATE_SOURCE   = 7
        private const val CLICK_SPEAK_INPUT        = 8
        private const val CLICK_DOWNLOAD           = 9
        private const val CLICK_CLEAR              = 10
    }
}
