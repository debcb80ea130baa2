package feedback

import android.app.Dialog
import android.view.View
import app.helper.AppUtils
import databinding.DialogFeedbackBinding

/** The submit button of the feedback report dialog: closes it and hands on to the screen's action. */
class FeedbackSubmitListener(
    private val onSubmit: () -> Unit,
    private val binding: DialogFeedbackBinding,
    private val dialog: Dialog,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        AppUtils.logEvent("FB_Report_Submit")
        dialog.dismiss()
        onSubmit()
    }
}
