/*
 * Hosts the text translation screen. onCreate copies the source text, translation, target language
 * and code, history id, and favorite and history flags from the intent into fields, and stores the
 * history id in the view model. On first creation it places a TranslationFragment in frameLayout,
 * passing those values as arguments only when both texts are present. The activity also handles
 * subscription changes, app-update snackbars and ad events, and on back press it runs the shared
 * back handling before the default action.
 */
package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities

import app.ads.Settings
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import appupdate.ActivityHolder
import appupdate.RestartClickListener
import app.translate.flow.EventListener
import callbacks.NavigationListener
import callbacks.SubscriptionListener
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.google.android.material.snackbar.SnackbarContentLayout
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation.TranslationFragment
import ui.binding.TranslationLayoutBinding
import app.analytics2.CameraLogger as EventLogger
import app.speech2.SpeechHelper
import androidx.core.content.res.ResourcesCompat
import app.translate.ConfigStore
import snackbar.SnackbarManager
import app.ui2.TextTranslationViewProvider
import app.pdf.PdfListener

class TextTranslationActivity : LocalizationActivity(), EventListener, NavigationListener, SubscriptionListener {
  /**
   * Fields start as empty, zero or false, so a missing extra leaves a known value rather than
   * null.
   */
  var originalText = ""
  var targetLanguage = ""
  var targetCode = ""
  var translatedText = ""
  var selectedHistoryId = 0
  var isFavorite = false
  var isFromTextHistory = false
  val binding: TranslationLayoutBinding by lazy { TextTranslationViewProvider(this, 0).invoke() as TranslationLayoutBinding }
  val viewModel: PdfListener by lazy { TextTranslationViewProvider(this, 2).invoke() as PdfListener }

  val cameraX by lazy { TextTranslationViewProvider(this, 1).invoke() }

  override fun navigateToSplash() {
    val intent =
        Intent(this, SplashActivity::class.java).apply {
          // With CLEAR_TOP, activities above an existing instance of the target in the task are
          // finished before that instance is shown.
          addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    startActivity(intent)
  }

  override fun onSubscribed() {
    ConfigStore.getDefaultFile().putBoolean("isSubscribed", true)
    // The subscription flag is written either way, but the progress dialog appears only while the
    // window is visible.
    if (window.decorView.rootView.visibility == View.VISIBLE) {
      SpeechHelper.showProgressDialog(this, Intent(this, SplashActivity::class.java))
    }
  }

  override fun onUnsubscribed() {
    ConfigStore.getDefaultFile().putBoolean("isSubscribed", false)
  }

  override fun showUpdateSnackbar() {
    val rootView = binding.rootView
    ConfigStore.eventListener.onAdEvent("InApp_Update_Downloaded")
    val snackbar =
        SnackbarManager.make(
            rootView,
            "An update has just been downloaded.",
            -2)

    snackbar.setAction("RESTART", RestartClickListener())

    val textColor = ResourcesCompat.getColor(resources, 2131100615, null)
    (snackbar.view.getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(textColor)

    snackbar.updateTimeout()
  }

  override fun onAdEvent(eventName: String) {
    if (eventName.contains("Splash_Native_Clicked") || eventName.contains("Splash_Native_Impression")) {
      Log.i("MyEventNow", "onAdEvent: SplashImpression")
    } else {
      EventLogger.logEvent(eventName)
    }
  }

  override fun onBackPressed() {
    // Shared back handling runs first, then interstitialFlag is set, and only after both does the
    // default back action run.
    Settings.handleBackPress(this)
    Settings.interstitialFlag = true
    super.onBackPressed()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    Log.i("IsFromTextHistory", isFromTextHistory.toString() + " on create")
    setContentView(binding.rootView)
    ConfigStore.eventListener = this
    Settings.currentActivity = this
    ActivityHolder.activity = this

    // Missing extras fall back to 0, empty strings or false, so later checks never see null.
    if (intent != null) {
      selectedHistoryId = intent.getIntExtra("SELECTED_HISTORY_ID", 0)
      originalText = intent.getStringExtra("TEXT") ?: ""
      translatedText = intent.getStringExtra("translated_text") ?: ""
      targetCode = intent.getStringExtra("TAR_CODE") ?: ""
      targetLanguage = intent.getStringExtra("TAR_LANG") ?: ""
      isFavorite = intent.getBooleanExtra("IS_FAVORITE", false)
      Log.d("IS_FAVORITE", "$isFavorite Get from Intent")

      isFromTextHistory = intent.getBooleanExtra("IS_FROM_TEXT_HISTORY", false)
      Log.i("IsFromTextHistory", "$isFromTextHistory inside Translation Activity Intent")
    }

    Log.i("IsFromTextHistory", "$isFromTextHistory out side get intent")

    // This is set before the fragment is built, using the intent value or 0 when none was given.
    viewModel.selectedHistoryId.value = selectedHistoryId
    val fragment =
        TranslationFragment().apply {
          // Without both texts the fragment gets no arguments bundle. For example, an intent with
          // TEXT but no translated_text yields a fragment whose arguments are null.
          if (originalText.isNotEmpty() && translatedText.isNotEmpty()) {
            val args =
                Bundle().apply {
                  putInt("SELECTED_HISTORY_ID", selectedHistoryId)
                  putString("TEXT", originalText)
                  putString("translated_text", translatedText)
                  // The bundle uses lowercase keys tar_code and tar_lang, unlike the uppercase
                  // intent extras read above.
                  putString("tar_code", targetCode)
                  putString("tar_lang", targetLanguage)
                  putBoolean("IS_FAVORITE", isFavorite)
                  putBoolean("IS_FROM_TEXT_HISTORY", isFromTextHistory)
                  Log.i("IsFromTextHistory", "$isFromTextHistory replace Fragment function")
                }
            arguments = args
          }
        }

    // This runs only on first creation, so a restored fragment in frameLayout is kept on
    // recreation.
    if (savedInstanceState == null) supportFragmentManager.beginTransaction().replace(R.id.frameLayout, fragment).commit()
  }
}
