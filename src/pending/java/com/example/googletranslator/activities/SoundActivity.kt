/*
 * Plays a spoken version of translated text passed in through the intent, and manages the screens
 * around it. onCreate reads the text and language code, wires views and listeners, starts loading
 * the voice list and shows a one-time spotlight hint. playVoice checks storage permissions, then
 * pauses, resumes, or asks AudioTranslator for a new audio file that is fed into the shared
 * MediaPlayer. While audio plays, updateSeekbar reposts itself through updateHandler to advance
 * the progress bar, and completion or onDestroy cancels that loop. The first completed clip opens
 * a share dialog with a native ad, and onActivityResult hands the text and language code to
 * DrawOverTheAppService.
 */
package com.example.googletranslator.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Point
import android.graphics.PointF
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.appprefs.AppPreferences
import com.appsettings.store.PreferenceHelper
import com.example.googletranslator.OverTheAppServie.DrawOverTheAppService
import com.example.googletranslator.adapters.VoicesAdapter
import com.example.googletranslator.ads.AdMobNativeAdManager
import com.example.googletranslator.ads.FacebookNativeAdManager
import com.example.googletranslator.callbacks.VoicesLoadCallback
import com.example.googletranslator.listeners.AudioReceivedListener
import com.example.googletranslator.utils.AppInitializer
import com.example.googletranslator.utils.AudioTranslator
import com.facebook.ads.NativeAdLayout
import com.kaopiz.kprogresshud.KProgressHUD
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.preference.provider.PreferenceProvider
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.shape.Circle
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R

class SoundActivity : AppCompatActivity() {
    /**
     * Runs when the instance is constructed, before onCreate and before any view exists.
     */
    init {
        AppInitializer.initialize()
    }


    lateinit var loadingProgressBar: ProgressBar
    /**
     * Set in onCreate from the TRANSLATED_TEXT extra; a missing extra becomes the four-letter
     * string "null", because toString on a null String? returns that text.
     */
    internal lateinit var translatedText: String
    /**
     * Set in onCreate from the LANGUAGE_CODE extra. It is passed both to fetchVoices and to
     * translateAudio, so it must be assigned before either runs.
     */
    internal lateinit var languageCode: String
    internal lateinit var voicesList: ArrayList<Any>

    private lateinit var backButton: ImageView
    private lateinit var shareAudioButton: ImageView
    private lateinit var startForegroundButton: LottieAnimationView
    private var thumbnailIcon: ImageView ?=null
    /**
     * Display width in pixels, read in onCreate and used as the x position of the spotlight
     * anchor.
     */
    private var screenWidth: Float = 0F


    private lateinit var voicesAdapter: VoicesAdapter
    private lateinit var voicesRecyclerView: RecyclerView
    private lateinit var audioProgressBar: ProgressBar

    private lateinit var progressDialog : KProgressHUD


    /**
     * Created in onCreate, reset before each new clip, and released in onDestroy. updateSeekbar
     * replaces it with a fresh player if it hits an illegal state.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Created at the end of onCreate on the main thread, so runnables posted to it run on the main
     * thread.
     */
    private var updateHandler : Handler ?= null
    private var seekbarRunnable : Runnable?=null

    /**
     * Copies the player position in milliseconds into audioProgressBar, whose max was set to the
     * clip duration. For example, at 1000 ms into a 4000 ms clip the bar is a quarter full. Each
     * call reposts seekbarRunnable, which calls this method again, so one call from onPrepared
     * starts a loop. The loop ends only when onCompletion or onDestroy removes the callback, or
     * when the catch branch returns early. Requires onCreate to have set updateHandler and
     * seekbarRunnable.
     */
    internal fun updateSeekbar() {
        Log.e("UpdateSeekbar", "Update seekbar called")

        try {
            val currentPlayerPosition = mediaPlayer?.currentPosition
            if (currentPlayerPosition != null) {
                audioProgressBar.progress = currentPlayerPosition!!
            }
        }catch (exception : IllegalStateException){
            exception.printStackTrace()
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer()
            isPaused = false
            return
        }
        /* Schedule the next progress update in 10 milliseconds */
        updateHandler!!.postDelayed(seekbarRunnable!!, 10)
    }
    /**
     * Separates a paused clip from a stopped or never-started one. playVoice resumes only when
     * this is true and the player is not playing.
     */
    private var isPaused : Boolean = false

