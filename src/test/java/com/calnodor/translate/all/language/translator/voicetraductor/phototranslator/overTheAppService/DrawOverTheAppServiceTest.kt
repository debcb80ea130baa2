package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.overTheAppService

import android.app.Application
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.test.core.app.ApplicationProvider
import app.network.HttpClientHolder
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.SoundActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import testutil.AppDriver
import testutil.goOnline
import testutil.waitFor
import voiceserver.VoiceServer

/** The floating overlay: started from the sound screen, it shows its bubble over other apps; a tap opens its panel, which speaks the text. */
@RunWith(RobolectricTestRunner::class)
class DrawOverTheAppServiceTest {

    private fun shown(app: Application): List<View> =
        org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views

    /** The sound screen of "hola mundo" (Spanish) against the voice server, its overlay button tapped. */
    private fun overlayButtonTapped(canDrawOverlays: Boolean, test: (Application, SoundActivity) -> Unit) {
        val server = VoiceServer(0)
        HttpClientHolder.server = server.url()
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            goOnline(app)
            ShadowSettings.setCanDrawOverlays(canDrawOverlays)
            val intent = Intent(app, SoundActivity::class.java)
                .putExtra("TRANSLATED_TEXT", "hola mundo").putExtra("LANGUAGE_CODE", "es")
            val sound = Robolectric.buildActivity(SoundActivity::class.java, intent).setup().get()
            waitFor("the voices") { (sound.helperLazy.value as List<*>).size > 1 }
            AppDriver.click(sound, "btn_draw_ovr_the_app")
            test(app, sound)
        } finally {
            server.stop()
            HttpClientHolder.server = null
        }
    }

    @Test
    fun soundScreenStartsTheOverlayAndATapOnTheBubbleOpensThePanel() = overlayButtonTapped(canDrawOverlays = true) { app, sound ->
        val started = shadowOf(app).nextStartedService
        assertEquals(DrawOverTheAppService::class.java.name, started.component!!.className)
        assertEquals("hola mundo", started.getStringExtra("TRANSLATED_TEXT"))
        assertTrue(sound.isFinishing)

        val service = Robolectric.buildService(DrawOverTheAppService::class.java, started).create().startCommand(0, 1).get()
        val hint = service.hintView!!
        val bubble = shown(app).last()
        assertTrue(shown(app).contains(hint)) // the first start's hint
        hint.findViewById<View>(AppDriver.id(sound, "okBubble")).performClick()
        assertTrue(!shown(app).contains(hint))

        val now = SystemClock.uptimeMillis()
        bubble.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        bubble.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        assertTrue(!shown(app).contains(bubble))
        val panel = shown(app).last()
        assertEquals(View.VISIBLE, panel.findViewById<View>(AppDriver.id(sound, "rv_voices_list")).visibility)

        // the panel's audio button fetches the speech of the text and plays it; a second tap pauses
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_AUDIO)
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(800, 0) }
        service.audioButton!!.performClick()
        waitFor("the speech played") { service.mediaPlayer.isPlaying }
        service.audioButton!!.performClick()
        waitFor("paused") { !service.mediaPlayer.isPlaying && service.isVisible }
    }

    /** Without the overlay permission the sound screen explains it, opens the system's screen, and starts the overlay once granted. */
    @Test
    fun overlayWaitsForThePermissionScreen() = overlayButtonTapped(canDrawOverlays = false) { app, sound ->
        assertEquals(null, shadowOf(app).nextStartedService)
        val explain = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        explain.findViewById<View>(AppDriver.id(sound, "buttonGiveFeedback")).performClick()
        val asked = shadowOf(sound).nextStartedActivityForResult
        assertEquals(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.intent.action)

        ShadowSettings.setCanDrawOverlays(true) // the user allows it there
        shadowOf(sound).receiveResult(asked.intent, android.app.Activity.RESULT_CANCELED, null)
        val started = shadowOf(app).nextStartedService
        assertEquals(DrawOverTheAppService::class.java.name, started.component!!.className)
        assertEquals("es", started.getStringExtra("LANGUAGE_CODE"))
    }

    /** Dragging the bubble shows the close target; dropped low on the screen, the overlay closes and the service stops. */
    @Test
    fun bubbleDroppedLowClosesTheOverlay() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent(app, DrawOverTheAppService::class.java) // as the sound screen builds it
            .putExtra("TRANSLATED_TEXT", "hola mundo").putExtra("LANGUAGE_CODE", "es")
        val controller = Robolectric.buildService(DrawOverTheAppService::class.java, intent).create().startCommand(0, 1)
        val service = controller.get()
        val bubble = shown(app).last()
        val t = SystemClock.uptimeMillis()
        bubble.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50f, 50f, 0))
        for (step in 1..10) bubble.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 10, MotionEvent.ACTION_MOVE, 50f, 50f + step * 60, 0))
        assertTrue(shown(app).contains(service.floatingView!!)) // the close target
        bubble.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 50f, 650f, 0))
        assertTrue(!shown(app).contains(bubble))
        assertEquals(null, service.floatingView)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    /** After its process died, the system restarts the sticky service without an intent: the overlay shows again. */
    @Test
    fun stickyRestartWithoutAnIntentShowsTheOverlay() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val service = Robolectric.buildService(DrawOverTheAppService::class.java).create().get()
        assertEquals(android.app.Service.START_STICKY, service.onStartCommand(null, android.app.Service.START_FLAG_RETRY, 1))
        assertTrue(shown(app).isNotEmpty())
    }
}
