/*
 * Runs the translator's main screen: a five-tab pager, a navigation drawer, and ad handling at
 * launch and on exit. onCreate shows a loading overlay and requests permissions through Dexter. It
 * replaces any Facebook native and native-banner ads held in the shared managers, and it links the
 * tabs and the ViewPager so that each one updates the other. onBackPressed waits one second behind
 * the same overlay, then shows an interstitial from InterstitialAdHolder or, if none is ready, the
 * exit dialog. The companion keeps ctx and currentActivity, which onResume sets, so showExitDialog
 * can build its dialog from outside the activity; it works only after an onResume has run.
 */
package com.example.googletranslator.activities

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.RelativeLayout

import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager

import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeBannerAd
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.karumi.dexter.Dexter
import com.kaopiz.kprogresshud.KProgressHUD
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R

import com.common.base.activity.BaseActivity
import com.config.provider.AdConfigProvider
import com.example.googletranslator.adapters.TabPagerAdapter
import com.example.googletranslator.ads.FacebookInterstitialListener
import com.example.googletranslator.ads.FacebookNativeAdManager
import com.example.googletranslator.ads.FacebookNativeBannerAdManager
import com.example.googletranslator.ads.FullScreenAdCallback
import com.example.googletranslator.ads.InterstitialAdHolder
import com.example.googletranslator.ads.NativeAdLoadListener
import com.example.googletranslator.ads.NativeBannerAdListener
import com.example.googletranslator.fragments.TranslateFragment
import com.example.googletranslator.listeners.AdLoadTimerTask
import com.example.googletranslator.listeners.ExitDialogDismissListener
import com.example.googletranslator.listeners.ExitDialogShowListener
import com.example.googletranslator.listeners.ExitNoButtonListener
import com.example.googletranslator.listeners.ExitYesButtonListener
import com.example.googletranslator.listeners.ForegroundPermissionListener
import com.example.googletranslator.listeners.OverlayPermissionListener
import com.example.googletranslator.listeners.PrivacyBackButtonListener
import com.example.googletranslator.listeners.PrivacyWebViewClient
import com.example.googletranslator.listeners.RateUsChangeListener
import com.example.googletranslator.transformers.ZoomOutPageTransformer
import com.remote.RemoteConfig

import java.util.Timer
import java.util.TimerTask

class MainActivity : BaseActivity() {
    private lateinit var progressDialog: KProgressHUD
    private lateinit var navigationView: NavigationView
    private lateinit var drawerLayout: DrawerLayout
    private lateinit var topAppBar : MaterialToolbar
    private lateinit var tabLayout : TabLayout
    private lateinit var viewPager : ViewPager
    private lateinit var pagerAdapter : TabPagerAdapter
    /**
     * Holds the latest back-press timer so that a repeated press or onDestroy can cancel it before
     * it fires.
     */
    private var adTimer : Timer? = null
    companion object{
        /**
         * Set in onResume to the resumed activity. showExitDialog builds its Dialog from it, so
         * calling that function before any onResume throws UninitializedPropertyAccessException.
         */
        lateinit var ctx : Context

        lateinit var currentActivity : Activity

        var launchCount : Int = 0

        /**
         * Builds a new exit dialog on each call. Its layout holds Facebook native, AdMob native
         * and placeholder ad slots, plus No and Yes buttons and a rating bar.
         */
        fun showExitDialog(){
            val dialog = Dialog(ctx)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // requestWindowFeature must come before setContentView, or Android throws when the
            // feature is requested after content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.exit_dialog_copy)
            // The transparent background plus a full-width, wrap-height window lets the inflated
            // layout set the visible shape across the screen width.
            dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            val facebookNativeLayout : NativeAdLayout = dialog.findViewById(R.id.fb_native_exit)
            val admobNativeLayout : FrameLayout = dialog.findViewById(R.id.admob_native_exit)
            val btnNo: Button = dialog.findViewById(R.id.no_option)
            val btnYes: Button = dialog.findViewById(R.id.yes_option)
            val rateus: RatingBar = dialog.findViewById(R.id.rate_us)
            val dummyAdLayout : RelativeLayout = dialog.findViewById(R.id.dummy_ad_exit)


            // Both listeners are attached before show(), so the show listener fires for this
            // showing. The show listener is given the three ad containers.
            dialog.setOnDismissListener(ExitDialogDismissListener)

            dialog.setOnShowListener(ExitDialogShowListener(dummyAdLayout, admobNativeLayout, facebookNativeLayout))

            // The dialog was created in this same call, so this check takes the show() branch.
            if (dialog.isShowing) {
                dialog.dismiss()
            } else {
                dialog.show()
            }

            // The No listener is given this dialog; the Yes and rating listeners are shared
            // objects and do not receive it.
            btnNo.setOnClickListener(ExitNoButtonListener(dialog))
            btnYes.setOnClickListener(ExitYesButtonListener)
            rateus.onRatingBarChangeListener = RateUsChangeListener
        }
    }

