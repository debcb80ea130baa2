/*
 * Checks the speech screen against a local voice server. The HTTP client is pointed at the server,
 * and the shadow media player is made to accept any file. SoundActivity is then opened twice
 * through spoken, with a short and a long Spanish text. spoken waits for the voice list, taps play
 * and pause, runs an extra check, and returns the audio file's bytes. The first run compares the
 * voices with the speech engine's own table and checks for non-silent WAV data; the second run
 * shares the file and must be over twice as large.
 */
package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.network.HttpClientHolder
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import testutil.AppDriver
import testutil.goOnline
import testutil.waitFor
import voiceserver.VoiceServer

/** The sound screen: the voices of the text's language are fetched, and the text's speech is fetched and played. */
@RunWith(RobolectricTestRunner::class)
class SoundActivityTest {

    /** The sound screen of [text] in Spanish, with its voices listed; its play button tapped, the played file's bytes. */
    private fun spoken(text: String, then: (SoundActivity) -> Unit = {}, voices: (List<*>) -> Unit = {}): ByteArray {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // the intent that the overlay's "open" and the screens' voice buttons build
        val intent = Intent(context, SoundActivity::class.java)
            .putExtra("TRANSLATED_TEXT", text).putExtra("LANGUAGE_CODE", "es")
        val sound = Robolectric.buildActivity(SoundActivity::class.java, intent).setup().get()
        // The same list object is kept and polled, so the test relies on the voices being filled
        // into it in place.
        val listed = sound.helperLazy.value as List<*>
        waitFor("the voices of es") { listed.isNotEmpty() }
        voices(listed)

        AppDriver.click(sound, "thumbnail_video_icon")
        // The seek bar's max must be above zero once playing, which the 800 ms duration set up in
        // the test makes possible.
        waitFor("the speech played") { sound.audioFile.length() > 0 && sound.mediaPlayer.isPlaying }
        assertTrue(sound.binding.seekBar.max > 0)
        AppDriver.click(sound, "thumbnail_video_icon") // pause
        assertTrue(!sound.mediaPlayer.isPlaying)
        then(sound)
        // Read after then has run, so the bytes are those of the file as it was shared.
        return sound.audioFile.readBytes()
    }

    @Test
    fun voicesOfTheLanguageAreListedAndTheTextIsSpoken() {
        val server = VoiceServer(0)
        HttpClientHolder.server = server.url()
        // Gives every data source an 800 ms duration and no preparation delay, so the shadow
        // player can prepare and play the downloaded file.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(800, 0) }
        try {
            goOnline(ApplicationProvider.getApplicationContext())
            val short = spoken("hola mundo") { voices ->
                // espeak-ng's own voices of Spanish: the VoiceName column of its table
                val table = ProcessBuilder("espeak-ng", "--voices=es").start().inputStream.bufferedReader().readLines()
                // drop(1) skips the header. Index 3 after splitting on whitespace is the voice
                // name; e.g. "5 es --/M Spanish_(Spain) roa/es" gives Spanish_(Spain). The lists
                // must match in order, too.
                assertEquals(table.drop(1).map { it.trim().split(Regex("\\s+"))[3] }, voices)
                assertTrue(voices.contains("Spanish_(Spain)"))
            }
            // The checks assume a plain WAV: RIFF at byte 0, WAVE at byte 8, and 16-bit
            // little-endian samples from byte 44. Any sample above 1000 in size shows there is
            // sound.
            assertEquals("RIFF", String(short, 0, 4))
            assertEquals("WAVE", String(short, 8, 4))
            val samples = java.nio.ByteBuffer.wrap(short, 44, short.size - 44).order(java.nio.ByteOrder.LITTLE_ENDIAN).asShortBuffer()
            assertTrue("not silence", (0 until samples.limit()).any { Math.abs(samples.get(it).toInt()) > 1000 })
            val long = spoken("hola mundo, buenos días a todos los amigos", then = { sound ->
                AppDriver.click(sound, "share_translation_audio") // the share dialog; its general share sends the speech file
                ShadowDialog.getLatestDialog().findViewById<View>(R.id.shareB3).performClick()
                val shared = shadowOf(sound).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
                assertEquals(Intent.ACTION_SEND, shared.action)
                assertEquals(Uri.fromFile(sound.audioFile), shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
            })
            // E.g. a short file of 40000 bytes needs a long one of over 80000, which shows the
            // speech length follows the text.
            assertTrue("${long.size} > ${short.size}", long.size > short.size * 2)
        } finally {
            // Reset even when a check fails, because the client's server address is shared static
            // state.
            server.stop()
            HttpClientHolder.server = null
        }
    }
}
