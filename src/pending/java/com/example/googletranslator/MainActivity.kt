/*
 * Runs the app's main screen: a five-page swipe pager tied to a tab bar, a navigation drawer (app
 * language, share, rate, privacy policy) and the ads shown on start and on back press. onCreate
 * loads ads, builds the tabs and pager, and wires the toolbar, tabs and drawer. The back key shows
 * an interstitial, a full-screen native ad dialog or the exit dialog, based on shared state in
 * AdState and AdManager. The companion fields are static and shared by every instance; onResume
 * sets appContext, which the back-press and exit dialogs use. A language change stores a code in
 * settings, then restarts through SplashActivity after a delay.
 */
package com.example.googletranslator

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeBannerAd
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import com.translator.app.NoOptionListener
import com.translator.app.PrivacyBackListener
import com.translator.app.PrivacyWebClient
import com.translator.app.RatingHandler
import com.translator.app.YesOptionHandler
import com.translator.app.adapter.MainPagerAdapter
import com.translator.app.fragment.TranslateFragment
import com.translator.app.ads.AdManager
import com.translator.app.ads.AdState
import com.translator.app.ads.BannerAdHolder
import com.translator.app.ads.BannerAdListener
import com.translator.app.ads.InterstitialCallback
import com.translator.app.language.LanguageList
import com.translator.app.transformer.CustomPageTransformer
import com.base.ui.activity.BaseActivity
import com.shared.core.locator.ServiceLocator
import com.settings.AppSettings
import unnamed.NativeClickListeners
import java.util.Timer
import java.util.TimerTask

/**
 * Activity holding the main pager, the drawer and the back-press ad flow; its companion holds
 * static state that outlives any one instance.
 */
class MainActivity : BaseActivity() {

    private lateinit var drawerLayout: DrawerLayout
   private lateinit var topAppBar:MaterialToolbar
    private lateinit var navigationView: NavigationView
    private lateinit var radiobtnLanguage: RadioButton
    private lateinit var radioGroup: RadioGroup
    /**
     * Created on first use by findViewCached; maps view ids to views, and a null stored for an id
     * that is not found means that id is looked up again on the next call.
     */
    private var viewCache: HashMap<Int?, View?>? = null
    private lateinit var pagerAdapter: MainPagerAdapter
    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager
    /**
     * Saves the code under "Language", shows an indeterminate progress dialog and, 3000 ms later,
     * starts SplashActivity and finishes this activity, so the new value is read by a fresh start.
     */
    fun changeLanguage(language_code: String) {
        (ServiceLocator.settings() as AppSettings).prefs.edit().putString("Language", language_code).apply()
        val progressDialog =
            ProgressDialog.show(this@MainActivity, "", "Applying Changes..", true)
        // The second argument false makes the timer thread non-daemon; the single scheduled task
        // below ends it.
        val timer = Timer("RestartTimer", false)
        timer.schedule(object : TimerTask() {
            override fun run() {
                // Cancelling inside run stops the timer after its one run, so its thread does not
                // linger.
                timer.cancel()
                // Only the dismiss is posted to the UI thread, because the dialog's views belong
                // to that thread; the rest of run executes on the timer thread.
                runOnUiThread { progressDialog.dismiss() }
                // LoadingTime is passed as the string "4000", not an int, so the reader must parse
                // a string extra; ApplyText carries the localized "applying changes" text.
                startActivity(
                    Intent(this@MainActivity.getApplicationContext(), SplashActivity::class.java)
                        .putExtra(
                            "LoadingTime",
                            "4000"
                        ).putExtra(
                            "ApplyText",
                            resources.getString(R.string.applying_changes)
                        )
                )
                // Finishing removes this screen from the back stack, so back from the splash flow
                // does not return to the old instance.
                finish()
            }
        }, 3000)
    }