    // Hide the keyboard on any touch while a view has focus
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (currentFocus != null) {
            val imm =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
        // Hiding uses flag 0 (no special behavior). The touch is still passed to super, so the
        // view under the finger handles it as usual.
        return super.dispatchTouchEvent(event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 200 is logged; every result reaches super first.
        if (requestCode == 200) {
            Log.d("MainActivity", "onActivityResult: Called")
        }
    }


    /**
     * Back never finishes the activity directly. It shows the non-cancellable overlay, and after
     * 1000 ms either an interstitial or the exit dialog takes over.
     */
    override fun onBackPressed() {
        progressDialog.show()
        // Cancelling the previous timer means rapid back presses leave only the newest task
        // pending.
        adTimer?.cancel()
        val timer = Timer("adload")
        adTimer = timer
        timer.schedule(object : TimerTask() {
            override fun run() {
                // The timer is one-shot, so cancelling it from inside its own task lets its
                // background thread end after this run.
                timer.cancel()
                progressDialog.dismiss()
                // TimerTask.run executes on the timer's thread, so showing the ad and building the
                // dialog are moved to the UI thread.
                runOnUiThread(Runnable {
                    // AdMob comes first. Facebook is tried only when no AdMob interstitial is
                    // held, and it is shown only if already loaded. For example, AdMob null plus
                    // Facebook present but not loaded leads to the exit dialog.
                    if(InterstitialAdHolder.admobInterstitial!=null){
                        InterstitialAdHolder.admobInterstitial!!.setFullScreenContentCallback(FullScreenAdCallback())
                        InterstitialAdHolder.admobInterstitial!!.show(this@MainActivity)
                    }else if(InterstitialAdHolder.facebookInterstitial!=null){
                        if(InterstitialAdHolder.facebookInterstitial!!.isAdLoaded){
                            val callback = FacebookInterstitialListener(this@MainActivity)
                            InterstitialAdHolder.facebookInterstitial!!.buildLoadAdConfig().withAdListener(callback).build()
                            InterstitialAdHolder.facebookInterstitial!!.show()
                        }else{
                            showExitDialog()
                        }
                    }else{
                        showExitDialog()
                    }
                })
            }
        }, 1000)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim)
        // One indeterminate, non-cancellable overlay serves both the launch ad wait and the
        // back-press wait.
        progressDialog =
            KProgressHUD(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Loading ad")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)

        // for analytics
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Logs a screen_view event that uses the translate fragment's simple class name as both
        // the screen name and the screen class.
        val bundle = Bundle()
        bundle.putString(
            FirebaseAnalytics.Param.SCREEN_NAME,
            TranslateFragment::class.java.simpleName
        )
        bundle.putString(
            FirebaseAnalytics.Param.SCREEN_CLASS,
            TranslateFragment::class.java.simpleName
        )
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        Log.e("MAIN_ACTIVTY", "Called")
        // On API 28 (P) and later, the foreground-service permission is requested together with
        // the overlay permission. Older versions request overlay only, and each path has its own
        // listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Dexter.withContext(this)
                .withPermissions(
                    "android.permission.FOREGROUND_SERVICE",
                    Manifest.permission.SYSTEM_ALERT_WINDOW
                )
                .withListener(ForegroundPermissionListener())
                .check()
        } else  {
            Dexter.withContext(this)
                .withPermissions(
                    Manifest.permission.SYSTEM_ALERT_WINDOW,
                )
                .withListener(OverlayPermissionListener())
                .check()
        }


        //Native Ad Loading
        progressDialog.show()
        // AdLoadTimerTask receives this activity and runs once after 5000 ms on its own Timer,
        // which is separate from adTimer.
        Timer("adload").schedule(AdLoadTimerTask(this), 5000)

        // The full native ad and its listener get the application context; the banner ad below
        // gets the activity.
        val context = applicationContext
        // Passed to the native ad listener; its handlers do nothing on load or dismiss.
        val callback = AdLoadCallback()


        // for facebook
        if(FacebookNativeAdManager.facebookNative!=null){
            FacebookNativeAdManager.facebookNative!!.destroy()
            FacebookNativeAdManager.facebookNative = null
        }
        // The placement ID comes from the remote config key FB_Native_All, with the given default
        // used when the key yields none.
        var nativeAdId = AdConfigProvider.config<RemoteConfig>().getString("FB_Native_All",
            "YOUR_FB_NATIVE_PLACEMENT_ID"
        )
        FacebookNativeAdManager.facebookNative =
            NativeAd(
                context, nativeAdId
            )
        var listener = NativeAdLoadListener(callback,context)
        // The listener is attached through the load config, so it receives the callbacks for this
        // load.
        FacebookNativeAdManager.facebookNative!!.loadAd(FacebookNativeAdManager.facebookNative!!.buildLoadAdConfig().withAdListener(listener).build())


            //for facebook native banner
        if(FacebookNativeBannerAdManager.nativeBannerAd!=null){
            FacebookNativeBannerAdManager.nativeBannerAd!!.destroy()
            FacebookNativeBannerAdManager.nativeBannerAd = null
        }
        var nativeBannerId = AdConfigProvider.config<RemoteConfig>().getString("FB_Native_Banner",
            "YOUR_FB_NATIVE_BANNER_PLACEMENT_ID")
        FacebookNativeBannerAdManager.nativeBannerAd = NativeBannerAd(
            this, nativeBannerId
        )
        // The banner listener is given the activity itself, not the application context.
        var bannerListener = NativeBannerAdListener(this)
        FacebookNativeBannerAdManager.nativeBannerAd!!.loadAd(FacebookNativeBannerAdManager.nativeBannerAd!!.buildLoadAdConfig().withAdListener(bannerListener).build())
        //initilize the views
        tabLayout = findViewById(R.id.tablayout)!!
        viewPager = findViewById(R.id.fragment_holder)
        viewPager.setPageTransformer(false, ZoomOutPageTransformer())
        // With 5 tabs, a limit of 4 pages on each side keeps every fragment alive once it has been
        // created.
        viewPager.offscreenPageLimit = 4

        drawerLayout = findViewById(R.id.drawer_layout)
        topAppBar = findViewById(R.id.topAppBar)
        navigationView = findViewById(R.id.nav_view)
        // setSupportActionBar installs its own navigation click handler, so the drawer listener
        // has to be set after it to take effect.
        setSupportActionBar(topAppBar)
        topAppBar.setNavigationOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // Open the drawer at the start edge; throws if there is none
                drawerLayout.openDrawer(Gravity.START)
            }


        })
        //Adding Tabs and Icons
        val tabHome = tabLayout.newTab()
        tabHome.setText(R.string.translate)
        tabHome.setIcon(R.drawable.ic_baseline_home_24_updated)
        tabLayout.addTab(tabHome)

        val tabMic = tabLayout.newTab()
        tabMic.setText(R.string.conversation)
        tabMic.setIcon(R.drawable.ic_baseline_mic_24_updated)
        tabLayout.addTab(tabMic)

        val tabChat = tabLayout.newTab()
        tabChat.setText(R.string.phrases)
        tabChat.setIcon(R.drawable.ic_baseline_chat_24)
        tabLayout.addTab(tabChat)

        val tabHistory = tabLayout.newTab()
        tabHistory.setText(R.string.history)
        tabHistory.setIcon(R.drawable.ic_baseline_history_24)
        tabLayout.addTab(tabHistory)

        val tabFavorites = tabLayout.newTab()
        tabFavorites.setText(R.string.favorites)
        tabFavorites.setIcon(R.drawable.ic_baseline_star_24_new)
        tabLayout.addTab(tabFavorites)
        // The first tab starts selected and shows only its icon

        tabLayout.getTabAt(0)?.setText("")
       // ic_home1 shows only until tab 0 is first unselected. After that, onTabSelected gives it
       // ic_baseline_home_24_updated.
       tabLayout.getTabAt(0)?.setIcon(R.drawable.ic_home1)


        // The page count is taken from tabCount (5 here), so adapter pages line up with tab
        // positions.
        pagerAdapter = TabPagerAdapter(supportFragmentManager, tabLayout.tabCount, FavItemClickListener())
        viewPager.adapter = pagerAdapter
        // Swiping pages selects the matching tab. Selecting a tab sets currentItem, and the
        // resulting page change selects a tab that is already selected.
        val viewPagerListener = TabLayout.TabLayoutOnPageChangeListener(tabLayout)
        viewPager.addOnPageChangeListener(viewPagerListener)

        tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
                // Restores the label and regular icon when a tab loses selection, so only the
                // selected tab is icon-only. A null tab matches no branch and is ignored.
                when (p0?.position) {
                    0 -> {
                        p0.setText(resources.getString(R.string.translate))
                        p0.setIcon(R.drawable.ic_baseline_home_24_updated)
                    }
                    1 -> {
                        p0.setText(resources.getString(R.string.conversation))
                        p0.setIcon(R.drawable.ic_baseline_mic_24_updated)
                    }
                    2 -> {
                        p0.setText(resources.getString(R.string.phrases))
                        p0.setIcon(R.drawable.ic_baseline_chat_24)
                    }
                    3 -> {
                        p0.setIcon(R.drawable.ic_baseline_history_24)
                        p0.setText(resources.getString(R.string.history))

                    }
                    4 -> {
                        p0.setIcon(R.drawable.ic_baseline_star_24_new)
                        p0.setText(resources.getString(R.string.favorites))
                    }
                }

            }

            // p0!! throws if TabLayout ever passes a null tab.
            override fun onTabSelected(p0: TabLayout.Tab?) {
                // Each branch below also clears the toolbar menu and sets the tab's regular icon
                // for its position.
                p0!!.setText("")
                viewPager.currentItem = p0.position

                if (p0.position == 0) {
                    topAppBar.menu.clear()
                    p0.setIcon(R.drawable.ic_baseline_home_24_updated)
                }
                if (p0.position == 1) {
                    topAppBar.menu.clear()
                    p0.setIcon(R.drawable.ic_baseline_mic_24_updated)
                }
                if (p0.position == 2) {
                    topAppBar.menu.clear()
                    p0.setIcon(R.drawable.ic_baseline_chat_24)
                }
                if (p0.position == 3) {
                    topAppBar.menu.clear()
                    p0.setIcon(R.drawable.ic_baseline_history_24)
                }
                if (p0.position == 4) {
                    topAppBar.menu.clear()
                    p0.setIcon(R.drawable.ic_baseline_star_24_new)
                }
            }

        })//open the phrases tab when started with Source = 1
        // A missing extra reads as 0 and keeps the first tab. setCurrentItem(2) reaches the tab
        // strip through viewPagerListener.
        val sourceCode = intent.getIntExtra("Source", 0)
        if (sourceCode == 1) {
            viewPager.setCurrentItem(2)
        }
        navigationView.setNavigationItemSelectedListener(object : NavigationView.OnNavigationItemSelectedListener{
            override fun onNavigationItemSelected(p0: MenuItem): Boolean {
                // Returning true marks the item as handled; any other item id returns false.
                when(p0.itemId){
                    R.id.share_app ->{
                        drawerLayout.closeDrawers()
                        var intent = Intent(Intent.ACTION_SEND)
                        intent.type = "text/plain"
                        intent.putExtra(
                            Intent.EXTRA_TEXT,
                            "https://play.google.com/store/apps/developer?id=Example+Studio"
                        )
                        // The chooser lets the user pick the share target for the plain-text
                        // message.
                        startActivity(Intent.createChooser(intent, "Share using"))
                        return true
                    }
                    R.id.rate_app ->{
                        drawerLayout.closeDrawers()
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.calnodor.translate.all.language.translator.voicetraductor.phototranslator")
                        )
                        startActivity(intent)
                        return true
                    }
                    R.id.privacy_policy ->{

                        val count = launchCount
                        val dialog = Dialog(this@MainActivity, -1)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setContentView(R.layout.privacy_policy_dialog)

                        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                        // PrivacyWebViewClient is given the progress bar and the web view; the
                        // back icon's listener is given the dialog.
                        val prgress_webView: ProgressBar = dialog.findViewById(R.id.progress_webView)
                        val webView: WebView = dialog.findViewById(R.id.web_view_privacy)
                        val backIv: ImageView = dialog.findViewById(R.id.back_press_privacy)
                        backIv.setOnClickListener(PrivacyBackButtonListener(dialog))

                        webView.loadUrl("https://privacy.example/home")
                        val webSettings: WebSettings = webView.settings
                        webSettings.javaScriptEnabled = true
                        webView.webViewClient = PrivacyWebViewClient(prgress_webView, webView)
                        if (!dialog.isShowing) {

                            dialog.show()
                        }
                        drawerLayout.closeDrawers()
                        return true
                    }
                }
                return false
            }

        })
    }

    /**
     * Publishes this activity to the companion before super.onResume, so showExitDialog always
     * uses the most recently resumed MainActivity.
     */
    override fun onResume() {
        ctx = this
        currentActivity = this
        super.onResume()
    }

    /**
     * Cancels any pending back-press timer and destroys the native banner. The full native ad in
     * FacebookNativeAdManager is not touched here.
     */
    override fun onDestroy() {
        adTimer?.cancel()
        adTimer = null
        if(FacebookNativeBannerAdManager.nativeBannerAd!=null){
            FacebookNativeBannerAdManager.nativeBannerAd!!.destroy()
            FacebookNativeBannerAdManager.nativeBannerAd = null
        }
        super.onDestroy()
    }


}
