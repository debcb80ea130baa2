package app.ui3

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.helper.AppUtils
import app.translate.ConfigStore

/** Opens the language picker for the source (kind 0) or the target (kind 1) language. */
object ScreenLauncher {
    @JvmStatic
    fun openLanguageScreen(context: Context, kind: Int, withAuto: Boolean, eventName: String, callback: Function1<Boolean, *>) {
        AppUtils.logEvent(eventName + "_Language_List_Show")
        val isFrom = kind == 0
        val languages = if (isFrom && withAuto) ConfigStore.getAllLanguagesSorted(context) else ConfigStore.getSortedLanguages(context)
        val current = ConfigStore.getDefaultFile().getString(if (isFrom) "src_lang" else "tar_lang", if (isFrom) "English" else "Spanish")
        @Suppress("UNCHECKED_CAST")
        ConfigStore.showLanguageDialog(context as FragmentActivity, languages, current ?: "", isFrom, callback as (Any?) -> Any?)
    }

    /** The launcher of an activity's screens (one for the whole app). */
    @JvmStatic
    fun getOrCreate(activity: FragmentActivity): ScreenLauncher = this

    /** Tells that a permission was denied before; "Settings" answers true to the callback, "Cancel" false. */
    @JvmStatic
    fun showPermissionDialog(activity: FragmentActivity, callback: Function1<Boolean, *>) {
        com.google.android.material.dialog.MaterialAlertDialogBuilder(activity)
            .setTitle("Permission required")
            .setMessage("Allow access to your photos in the app settings to pick a picture.")
            .setPositiveButton("Settings") { _, _ -> callback(true) }
            .setNegativeButton("Cancel") { _, _ -> callback(false) }
            .show()
    }
}
