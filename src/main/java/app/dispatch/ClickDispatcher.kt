/*
 * Routes clicks from many screens through one View.OnClickListener: the stored kind picks a
 * branch, and that branch casts the stored target to the type it expects. The branches dismiss
 * dialogs, open the app's store listing, log events before showing an interstitial, move between
 * fragments, and drive text field icons. Kind and target are fixed at construction and must agree,
 * or the first click throws ClassCastException.
 */
package app.dispatch

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ads.Settings
import app.analytics2.CameraLogger
import app.dictionary.WordDetailAdapter
import app.handlers.FragmentActionHandler
import app.navigation.NavUtils
import app.language.AppLanguageNextBlock
import app.language.AppLanguageRunnable
import app.textfield.ClearTextDelegate
import app.textfield.IconClickDelegate
import app.textfield.PasswordToggleDelegate
import app.translate.ui2.HomeAdapter
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.inmobi.media.A6_2
import com.inmobi.media.Z7_2
import com.inmobi.media.b2_2
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.DashboardActivity
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.appLanguage.AppLanguageFragment
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation.MultiTransResultFragment
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.walkThrough.WelcomeFragment
import kotlinx.coroutines.launch

class ClickDispatcher(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> A6_2.a(target as A6_2, v)
            1 -> Z7_2.a(target as Z7_2, v)
            2 -> b2_2.a(target as b2_2, v)
            3 -> (target as AlertDialog).dismiss()
            4 -> {
                val ctx = target as Context
                val pkgName = ctx.packageName
                val deepLinkIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$pkgName")
                )

                // NO_HISTORY keeps the store screen out of the back stack once the user leaves it,
                // and NEW_DOCUMENT with MULTIPLE_TASK open it in its own task rather than on top
                // of this app's.
                deepLinkIntent.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY or
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                )

                // The market scheme needs an installed store app to resolve. Without one, the
                // start throws ActivityNotFoundException, and the same package id is opened as a
                // web page instead.
                try {
                    ctx.startActivity(deepLinkIntent)
                } catch (_: android.content.ActivityNotFoundException) {
                    val webIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=$pkgName")
                    )
                    ctx.startActivity(webIntent)
                }
            }

            5 -> {
                val adapter = target as HomeAdapter
                CameraLogger.logEvent("MT_Click")

                // The navigation lambda is only passed to showInterstitial as a callback, so
                // whether and when the move to the home destination happens is up to that method.
                Settings.showInterstitial(
                    adapter.context as Activity,
                    "MT_Click",
                    true,
                    { NavUtils.navigateSafely(adapter.listener.fragment.navController, adapter.listener.fragment, R.id.homeFragment, 2131362754) },
                    null,
                    88
                )
            }

            6 -> MaxNativeAdView.b(target as MaxNativeAd, v)

            8 -> {
                val fragment = target as AppLanguageFragment
                // With the flag set, the choice is confirmed on the UI thread and the user goes
                // straight to home. Otherwise the next step runs as a coroutine in the fragment's
                // lifecycleScope, which is cancelled if the fragment is destroyed.
                if (DashboardActivity.isLanguageScreenOpen) {
                    CameraLogger.logEvent("SB_App_Lang_Done")
                    fragment.requireActivity().runOnUiThread(AppLanguageRunnable(fragment, 0))
                    fragment.findNavController().navigate(R.id.action_appLanguageFragment_to_homeFragment, null, null)
                } else {
                    CameraLogger.logEvent("App_Lang_Next")
                    fragment.lifecycleScope.launch(
                        block = AppLanguageNextBlock(fragment, null)
                    )
                }
            }

            9 -> (target as WordDetailAdapter).listener.invoke()
            10 -> {
                val t = target as MultiTransResultFragment
                CameraLogger.logEvent("MTR_Back_Click")

                Settings.showInterstitial(
                    t.requireActivity(),
                    "MTR_Back",
                    true,
                    FragmentActionHandler(t, 4),
                    null,
                    88
                )
            }

            11 -> {
                val fragment = target as WelcomeFragment
                val nav = fragment.findNavController()
                val hasRoute = nav.currentDestination
                // NavController.navigate throws when the action isn't valid from the current
                // destination, so navigation happens only while the destination id equals this
                // constant. A null destination or any other id makes the click do nothing.
                if (hasRoute != null && hasRoute.id == 2131363266) {
                    fragment.findNavController().navigate(R.id.action_welcomeFragment_to_homeFragment, null, null)
                }
            }

            12 -> (target as Function0<*>).invoke()
            13 -> (target as Dialog).dismiss()
            14 -> {
                val e = target as ClearTextDelegate
                // With no EditText the click does nothing; otherwise the text is cleared in place
                // and the icon is refreshed to match the now empty field.
                e.editText?.let {
                    it.text?.clear()
                    e.refreshIconState()
                }
            }

            15 -> (target as IconClickDelegate).handleClick()
            else -> {
                val h = target as PasswordToggleDelegate
                val tv = h.textView
                if (tv != null) {
                    // Swapping the transformation method resets the cursor, so the selection end
                    // is saved first and restored afterwards. selectionEnd is -1 when there is no
                    // selection, and the sel >= 0 check skips that case. A null method shows plain
                    // text.
                    val sel = tv.selectionEnd
                    val isPw = tv.transformationMethod is PasswordTransformationMethod
                    if (isPw) {
                        h.textView.transformationMethod = null
                    } else {
                        h.textView.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (sel >= 0) h.textView.setSelection(sel)
                    h.refreshIconState()
                }
            }
        }
    }

    /**
     * Wraps a plain lambda with kind 12, so each click simply invokes it.
     */
    constructor(target: () -> Unit) : this(target, 12)
}
