/*
 * Plays translated speech in an activity. onCreate reads the translated text and language code
 * from the intent, loads a voice list when a code is given, and wires the back, overlay, share and
 * play buttons. The MediaPlayer created in onCreate is shared with the seekbar loop: updateSeekbar
 * reads the player's position and reposts the update runnable on the handler every 10 ms, until
 * onDestroy releases the player and removes the runnable. The activity also takes subscription
 * changes, app-update notices and ad events. When the overlay permission screen returns, it hands
 * the text to a foreground overlay service.
 */
package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import appupdate.ActivityHolder
import appupdate.RestartClickListener
import app.translate.flow.EventListener
import callbacks.NavigationListener
import callbacks.SubscriptionListener
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.google.android.material.snackbar.SnackbarContentLayout
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.overTheAppService.DrawOverTheAppService
import androidx.core.content.ContextCompat
import ui.binding.PlayerLayoutBinding
import app.analytics2.CameraLogger as EventLogger
import app.speech2.SpeechHelper
import androidx.core.content.res.ResourcesCompat
import app.attributes.DispatchingLambda
import loaders.FileNames
import app.translate.ConfigStore
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import requests.CaptureCallback
import snackbar.SnackbarManager
import app.ui2.PlayerUpdateRunnable
import app.ui2.SoundClickListener
import app.ui2.SoundLazyFactory
import java.io.File

class SoundActivity : LocalizationActivity(), EventListener, NavigationListener,
    SubscriptionListener {

    lateinit var mediaPlayer: MediaPlayer
    @JvmField
    var isPlaying = false
    @JvmField
    val handlerLazy = lazy(SoundLazyFactory.mainHandlerHolder as () -> android.os.Handler)

    @JvmField
    val helperLazy = lazy(SoundLazyFactory.listHolder)

    val bindingLazy = lazy(DispatchingLambda(this, 29) as () -> PlayerLayoutBinding)

    lateinit var translatedText: String
    @JvmField
    var languageCode: String? = null
    @JvmField
    var audioFile = File("")

    override fun navigateToSplash() {
        val intent = Intent(this, SplashFragment::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(intent)
    }

    /**
     * Stores the flag that the list screens read as isSubscribed, and shows the progress dialog
     * only while the window's root view is visible.
     */
    override fun onSubscribed() {
        ConfigStore.getDefaultFile().putBoolean("isSubscribed", true)
        if (window.decorView.rootView.visibility == View.VISIBLE) {
            SpeechHelper.showProgressDialog(this, Intent(this, SplashFragment::class.java))
        }
    }

    override fun onUnsubscribed() {
        ConfigStore.getDefaultFile().putBoolean("isSubscribed", false)
    }

    override fun showUpdateSnackbar() {
        val rootView = binding.rootView
        // The event goes through the shared listener, so it reaches whichever screen registered
        // itself last, not necessarily this one.
        ConfigStore.eventListener.onAdEvent("InApp_Update_Downloaded")
        val snackbar = SnackbarManager.make(
            rootView,
            "An update has just been downloaded.",
            -2
        )
        snackbar.setAction("RESTART", RestartClickListener())

        // The action text color comes from a resource id. The cast assumes that the snackbar
        // view's first child is a SnackbarContentLayout and throws ClassCastException otherwise.
        val textColor: Int = ResourcesCompat.getColor(resources, 2131100615, null)
        (snackbar.view.getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(
            textColor
        )

        snackbar.updateTimeout()
    }

    override fun onAdEvent(eventName: String) {
        if (eventName.contains("Splash_Native_Clicked") || eventName.contains("Splash_Native_Impression")) {
            Log.i("MyEventNow", "onAdEvent: SplashImpression")
        } else {
            EventLogger.logEvent(eventName)
        }
    }

    /**
     * Only request code 0 is handled. If drawing over other apps is now allowed, the translated
     * text and language code go to the overlay service, which starts as a foreground service, and
     * the task moves to the back so the overlay can show over other apps.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0) {
            if (Settings.canDrawOverlays(this)) {
                Log.e("ACTIVTY_RESULT", "SUCCESS")
                val intent = Intent(this, DrawOverTheAppService::class.java)
                intent.putExtra("TRANSLATED_TEXT", translatedText)
                intent.putExtra("LANGUAGE_CODE", languageCode)
                ContextCompat.startForegroundService(this, intent)
                moveTaskToBack(true)
            }
        }

    }

    val binding: PlayerLayoutBinding
        get() = bindingLazy.value as PlayerLayoutBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding here creates it through bindingLazy, so the content view and every later
        // binding access share one instance.
        setContentView(binding.rootView)
        ConfigStore.eventListener = this
        app.ads.Settings.currentActivity = this
        ActivityHolder.activity = this
        EventLogger.logEvent("USER_ON_VOICE_COLLECTION")

        overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim)

        mediaPlayer = MediaPlayer()

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.playButton.setImageResource(R.drawable.audio_play)
        // A missing extra leaves the text empty and the language code null.
        translatedText = intent.extras?.getString("TRANSLATED_TEXT") ?: ""

        languageCode = intent.extras?.getString("LANGUAGE_CODE")
        Log.e("LANG_CODE", "onCreate:${languageCode} ")

        binding.backButton.setOnClickListener(SoundClickListener(this, 0))

        // The voice list is loaded only for a given language code.
        languageCode?.let { FileNames.load(CaptureCallback(helperLazy.value as MutableList<Any?>), it) }

        binding.overlayButton.setOnClickListener(SoundClickListener(this, 1))
        binding.shareButton.setOnClickListener(SoundClickListener(this, 2))

        binding.playButton.setOnClickListener(SoundClickListener(this, 3))

        // This must be set before updateSeekbar or onDestroy runs, since both dereference it with
        // !!.
        updateRunnable = PlayerUpdateRunnable(this, 0)
    }

    /**
     * Each call moves the seekbar to the player's position and schedules updateRunnable again
     * after 10 ms, so one call keeps the loop going. If the player is in an invalid state, it is
     * released and replaced with a new idle player and isPlaying is cleared; the repost still
     * happens.
     */
    fun updateSeekbar() {
        Log.e("UpdateSeekbar", "Update seekbar called")
        try {
            val currentPosition = mediaPlayer.currentPosition
            binding.seekBar.progress = currentPosition
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            mediaPlayer.release()
            mediaPlayer = MediaPlayer()
            isPlaying = false
        }
        (handlerLazy.value).postDelayed(updateRunnable!!, 10)
    }

    var updateRunnable: PlayerUpdateRunnable? = null

    override fun onDestroy() {
        super.onDestroy()
        // Removing the pending runnable stops the 10 ms loop from touching the released player
        // after destruction.
        mediaPlayer.release()
        (handlerLazy.value).removeCallbacks(updateRunnable!!)
    }

    companion object {
        const val defaultValue = 0
    }
}
