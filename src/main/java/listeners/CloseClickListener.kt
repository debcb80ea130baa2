package listeners

import android.app.Dialog
import android.view.View

/** The close button of the language dialog (ConfigStore.showLayout): dismisses it, nothing picked. */
class CloseClickListener(val listener: (Any?) -> Any?, val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
