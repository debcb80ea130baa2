/*
 * Routes ad, purchase and navigation-drawer menu callbacks to the fragment held in target, with
 * kind choosing the branch where one interface method serves more than one screen. The ad
 * callbacks treat target as a PhrasesListFragment when kind is 0 and as a MultiTranslationFragment
 * otherwise. The purchase callback always treats it as a WalkThroughFragment, and the menu
 * callback treats it as a HomeResultCallback. Because target is untyped, a handler built with the
 * wrong target for the callback it receives throws a ClassCastException at the cast. The menu path
 * closes the drawer first, then logs an analytics event and opens a share chooser, dialog, ad or
 * premium screen for the chosen item.
 */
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
import app.analytics2.CameraLogger as EventLogger
import app.home.HistoryAdListener
import app.home.HomeResultCallback
import app.home.LearnLangAdListener
import app.home.OfflineTranslateAdListener
import app.home.VoiceCallAdListener
import app.navigation.NavUtils as NavigationHelper
import app.ocr.dao.LazyViewModel
import app.premium.PurchaseCallbacks
import app.translation.RatingClickListener as RatingStarClickListener
import app.speech2.SpeechHelper
import app.translate.ui.DismissDialogClickListener
import app.translate.ui2.ClickHandler
import com.canhub.cropper.CropImageView
import com.google.android.material.navigation.NavigationView
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.TranslatorApp
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.DashboardActivity
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.HomeFragment
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.phrases.PhrasesListFragment
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation.MultiTranslationFragment
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.walkThrough.WalkThroughFragment
import java.util.TreeMap
import java.util.UUID
import androidx.navigation.fragment.NavHostFragment
import play.splitinstall.ViewBinder

/**
 * One class implements three unrelated callback interfaces, so the meaning of target depends on
 * which method is invoked, not only on kind.
 */
