/*
 * Shows an interstitial ad once the consent form closes. With showDialog set, it first puts up a
 * loading dialog that cannot be cancelled and stores it in the shared AdGlobals.loadingDialog. It
 * then hands the ad to interstitialShowTask in a main-thread coroutine. Without the flag, the ad
 * is shown at once.
 */
package app.ads

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import app.interstitial.InterstitialAdListener
import com.bumptech.glide.Glide
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.databinding.LoadingDialogBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdConsentListener(
    val showDialog: Boolean,
    val activity: Activity,
    val ad: InterstitialAd,
    val callback: InterstitialAdListener,
    val tag: String
) : ConsentForm.OnConsentFormDismissedListener {

    /**
     * formError is never read, so a form that failed or was just dismissed still leads to the ad
     * being shown.
     */
    override fun onConsentFormDismissed(formError: FormError?) {
        val currentActivity = activity;
        val currentAd = ad;
        val currentTag = tag;
        val isDialog = showDialog
        if (isDialog) {
            run {
                val inflater = currentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val binding = LoadingDialogBinding.inflate(inflater, null, false)
                Glide.with(currentActivity).load(R.drawable.video_loading).into(binding.loadingGif)
                binding.apply {
                    // The dialog goes into the shared AdGlobals field rather than a local, so code
                    // outside this listener can reach it, and setCancelable(false) keeps back
                    // presses from closing it.
                    AdGlobals.loadingDialog = AlertDialog.Builder(currentActivity).setView(root).setCancelable(false).create()
                    AdGlobals.loadingDialog?.show()
                    AdGlobals.loadingDialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
                }
            }
        }
        // Set before either show path, so events from the shown ad go to InterstitialAdCallback
        // with the caller's listener and tag.
        currentAd.fullScreenContentCallback = InterstitialAdCallback(callback, currentTag)
        if (isDialog) {
            // A new main-thread scope is made on each dismissal and is not kept, so nothing here
            // cancels the launched task.
            CoroutineScope(Dispatchers.Main).launch {
                interstitialShowTask(currentAd, currentActivity)
            }
        } else {
            currentAd.show(currentActivity)
        }
    }
}
