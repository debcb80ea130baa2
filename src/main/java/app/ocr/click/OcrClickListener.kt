/*
 * Routes every button tap on the OCR result screen to a single handler, where the integer given at
 * construction picks which action runs. Each branch works directly on the fragment's view binding,
 * its view models and shared static state in OcrFragment, SpeechManager and ConfigStore, then
 * returns. Speech mode is opened by action 0, toggled by 11, re-paced by 12 and closed by 13, and
 * action 0 itself attaches the close listener. Feedback is opened by 8, hidden by 10 and answered
 * by 14 and 15, which also record the answer in static and stored state. Any id without a branch
 * ends in the fragment's close handler.
 */
package app.ocr.click

import actions.FragmentAction
import ads.InterstitialAds
import app.helper.AppUtils
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.camera.CameraFragment
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.ocr.OcrFragment
import flags.BuildFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import databinding.DialogFeedbackBinding
import app.translation.DialogShowListener
import feedback.FeedbackSubmitListener
import java.io.File
import java.io.FileOutputStream
import app.ui3.ScreenLauncher
import listeners.DialogButtonListener
import app.translate.ConfigStore
import rewards.ResultAdCallback
import app.speech.SpeechManager as SpeechState
import tts.TtsController

/**
 * One instance is created per button, and actionId fixes that button's behaviour for its whole
 * life, so the same fragment can own many listeners that differ only by id. Ids 0 to 15 have their
 * own branches and all other values close the screen.
 */