class FragmentEventHandler(val target: Any?, val kind: Int) : AdEventListener,
    PurchaseCallbacks, MenuBuilder.Callback {


    /**
     * Kind 0 leaves the phrases list by popping the back stack; any other kind navigates the
     * translation fragment's controller to a fixed destination id with no arguments or options.
     */
    override fun onAdFailed() {
        when (kind) {
            0 -> NavHostFragment.findNavController(target as PhrasesListFragment).popBackStack()

            else -> NavHostFragment.findNavController(target as MultiTranslationFragment).navigate(
                2131362346, null, null
            )
        }
    }

    /**
     * Both branches are empty, so an impression has no effect for any kind.
     */
    override fun onAdImpression() {
        when (kind) {
            0 -> {}
            else -> {}
        }
    }

    /**
     * Kind 0 pops the back stack like onAdFailed; other kinds delegate to
     * NavigationHelper.navigateBack, passing the fragment and its own NavController.
     */
    override fun onAdDismissed() {
        when (kind) {
            0 -> NavHostFragment.findNavController(target as PhrasesListFragment).popBackStack()
            else -> {
                NavigationHelper.navigateBack(
                    target as MultiTranslationFragment,
                    NavHostFragment.findNavController(target as MultiTranslationFragment))
            }
        }
    }

    /**
     * Stores cropView as target with kind 1, so the ad callbacks would treat it as a
     * MultiTranslationFragment.
     */
    constructor(view: CropImageView, cropView: CropImageView) : this(cropView, 1)

    /**
     * A billing failure is ignored and leaves the current screen as it is.
     */
    override fun onBillingFailed() {}

    override fun onMenuModeChange(menu: MenuBuilder) {}


    /**
     * Ignores kind; requireActivity throws IllegalStateException if the fragment is detached, and
     * the activity cast requires the host to be DashboardActivity.
     */
    override fun onPurchasesUpdated() {
        val frag = target as WalkThroughFragment
        val app = frag.requireActivity().application as TranslatorApp
        val activity = frag.activity as DashboardActivity
        // The activity is registered with the application's tracker before navigation, so the
        // tracker already knows the dashboard when the next screen opens.
        app.activityTracker.register(activity)
        // The tab value is read from the fragment's lazy holder, so it is created here on first
        // access if not created yet.
        NavigationHelper.navigate(
            frag.tabLazy.value,
            frag,
            2131363260,
            2131362346
        )
    }


    /**
     * Returns false only when target is null; with a non-null target every item id, matched or
     * not, returns true.
     */
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        val onNavListener = target
        val listener = onNavListener as HomeResultCallback?
        var result = false
        if (listener != null) {
            val frag = (listener as HomeResultCallback).fragment
            // The static drawer reference on HomeFragment is cleared before the drawer is closed
            // through the binding.
            HomeFragment.drawerLayout = null
            val binding = frag.homeBinding
            val drawer = binding.drawerLayout as DrawerLayout
            // Closes the left drawer with animation before the item's action runs, so the drawer
            // is closed for every item, even an unmatched one.
            drawer.closeDrawer(android.view.Gravity.LEFT, true)

            when (item.itemId) {
                2131362996 -> {
                    EventLogger.logEvent("SB_share_app_click")
                    // Builds a plain-text send intent carrying the store listing link and lets the
                    // user pick the target app through a chooser.
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id=com.calnodor.translate.all.language.translator.voicetraductor.phototranslator"
                    )
                    frag.startActivity(Intent.createChooser(shareIntent, "Share using"))
                }

                2131361982 -> {
                    // The flag is set before the ad is shown, so it is already true when the
                    // listener runs after the ad.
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
                    // Opens the privacy policy page in a web dialog titled with the localized
                    // string.
                    SpeechHelper.showWebDialog(
                        frag.requireActivity(),
                        frag.getString(R.string.privacy_policy),
                        "https://policy.example/home"
                    )
                }

                2131362910 -> {
                    EventLogger.logEvent("SB_rate_us_click")
                    val activity: Activity = frag.requireActivity()
                    // IntRef is a mutable box shared by the five star listeners and the submit
                    // handler, so a star tap's change is seen when the dialog is submitted.
                    val rater = kotlin.jvm.internal.Ref.IntRef()
                    // Inflates with no parent and without attaching, so the root is handed to the
                    // dialog below.
                    val root = (activity.getSystemService("layout_inflater") as LayoutInflater).inflate(
                        2131558578,
                        null,
                        false
                    )
                    // Id of the first required view that is missing from the inflated layout
                    var missingId = 2131362453
                    // A successful pass returns true from onMenuItemSelected inside this block;
                    // any return@bind exits only the block and falls through to the throw.
                    run bind@{
                        // Some views are checked for presence only and never kept; each lookup is
                        // preceded by setting missingId, so on exit it names the first absent
                        // view.
                        if ((ViewBinder.findChildViewById<View>(2131362453, root) as LinearLayout?) == null) return@bind
                        missingId = 2131362458
                        if ((ViewBinder.findChildViewById<View>(2131362458, root) as LinearLayout?) == null) return@bind
                        missingId = 2131362459
                        if ((ViewBinder.findChildViewById<View>(2131362459, root) as LinearLayout?) == null) return@bind
                        missingId = 2131362521
                        val txt2 = ViewBinder.findChildViewById<View>(2131362521, root) as TextView? ?: return@bind
                        missingId = 2131362908
                        if ((ViewBinder.findChildViewById<View>(2131362908, root) as TextView?) == null) return@bind
                        missingId = 2131363067
                        val img1 = ViewBinder.findChildViewById<View>(2131363067, root) as ImageView? ?: return@bind
                        missingId = 2131363068
                        val img2 = ViewBinder.findChildViewById<View>(2131363068, root) as ImageView? ?: return@bind
                        missingId = 2131363069
                        val img3 = ViewBinder.findChildViewById<View>(2131363069, root) as ImageView? ?: return@bind
                        missingId = 2131363070
                        val img4 = ViewBinder.findChildViewById<View>(2131363070, root) as ImageView? ?: return@bind
                        missingId = 2131363071
                        val img5 = ViewBinder.findChildViewById<View>(2131363071, root) as ImageView? ?: return@bind
                        missingId = 2131363089
                        val txt1 = ViewBinder.findChildViewById<View>(2131363089, root) as TextView? ?: return@bind
                        missingId = 2131363131
                        if ((ViewBinder.findChildViewById<View>(2131363131, root) as TextView?) == null) return@bind

                        // The holder is built only after every required view was found, and the
                        // root must be a ConstraintLayout or the cast throws.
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
                        // Each star gets its index 0 to 4 and shares the same rating box and
                        // holder.
                        img1.setOnClickListener(RatingStarClickListener(rater, holder, 0))
                        img2.setOnClickListener(RatingStarClickListener(rater, holder, 1))
                        img3.setOnClickListener(RatingStarClickListener(rater, holder, 2))
                        img4.setOnClickListener(RatingStarClickListener(rater, holder, 3))
                        img5.setOnClickListener(RatingStarClickListener(rater, holder, 4))
                        // The submit text gets the dialog, the shared rating box and the activity,
                        // with kind 3.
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
                        // Shown before the background is set, since the window's decor view is
                        // normally available once the dialog is shown; color 0 makes it
                        // transparent.
                        dlg.show()
                        dlg.window?.decorView?.setBackgroundColor(0)
                        return true
                    }
                    // Reached only when a required view is absent; for example, if the first three
                    // layouts exist but the fourth lookup fails, missingId still holds that fourth
                    // id and its resource name is reported.
                    throw NullPointerException(
                        "Missing required view with ID: " + root.resources.getResourceName(missingId)
                    )
                }

                // Each ad branch logs its event, then asks Settings to show an ad under its own
                // placement key with a listener built from the fragment.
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
                    // frag.context is cast to Activity, so a detached fragment with a null context
                    // throws here.
                    SpeechHelper.showPremium(
                        frag.context as Activity,
                        true,
                        false,
                        LearnLangAdListener(frag)
                    )
                }
            }
            // Set for every item once the listener is non-null, including ids not matched above.
            result = true
        }
        return result
    }
}
