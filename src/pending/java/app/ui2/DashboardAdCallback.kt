/*
 * Reacts to ad events for the dashboard. The constructor integer picks one of three flows. 0 is
 * the OCR flow, which clears the dialog flag and moves to text editing. 1 moves to Address. Every
 * other value moves to the exit screen and clears two stored booleans. Failing to load and being
 * dismissed lead to similar outcomes. The failure path calls navigate directly, while dismissal
 * goes through navigateTo or popThenNavigate on the activity's controller. Impressions do nothing
 * in any flow.
 */
package app.ui2

import androidx.core.content.edit
import app.returncheck.ReturnCheckLifecycle
import app.translate.flow.AdEventListener
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.TranslatorApp
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.DashboardActivity

internal class DashboardAdCallback(private val activity: DashboardActivity, private val _init: Int): AdEventListener {
    override fun onAdFailedToLoad() {
        when(_init){
            0 -> {
                // Cleared before navigating so the OCR view model no longer reports the dialog as
                // shown.
                activity.ocrViewModel.isDialogShown.value = false

                activity.navController.navigate(R.id.to_ocr_text_editing_fragment,null)
            }
            1 -> {
                activity.navController.navigate(R.id.to_Address,null)
            }
            else -> {
                activity.navController.navigate(R.id.to_exit_fragment,null)
                val application = activity.application as TranslatorApp

                // The edit extension applies its changes asynchronously by default. Each key is
                // written through a newly built ReturnCheckLifecycle, but both edits target its
                // prefsHelper's shared preferences.
                ReturnCheckLifecycle(application).prefsHelper.sharedPrefs.edit {
                    putBoolean("isExitDialog", false)
                }
                val returnCheckLifecycle = ReturnCheckLifecycle(application)
                val prof = returnCheckLifecycle.prefsHelper
                prof.sharedPrefs.edit {
                    putBoolean("isAppRecent", false)
                }
            }
        }
    }

    override fun onAdImpression() {
        when(_init){
            0 -> {}
            1 -> {}
            else -> {}
        }
    }

    override fun onAdDismissed() {
        when(_init){
            0 -> {
                activity.ocrViewModel.isDialogShown.value = false

                // Dismissal passes both the start destination and the editing action to navigateTo
                // instead of navigating directly.
                activity.navController.navigateTo(activity, R.id.startFragment,
                    R.id.to_ocr_text_editing_fragment)
            }
            1 -> {
                activity.popThenNavigate(activity.navController)
            }
            else -> {
                // The argument order differs from the failure path: to_Address comes first, then
                // the exit action.
                activity.navController.navigateTo(activity, R.id.to_Address,
                    R.id.to_exit_fragment)
                val application = activity.application as TranslatorApp

                // Set isExitDialog to false
                ReturnCheckLifecycle(application).prefsHelper.sharedPrefs.edit {
                    putBoolean("isExitDialog", false)
                }
                // Set isAppRecent to false
                val returnCheckLifecycle = ReturnCheckLifecycle(application)
                val prof = returnCheckLifecycle.prefsHelper
                prof.sharedPrefs.edit {
                    putBoolean("isAppRecent", false)
                }
            }
        }
    }
}
