/*
 * Runs the home screen of the translator: it inflates a drawer layout, checks that each required
 * child view exists, and wires the language pickers, the typed-text translate button, voice input,
 * the navigation drawer and native ads. Typed or spoken text goes to the shared object behind
 * translationLazy, and the fragment then navigates to the dashboard graph with that text under
 * "text_from_home". Language names and codes come from ConfigStore's default file, are cached in
 * sourceCode and targetCode, and are refreshed by updateLanguageViews. onCreateView must run first
 * because it assigns homeBinding, which the view-related methods read; the TextToSpeech engine it
 * builds is shut down in onDestroyView.
 */
package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments

import app.ads.Settings as AdLauncher
import ads.AdLifecycleObserver
import app.analytics2.CameraLogger
import app.speech2.SpeechHelper
import android.content.ActivityNotFoundException
import android.speech.RecognizerIntent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import callbacks.HomeGridLayoutListener
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bindings.HomeBinding
import bindingutils.ViewLookup
import callbacks.DashboardCollector
import app.home.HomeAdActionListener
import app.home.HomeClickHandler
import app.home.HomeLazyProvider
import app.home.DispatchingObserver as HomeObserver
import app.ads.Settings
import app.premium.PremiumState
import androidx.lifecycle.asLiveData
import app.home.HomeResultCallback
import callbacks.HomeSpanSizeLookup
import app.home.HomeStateHandler
import app.home.InputTextWatcher
import app.home.TranslationStateFactory
import checks.AdChecks
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.navigation.NavigationView
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.DashboardActivity
import app.translate.ConfigStore
import kotlinx.coroutines.launch
import models.TranslationInput
import app.nativead.NativeAdManager
import network.NetworkUtils
import observers.ObserverAdapter
import app.placement.AdPlacement as AdPosition
import app.translation.OfflineTranslator
import app.pdf.PdfListener
import utils.ClickUtils

@Suppress("UNCHECKED_CAST")
class HomeFragment : Fragment() {

    /**
     * Static holder, so the drawer set in onCreateView is reachable without an instance, and each
     * new view replaces it.
     */
    companion object {
        @JvmField
        var drawerLayout: DrawerLayout? = null
    }

    @JvmField
    var dashboardReady = false
    lateinit var homeBinding: HomeBinding
    /**
     * Starts as false until something posts a new value.
     */
    val loadingState: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    init {
        registerForActivityResult(ActivityResultContracts.RequestPermission(), HomeResultCallback(this, 3) as ActivityResultCallback<Boolean>)
    }

    /**
     * The ViewModel is scoped to the owner returned by HomeLazyProvider(this, 3), not to this
     * fragment; it is added to and removed from the fragment lifecycle in onCreateView and
     * onDestroy.
     */
    val adObserver: AdLifecycleObserver by viewModels(
        ownerProducer = { HomeLazyProvider(this, 3).invoke() as ViewModelStoreOwner }
    )

