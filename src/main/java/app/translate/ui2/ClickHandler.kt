/*
 * Routes one click listener type to one of five actions chosen by kind, casting target, extra and
 * holder to the types each action needs. Kind 0 opens the offline language download dialog for a
 * list row, 1 clears ad state and relaunches the app, 2 closes the floating overlay and opens
 * SoundActivity, 3 finishes a rating dialog, and any other value submits a report. For kind 0 it
 * builds the dialog, the ML Kit translator and the shared Ref flags, then hands them all to
 * OfflineDownloadClickListener, which runs the download and its DownloadCompleteListener. A
 * mismatch between the arguments and the kind fails with ClassCastException.
 */
package app.translate.ui2

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import ads.AdState
import app.ads.Settings
import callbacks.ReportCallback
import app.translate.ConfigStore

import feedback.ReportFormHolder
import app.helper.AppUtils
import models.OfflineModel
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions
import androidx.appcompat.app.AlertDialog as AppDialog
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.google.android.gms.common.internal.Preconditions
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.SoundActivity
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.overTheAppService.DrawOverTheAppService
import kotlin.jvm.internal.Ref

/**
 * Callers must pass target, extra and holder in the order and types their kind expects; that
 * mapping exists only in the when branches of onClick.
 */
class ClickHandler(val target: Any, val extra: Any, val holder: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val model = target as OfflineModel
                val adapter = extra as LanguagesAdapter
                val viewHolder = holder as LanguageViewHolder
                // An already downloaded model needs no dialog, so the click goes straight to the
                // adapter's listener.
                if (model.downloaded) {
                    adapter.listener.invoke(model)
                    return
                }

                val systemService = (adapter.context as Activity).getSystemService("connectivity") as ConnectivityManager
                val activeNetwork = systemService.activeNetwork
                // A null capabilities object means there is no active network; otherwise only
                // Wi-Fi (transport 1) or cellular (transport 0) counts as online.
                val networkCapabilities = systemService.getNetworkCapabilities(activeNetwork)
                
                // Check if network is available
                if (networkCapabilities == null || !(networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(0))) {
                    Toast.makeText(adapter.context as Activity, "Please check your internet connection", Toast.LENGTH_SHORT).show()
                    return
                }

                // The position is read when the row is tapped, not when it was bound, and is later
                // used to mark this row downloaded.
                val adapterPosition = viewHolder.adapterPosition

                // Log dialog view
                AppUtils.logEvent("OT_Lang_Download_Dialog_View")

                // showOnceFlag is true while a download runs, and flag2 becomes true once it
                // succeeds with the dialog still open; both are shared by reference with
                // OfflineDownloadClickListener and DownloadCompleteListener, which flip them.
                val showOnceFlag = Ref.BooleanRef()
                val flag2 = Ref.BooleanRef()
                
                val langCode = model.code
                val selectedMode = adapter.isSelectedLanguageMode
                
                // In selected-language mode the tapped language is the source and the stored
                // tar_code (default es) is the target; otherwise the roles swap. For example,
                // tapping fr with tar_code de and the mode off gives source de and target fr.
                val sourceLang = if (selectedMode) langCode else ConfigStore.get().getString("tar_code", "es")
                val targetLang = if (selectedMode) ConfigStore.get().getString("tar_code", "es") else langCode
                
                // checkNotNull throws if either code is null, so a null code fails here before ML
                // Kit sees it.
                val options = TranslatorOptions.Builder().setSourceLanguage(Preconditions.checkNotNull(sourceLang)).setTargetLanguage(Preconditions.checkNotNull(targetLang)).build()
                // Holds the progress timer by reference so the timer and both download listeners
                // reach the same instance.
                val contentHolder = Ref.ObjectRef<DownloadingCountDownTimer>()
                val context = adapter.activity
                val view2 = LayoutInflater.from(context).inflate(R.layout.ot_dialog_download_lang, null)
                
                val tvStatus = view2.findViewById<TextView>(R.id.txt_secondary)
                val tvPercent = view2.findViewById<TextView>(R.id.txt_downloaded)
                val btnAction = view2.findViewById<TextView>(R.id.txt_btn_action)
                
                tvStatus.text = "${ConfigStore.getFreeSpaceText(context)} available in storage"
                contentHolder.element = DownloadingCountDownTimer(tvPercent, contentHolder)
                
                view2.findViewById<TextView>(R.id.tv_Filesize).text = "Translation File (${model.sizeMb}Mb)"
                view2.findViewById<TextView>(R.id.tv_langname).text = model.name
                
                // The dialog is cancelable, so back or an outside tap dismisses it and fires the
                // cancel listener set below.
                val lDialog = androidx.appcompat.app.AlertDialog.Builder(context).setView(view2).setCancelable(true).create()
                lDialog.show()
                
                val translator = Translation.getClient(options)
                // While a download runs, the translator stays open so the download can finish and
                // DownloadCompleteListener can close it; otherwise cancelling releases it at once.
                lDialog.setOnCancelListener { if (!showOnceFlag.element) translator.close() }
                
                // The action button is passed in the sizeText slot, so it becomes the Hide label
                // during the download.
                btnAction.setOnClickListener(OfflineDownloadClickListener(showOnceFlag, lDialog, flag2, adapter, adapterPosition, tvStatus, btnAction, context, contentHolder, translator, tvPercent, model))
                
                val window = lDialog.window!!
                // A transparent decor background lets the inflated layout's own shape show instead
                // of the default dialog frame.
                window.decorView.setBackgroundColor(0)
            }
            1 -> {
                val alertDialog = target as AlertDialog
                val activity = extra as LocalizationActivity
                val intent = holder as Intent
                // Every ad reference and counter is cleared before the restart, so the static
                // AdState and Settings holders start empty in the new session.
                alertDialog.dismiss()
                
                // Clear all ad state references
                AdState.interstitialAd = null
                AdState.splashInterstitialAd = null
                AdState.nativeAd = null
                AdState.bannerAd = null
                AdState.appOpenAd = null
                AdState.rewardedAd = null
                AdState.languageNativeAd = null
                AdState.homeNativeAd = null
                AdState.exitNativeAd = null
                AdState.onboardingNativeAd = null
                
                // Reset ad counters
                AdState.interstitialCounter = 0
                AdState.nativeCounter = 0
                AdState.clickCounter = 0
                Settings.interstitialCount = 0
                Settings.showingState.value = false
                Settings.restartPending = true
                
                // finishAffinity closes this activity and those below it in its task, and then the
                // intent starts a fresh stack.
                activity.finishAffinity()
                activity.startActivity(intent)
            }
            2 -> {
                val service = target as DrawOverTheAppService
                val windowManager = extra as WindowManager
                val params = holder as View
                // The service is stopped and its overlay removed before the launch; the service
                // object's fields can still be read for the extras.
                service.stopSelf()
                windowManager.removeView(params)
                val intent = Intent(service.applicationContext, SoundActivity::class.java).apply {
                    putExtra("TRANSLATED_TEXT", service.translatedText)
                    putExtra("LANGUAGE_CODE", service.language_code)
                    // FLAG_ACTIVITY_NEW_TASK is required because the launch comes from a Service
                    // context, not an Activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                service.startActivity(intent)
            }
            3 -> {
                val dialog = target as Dialog
                val ratingState = extra as Ref.IntRef
                val hostActivity = holder as FragmentActivity
                dialog.dismiss()
                
                // Only a rating of exactly 5 opens the store listing; any other value just shows a
                // thank-you toast.
                if (ratingState.element == 5) {
                    val rateIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.calnodor.translate.all.language.translator.voicetraductor.phototranslator"))
                    hostActivity.startActivity(rateIntent)
                } else {
                    Toast.makeText(hostActivity, "Thanks for rating", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                val reportCallback = target as ReportCallback
                val reportFormHolder = extra as ReportFormHolder
                val appDialog = holder as AppDialog
                
                // Log report submit
                AppUtils.logEvent("FB_Report_Submit")
                
                // The callback always gets true with the typed text, and empty input is passed on
                // as an empty string.
                val feedbackText = (reportFormHolder.feedbackInput as EditText).text.toString()
                reportCallback.invoke(true, feedbackText)
                appDialog.dismiss()
            }
        }
    }
}
