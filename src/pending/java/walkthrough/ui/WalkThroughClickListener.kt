/*
 * Turns a walkthrough button tap into one of three actions, picked by the integer given at
 * construction, using the owning fragment's pager, navigation and permission launcher. Action 0
 * skips ahead in the pager. Action 1 opens a premium offer, either as a popup or as a navigation
 * destination. Any other value runs the camera permission flow, which ends in the fragment's
 * splash interstitial or its permission launcher.
 */
package walkthrough.ui

import app.analytics2.CameraLogger
import android.app.Activity
import android.support.v4.media.session.ConfigValues
import android.view.View
import app.listeners.FragmentEventHandler
import app.premium.PremiumState
import app.speech2.SpeechHelper
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.walkThrough.WalkThroughFragment
import app.translate.ConfigStore
import permission.PermissionUtils

class WalkThroughClickListener(
    val fragment: WalkThroughFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            // Jumps to the second-to-last page, so with five entries in indexList the pager lands
            // on item 3.
            0 -> fragment.binding.viewPager.setCurrentItem(fragment.indexList.size - 2)
            1 -> {
                var popupShown = false
                CameraLogger.logEvent("OB_03_Start_Click")
                // The remote value is read with a default of 1; when it evaluates true the popup
                // path runs and the flag stops the navigation below.
                if (ConfigValues.isTrue(ConfigValues.toValue(ConfigStore.getInstance().getValue("Premium_Banner", 1)))) {
                    PremiumState.interstitialReady = true
                    SpeechHelper.showPremium(
                        context = fragment.context as Activity,
                        listener = FragmentEventHandler(fragment, 3)
                    )
                    popupShown = true
                }
                if (!popupShown) {
                    fragment.tabLazy.value.navigate(R.id.premiumFragment, null, null)
                }
            }
            else -> {
                // A result of 0 counts as granted; the launcher is only reached when the
                // permission is not granted and no rationale applies.
                if (PermissionUtils.checkSelfPermission(
                        fragment.requireContext(),
                        "android.permission.CAMERA"
                    ) == 0
                ) {
                    fragment.showSplashInterstitial()
                } else if (fragment.shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                    fragment.showSplashInterstitial()
                } else {
                    fragment.interstitialLauncher.launch("android.permission.CAMERA")
                }
            }
        }
    }
}
