package listeners

import android.app.Dialog
import events.LanguageListener
import models.OfflineModel

/** A row picked in the language dialog (ConfigStore.showLayout): the caller's listener gets it, the dialog closes. */
class LanguageSelectListener(val isFrom: Boolean, val listener: (Any?) -> Any?, val dialog: Dialog) : LanguageListener {
    override fun invoke(model: OfflineModel) {
        listener(model)
        dialog.dismiss()
    }
}