    /**
     * Builds the language picker, marks the saved choice and, when a button is picked, stores its
     * id and calls changeLanguage with the matching code.
     */
    fun showChangeLanguageDialog() {
        val dialog = Dialog(this)
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        // Argument 1 is passed as the window feature id to request before the content view is set,
        // as Dialog requires.
        dialog.requestWindowFeature(1)
        dialog.setContentView(R.layout.choose_app_language_dialog)
        radioGroup = dialog.findViewById(R.id.radioGrouplanguages)
        // A checked id of -1 means no button is checked, so the saved choice is only restored when
        // the dialog's layout already checks a button by default.
        if (radioGroup!!.checkedRadioButtonId != -1) {
            Log.d(
                "IDR",
                "showAppLanguageChangeDialog:" + radioGroup!!.checkedRadioButtonId + " "
            )
            val settings = ServiceLocator.settings() as AppSettings
            // Starts from the layout's default so that value is kept when nothing is saved yet.
            var selectedLanguageId = radioGroup!!.checkedRadioButtonId
            try {
                // The saved value replaces the default; a ClassCastException means the key holds
                // another type, which is logged and the layout default is kept.
                selectedLanguageId = settings.prefs.getInt("Selected_Language", selectedLanguageId)
            } catch (e: ClassCastException) {
                settings.logCastError("Selected_Language", "Int", e)
            }
            radiobtnLanguage = radioGroup!!.findViewById(selectedLanguageId)
            radiobtnLanguage.setChecked(true)
        }
        // The show listener is attached before dialog.show() below, so it is in place when the
        // dialog first appears.
        dialog.setOnShowListener(DialogShowListener.listener)
        // The listener is attached only after the saved button is checked above, so restoring the
        // choice does not count as a pick and does not start a restart.
        radioGroup!!.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { group, checkedId ->
            Log.d("setOnCheckedChange", "setOnCheckedChangeListener")
            // Each case stores checkedId under Selected_Language, re-checks that button, calls
            // changeLanguage and dismisses; for example picking spanish_radiobox saves its id and
            // passes "es", and the next opening checks it again. Ids not listed do nothing.
            when (checkedId) {
                R.id.default_radiobox -> {
                    (ServiceLocator.settings() as AppSettings).prefs.edit().putInt("Selected_Language", checkedId).apply()
                    radiobtnLanguage = radioGroup!!.findViewById(checkedId)
                    radiobtnLanguage.setChecked(true)
                    changeLanguage("en")
                    dialog.dismiss()
                }
                R.id.spanish_radiobox -> {
                    (ServiceLocator.settings() as AppSettings).prefs.edit().putInt("Selected_Language", checkedId).apply()
                    radiobtnLanguage = radioGroup!!.findViewById(checkedId)
                    radiobtnLanguage.setChecked(true)
                    changeLanguage("es")
                    dialog.dismiss()
                }
                R.id.french_radiobox -> {
                    (ServiceLocator.settings() as AppSettings).prefs.edit().putInt("Selected_Language", checkedId).apply()
                    radiobtnLanguage = radioGroup!!.findViewById(checkedId)
                    radiobtnLanguage.setChecked(true)
                    changeLanguage("fr")
                    dialog.dismiss()
                }
                R.id.german_radiobox -> {
                    (ServiceLocator.settings() as AppSettings).prefs.edit().putInt("Selected_Language", checkedId).apply()
                    radiobtnLanguage = radioGroup!!.findViewById(checkedId)
                    radiobtnLanguage.setChecked(true)
                    changeLanguage("de")
                    dialog.dismiss()
                }
                R.id.dutch_radiobox -> {
                    (ServiceLocator.settings() as AppSettings).prefs.edit().putInt("Selected_Language", checkedId).apply()
                    radiobtnLanguage = radioGroup!!.findViewById(checkedId)
                    radiobtnLanguage.setChecked(true)
                    changeLanguage("nl")
                    dialog.dismiss()
                }
                R.id.italic_radiobox -> {
                    (ServiceLocator.settings() as AppSettings).prefs.edit().putInt("Selected_Language", checkedId).apply()
                    radiobtnLanguage = radioGroup!!.findViewById(checkedId)
                    radiobtnLanguage.setChecked(true)
                    // Here dismiss comes before changeLanguage, unlike most cases; both orders
                    // leave the progress dialog from changeLanguage on screen and the restart
                    // pending.
                    dialog.dismiss()
                    changeLanguage("it")
                }
                R.id.japanese_radiobox -> {
                    (ServiceLocator.settings() as AppSettings).prefs.edit().putInt("Selected_Language", checkedId).apply()
                    radiobtnLanguage = radioGroup!!.findViewById(checkedId)
                    radiobtnLanguage.setChecked(true)
                    dialog.dismiss()
                    changeLanguage("ja")
                }
                R.id.russian_radiobox -> {
                    (ServiceLocator.settings() as AppSettings).prefs.edit().putInt("Selected_Language", checkedId).apply()
                    radiobtnLanguage = radioGroup!!.findViewById(checkedId)
                    radiobtnLanguage.setChecked(true)
                    dialog.dismiss()
                    changeLanguage("ru")
                }
                R.id.chinese_radiobox -> {
                    (ServiceLocator.settings() as AppSettings).prefs.edit().putInt("Selected_Language", checkedId).apply()
                    radiobtnLanguage = radioGroup!!.findViewById(checkedId)
                    radiobtnLanguage.setChecked(true)
                    changeLanguage("zh")
                    dialog.dismiss()
                }
                R.id.portuguese_radiobox -> {
                    (ServiceLocator.settings() as AppSettings).prefs.edit().putInt("Selected_Language", checkedId).apply()
                    radiobtnLanguage = radioGroup!!.findViewById(checkedId)
                    radiobtnLanguage.setChecked(true)
                    changeLanguage("pt")
                    dialog.dismiss()
                }
                R.id.turkish_radiobox -> {
                    (ServiceLocator.settings() as AppSettings).prefs.edit().putInt("Selected_Language", checkedId).apply()
                    radiobtnLanguage = radioGroup!!.findViewById(checkedId)
                    radiobtnLanguage.setChecked(true)
                    dialog.dismiss()
                    changeLanguage("tr")
                }
                R.id.arabic_radiobox -> {
                    (ServiceLocator.settings() as AppSettings).prefs.edit().putInt("Selected_Language", checkedId).apply()
                    radiobtnLanguage = radioGroup!!.findViewById(checkedId)
                    radiobtnLanguage.setChecked(true)
                    changeLanguage("ar")
                    dialog.dismiss()
                }
            }
        })
        dialog.show()

    }

    // Hides the soft keyboard whenever the screen is touched while a view has focus.
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (currentFocus != null) {
            // "input_method" is the system service name for the input method manager, looked up as
            // a string.
            val manager = getSystemService("input_method") as InputMethodManager
            // Flag 0 asks for no extra hide behaviour; the current focus's window token says which
            // window's keyboard to close.
            manager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
        // The event is still passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(event)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 200 only adds a log line; every result is still handled by super first.
        if (requestCode == 200) {
            Log.d("MainActivity", "onActivityResult: Called")
        }
    }

    /**
     * The back key never finishes this activity here; super is not called, so the user leaves only
     * through the shown dialogs' handlers or the interstitial's callback.
     */
    override fun onBackPressed() {
        // The interstitial path is taken only when an interstitial exists and showCount is exactly
        // 1; in any other case the native back ad is tried.
        if (AdState.interstitialAd == null || AdState.showCount != 1) {
            val ad: NativeAd? = AdManager.backAd
            // With no back ad the exit dialog is shown at once; a back ad that exists but is not
            // loaded also ends in the exit dialog below.
            if (ad == null) {
                showExitDialog()


            } else if (ad.isAdLoaded) {


                // Stored in the companion field rather than a local, so the dialog can be reached
                // after this method returns; it is built on appContext, which onResume sets.
                adDialog = Dialog(appContext, -1)
                adDialog!!.requestWindowFeature(1)
                adDialog!!.setContentView(R.layout.native_ad_view)
                adDialog!!.window?.setLayout(-1, -1)
                val fb_native_exit_test: NativeAdLayout =
                    adDialog!!.findViewById(R.id.native_ad_layout_native_ad_view_fb)
                val dummy_ad_view: RelativeLayout =
                    adDialog!!.findViewById(R.id.relative_layout_native_ad_view)


                // Read again from AdManager; in this path it is the same ad checked above.
                val exit_Ad: NativeAd? = AdManager.backAd
                if (exit_Ad != null) {
                    if (exit_Ad.isAdLoaded) {
                        // The placeholder layout is hidden once a loaded ad is about to fill the
                        // ad container.
                        dummy_ad_view.setVisibility(View.GONE)
                        val context: Context = appContext
                        fb_native_exit_test.setVisibility(View.GONE)
                        fb_native_exit_test.setVisibility(View.VISIBLE)
                        if (AdManager.backAd == null) {
                            fb_native_exit_test.setVisibility(View.GONE)
                        } else {

                            fb_native_exit_test.setVisibility(View.VISIBLE)
                            // Unregistering first drops views bound to the ad on an earlier back
                            // press, before it is registered again with the new layout.
                            exit_Ad.unregisterView()
                            val inflater: LayoutInflater = LayoutInflater.from(context)
                            // Custom_Native picks the layout: "tcta" uses native_dialog_view_tcta
                            // and "bcta", also the default when unset, uses custom_native_ext; any
                            // other value fills neither and the dialog still shows with an empty
                            // container.
                            if ((ServiceLocator.settings() as AppSettings).getStringValue("Custom_Native", "bcta") == "tcta") {
                                val adView: LinearLayout = inflater.inflate(
                                    R.layout.native_dialog_view_tcta,
                                    fb_native_exit_test,
                                    false
                                ) as LinearLayout
                                // Clearing before adding keeps exactly one ad layout in the
                                // container when back is pressed again.
                                fb_native_exit_test.removeAllViews()
                                fb_native_exit_test.addView(adView)
                                val adChoicesContainer =
                                    adView.findViewById<LinearLayout>(R.id.small_ad_choices_container)
                                val adOptionsView =
                                    AdOptionsView(context, exit_Ad, fb_native_exit_test)
                                adChoicesContainer.removeAllViews()
                                adChoicesContainer.addView(adOptionsView, 0)
                                // Create native UI using the ad metadata.
                                val nativeAdIcon =
                                    adView.findViewById<MediaView>(R.id.small_native_ad_icon)
                                val nativeAdTitle =
                                    adView.findViewById<TextView>(R.id.small_native_ad_title)
                                val nativeAdMedia =
                                    adView.findViewById<MediaView>(R.id.small_native_ad_media)
                                val nativeAdSocialContext =
                                    adView.findViewById<TextView>(R.id.small_native_ad_social_context)
                                val nativeAdBody =
                                    adView.findViewById<TextView>(R.id.small_native_ad_body)
                                val nativeAdCallToAction =
                                    adView.findViewById<Button>(R.id.small_native_ad_call_to_action)
                                val closeBtn =
                                    adView.findViewById<Button>(R.id.close_button_native_dialog_view)
                                val cross =
                                    adView.findViewById<ImageView>(R.id.cross_button_native_dialog_view_lectr)
                                // The cross and close buttons get shared listener objects, not
                                // ones holding this dialog.
                                cross.setOnClickListener(NativeClickListeners.crossButtonListener)
                                closeBtn.setOnClickListener(NativeClickListeners.closeButtonListener)
                                // Set the Text.
                                nativeAdTitle.setText(exit_Ad.getAdvertiserName())
                                nativeAdBody.setText(exit_Ad.getAdBodyText())
                                nativeAdSocialContext.setText(exit_Ad.getAdSocialContext())
                                // INVISIBLE rather than GONE keeps the button's space, so the
                                // layout does not shift when the ad has no call to action.
                                nativeAdCallToAction.setVisibility(
                                    if (exit_Ad.hasCallToAction()) View.VISIBLE else View.INVISIBLE
                                )
                                nativeAdCallToAction.setText(exit_Ad.getAdCallToAction())


                                // Create a list of clickable views
                                val clickableViews: MutableList<View> = ArrayList()
                                clickableViews.add(nativeAdCallToAction)
                                exit_Ad.registerViewForInteraction(
                                    adView,
                                    nativeAdMedia,
                                    nativeAdIcon,
                                    clickableViews
                                )
                            }

                            if ((ServiceLocator.settings() as AppSettings).getStringValue(
                                    "Custom_Native",
                                    "bcta"
                                ) == "bcta"
                            ) {
                                val adView: LinearLayout = inflater.inflate(
                                    R.layout.custom_native_ext,
                                    fb_native_exit_test,
                                    false
                                ) as LinearLayout
                                fb_native_exit_test.removeAllViews()
                                fb_native_exit_test.addView(adView)
                                // In this layout each lookup is nullable and used with safe calls,
                                // so a missing view is skipped; the call-to-action is the
                                // exception, as it must exist to be added to the clickable list.
                                val adChoicesContainer: LinearLayout? =
                                    adView.findViewById<LinearLayout>(R.id.small_ad_choices_container_exit)
                                val adOptionsView =
                                    AdOptionsView(context, exit_Ad, fb_native_exit_test)
                                adChoicesContainer?.removeAllViews()
                                adChoicesContainer?.addView(adOptionsView, 0)
                                // Create native UI using the ad metadata.
                                val nativeAdIcon =
                                    adView.findViewById<MediaView>(R.id.small_native_ad_icon_exit)
                                val nativeAdTitle: TextView? =
                                    adView.findViewById<TextView>(R.id.small_native_ad_title_exit)
                                val nativeAdMedia =
                                    adView.findViewById<MediaView>(R.id.small_native_ad_media_exit)
                                val nativeAdSocialContext: TextView? =
                                    adView.findViewById<TextView>(R.id.small_native_ad_social_context_exit)
                                val nativeAdBody: TextView? =
                                    adView.findViewById<TextView>(R.id.small_native_ad_body_exit)
                                val nativeAdCallToAction: Button? =
                                    adView.findViewById<Button>(R.id.small_native_ad_call_to_action_exit)
                                val closeBtn: Button? =
                                    adView.findViewById<Button>(R.id.close_button_native_dialog_view_exit)
                                val cross: ImageView? =
                                    adView.findViewById<ImageView>(R.id.cross_button_native_dialog_view_lectr_exit)
                                // These listeners differ from the tcta branch, so each layout's
                                // close and cross buttons behave by their own handlers.
                                cross?.setOnClickListener(NativeClickListeners.crossExitListener)
                                closeBtn?.setOnClickListener(NativeClickListeners.closeExitListener)
                                // Set the Text.
                                nativeAdTitle?.setText(exit_Ad.getAdvertiserName())
                                nativeAdBody?.setText(exit_Ad.getAdBodyText())
                                nativeAdSocialContext?.setText(exit_Ad.getAdSocialContext())
                                nativeAdCallToAction?.visibility =
                                    if (exit_Ad.hasCallToAction()) View.VISIBLE else View.INVISIBLE
                                nativeAdCallToAction?.text = exit_Ad.getAdCallToAction()

                                // Create a list of clickable views
                                val clickableViews: MutableList<View> = ArrayList()
                                clickableViews.add(nativeAdCallToAction!!)
                                exit_Ad.registerViewForInteraction(
                                    adView,
                                    nativeAdMedia,
                                    nativeAdIcon,
                                    clickableViews
                                )
                            }
                        }
                        // Shown whenever the back ad is loaded, whether or not a layout was
                        // filled.
                        adDialog!!.show()

                    }
                }
            } else {
                showExitDialog()


            }
        } else {
            // An interstitial that exists but is not loaded falls back to the exit dialog, as with
            // an unloaded native ad.
            if (AdState.interstitialAd!!.isLoaded()) {
                AdState.interstitialAd!!.show()
                // The callback gets this activity and is attached right after show.
                AdState.interstitialAd!!.setAdListener(InterstitialCallback(this))
            } else {
                showExitDialog()
            }
        }
    }

    /**
     * Order: layout, analytics event, a pending interstitial, ad setup, a fresh native banner,
     * then the pager, tabs, toolbar and drawer wiring.
     */
    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_main)
        val bundle2 = Bundle()
        // Both screen_name and screen_class are set to the TranslateFragment class name, whichever
        // page is shown first.
        bundle2.putString("screen_name", TranslateFragment::class.java.simpleName)
        bundle2.putString("screen_class", TranslateFragment::class.java.simpleName)
        FirebaseAnalytics.getInstance(this).logEvent("screen_view", bundle2)
        // Same condition as the interstitial branch of onBackPressed, so one loaded interstitial
        // with showCount 1 is shown on creation.
        if (AdState.interstitialAd != null && AdState.interstitialAd!!.isLoaded() && AdState.showCount == 1) {
            AdState.interstitialAd!!.show()

        }
        // Ads are initialised before they are loaded; each call gets its own listener object.
        AdManager.initAds(getApplicationContext(), EmptyListenerOne())
        AdManager.loadAds(getApplicationContext(), EmptyListenerTwo())
        // The banner lives in a static holder, so one left from an earlier instance is destroyed
        // and cleared before a new one replaces it, keeping only one alive.
        if (BannerAdHolder.banner != null) {
            BannerAdHolder.banner!!.destroy()
            BannerAdHolder.banner = null
        }
        // The placement id comes from settings, falling back to the given default when the key is
        // unset.
        val native_banner_id = (ServiceLocator.settings() as AppSettings).getStringValue(
            "FB_Native_Banner",
            "YOUR_FB_NATIVE_BANNER_PLACEMENT_ID"
        )
        // The banner is stored in the holder first, and its load config is then built from the
        // holder's copy with a listener tied to this activity.
        val nativeBannerAd = NativeBannerAd(this, native_banner_id)
        BannerAdHolder.banner = nativeBannerAd
        val bannerAdListener = BannerAdListener(this@MainActivity)
        nativeBannerAd.loadAd(
            BannerAdHolder.banner!!.buildLoadAdConfig().withAdListener(
                bannerAdListener
            )
                .build()
        )
        // Logs every entry of LanguageList at error level, one line per language.
        for (str in LanguageList.languages()) {
            Log.e("Languages", str.toString())
        }
        tabLayout = findViewById<View>(R.id.tablayout) as TabLayout
        viewPager = findViewById<View>(R.id.fragment_holder) as ViewPager
        // The custom transformer is applied with reverse drawing order set to true.
        viewPager!!.setPageTransformer(true, CustomPageTransformer())
        // With five pages, a limit of 4 keeps all of them alive: from page 0, pages 1 to 4 are all
        // within range.
        viewPager!!.setOffscreenPageLimit(4)
        drawerLayout = findViewById(R.id.drawer_layout)
        topAppBar = findViewById(R.id.topAppBar)
        navigationView = findViewById(R.id.nav_view)
        setSupportActionBar(topAppBar)
        topAppBar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                drawerLayout.openDrawer(GravityCompat.START)
            }
        })
        // Tabs are added in a fixed order (0 translate, 1 conversation, 2 phrases, 3 history, 4
        // favorites); the listeners below match these positions, and findViewCached returns the
        // same TabLayout as tabLayout.
        tabLayout!!.addTab(tabLayout!!.newTab().setText(R.string.translate).setIcon(R.drawable.ic_home))
        (findViewCached(R.id.tablayout) as TabLayout?)!!.addTab(
            tabLayout!!.newTab().setText(R.string.conversation).setIcon(R.drawable.ic_conversion)
        )
        tabLayout!!.addTab(
            tabLayout!!.newTab().setText(R.string.phrases).setIcon(R.drawable.ic_phrases1)
        )
        (findViewCached(R.id.tablayout) as TabLayout?)!!.addTab(
            tabLayout!!.newTab().setText(R.string.history).setIcon(R.drawable.ic_history)
        )
        tabLayout!!.addTab(
            tabLayout!!.newTab().setText(R.string.favorites).setIcon(R.drawable.ic_favorite)
        )
        // Tab 0 starts selected, so it gets the same blank text and alternate icon that
        // onTabSelected gives it later.
        val firstTab: TabLayout.Tab? = tabLayout!!.getTabAt(0)
        firstTab?.setText("")
        if (firstTab != null) {
            firstTab.setIcon(R.drawable.ic_home1)
        }
        // The page count comes from the tab count, 5 here, so adding or removing a tab also
        // changes the number of pages.
        val mainPagerAdapter = MainPagerAdapter(
            supportFragmentManager,
            tabLayout!!.getTabCount(), FavItemClickLogger()
        )
        pagerAdapter = mainPagerAdapter
        viewPager!!.setAdapter(mainPagerAdapter)
        // Swipes update the tabs through this listener; taps move the pager through setCurrentItem
        // in onTabSelected, which keeps both in step.
        viewPager!!.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        (findViewCached(R.id.tablayout) as TabLayout?)!!.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    if (tab.position == 0) {
                        tab.setText(resources.getString(R.string.translate))
                        tab.setIcon(R.drawable.ic_home)
                    }
                    if (tab.position == 1) {
                        tab.setText(resources.getString(R.string.conversation))
                        tab.setIcon(R.drawable.ic_conversion)
                    }
                    if (tab.position == 2) {
                        tab.setText(resources.getString(R.string.phrases))

                        tab.setIcon(R.drawable.ic_phrases1)
                    }
                    if (tab.position == 3) {
                        tab.setIcon(R.drawable.ic_history)
                        tab.setText(resources.getString(R.string.history))

                    }
                    if (tab.position == 4) {
                        tab.setIcon(R.drawable.ic_favorite)
                        tab.setText(resources.getString(R.string.favorites))
                    }
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.setText("")
                // The !! assumes TabLayout never calls this with a null tab, even though the safe
                // call above allows null.
                viewPager!!.setCurrentItem(tab!!.position)
                if (tab!!.position == 0) {
                    (topAppBar?: null)!!.getMenu().clear()
                    tab.setIcon(R.drawable.ic_home1)
                }
                if (tab.position == 1) {
                    (topAppBar?: null)!!.getMenu().clear()
                    tab.setIcon(R.drawable.ic_conversion1)
                }
                if (tab.position == 2) {
                    (topAppBar?: null)!!.getMenu().clear()
                    tab.setIcon(R.drawable.ic_phrases)
                }
                if (tab.position == 3) {
                    (topAppBar?: null)!!.getMenu().clear()
                    tab.setIcon(R.drawable.ic_history1)
                }
                if (tab.position == 4) {
                    (topAppBar?: null)!!.getMenu().clear()
                    tab.setIcon(R.drawable.ic_favorite1)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // A Source extra of 1 opens page 2 (phrases) at start; without the extra the default 0
        // leaves the first page.
        if (intent.getIntExtra("Source", 0) == 1) {
            viewPager!!.setCurrentItem(2)

        }
        // Handles four drawer items and returns true for them; any other item returns false, so it
        // is not treated as handled.
        navigationView.setNavigationItemSelectedListener(object : NavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                when (item.getItemId()) {
                    R.id.change_language -> {
                        showChangeLanguageDialog()
                        drawerLayout.closeDrawers()
                        return true
                    }
                    R.id.share_app -> {
                        drawerLayout.closeDrawers()
                        // ACTION_SEND with plain text, sent through a chooser, so the user picks
                        // the app that shares the store link.
                        val intent = Intent("android.intent.action.SEND")
                        intent.setType("text/plain")
                        intent.putExtra(
                            "android.intent.extra.TEXT",
                            "https://play.google.com/store/apps/developer?id=Example+Developer"
                        )
                        startActivity(Intent.createChooser(intent, "Share using"))
                        return true
                    }
                    R.id.rate_app -> {
                        drawerLayout.closeDrawers()
                        startActivity(
                            Intent(
                                "android.intent.action.VIEW",
                                Uri.parse("https://play.google.com/store/apps/details?id=com.calnodor.translate.all.language.translator.voicetraductor.phototranslator")
                            )
                        )
                        return true
                    }
                    R.id.privacy_policy -> {
                        // The privacy dialog hosts a WebView; its back button gets the dialog, and
                        // PrivacyWebClient gets the progress bar and the WebView.
                        val privacydialog: Dialog = Dialog(this@MainActivity, -1)
                        privacydialog.requestWindowFeature(1)
                        privacydialog.setContentView(R.layout.privacy_policy_dialog)
                        privacydialog.window?.setLayout(-1, -1)
                        val progress_w: ProgressBar =
                            privacydialog.findViewById(R.id.progress_webView)
                        val priv_web_view_dialog: WebView =
                            privacydialog.findViewById(R.id.web_view_privacy)
                        val back_button_privacy: ImageView =
                            privacydialog.findViewById(R.id.back_press_privacy)
                        back_button_privacy.setOnClickListener(PrivacyBackListener(privacydialog))
                        priv_web_view_dialog.loadUrl("https://privacy-policy.example/home")
                        val webSettings: WebSettings =
                            priv_web_view_dialog.getSettings()
                        // JavaScript is turned on for the WebView before the client is attached.
                        webSettings.setJavaScriptEnabled(true)
                        priv_web_view_dialog.setWebViewClient(
                            PrivacyWebClient(
                                progress_w,
                                priv_web_view_dialog
                            )
                        )
                        if (!privacydialog.isShowing()) {
                            privacydialog.show()
                        }
                        // The drawer is closed after the dialog is shown, so the dialog appears
                        // over a closing drawer.
                        drawerLayout.closeDrawers()
                        return true
                    }
                    else -> return false
                }
            }

        })


    }



    public override fun onResume() {
        // Sets the static context and activity before super, so code that reads them sees this
        // instance; showExitDialog and the back-press ad dialog depend on appContext being set
        // here first.
        appContext = this
        currentActivity = this
        super.onResume()
    }


    // Looks views up by id once and keeps them for later calls.
    fun findViewCached(i: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // Keys are boxed with Integer.valueOf to match the map's Int? key type.
        var view: View? = viewCache!![Integer.valueOf(i)]
        if (view == null) {
            view = findViewById(i)
            viewCache!![Integer.valueOf(i)] = view
        }
        return view
    }


    /**
     * Static state shared across every MainActivity instance; appContext is lateinit, so reading
     * it before any onResume throws.
     */
    companion object {

        lateinit var appContext: Context
        var currentActivity: Activity? = null
        var adDialog: Dialog? = null

        /**
         * Builds and shows the exit dialog at once, then fills the native ad if AdManager.exitAd
         * is loaded and wires the No, Yes and rating controls.
         */
        fun showExitDialog() {
            // Built on the static appContext, so it attaches to the last resumed MainActivity.
            val dialog: Dialog = Dialog(appContext)
            dialog.window?.setBackgroundDrawable(ColorDrawable(0))
            dialog.requestWindowFeature(1)
            dialog.setContentView(R.layout.exit_dialog_copy)
            dialog.window?.setLayout(-1, -2)
            // This dialog was just created and is not showing yet, so this check leads to show().
            if (dialog.isShowing()) {
                dialog.dismiss()
            } else {
                dialog.show()
            }
            // Views are looked up after show(); they already exist, as setContentView was called
            // first.
            val fb_native_exit_act: NativeAdLayout = dialog.findViewById(R.id.fb_native_exit)
            val no_option: Button = dialog.findViewById(R.id.no_option)
            val yes_option: Button = dialog.findViewById(R.id.yes_option)
            val rateUs: RatingBar = dialog.findViewById(R.id.rate_us)
            val dummy_ad_view_exit: RelativeLayout = dialog.findViewById(R.id.dummy_ad_exit)

            // Uses exitAd, separate from the back-press ad; when it is missing or not loaded the
            // placeholder stays visible and nothing is inflated.
            if (AdManager.exitAd != null) {
                if (AdManager.exitAd!!.isAdLoaded) {
                    dummy_ad_view_exit.visibility = View.GONE
                    AdManager.inflateNativeAd(
                        appContext,
                        AdManager.exitAd!!,
                        fb_native_exit_act
                    )
                }
            }

            // Only the No button's listener gets this dialog instance; Yes and the rating bar use
            // shared listener objects.
            no_option.setOnClickListener(NoOptionListener(dialog))
            yes_option.setOnClickListener(YesOptionHandler.listener)
            rateUs.setOnRatingBarChangeListener(RatingHandler.listener)
        }
    }
}
