package loading

import android.app.Dialog

/** The loading dialog on screen (DisclaimerHelper.showLoadingDialog / dismissLoadingDialog): one at a time. */
object LoadingDialogHolder {
    @JvmStatic
    var dialog: Dialog? = null
}
