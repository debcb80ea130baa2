/*
 * Drives the action button of the offline download dialog through three states held in two shared
 * Ref flags. With both flags false, a press starts the ML Kit download and the progress timer and
 * relabels the button Hide. While state is true, a press only hides the dialog and lets the
 * download continue. Once DownloadCompleteListener sets flagState, a press closes the dialog and
 * marks the row downloaded in the adapter.
 */
package app.translate.ui2

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.appcompat.app.AlertDialog as AppDialog
import androidx.core.content.res.ResourcesCompat as ColorCompat
import app.helper.AppUtils
import models.OfflineModel
import com.google.mlkit.nl.translate.Translator as MlTranslator
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import kotlin.jvm.internal.Ref

class OfflineDownloadClickListener(val state: Ref.BooleanRef, val dialog: AppDialog, val flagState: Ref.BooleanRef, val adapter: LanguagesAdapter, val position: Int, val statusText: TextView, val sizeText: TextView, val context: FragmentActivity, val progressHolder: Ref.ObjectRef<DownloadingCountDownTimer>, val task: MlTranslator, val percentText: TextView, val item: OfflineModel) : View.OnClickListener {

    override fun onClick(view: View) {
        if (state.element) {
            // Setup is running, just hide the dialog
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        } else if (flagState.element) {
            // Setup finished: close the dialog
            flagState.element = false
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            // Mark as downloaded in adapter
            adapter.languagesList[position].let { item ->
                (item as OfflineModel).downloaded = true
                adapter.notifyItemChanged(position)
            }
        } else {
            // Start download
            // Log download click
            AppUtils.logEvent("OT_Lang_Download_click")
            statusText.text = "Please wait, Setting Offline Translation"
            // state is set before the download starts, so cancelling the dialog now leaves the
            // translator open for the download to finish.
            state.element = true
            sizeText.text = "Hide"
            
            val textColor = ColorCompat.getColor(context.resources, R.color.black, null)
            sizeText.setTextColor(textColor)
            
            progressHolder.element.start()
            
            // Download the model, then report the result
            val modelTask = task.downloadModelIfNeeded()
            
            modelTask
                .addOnCompleteListener(DownloadCompleteListener(progressHolder, task, dialog, statusText, percentText, item, sizeText, context, flagState, state, adapter, position))
                .addOnFailureListener(DownloadFailureHandler(task, dialog, context, 0))
        }
    }
}
