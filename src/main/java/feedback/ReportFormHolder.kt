package feedback

import android.view.View

/** The views of a report form that its submit button reads: the text the user wrote. */
class ReportFormHolder(@JvmField val feedbackInput: View)
