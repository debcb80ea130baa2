package app.listeners

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import app.translate.flow.AdCallback as AdEventListener
import app.ads.Settings
import app.analytics.EventLogger
import app.home.HistoryAdListener
import app.home.HomeResultCallback
import app.home.LearnLangAdListener
import app.home.OfflineTranslateAdListener
import app.home.VoiceCallAdListener
import app.navigation.NavigationHelper
import app.ocr.dao.LazyViewModel
import app.picker.PathListener
import app.premium.PurchaseCallbacks
import app.rating.RatingStarClickListener
import app.speech2.SpeechHelper
import app.translate.ui.DismissDialogClickListener
import app.translate.ui2.ClickHandler
import app.translationdata.TranslationJsonHolder
import com.canhub.cropper.CropImageView
import com.google.android.gms.internal.mlkit_translate.zzqt
import com.google.android.material.navigation.NavigationView
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.TranslatorApp
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.DashboardActivity
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.HomeFragment
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.phrases.PhrasesListFragment
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation.MultiTranslationFragment
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.walkThrough.WalkThroughFragment
import H4.p_2
import T0.E0_2
import T0.y_2
import x4.g_2
import java.util.TreeMap
import java.util.UUID

class FragmentEventHandler(val target: Any?, val kind: Int) : AdEventListener,
    PurchaseCallbacks, MenuBuilder.Callback, PathListener, y_2 {

    constructor(source: zzqt) : this(source, 5) {
        source.zzi(2132213766)
    }

    override fun onAdFailed() {
        when (kind) {
            0 -> {}

            else -> A2.a_2.n(target as MultiTranslationFragment).m(
                2131362346, null, null
            )
        }
    }

    override fun onAdImpression() {
        when (kind) {
            0 -> A2.a_2.n(target as PhrasesListFragment).o()
            else -> {}
        }
    }

    override fun onAdDismissed() {
        when (kind) {
            0 -> A2.a_2.n(target as PhrasesListFragment).o()
            else -> {
                NavigationHelper.navigateBack(
                    target as MultiTranslationFragment,
                    A2.a_2.n(target as MultiTranslationFragment))
            }
        }
    }

    constructor(view: CropImageView, cropView: CropImageView) : this(cropView, 1)

    override fun onBillingFailed() {}

    override fun onMenuModeChange(menu: MenuBuilder) {}

    override fun f(v: View, insets: E0_2): E0_2 {
        val tracker0 = insets.a()
        val frag = target as g_2
        frag.m = tracker0
        frag.n = insets.b()
        frag.o = insets.c()
        frag.e()
        return insets
    }

    override fun onPurchasesUpdated() {
        val frag = target as WalkThroughFragment
        val app = frag.requireActivity().application as TranslatorApp
        val activity = frag.activity as DashboardActivity
        app.activityTracker.register(activity)
        NavigationHelper.navigate(
            frag.tabLazy.value,
            frag,
            2131363260,
            2131362346
        )
    }

    override fun onPathChosen(path: String) {
        val result = TranslationJsonHolder.currentPath!!
        (target as PathListener).onPathChosen(result)
    }

    constructor() : this(u.c_2(TreeMap(u.d_2.b)), 6) {
        val nameOption = v.a_2.a
        val classOption = v.a_2.b
        val host = try {
            (target as u.d_2).a(classOption)
        } catch (_: IllegalArgumentException) {
            null
        }
        val targetType = host as Class<*>?
        if (targetType != null && !targetType.equals(t.a_2::class.java)) {
            throw IllegalArgumentException(
                "Invalid target class configuration for $this: $targetType"
            )
        }
        val builder = target as u.c_2
        builder.b(classOption, t.a_2::class.java)
        val hostObj = try {
            builder.a(nameOption)
        } catch (_: IllegalArgumentException) {
            null
        }
        if (hostObj == null) {
            val name = "${t.a_2::class.java.canonicalName}-${UUID.randomUUID()}"
            builder.b(nameOption, name)
        }
    }

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        val onNavListener = target
        val listener = onNavListener as HomeResultCallback?
        var result = false
        if (listener != null) {
            val frag = (listener as HomeResultCallback).fragment
            HomeFragment.drawerLayout = null
            val binding = frag.homeBinding
            val drawer = binding.drawerLayout as DrawerLayout
            drawer.closeDrawer(android.view.Gravity.LEFT, true)

            when (item.itemId) {
                2131362996 -> {
                    EventLogger.logEvent("SB_share_app_click")
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id=com.calnodor.translate.all.language.translator.voicetraductor.phototranslator"
                    )
                    frag.startActivity(Intent.createChooser(shareIntent, "Share using"))
                }

                2131361982 -> {
                    DashboardActivity.isLanguageScreenOpen = true
                    EventLogger.logEvent("SB_app_languages_click")
                    Settings.showAd(
                        frag.requireActivity(),
                        "SB_lang_click",
                        true,
                        OfflineTranslateAdListener(
                            frag,
                            1
                        )
                    )
                }

                2131362886 -> {
                    EventLogger.logEvent("SB_Privacy_Policy_click")
                    SpeechHelper.showWebDialog(
                        frag.requireActivity(),
                        frag.getString(R.string.privacy_policy),
                        "https://policy.example/home"
                    )
                }

                2131362910 -> {
                    EventLogger.logEvent("SB_rate_us_click")
                    val activity: Activity = frag.requireActivity()
                    val rater = D9.r_2()
                    val root = (activity.getSystemService("layout_inflater") as LayoutInflater).inflate(
                        2131558578,
                        null,
                        false
                    )
                    // Id of the first required view that is missing from the inflated layout
                    var missingId = 2131362453
                    run bind@{
                        if ((p_2.s(2131362453, root) as LinearLayout?) == null) return@bind
                        missingId = 2131362458
                        if ((p_2.s(2131362458, root) as LinearLayout?) == null) return@bind
                        missingId = 2131362459
                        if ((p_2.s(2131362459, root) as LinearLayout?) == null) return@bind
                        missingId = 2131362521
                        val txt2 = p_2.s(2131362521, root) as TextView? ?: return@bind
                        missingId = 2131362908
                        if ((p_2.s(2131362908, root) as TextView?) == null) return@bind
                        missingId = 2131363067
                        val img1 = p_2.s(2131363067, root) as ImageView? ?: return@bind
                        missingId = 2131363068
                        val img2 = p_2.s(2131363068, root) as ImageView? ?: return@bind
                        missingId = 2131363069
                        val img3 = p_2.s(2131363069, root) as ImageView? ?: return@bind
                        missingId = 2131363070
                        val img4 = p_2.s(2131363070, root) as ImageView? ?: return@bind
                        missingId = 2131363071
                        val img5 = p_2.s(2131363071, root) as ImageView? ?: return@bind
                        missingId = 2131363089
                        val txt1 = p_2.s(2131363089, root) as TextView? ?: return@bind
                        missingId = 2131363131
                        if ((p_2.s(2131363131, root) as TextView?) == null) return@bind

                        val holder = LazyViewModel(
                            root as ConstraintLayout,
                            txt2,
                            img1,
                            img2,
                            img3,
                            img4,
                            img5,
                            txt1
                        )
                        val dlg = Dialog(activity)
                        dlg.setContentView(root)
                        img1.setOnClickListener(RatingStarClickListener(rater, holder, 0))
                        img2.setOnClickListener(RatingStarClickListener(rater, holder, 1))
                        img3.setOnClickListener(RatingStarClickListener(rater, holder, 2))
                        img4.setOnClickListener(RatingStarClickListener(rater, holder, 3))
                        img5.setOnClickListener(RatingStarClickListener(rater, holder, 4))
                        txt1.setOnClickListener(
                            ClickHandler(
                                dlg,
                                rater,
                                activity,
                                3
                            )
                        )
                        txt2.setOnClickListener(
                            DismissDialogClickListener(
                            dlg,
                            8)
                        )
                        dlg.show()
                        dlg.window?.decorView?.setBackgroundColor(0)
                        return true
                    }
                    throw NullPointerException(
                        "Missing required view with ID: " + root.resources.getResourceName(missingId)
                    )
                }

                2131362340 -> {
                    EventLogger.logEvent("SB_History_click")
                    Settings.showAd(
                        frag.requireActivity(),
                        "SB_History",
                        true,
                        VoiceCallAdListener(
                            frag,
                            1
                        )
                    )
                }

                2131362261 -> {
                    EventLogger.logEvent("SB_Favourite_click")
                    Settings.showAd(
                        frag.requireActivity(),
                        "SB_Favourite",
                        true,
                        HistoryAdListener(
                            frag,
                            1
                        )
                    )
                }

                2131362879 -> {
                    EventLogger.logEvent("SB_premium_click")
                    SpeechHelper.showPremium(
                        frag.context as Activity,
                        true,
                        false,
                        LearnLangAdListener(frag)
                    )
                }
            }
            result = true
        }
        return result
    }
}
