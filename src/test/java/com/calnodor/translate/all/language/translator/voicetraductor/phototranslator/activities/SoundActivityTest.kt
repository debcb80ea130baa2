package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities

import android.content.Intent
import android.media.MediaPlayer
import androidx.test.core.app.ApplicationProvider
import app.network.HttpClientHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import testutil.AppDriver
import testutil.goOnline
import testutil.waitFor
import voiceserver.VoiceServer

/** The sound screen: the voices of the text's language are fetched, and the text's speech is fetched and played. */
@RunWith(RobolectricTestRunner::class)
class SoundActivityTest {

    @Test
    fun voicesOfTheLanguageAreListedAndTheTextIsSpoken() {
        val server = VoiceServer(0)
        HttpClientHolder.server = server.url()
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(800, 0) }
        try {
            val context = ApplicationProvider.getApplicationContext<android.content.Context>()
            goOnline(context)
            // the intent that the overlay's "open" and the screens' voice buttons build
            val intent = Intent(context, SoundActivity::class.java)
                .putExtra("TRANSLATED_TEXT", "hola mundo").putExtra("LANGUAGE_CODE", "es")
            val sound = Robolectric.buildActivity(SoundActivity::class.java, intent).setup().get()
            val voices = sound.helperLazy.value as List<*>
            waitFor("the voices of es") { voices.isNotEmpty() }
            assertEquals(VoiceServer.voiceNames("es"), voices)

            AppDriver.click(sound, "thumbnail_video_icon")
            waitFor("the speech played") { sound.audioFile.length() > 0 && sound.mediaPlayer.isPlaying }
            assertTrue(sound.binding.seekBar.max > 0)
            AppDriver.click(sound, "thumbnail_video_icon") // pause
            assertTrue(!sound.mediaPlayer.isPlaying)
        } finally {
            server.stop()
            HttpClientHolder.server = null
        }
    }
}