    init {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), HomeResultCallback(this, 0) as ActivityResultCallback<ActivityResult>)
    }

    /**
     * AndroidX requires these registrations while the fragment is being constructed, before it
     * reaches CREATED, which is why they sit in field initializers and init blocks.
     */
    @JvmField
    val resultLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), HomeResultCallback(this, 1) as ActivityResultCallback<Boolean>)

    init {
        // Parsed only to validate the stored value
        ConfigStore.getDefaultFile().getString("Dashboard_Native_Sequence", "3").toInt()
    }

    /**
     * Read during construction; a stored value that is not an integer string makes toInt throw
     * NumberFormatException, and a missing one gives 3.
     */
    val multiBtnSequence = ConfigStore.getDefaultFile().getString("Dashbaord_Multi_Btn_Sequence", "3").toInt()

    /**
     * Resolved only on first access, so navController is first read when a navigation actually
     * happens.
     */
    private val navControllerLazy = lazy(HomeLazyProvider(this, 0))
    val navController: NavController
        get() = navControllerLazy.value as NavController

    private val ttsLazy = lazy(TranslationStateFactory.INSTANCE)

    /**
     * Shared by translateInput, onActivityResult and onViewCreated: each uses it as a PdfListener,
     * calling translate or reading translationData.
     */
    private val translationLazy = lazy(HomeLazyProvider(this, 4))

    /**
     * Defaults pair with the name defaults in updateLanguageViews: "en" with "English", "es" with
     * "Spanish".
     */
    @JvmField
    var sourceCode: String = ConfigStore.getDefaultFile().getString("src_code", "en")
    @JvmField
    var targetCode: String = ConfigStore.getDefaultFile().getString("tar_code", "es")
    @JvmField
    var currentState = 0

    fun showAd(placement: String) {
        AdLauncher.showInterstitial(requireActivity(), placement, true, HomeAdActionListener(this, 1), null, 88)
    }

    /**
     * Names and codes are read from the same store, so the labels and the cached codes used for
     * translation and speech input stay in step.
     */
    fun updateLanguageViews() {
        homeBinding.sourceLanguageText.text = ConfigStore.getDefaultFile().getString("src_lang", "English")
        homeBinding.targetLanguageText.text = ConfigStore.getDefaultFile().getString("tar_lang", "Spanish")
        this.sourceCode = ConfigStore.getDefaultFile().getString("src_code", "en")
        this.targetCode = ConfigStore.getDefaultFile().getString("tar_code", "es")
    }

    /**
     * Both ads use the same placement key and differ only in position and container.
     */
    fun showDashboardAds() {
        NativeAdManager.showNativeAd(requireActivity(), homeBinding.topAdContainer, "Ad_Place_Dashboard", AdPosition.TOP, this)
        NativeAdManager.showNativeAd(requireActivity(), homeBinding.bottomAdContainer, "Ad_Place_Dashboard", AdPosition.BOTTOM, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only answers the speech request sent by startVoiceInput; other request codes, cancelled
        // results or a null intent are ignored.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK && intent != null) {
            if (!NetworkUtils.isConnected(requireContext())) {
                NetworkUtils.showNoConnectionMessage(requireContext())
            } else {
                homeBinding.inputText.text = intent.getStringArrayListExtra("android.speech.extra.RESULTS")?.get(0)
                val spokenText = intent.getStringArrayListExtra("android.speech.extra.RESULTS")?.get(0).toString()
                val connectivityManager = requireActivity().getSystemService("connectivity") as ConnectivityManager
                // A second check on top of NetworkUtils: only Wi-Fi or cellular transport counts,
                // so an Ethernet-only network still ends in the "No internet connection" toast.
                val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (networkCapabilities != null &&
                    (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                ) {
                    // An empty code on either side blocks the translation and shows a toast
                    // instead.
                    if (this.sourceCode != "" && this.targetCode != "") {
                        Log.i("MyTranslation", "onCreateView: Quick Translate")
                        (translationLazy.value as PdfListener).translate(
                            requireActivity(),
                            spokenText,
                            this.targetCode,
                            ConfigStore.getDefaultFile().getString("tar_lang", "Spanish")
                        )
                        val bundle = Bundle()
                        bundle.putString("text_from_home", spokenText)
                        Log.e("TAG", "quickTranslate: " + spokenText)
                        // Same destination and bundle key as translateInput, so spoken and typed
                        // text reach the dashboard the same way.
                        navController.navigate(R.id.action_homeFragment_to_dashboardNavigation, bundle, null)
                    } else {
                        Toast.makeText(requireContext(), "no target or source is selected", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(requireContext(), "No internet connection detected", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        // Cleared on each view creation, not only the first one.
        ConfigStore.getDefaultFile().putBoolean("is_first_open", false)
        val view = getLayoutInflater().inflate(2131558532, viewGroup, false)

        // Every required view of the layout must be present; a missing one fails with its resource name
        val missing = { id: Int ->
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        // Each lookup either yields the typed view or throws through missing with the resource
        // name of the absent ID.
        val bottomAdContainer = ViewLookup.findChildViewById(2131361903, view) as FrameLayout?
            ?: throw missing(2131361903)
        val translateButton = ViewLookup.findChildViewById(2131362063, view) as Button?
            ?: throw missing(2131362063)
        val headerActionIcon = ViewLookup.findChildViewById(2131362098, view) as ImageView?
            ?: throw missing(2131362098)
        // The layout root itself must be a DrawerLayout; it is passed to the binding both as root
        // and as drawer.
        val drawer = view as DrawerLayout
        val inputText = ViewLookup.findChildViewById(2131362222, view) as TextView?
            ?: throw missing(2131362222)
        // Only checked for presence; the result is not kept or passed to the binding.
        ViewLookup.findChildViewById(2131362455, view) as LinearLayout?
            ?: throw missing(2131362455)
        val sourceLanguageLayout = ViewLookup.findChildViewById(2131362465, view) as LinearLayout?
            ?: throw missing(2131362465)
        val targetLanguageLayout = ViewLookup.findChildViewById(2131362468, view) as LinearLayout?
            ?: throw missing(2131362468)
        val headerMenuIcon = ViewLookup.findChildViewById(2131362710, view) as ImageView?
            ?: throw missing(2131362710)
        val languageSwapIcon = ViewLookup.findChildViewById(2131362713, view) as ImageView?
            ?: throw missing(2131362713)
        val topAdContainer = ViewLookup.findChildViewById(2131362765, view) as FrameLayout?
            ?: throw missing(2131362765)
        val navigationView = ViewLookup.findChildViewById(2131362790, view) as NavigationView?
            ?: throw missing(2131362790)
        val premiumAnimation = ViewLookup.findChildViewById(2131362881, view) as LottieAnimationView?
            ?: throw missing(2131362881)
        val featuresRecycler = ViewLookup.findChildViewById(2131362920, view) as RecyclerView?
            ?: throw missing(2131362920)
        ViewLookup.findChildViewById(2131362950, view) as RelativeLayout?
            ?: throw missing(2131362950)
        val targetLanguageText = ViewLookup.findChildViewById(2131363111, view) as TextView?
            ?: throw missing(2131363111)
        val extraActionLayout = ViewLookup.findChildViewById(2131363120, view) as LinearLayout?
            ?: throw missing(2131363120)
        ViewLookup.findChildViewById(2131363166, view) as RelativeLayout?
            ?: throw missing(2131363166)
        val sourceLanguageText = ViewLookup.findChildViewById(2131363225, view) as TextView?
            ?: throw missing(2131363225)

        homeBinding = HomeBinding(
            drawer, bottomAdContainer, translateButton, headerActionIcon,
            drawer, inputText, sourceLanguageLayout, targetLanguageLayout, headerMenuIcon,
            languageSwapIcon, topAdContainer, navigationView, premiumAnimation,
            featuresRecycler, targetLanguageText, extraActionLayout, sourceLanguageText
        )
        drawerLayout = drawer

        // Subscribers never see the premium animation; everyone else does.
        if (Settings.instance.isSubscribed) {
            premiumAnimation.visibility = View.GONE
        } else {
            premiumAnimation.visibility = View.VISIBLE
        }

        if (AdChecks.canShowAds(requireActivity())) {
            showDashboardAds()
            Log.d("collapsableTracking", "onViewCreated: showDashboardAds()")
        }

        // Runs in the fragment's lifecycleScope, so it can outlive this view until the fragment
        // itself is destroyed.
        lifecycleScope.launch { HomeStateHandler(this@HomeFragment).update() }
        // Must follow the homeBinding assignment above because it writes to the binding's text
        // views.
        updateLanguageViews()
        val offlineTranslator = ttsLazy.value as OfflineTranslator
        // The translator object serves as the engine's init listener and keeps the engine in its
        // tts field.
        offlineTranslator.tts = TextToSpeech(requireContext(), offlineTranslator)

        ClickUtils.setClickAction(homeBinding.headerMenuIcon, requireActivity(), HomeLazyProvider(this, 1))
        ClickUtils.setClickAction(homeBinding.headerActionIcon, requireActivity(), HomeLazyProvider(this, 2))
        homeBinding.translateButton.setOnClickListener { translateInput(homeBinding.inputText.text.toString()) }
        homeBinding.inputText.addTextChangedListener(InputTextWatcher(this, 0))
        homeBinding.languageSwapIcon.setOnClickListener { HomeLazyProvider(this, 2).invoke() }
        // The current label is passed as the preselected entry; the flag is true from the source
        // row and false from the target row.
        homeBinding.sourceLanguageLayout.setOnClickListener {
            ConfigStore.showLanguageDialog(requireActivity(), ConfigStore.getSortedLanguages(requireContext()), homeBinding.sourceLanguageText.text.toString(), true, HomeClickHandler(this, 0))
        }
        homeBinding.targetLanguageLayout.setOnClickListener {
            ConfigStore.showLanguageDialog(requireActivity(), ConfigStore.getSortedLanguages(requireContext()), homeBinding.targetLanguageText.text.toString(), false, HomeClickHandler(this, 1))
        }

        // Nav Drawer Setup
        val displayMetrics = DisplayMetrics()
        // The drawer panel is widened to the full screen width in pixels, for example 1080 on a
        // 1080-pixel-wide display.
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val layoutParams = homeBinding.navigationView.layoutParams
        layoutParams.width = displayMetrics.widthPixels
        homeBinding.navigationView.layoutParams = layoutParams

        (homeBinding.navigationView.getHeaderView(0).findViewById(R.id.menu_premium) as TextView)
            .setOnClickListener { SpeechHelper.showPremium(requireActivity(), onDismiss = {}) }
        (homeBinding.navigationView.getHeaderView(0).findViewById(2131363240) as TextView)
            .text = StringBuilder("version ").append("2.9.1")

        // Drawer menu selections go to HomeResultCallback with mode 2.
        homeBinding.navigationView.setNavigationItemSelectedListener(HomeResultCallback(this, 2))
        homeBinding.premiumAnimation.setOnClickListener { SpeechHelper.showPremium(requireActivity(), onDismiss = {}) }
        // Tapping the input opens the dashboard with no bundle, unlike the translate button, which
        // passes the text.
        homeBinding.inputText.setOnClickListener { navController.navigate(R.id.action_homeFragment_to_dashboardNavigation, null, null) }
        homeBinding.extraActionLayout.setOnClickListener { startVoiceInput() }

        // Observes the fragment's own lifecycle rather than the view's, which is why removal waits
        // until onDestroy.
        lifecycle.addObserver(adObserver)

        // Tied to the view lifecycle, so the collector is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = DashboardCollector(this, null))

        return homeBinding.root
    }

    // Translates typed text and opens the text translation screen with it.
    fun translateInput(text: String) {
        // Whitespace-only input such as "   " counts as blank: it shows a toast and nothing is
        // translated.
        if (text.isBlank()) {
            Toast.makeText(requireContext(), getString(R.string.start_enter_text), Toast.LENGTH_SHORT).show()
            return
        }
        (translationLazy.value as PdfListener).translate(
            requireActivity(), text, this.targetCode, ConfigStore.getDefaultFile().getString("tar_lang", "Spanish")
        )
        val bundle = Bundle()
        bundle.putString("text_from_home", text)
        navController.navigate(R.id.action_homeFragment_to_dashboardNavigation, bundle, null)
    }

    // Speech input in the source language; the result comes back in onActivityResult (request 200).
    fun startVoiceInput() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE, sourceCode)
        try {
            // A device with no speech recognizer throws ActivityNotFoundException, which is caught
            // here and shown as a toast.
            startActivityForResult(intent, 200)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), getString(R.string.operation_not_supported), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(adObserver)
    }

    /**
     * The engine created in onCreateView is shut down here, so each new view gets a fresh engine.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (ttsLazy.value as OfflineTranslator).tts?.shutdown()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The flag lives on the activity, so the screen log and event fire once per activity, not
        // on each view recreation.
        if (!(activity as DashboardActivity).isInitialized) {
            (activity as DashboardActivity).isInitialized = true
            CameraLogger.logScreen("Dashboard_Screen", "Dashboard_Screen")
            CameraLogger.logEvent("Dashboard_Screen")
        }

        PremiumState.premiumState.asLiveData().observe(viewLifecycleOwner, HomeObserver(this, 0))

        // Three-column grid; HomeSpanSizeLookup decides how many of the three spans each item
        // takes.
        val gridLayoutManager = GridLayoutManager(requireContext(), 3)
        gridLayoutManager.spanSizeLookup = HomeSpanSizeLookup(this)
        homeBinding.featuresRecycler.layoutManager = gridLayoutManager
        homeBinding.featuresRecycler.setHasFixedSize(true)
        homeBinding.featuresRecycler.viewTreeObserver.addOnGlobalLayoutListener(HomeGridLayoutListener(this))

        val arguments = arguments
        // Incoming arguments are packed into a TranslationInput; any missing key leaves its field
        // null, and the source side comes from the cached code and stored name.
        if (arguments != null) {
            val text = getArguments()?.getString("TEXT")
            val translatedText = getArguments()?.getString("translated_text")
            val targetLanguageCode = getArguments()?.getString("tar_code")
            val targetLanguage = getArguments()?.getString("tar_lang")
            val input = TranslationInput(
                text,
                this.sourceCode,
                ConfigStore.getDefaultFile().getString("src_lang", "English"),
                translatedText,
                targetLanguageCode,
                targetLanguage
            )
            (translationLazy.value as PdfListener).translationData.value = input
        }

        val translationData = (translationLazy.value as PdfListener).translationData
        // LiveData delivers its current value to a new observer, so input posted just above
        // reaches HomeClickHandler once the view is started.
        translationData.observe(viewLifecycleOwner, ObserverAdapter(HomeClickHandler(this, 3), 3))

        // Added in addition to the watcher from onCreateView, so both watchers react to each edit.
        homeBinding.inputText.addTextChangedListener(InputTextWatcher(this, 1))
    }
}
