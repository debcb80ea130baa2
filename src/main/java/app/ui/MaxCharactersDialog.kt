package app.ui

import android.app.AlertDialog
import android.content.Context

/** Tells the user that the text is longer than the translation character limit. */
object MaxCharactersDialog {
    @JvmStatic
    fun show(context: Context) {
        AlertDialog.Builder(context)
            .setTitle("Character limit reached")
            .setMessage("The text is longer than the character limit. Shorten it, or go premium for longer texts.")
            .setPositiveButton("OK", null)
            .show()
    }
}