class OcrClickListener(
    val fragment: OcrFragment,
    val actionId: Int
) : View.OnClickListener {

    /**
     * The tapped view is ignored, because the behaviour depends only on actionId and the
     * fragment's current state.
     */
    override fun onClick(v: View?) {

        when (actionId) {

            0 -> {
                // The speak button is hidden before any check, so it stays hidden even when a
                // toast reports that there is nothing to read.
                fragment.binding.speakButton.visibility = View.GONE
                // A viewMode of 1 blocks speech outright, whatever text has been extracted.
                if (fragment.viewMode == 1) {
                    Toast.makeText(
                        fragment.requireContext(),
                        "Data not found on view for speech",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    if (fragment.extractedData != null) {
                        if (fragment.extractedData!!.content.isEmpty()) {
                            Toast.makeText(
                                fragment.requireContext(),
                                "speech data not available",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            // Speech starts only with a non-null, non-empty extracted result. The
                            // layout then switches to speech mode by hiding the header and all
                            // action rows and showing the speech panel and its controls.
                            fragment.speak(true)
                            Log.d("SPEAKMETHOD", "speakMethod: speak")
                            fragment.binding.speakLayout.visibility = View.VISIBLE
                            fragment.binding.headerLayout.visibility = View.GONE
                            fragment.binding.primaryActions.visibility = View.GONE
                            fragment.binding.secondaryActions.visibility = View.GONE
                            fragment.binding.bottomActions.visibility = View.GONE
                            fragment.binding.speakButton.visibility = View.GONE
                            fragment.binding.speakControls.visibility = View.VISIBLE
                            AppUtils.logEvent("ocr_speak_land")
                        }
                    } else {
                        Toast.makeText(
                            fragment.requireContext(),
                            "speech data not available",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                // The close button is bound to action 13 on every tap, including the paths that
                // only show a toast, so closing always runs the teardown in that branch.
                fragment.binding.closeSpeakButton.setOnClickListener(
                    OcrClickListener(fragment, 13)
                )
                return
            }

            1 -> {
                // On every path the handler's count ends at 0, and isActive ends false. For
                // example, a count of 7 skips the first reset, matches the second condition and is
                // reset there, while a count of 4 is zeroed at once.
                if (fragment.getHandler().count <= 5) fragment.getHandler().count = 0
                if (fragment.getHandler().isActive || fragment.getHandler().count > 5) {
                    fragment.getHandler().isActive = false
                    fragment.getHandler().count = 0
                }
                return
            }

            2 -> {

                // A single name serves as both the analytics event and the ad placement tag, and
                // the BuildFlags switch picks which one.
                val eventName =
                    if (BuildFlags.otSelected) "OT_Result_BClick" else "OCR_Result_BClick"

                AppUtils.logEvent(eventName)

                // The visible work here is showing the interstitial. What happens afterwards is
                // left to the ResultAdCallback, which receives the fragment and code 2.
                InterstitialAds.show(
                    fragment.requireActivity(),
                    eventName,
                    true,
                    ResultAdCallback(fragment, 2),
                    null,
                    88
                )
                return
            }

            3 -> {
                // Actions 3 and 4 open the same language screen with the same arguments. They
                // differ only in the index passed to LanguageSelectedCallback, 0 here and 1 below,
                // so each side of the language pair gets its own result handler.
                ScreenLauncher.openLanguageScreen(
                    fragment.requireContext(),
                    1,
                    true,
                    "Translation_Lang_Screen",
                    LanguageSelectedCallback(fragment, 0)
                )
                return
            }

            4 -> {
                ScreenLauncher.openLanguageScreen(
                    fragment.requireContext(),
                    1,
                    true,
                    "Translation_Lang_Screen",
                    LanguageSelectedCallback(fragment, 1)
                )
                return
            }

            5 -> {
                // The copy event is logged before the checks, so it is counted even when nothing
                // is copied. If the fragment is no longer attached to an activity, the let block
                // is skipped and no toast appears.
                AppUtils.logEvent("ocr_result_copy")
                (fragment.activity)?.let {
                    if (fragment.extractedData != null) {
                        if (fragment.extractedData!!.content.isEmpty()) {
                            Toast.makeText(
                                fragment.requireContext(),
                                "data not available",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            (it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                                .setPrimaryClip(
                                    ClipData.newPlainText(
                                        "text label", fragment.translatedText.ifEmpty { fragment.extractedData!!.content }
                                    )
                                )
                            Toast.makeText(
                                it, "Saved to clipboard", Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        Toast.makeText(
                            fragment.requireContext(),
                            "data not available",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                return
            }

            6 -> {
                AppUtils.logEvent("Favourite_OCR")

                // There are two ways to track favourites. Camera-ready or history screens use the
                // text view model's favoriteState, and every other case uses the static
                // OcrFragment.isFavoriteSaved flag.
                if (fragment.cameraReady || fragment.isFromHistory) {
                    // The filled icon is set first and is replaced with the empty one only in the
                    // removal branch, so the add path keeps the filled icon.
                    fragment.binding.favoriteIcon.setImageResource(R.drawable.ic_xoa_favorite)

                    // The double-bang assertion requires favoriteState to hold a value before this
                    // tap, or a NullPointerException is thrown.
                    val isFavorite = fragment.getTextViewModel()
                        .favoriteState.value!!

                    if (isFavorite) {
                        // The observer is attached with the activity as lifecycle owner, and its
                        // code tells it what to do when the favourites list emits: 2 on removal
                        // and 1 on add.
                        fragment.getPreviewViewModel()
                            .favorites.observe(
                                fragment.requireActivity(),
                                FavoriteObserver(fragment, 2)
                            )

                        fragment.getTextViewModel()
                            .favoriteState.value = false

                        fragment.binding.favoriteIcon
                            .setImageResource(R.drawable.ic_favorite)

                        Toast.makeText(
                            fragment.requireContext(),
                            "Removed from favoriteItems",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Log.d(
                            "FROM_History_Favorite",
                            "We come from history fragment fragment"
                        )

                        fragment.getPreviewViewModel()
                            .favorites.observe(
                                fragment.requireActivity(),
                                FavoriteObserver(fragment, 1)
                            )

                        Toast.makeText(
                            fragment.requireContext(),
                            "${fragment.favoriteLabel} is added to Favorite",
                            Toast.LENGTH_SHORT
                        ).show()

                        fragment.getTextViewModel()
                            .favoriteState.value = true
                    }

                } else {
                    Log.d("FROM_CAMERA", "We come from camera fragment")

                    // On this path, adding needs a non-null ocrHistoryItem. If it is null, nothing
                    // changes, including the static flag, so the next tap tries to add again.
                    if (!OcrFragment.isFavoriteSaved) {
                        if (fragment.ocrHistoryItem != null) {
                            fragment.binding.favoriteIcon
                                .setImageResource(R.drawable.ic_xoa_favorite)

                            Toast.makeText(
                                fragment.requireContext(),
                                "Added to Favorite",
                                Toast.LENGTH_SHORT
                            ).show()

                            // The database insert runs on the IO dispatcher inside the fragment's
                            // lifecycle scope. The view-model update and the flag change below do
                            // not wait for it to finish.
                            fragment.lifecycleScope.launch(Dispatchers.IO, block = AddFavoriteTask(fragment, null))

                            fragment.getPreviewViewModel()
                                .updateFavorite(
                                    fragment.requireContext(),
                                    true,
                                    fragment.ocrHistoryItem!!.ocrId
                                )

                            OcrFragment.isFavoriteSaved = true
                        }

                    } else {
                        fragment.binding.favoriteIcon
                            .setImageResource(R.drawable.ic_favorite)

                        Toast.makeText(
                            fragment.requireContext(),
                            "Removed from Favorite",
                            Toast.LENGTH_SHORT
                        ).show()

                        // A null ocrHistoryItem stops the removal here with an
                        // UninitializedPropertyAccessException, before the remove task is launched
                        // and before the flag is cleared. The toast and the icon change above have
                        // already happened by then.
                        fragment.ocrHistoryItem
                            ?: throw UninitializedPropertyAccessException(
                                "lateinit property ocrHistoryItem has not been initialized"
                            )

                        fragment.lifecycleScope.launch(Dispatchers.IO, block = RemoveFavoriteTask(fragment, null))

                        OcrFragment.isFavoriteSaved = false
                    }
                }

                return
            }

            7 -> {
                AppUtils.logEvent("Share_OCR")

                var bitmap: Bitmap? = null

                val binding = fragment.binding

                val scrollView: View = binding.resultView

                try {
                    // The bitmap is sized to the result view's current layout size. A view that
                    // has not been laid out yet has width or height 0, so createBitmap throws, the
                    // exception message is shown in a toast and the share is dropped.
                    bitmap = Bitmap.createBitmap(
                        scrollView.width,
                        scrollView.height,
                        Bitmap.Config.ARGB_8888
                    )

                    val canvas = Canvas(bitmap)
                    // Drawing transparent first leaves areas the view does not paint see-through
                    // in the PNG.
                    canvas.drawColor(Color.TRANSPARENT)
                    scrollView.draw(canvas)

                } catch (e: Exception) {
                    Toast.makeText(
                        fragment.requireContext(),
                        e.message,
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }

                // The file is written to the app's private cache directory under a generated
                // unique name, so repeated shares never overwrite each other's images.
                val tempFile = File.createTempFile(
                    "tempimage",
                    ".png",
                    fragment.requireActivity().cacheDir
                )

                // PNG is lossless, so the quality value of 90 has no effect. The use block closes
                // the stream even when compress throws.
                FileOutputStream(tempFile).use { out ->
                    bitmap!!.compress(
                        Bitmap.CompressFormat.PNG,
                        90,
                        out
                    )
                }

                Log.d(
                    "ShareResultTracking",
                    "initViews: createTempFile : ${tempFile.path}"
                )

                val context = fragment.requireContext()
                // The authority is built as packageName plus ".provider" and must match a
                // FileProvider declared in the manifest, or getUriForFile throws. The read-grant
                // flag is what lets the chosen app open the content URI.
                val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", tempFile)
                context.startActivity(
                    Intent.createChooser(
                        Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION),
                        "Share"
                    )
                )

                return
            }

            8 -> {
                val ivFeedbackOCR = fragment.binding.feedbackView

                // The view is made visible before the animation starts, so the slide-in from the
                // bottom is actually drawn. The duration of 600 ms overrides the one in the
                // animation resource, and the FeedbackAnimationListener reacts to the animation's
                // lifecycle events.
                val viewFeedback = AnimationUtils.loadAnimation(
                    fragment.requireContext(),
                    R.anim.from_bottom
                )

                viewFeedback.duration = 600

                viewFeedback.setAnimationListener(
                    FeedbackAnimationListener(fragment)
                )

                AppUtils.logEvent("FB_VIEW")

                ivFeedbackOCR.visibility = View.VISIBLE
                ivFeedbackOCR.startAnimation(viewFeedback)

                return
            }

            9 -> {
                // This uses the same reset pattern as action 1 with a threshold of 3, and both
                // count and isActive always end at 0 and false. For example, a count of 2 with an
                // inactive handler returns early after being zeroed.
                if (fragment.getHandler().count <= 3) {
                    fragment.getHandler().count = 0
                }

                if (!fragment.getHandler().isActive &&
                    fragment.getHandler().count <= 3) return

                fragment.getHandler().isActive = false
                fragment.getHandler().count = 0
                return
            }

            10 -> {
                fragment.hideLayoutAnimated(fragment.binding.feedbackView)
                return
            }

            11 -> {
                // Toggles between pausing and resuming the speech
                if (SpeechState.speaking) {
                    // Here SpeechManager.speaking decides the toggle. Stopping restores the action
                    // rows and speak button but leaves the header and speak layout as they are,
                    // unlike action 13.
                    OcrFragment.stopSpeech(fragment, true)

                    fragment.binding.playPauseIcon
                        .setImageResource(R.drawable.ic_questionnaire)

                    fragment.binding.speakControls.visibility = View.GONE
                    fragment.binding.primaryActions.visibility = View.VISIBLE
                    fragment.binding.speakButton.visibility = View.VISIBLE
                    fragment.binding.secondaryActions.visibility = View.VISIBLE
                    fragment.binding.bottomActions.visibility = View.VISIBLE
                } else {
                    fragment.binding.playPauseIcon
                        .setImageResource(R.drawable.ic_audio)

                    // Resuming passes false to speak, while the first start in action 0 passes
                    // true.
                    fragment.speak(false)

                    fragment.binding.speakControls.visibility = View.VISIBLE
                    fragment.binding.primaryActions.visibility = View.GONE
                    fragment.binding.secondaryActions.visibility = View.GONE
                    fragment.binding.bottomActions.visibility = View.GONE
                    fragment.binding.speakButton.visibility = View.GONE
                }
                return
            }

            12 -> {
                // Cycles the speech rate and restarts speech if it is playing
                when (fragment.playbackSpeed) {

                    "1x" -> {
                        fragment.binding.speedText.text = "1.5x"
                        fragment.playbackSpeed = "1.5x"
                        SpeechState.speechRate = 1.2f

                        if (SpeechState.speaking) {
                            // A new rate is applied by stopping and restarting speech, and this
                            // happens only while speech is playing. Otherwise the rate waits for
                            // the next start.
                            TtsController.stop(false)
                            fragment.speak(false)
                        }
                    }

                    "1.5x" -> {
                        fragment.binding.speedText.text = "2x"
                        fragment.playbackSpeed = "2x"
                        SpeechState.speechRate = 1.6f

                        if (SpeechState.speaking) {
                            TtsController.stop(false)
                            fragment.speak(false)
                        }
                    }

                    "2x" -> {
                        fragment.playbackSpeed = "1x"
                        fragment.binding.speedText.text = "1x"
                        SpeechState.speechRate = 0.7f

                        if (SpeechState.speaking) {
                            TtsController.stop(false)
                            fragment.speak(false)
                        }
                    }
                }
                return
            }

            13 -> {
                AppUtils.logEvent("ocr_speak_close")

                // Stopping speech comes first, then every panel hidden in action 0 is shown again
                // and both speech panels are hidden.
                OcrFragment.stopSpeech(fragment, false)

                fragment.binding.headerLayout.visibility = View.VISIBLE
                fragment.binding.primaryActions.visibility = View.VISIBLE
                fragment.binding.secondaryActions.visibility = View.VISIBLE
                fragment.binding.bottomActions.visibility = View.VISIBLE
                fragment.binding.speakButton.visibility = View.VISIBLE

                fragment.binding.speakLayout.visibility = View.GONE
                fragment.binding.speakControls.visibility = View.GONE

                return
            }

            14 -> {
                AppUtils.logEvent("FB_NO")

                // The detailed feedback dialog is offered only when the screen was opened from the
                // camera, and the remote setting defaults to "on" when it is missing.
                if (CameraFragment.openedFromCamera) {
                    val cfg_feadback_dialouge =
                        ConfigStore.getInstance().getString(
                            "OCR_Feadback_dialouge",
                            "on"
                        )

                    if (cfg_feadback_dialouge == "on") {
                        val context = fragment.requireContext()
                        val originalScreenShoot: File = fragment.originalScreenShoot
                        val resultFile = fragment.tempFile
                        val onFeedback = FragmentAction(fragment, 7)
                        // The dialog shows the original screenshot next to the result image, both
                        // loaded by Glide from the fragment's files. Both buttons report through
                        // the same FragmentAction with code 7.
                        val dialog = MaterialAlertDialogBuilder(context).create()
                        val inflater =
                            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val dialogBinding = DialogFeedbackBinding.inflate(inflater)

                        Glide.with(context).load(originalScreenShoot)
                            .into(dialogBinding.originalImage)
                        Glide.with(context).load(resultFile)
                            .into(dialogBinding.resultImage)

                        // The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog
                        // spans the full width. A background colour of 0 is fully transparent, so
                        // only the inflated layout's own background shows.
                        val params = LinearLayout.LayoutParams(-1, -2)
                        dialog.window!!.decorView.layoutParams = params
                        dialog.window!!.decorView.setBackgroundColor(0)

                        dialogBinding.submitButton.setOnClickListener(
                            FeedbackSubmitListener(onFeedback, dialogBinding, dialog, 4)
                        )
                        dialogBinding.cancelButton.setOnClickListener(
                            DialogButtonListener(10, onFeedback, dialog)
                        )
                        dialog.setOnShowListener(DialogShowListener(0))
                        // Since the dialog is not cancelable, back presses and taps outside it do
                        // not dismiss it.
                        dialog.setCancelable(false)
                        dialog.setView(dialogBinding.root)
                        dialog.show()
                    } else {
                        // If the dialog is switched off, a negative answer resets the stored
                        // positive-feedback streak to 0. ConfigStore.putInt takes the value first
                        // and the key second.
                        ConfigStore.getInstance().putInt(
                            0,
                            "Positive_Feed_Back_Count"
                        )
                    }
                }

                // The static marker is set even when the dialog is shown or skipped. Action 15
                // sets the opposite value, so the last answer decides the marker.
                OcrFragment.lastDetectedText = "SHOW"

                fragment.updateFeedbackViews(
                    fragment.binding.feedbackLayout,
                    fragment.binding.feedbackTitle,
                    fragment.binding.feedbackButtons,
                    true
                )

                return
            }

            15 -> {
                AppUtils.logEvent("FB_YES")

                fragment.updateFeedbackViews(
                    fragment.binding.feedbackLayout,
                    fragment.binding.feedbackTitle,
                    fragment.binding.feedbackButtons,
                    false
                )

                OcrFragment.lastDetectedText = "DO_NOT_SHOW"

                // A missing key counts as 0, so the first positive answer stores 1. A stored value
                // of 4 becomes 5.
                val count =
                    ConfigStore.getInstance().getInt(
                        "Positive_Feed_Back_Count",
                        0
                    ) + 1

                ConfigStore.getInstance().putInt(
                    count,
                    "Positive_Feed_Back_Count"
                )

                return
            }
        }

        // Any other action id
        fragment.onCloseClicked()
    }
}
