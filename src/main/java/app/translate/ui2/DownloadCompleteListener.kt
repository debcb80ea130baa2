/*
 * Handles the end of an ML Kit model download started by OfflineDownloadClickListener. On success
 * it stops the progress timer and closes the translator. If the dialog is still open, it shows the
 * finished state and sets the shared flags, so the next button press marks the row downloaded; if
 * the dialog was hidden, it marks the row downloaded directly. On failure it stops the timer,
 * closes the dialog and toasts the error.
 */
package app.translate.ui2

import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.core.content.res.ResourcesCompat as ColorCompat
import models.OfflineModel
import com.google.mlkit.nl.translate.Translator as MlTranslator
import androidx.appcompat.app.AlertDialog as AppDialog
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import kotlin.jvm.internal.Ref

/**
 * The caller passes its percent label into sizeText and its action button into percentText, so
 * here sizeText shows the size and percentText shows Finish.
 */
class DownloadCompleteListener(val progressHolder: Ref.ObjectRef<DownloadingCountDownTimer>, val task: MlTranslator, val dialog: AppDialog, val statusText: TextView, val sizeText: TextView, val item: OfflineModel, val percentText: TextView, val context: FragmentActivity, val flagState: Ref.BooleanRef, val state: Ref.BooleanRef, val adapter: LanguagesAdapter, val position: Int) : OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            progressHolder.element.cancel()
            this.task.close()
            
            if (dialog.isShowing) {
                // Dialog is showing, show success state
                statusText.text = "Setting up finished"
                sizeText.text = "${item.sizeMb} Mb"
                percentText.text = "Finish"
                
                val greenColor = ColorCompat.getColor(context.resources, R.color.green_0fb80a, null)
                percentText.setTextColor(greenColor)
                
                // flagState true with state false is the combination that
                // OfflineDownloadClickListener reads as setup finished.
                flagState.element = true
                state.element = false
            } else {
                // Dialog not showing, just mark as downloaded
                adapter.languagesList[position].let { item ->
                    (item as OfflineModel).downloaded = true
                    // The dialog is gone, so there is no later button press to do this; the row is
                    // updated now.
                    adapter.notifyItemChanged(position)
                }
            }
        } else {
            // Download failed
            progressHolder.element.cancel()
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            
            val errorMessage = task.exception?.localizedMessage
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
        }
    }
}
