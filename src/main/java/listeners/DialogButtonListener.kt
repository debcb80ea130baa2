package listeners

import android.app.Dialog
import android.view.View
import app.helper.AppUtils

/** A dialog's dismissing button (kind 10: the feedback report's cancel, which sends nothing). */
class DialogButtonListener(
    private val kind: Int,
    private val onConfirm: () -> Unit,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 10) AppUtils.logEvent("FB_Report_Cancel") else onConfirm()
        dialog.dismiss()
    }
}