     /**
      * A three-way toggle on the shared player: a playing clip is paused, a paused clip is
      * resumed, and anything else triggers a fresh fetch of the text spoken in voiceName. The
      * permission check runs first on every tap.
      */
     fun playVoice(voiceName: String) {
        Dexter.withContext(this)
            .withPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    // A null report ends the call with no playback change.
                    if (report == null) return
                    when {
                        // Only a permanent denial stops here. Every other report falls through to
                        // the playback toggle.
                        report.isAnyPermissionPermanentlyDenied -> {
                            Toast.makeText(
                                applicationContext,
                                "Without giving certain permissions you won't be able to use certain feature",
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                        else -> {


                            if (mediaPlayer!!.isPlaying) {
                                mediaPlayer!!.pause()
                                thumbnailIcon!!.setImageResource(R.drawable.ic_baseline_play_arrow_24)
                                isPaused = true
                                Log.d("Media layer ", "Its playing")

                            } else if (isPaused) {
                                mediaPlayer!!.start()
                                isPaused = false
                                thumbnailIcon!!.setImageResource(R.drawable.ic_baseline_pause_24)

                            } else {
                                // While the audio is fetched, the spinner replaces the play icon;
                                // both are swapped back when the file arrives or playback
                                // completes.
                                loadingProgressBar.visibility = View.VISIBLE

                                thumbnailIcon!!.visibility = View.GONE
                                AudioTranslator.translateAudio(
                                    translatedText,
                                    languageCode,
                                    this@SoundActivity,
                                    voiceName,
                                    object : AudioReceivedListener {
                                        override fun onAudioReceived(path: String) {

                                            // The player was released in onDestroy, so a late
                                            // result after the activity is gone must not touch it.
                                            if (isDestroyed) return

                                            Log.d("Audio lisetner", "onAudioReceive: audiolistemrte")

                                            val audioUri: Uri = Uri.parse(path)

                                            // Only the view changes are posted to the UI thread;
                                            // the player calls below run on whichever thread
                                            // delivered the callback.
                                            runOnUiThread(object : Runnable {
                                                override fun run() {
                                                    thumbnailIcon!!.visibility = View.VISIBLE
                                                    loadingProgressBar.visibility = View.GONE
                                                    thumbnailIcon!!.setImageResource(R.drawable.ic_baseline_pause_24
                                                    )

                                                }
                                            })


                                            // reset returns the player to the idle state from any
                                            // state, which setDataSource requires, including after
                                            // a previous clip completed.
                                            mediaPlayer!!.reset()
                                            mediaPlayer!!.setDataSource(

                                                this@SoundActivity,

                                                audioUri

                                            )

                                            mediaPlayer!!.prepareAsync()

                                            mediaPlayer!!.setOnPreparedListener(
                                                object :
                                                    MediaPlayer.OnPreparedListener {
                                                    // The duration in milliseconds becomes the bar
                                                    // maximum, matching the millisecond positions that
                                                    // updateSeekbar writes. Playback starts and the
                                                    // progress loop begins only once preparation has
                                                    // finished.
                                                    override fun onPrepared(mp: MediaPlayer?) {
                                                        val totalTime = mp?.duration

                                                        if (totalTime != null) {
                                                            audioProgressBar.max = totalTime
                                                        }

                                                        mp?.start()
                                                        updateSeekbar()
                                                    }

                                                })

                                            mediaPlayer!!.setOnCompletionListener(
                                                object :
                                                    MediaPlayer.OnCompletionListener {
                                                    // The share dialog opens only while the
                                                    // isShareAudioDialogShown flag is false;
                                                    // showShareDialog sets it, so the dialog follows the
                                                    // first completed clip only.
                                                    override fun onCompletion(mp: MediaPlayer) {

                                                        val appPreferences =
                                                            PreferenceHelper.getInstance() as AppPreferences

                                                        val isShareAmDialogShown =
                                                            appPreferences.getBoolean(
                                                                "isShareAudioDialogShown",
                                                                false
                                                            )

                                                        if (!isShareAmDialogShown) {
                                                            showShareDialog()

                                                        }

                                                        thumbnailIcon!!.visibility = View.VISIBLE
                                                        loadingProgressBar.visibility = View.GONE
                                                        thumbnailIcon!!
                                                            .setImageResource(
                                                                R.drawable.ic_baseline_play_arrow_24
                                                            )
                                                        // stop and reset leave the player idle with isPaused
                                                        // still false, so the next tap takes the fetch
                                                        // branch rather than resuming.
                                                        mp.stop()
                                                        mp.reset()
                                                        audioProgressBar.progress = 0
                                                        // Removing the pending runnable ends the
                                                        // updateSeekbar loop, so the bar stays at 0 instead
                                                        // of being overwritten by the next update.
                                                        if (updateHandler != null) {
                                                            updateHandler!!.removeCallbacks(
                                                                seekbarRunnable!!
                                                            )
                                                        }
                                                    }

                                                })

                                        }

                                    })

                            }


                        }

                    }
                }


                // Continues the request straight away, so no rationale is shown before the system
                // prompt.
                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    token?.continuePermissionRequest()
                }

            }).check()


    }



 /**
  * Builds the share dialog from share_audio_dialog, gives each share button a
  * ShareAppClickListener with its own index (0 to 3), and gives the close button a dismiss
  * listener. It then fills an ad slot and shows the dialog once, recording that it has been shown.
  */
 fun showShareDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.share_audio_dialog)
        val isShareAudioDialogShown = PreferenceHelper.getInstance() as AppPreferences
        val nativeAdContainer: NativeAdLayout? =
            dialog.findViewById(R.id.share_audio_native)

        val adMobNativeContainer: FrameLayout? = dialog.findViewById(R.id.share_am_native)


        val shareMoreButton: ImageView = dialog.findViewById(R.id.share_more)
        val closeDialogButton: Button = dialog.findViewById(R.id.close_share_btn)

        val sharePagerButton: ImageView = dialog.findViewById(R.id.share_whatsapp)
        val shareMessengerButton: ImageView = dialog.findViewById(R.id.share_messenger)

        val shareInstagramButton: ImageView = dialog.findViewById(R.id.share_instagram)

        dialog.setOnShowListener(DialogShowListener(sharePagerButton, shareMessengerButton, shareInstagramButton, shareMoreButton))
        sharePagerButton.setOnClickListener(
            ShareAppClickListener(
                0,
                this,
                dialog,
                sharePagerButton
            )
        )

        shareMessengerButton.setOnClickListener(
            ShareAppClickListener(
                1,
                this,
                dialog,
                shareMessengerButton
            )
        )


        shareInstagramButton.setOnClickListener(
            ShareAppClickListener(
                2,
                this,
                shareInstagramButton,
                dialog
            )
        )


        closeDialogButton.setOnClickListener(DialogDismissListener(dialog))


        shareMoreButton.setOnClickListener(
            ShareAppClickListener(
                3,
                this,
                dialog,
                shareMoreButton
            )
        )




        if (dialog.isShowing) {
            dialog.dismiss()

        }

        // An AdMob ad is used whenever one is available; the Facebook ad is tried only when there
        // is none. If neither is ready, the dialog is shown without binding an ad.
        val amNativeAd = AdMobNativeAdManager.getNativeAd()

        if (amNativeAd != null) {
            Log.d("Native AM RV", "bind: Method called")
            // Requires the layout to contain share_am_native, since the container is
            // force-unwrapped.
            AdMobNativeAdManager.bindAd(this, amNativeAd, adMobNativeContainer!!)

        } else {
            if (FacebookNativeAdManager.getNativeAd() != null) {
                if (FacebookNativeAdManager.getNativeAd()!!.isAdLoaded) {

                    val appPreferences = PreferenceHelper.getInstance() as AppPreferences
                    // The Share_audio_native preference picks how the Facebook ad is placed:
                    // "tcta" (also the default when the key is absent) uses bindAd, and "bcta"
                    // uses showAd. Any other value places no ad.
                    if (appPreferences.getString("Share_audio_native", "tcta") == "tcta"
                    ) {
                        FacebookNativeAdManager.bindAd(this, FacebookNativeAdManager.getNativeAd()!!,
                            nativeAdContainer!!, adMobNativeContainer)

                        Log.e("FB=1", "called on load")
                    }
                    if (appPreferences.getString("Share_audio_native", "tcta") == "bcta") {
                        FacebookNativeAdManager.showAd(this, FacebookNativeAdManager.getNativeAd()!!,
                            nativeAdContainer!!, adMobNativeContainer)
                        Log.e("FB=1", "called on load")
                    }


                }

            }

        }


        if (!dialog.isShowing) {
            // The flag is saved just before the dialog is shown, so later completions skip the
            // dialog even if this one is closed without sharing.
            isShareAudioDialogShown.sharedPreferences.edit()
                .putBoolean("isShareAudioDialogShown", true).apply()
            dialog.show()

        }

    }

    /**
     * Reacts only to request code 0. If overlay drawing is now allowed, it starts
     * DrawOverTheAppService with the same text and language code and sends this task to the
     * background. Otherwise nothing happens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0) {
            if (Settings.canDrawOverlays(this)) {

                Log.e("ACTIVTY_RESULT", "SUCCESS")
                val intent = Intent(this@SoundActivity, DrawOverTheAppService::class.java)
                intent.putExtra("TRANSLATED_TEXT", translatedText)
                intent.putExtra("LANGUAGE_CODE", languageCode)
                // From Android O, a background start uses startForegroundService; earlier versions
                // use startService. Both branches then move the task to the back.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intent)
                    moveTaskToBack(true)
                } else {
                    startService(intent)
                    moveTaskToBack(true)

                }

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sound)
        overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim)
        // Created before any click listener is attached, so playVoice can force-unwrap the player.
        mediaPlayer = MediaPlayer()
        voicesList = arrayListOf()
        loadingProgressBar = findViewById(R.id.progress_bar_audio)
        val relativeLayout = findViewById<RelativeLayout>(R.id.audio_layout)
        thumbnailIcon = findViewById(R.id.thumbnail_video_icon)
        audioProgressBar = findViewById(R.id.audio_progress)
        shareAudioButton = findViewById(R.id.share_translation_audio)
        voicesRecyclerView = findViewById(R.id.rv_voices_list)
        voicesRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        startForegroundButton = findViewById(R.id.btn_draw_ovr_the_app)
        backButton = findViewById(R.id.back_btn)
        thumbnailIcon!!.setImageResource(R.drawable.ic_baseline_play_arrow_24)


        // The width comes from the window manager of PreferenceProvider.context, not from this
        // activity, which requires that context to be non-null here.
        val display = (PreferenceProvider.context!!
            .getSystemService(WINDOW_SERVICE) as WindowManager).defaultDisplay
        val size = Point()
        display.getSize(size)
        screenWidth = size.x.toFloat()


        // Configured as a non-cancellable spinner with a dimmed background; it is only built here
        // and not shown.
        progressDialog = KProgressHUD(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("Loading ad")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)



        val translatedText = intent?.extras?.getString("TRANSLATED_TEXT")
        this.translatedText = translatedText.toString()
        val languageCode = intent?.extras?.getString("LANGUAGE_CODE")
        this.languageCode = languageCode.toString()
        Log.e("LANG_CODE", "onCreate:${this.languageCode} ")

        val frameLayout = FrameLayout(this)
        val spotlight = layoutInflater.inflate(R.layout.first_target, frameLayout)
        // Code 0 of ActionClickListener is attached to the back button; codes 1 to 4 are attached
        // below.
        backButton.setOnClickListener(ActionClickListener(0, this))

        val appPreferences = PreferenceHelper.getInstance() as AppPreferences
        // One-time spotlight hint, anchored near the top-right corner of the screen
        if (!appPreferences.getBoolean("SPOT_LIGHT_SHOWN", false)) {

            // The anchor sits on the right edge at y = 100, so on a 1080-pixel-wide screen the
            // 150-pixel circle is centred at (1080, 100) and only its left half is on screen.
            val target: Target = Target.Builder()
                .setAnchor(PointF(screenWidth, 100F))
                .setShape(
                    Circle(
                        150f
                    )
                )
                .setOverlay(spotlight)
                .setOnTargetListener(EmptyListenerCallbacks())
                .build()

            val spotlightController = Spotlight.Builder(this)
                .setTargets(
                    target
                )
                .setDuration(1000L)
                .setBackgroundColor(resources.getColor(R.color.transparnt_balck))
                .setAnimation(DecelerateInterpolator(2F))
                .setOnSpotlightListener(EmptyDialogCallbacks())
                .build()
            spotlightController.start()

            // The flag is saved right after start, so the hint does not return even if the
            // activity closes mid-animation.
            appPreferences.sharedPreferences.edit().putBoolean("SPOT_LIGHT_SHOWN", true)
                .apply()
            val closeSpotlight: Button = spotlight.findViewById(R.id.close_spotlight)
            // The close button inside the overlay gets the spotlight controller rather than the
            // activity, so its listener works on the running spotlight.
            closeSpotlight.setOnClickListener(ActionClickListener(1, spotlightController))


        }


        // Runs after this.languageCode is assigned, so the voice list is requested for the code
        // taken from the intent.
        AudioTranslator.fetchVoices(VoicesLoadCallback(this), this.languageCode)


        startForegroundButton.setOnClickListener(ActionClickListener(2, this))



        shareAudioButton.setOnClickListener(ActionClickListener(3, this))

        thumbnailIcon!!.setOnClickListener(ActionClickListener(4, this))


        // The handler and runnable are created last. updateSeekbar force-unwraps both, so playback
        // can only start once onCreate has finished.
        updateHandler = Handler()
        seekbarRunnable = object : Runnable {
            override fun run() {
                updateSeekbar()
            }
        }



    }

    /**
     * The pending progress update is removed before the player is released, so the loop cannot
     * read a released player. The isDestroyed check in onAudioReceived covers audio that arrives
     * later.
     */
    override fun onDestroy() {
        super.onDestroy()
        seekbarRunnable?.let { updateHandler?.removeCallbacks(it) }
        mediaPlayer!!.release()
    }


}
