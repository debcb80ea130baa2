/*
 * Routes a click to one of four behaviours picked by the constructor integer. 0 logs an event and
 * shows an ad whose callback navigates up. 1 opens the premium screen. 2 and all other values swap
 * which header panel looks selected and set the pager page to match.
 */
package app.ui2

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.navigation.fragment.findNavController
import app.ads.Settings as AdsManager
import app.analytics2.CameraLogger as AnalyticsLogger
import app.speech2.SpeechHelper
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.HistoryActivity

internal class HistoryClickListener(private val activity: HistoryActivity, private val _init: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(_init){
            0 -> activity.let {
                AnalyticsLogger.logEvent("History_BClick")
                AdsManager.showAd(it.requireActivity(), "History_BClick", true) {
                    // Back navigation happens inside the ad callback, not straight after showAd
                    // returns.
                    it.findNavController().navigateUp()
                }
            }
            // No onDismiss is passed here, unlike the favorites listener. The cast throws when the
            // context is null or not an Activity.
            1 -> SpeechHelper.showPremium(
                activity.context as Activity
            )
            2 -> {
                // Selected styling is btn_bg with white text and page 0; the else branch applies
                // the reverse for page 1.
                activity.binding.leftPanel.setBackgroundResource(R.drawable.btn_bg)
                activity.binding.titleText.setTextColor(Color.WHITE)
                activity.binding.rightPanel.setBackgroundResource(R.drawable.btn_backgroud)
                activity.binding.subtitleText.setTextColor(Color.GRAY)
                activity.binding.pager.currentItem = 0
            }
            else -> {
                activity.binding.leftPanel.setBackgroundResource(R.drawable.btn_backgroud)
                activity.binding.titleText.setTextColor(Color.GRAY)
                activity.binding.rightPanel.setBackgroundResource(R.drawable.btn_bg)
                activity.binding.subtitleText.setTextColor(Color.WHITE)
                activity.binding.pager.currentItem = 1
            }
        }
    }
}
