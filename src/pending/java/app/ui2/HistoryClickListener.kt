package app.ui2

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.navigation.fragment.findNavController
import app.ads.AdsManager
import app.analytics.AnalyticsLogger
import app.speech2.SpeechHelper
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.HistoryActivity

internal class HistoryClickListener(private val activity: HistoryActivity, private val _init: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(_init){
            0 -> activity.let {
                AnalyticsLogger.logEvent("History_BClick")
                AdsManager.showInterstitial(it.requireActivity(), "History_BClick", true) {
                    it.findNavController().navigateUp()
                }
            }
            1 -> SpeechHelper.showPremium(
                activity.context as Activity
            )
            2 -> {
                activity.binding.tab1.setBackgroundResource(R.drawable.btn_bg)
                activity.binding.tab1Text.setTextColor(Color.WHITE)
                activity.binding.tab2.setBackgroundResource(R.drawable.btn_backgroud)
                activity.binding.tab2Text.setTextColor(Color.GRAY)
                activity.binding.viewPager.currentItem = 0
            }
            else -> {
                activity.binding.tab1.setBackgroundResource(R.drawable.btn_backgroud)
                activity.binding.tab1Text.setTextColor(Color.GRAY)
                activity.binding.tab2.setBackgroundResource(R.drawable.btn_bg)
                activity.binding.tab2Text.setTextColor(Color.WHITE)
                activity.binding.viewPager.currentItem = 1
            }
        }
    }
}
