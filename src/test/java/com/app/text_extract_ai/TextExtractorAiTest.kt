package com.app.text_extract_ai

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.appcompat.app.AppCompatActivity
import com.app.text_extract_ai.listener.ImageProcessListener
import network.HttpClients
import ocrserver.OcrServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testutil.goOnline
import testutil.waitFor

/** OCR of a picture through Google Vision: each band of dark text comes back as its own paragraph. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextExtractorAiTest {

    @Test
    fun twoTextRowsGiveTwoLines() {
        val server = OcrServer(0).start()
        HttpClients.serverUrl = server.url()
        val picture = Bitmap.createBitmap(240, 120, Bitmap.Config.ARGB_8888)
        Canvas(picture).apply {
            drawColor(Color.WHITE)
            val ink = Paint().apply { color = Color.BLACK }
            drawRect(20f, 20f, 200f, 40f, ink)
            drawRect(20f, 70f, 160f, 90f, ink)
        }
        var data: ExtractedData? = null
        var error: String? = null
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        goOnline(activity)
        try {
            TextExtractorAi.requestTextExtractionFromImage(activity, picture, null, arrayOf("google", "none", "none"),
                googleExtractionApiKey = "key", azureExtractionApiKey = "", listener = object : ImageProcessListener {
                    override fun onProcessingSuccess(extractedData: ExtractedData) { data = extractedData }
                    override fun onProcessingError(message: String) { error = message }
                })
            waitFor("extraction") { data != null || error != null }
        } finally {
            server.stop()
        }
        assertNull(error)
        assertEquals(listOf("line 1", "line 2"), data!!.pages.single().paras.map { it.content.trim() })
    }
}
