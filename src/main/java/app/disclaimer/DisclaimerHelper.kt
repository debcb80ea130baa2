/*
 * Stores the accepted flag as a boolean in the private "disclaimer" preferences. The check reads
 * that flag and falls back to false when it was never stored. The dialog sets the flag to true
 * only from Accept. Cancel leaves it untouched, so the next check still returns false and the
 * dialog can be shown again.
 */
package app.disclaimer

import android.app.AlertDialog
import android.content.Context

/** The translation disclaimer: no translation is sent before the user has accepted it once. */
object DisclaimerHelper {
    private const val PREFS = "disclaimer"
    private const val KEY = "isDisclaimerAccepted"

    @JvmStatic
    fun isDisclaimerAccepted(context: Context): Boolean =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY, false)

    @JvmStatic
    fun showDisclaimer(context: Context) {
        AlertDialog.Builder(context)
            .setTitle("Disclaimer")
            .setMessage("Translations are made by online translation services and may be inaccurate. Your text is sent to them to be translated.")
            .setPositiveButton("Accept") { _, _ ->
                context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY, true).apply()
            }
            .setNegativeButton("Cancel", null)
            .show()
    }
}
