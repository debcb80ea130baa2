/*
 * Checks that, with no network, text is read from a drawn picture by the on-device recogniser even
 * though "ml" is listed last in the priority. The result must have one page whose paragraphs match
 * the picture's rows, with each box placed on its own row.
 */
package com.app.text_extract_ai

import androidx.appcompat.app.AppCompatActivity
import com.app.text_extract_ai.listener.ImageProcessListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testutil.WordsPicture
import testutil.waitFor

/** Without network the text of a photo is read on the device (ML Kit's recogniser), whatever the priority says. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextExtractorAiTest {

    @Test
    fun offlineThePhotoIsReadOnTheDevice() {
        var data: ExtractedData? = null
        var error: String? = null
        // A bare AppCompatActivity is built with no connectivity set up, which is what sends
        // extraction down the offline path.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get() // no network
        TextExtractorAi.requestTextExtractionFromImage(activity, WordsPicture.draw(), null, arrayOf("google", "azure", "ml"),
            googleExtractionApiKey = "key", azureExtractionApiKey = "key", listener = object : ImageProcessListener {
                override fun onProcessingSuccess(extractedData: ExtractedData) { data = extractedData }
                override fun onProcessingError(message: String) { error = message }
            })
        // The listener fills exactly one of data or error, so polling for either ends the wait.
        waitFor("extraction") { data != null || error != null }
        assertNull(error)
        assertEquals("ml", data!!.source)
        val paras = data!!.pages.single().paras
        assertEquals(WordsPicture.rows, paras.map { it.content })
        // For a row whose baseline is at 100, index 1 of the box must fall in 64..74 and index 5
        // in 96..104.
        paras.forEachIndexed { i, para -> // each paragraph's box stands on its row
            assertTrue(para.boundingBox[1] in WordsPicture.baseline(i) - 36..WordsPicture.baseline(i) - 26)
            assertTrue(para.boundingBox[5] in WordsPicture.baseline(i) - 4..WordsPicture.baseline(i) + 4)
        }
    }
}
