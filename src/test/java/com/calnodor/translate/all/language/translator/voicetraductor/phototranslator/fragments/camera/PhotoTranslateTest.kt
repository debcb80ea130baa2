package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.camera

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.network.HttpClientHolder
import app.translate.ConfigStore
import app.translate.ui2.LanguagesAdapter
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.database.AppDatabase
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.ocr.OcrFragment
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.util.CameraSurfaceView
import com.google.android.material.navigation.NavigationView
import models.OfflineModel
import ocrserver.OcrServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubserver.TranslationServer
import testutil.AppDriver
import testutil.WordsPicture
import testutil.goOnline
import testutil.openHomeTile
import testutil.shownFragment
import testutil.waitFor
import java.io.File

/** Photo Translate from home: a picture (camera or gallery) is cropped, its text extracted, shown and translated. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoTranslateTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val picture = File(app.cacheDir, "words.png")

    /** The camera and the gallery see a photo of these rows of words. */
    private fun photograph(rows: List<String>) = picture.outputStream().use { WordsPicture.draw(rows).compress(Bitmap.CompressFormat.PNG, 100, it) }

    /** Home's Photo Translate tile to the camera against the OCR server, with the crop screen switched on (the remote setting). */
    private fun openCamera(rows: List<String> = WordsPicture.rows, test: (Activity, OcrServer) -> Unit) {
        photograph(rows)
        // Retrofit answers on the main thread on a device; it picks that by the VM's name, which the host lacks.
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        Class.forName("retrofit2.Platform", true, javaClass.classLoader)
        System.setProperty("java.vm.name", vm)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        goOnline(app)
        ConfigStore.getInstance().putString("Croper_before_result", "on")
        ConfigStore.getInstance().putString("GOOGLE_VISION_API_KEY", "test-key")
        val ocr = OcrServer(0).start()
        CameraSurfaceView.sourceFile = picture.path // the camera sees the photo of words
        try {
            HttpClientHolder.server = ocr.url()
            val home = AppDriver.home()
            openHomeTile(home, "Photo Translate")
            waitFor("camera") { home.findViewById<View>(AppDriver.id(home, "captureButton"))?.isShown == true }
            test(home, ocr)
        } finally {
            ocr.stop()
            CameraSurfaceView.sourceFile = null
        }
    }

    /**
     * Crop -> result: the [rows] of words in the photo come back (read by [service]) as lines, the last drawn over its row;
     * then a target language translates them into [spanish], which the text under the picture and the overlay show.
     */
    private fun cropExtractTranslate(home: Activity, ocr: OcrServer, service: String, rows: List<String>, spanish: String) {
        waitFor("crop view") { shown(home, "textViewSecond") != null }
        AppDriver.click(home, "textViewSecond")
        waitFor("result screen") { AppDriver.screen(home) == "ocrInfoFragment" }
        val result = current(home) as OcrFragment
        waitFor("extracted lines") { result.binding.textResult.text.isNotBlank() }
        assertEquals(rows, result.binding.textResult.text.lines().map { it.trim() }.filter { it.isNotEmpty() })
        assertEquals(service, result.extractedData!!.source)
        // the overlay covers the last row where the picture shows it, and leaves the gap below it clear
        fun overlay() = Bitmap.createBitmap(result.binding.overlay.width, result.binding.overlay.height, Bitmap.Config.ARGB_8888)
            .also { result.binding.overlay.draw(Canvas(it)) }
        fun Bitmap.at(x: Int, y: Int) = FloatArray(2).also { result.binding.resultImage.imageMatrix.mapPoints(it, floatArrayOf(x.toFloat(), y.toFloat())) }
            .let { getPixel(it[0].toInt(), it[1].toInt()) }
        val row = WordsPicture.baseline(rows.lastIndex) - 15
        val extracted = overlay()
        assertTrue((60..400 step 4).any { Color.alpha(extracted.at(it, row)) > 100 })
        assertTrue((0 until 600 step 4).all { Color.alpha(extracted.at(it, row + 55)) == 0 })
        translateToSpanish(home, ocr, result, rows.size)
        assertEquals(spanish, result.translatedText) // in the lines' order, whatever order the answers come in
        assertEquals(spanish, result.binding.textResult.text.toString())
        val translated = overlay() // the Spanish words stand over the row in place of the English ones
        assertTrue((60..400 step 4).any { translated.at(it, row) != extracted.at(it, row) })
    }

    /** Picks Spanish on the result screen (To) against the translation server, and waits for the [lines] translated. */
    private fun translateToSpanish(home: Activity, ocr: OcrServer, result: OcrFragment, lines: Int) {
        val translation = TranslationServer(0)
        try {
            HttpClientHolder.server = translation.url()
            AppDriver.click(home, "targetLanguageButton")
            val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(AppDriver.id(home, "languagesRecyclerView"))
            val index = (list.adapter as LanguagesAdapter).languagesList.indexOfFirst { (it as? OfflineModel)?.name == "Spanish" }
            list.scrollToPosition(index)
            ShadowLooper.idleMainLooper()
            list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
            waitFor("translation") { result.translatedText.isNotEmpty() && result.translatedText.lines().size == lines }
        } finally {
            translation.stop()
            HttpClientHolder.server = ocr.url()
        }
    }

    @Test
    fun captureCropExtractAndTranslate() = openCamera { home, ocr ->
        AppDriver.click(home, "captureButton")
        waitFor("crop screen") { AppDriver.screen(home) == "cropFragment" }
        cropExtractTranslate(home, ocr, "google", WordsPicture.rows, SPANISH)
        // Speak: the engine is asked once it has started, and reads the translation in Spanish
        val tts = speak(home)
        assertEquals(SPANISH, tts.lastSpokenText)
    }

    /** Taps speak on the result before its engine has started (nothing is asked of it until then), then starts it. */
    private fun speak(home: Activity): org.robolectric.shadows.ShadowTextToSpeech {
        AppDriver.click(home, "speakButton")
        val tts = shadowOf((current(home) as OcrFragment).textToSpeech.value)
        assertEquals(null, tts.lastSpokenText)
        tts.onInitListener.onInit(android.speech.tts.TextToSpeech.SUCCESS)
        assertEquals("es", tts.currentLanguage?.language)
        return tts
    }

    @Test
    fun galleryPickCropExtractAndTranslate() {
        // The device's media store holds the photo of words, and a row without a file path.
        val store = object : ContentProvider() {
            override fun onCreate() = true
            override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
                MatrixCursor(arrayOf("_data")).apply { addRow(arrayOf(picture.path)); addRow(arrayOf<Any?>(null)) }
            override fun getType(u: Uri): String? = null
            override fun insert(u: Uri, v: ContentValues?): Uri? = null
            override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
            override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        }
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, store)
        openCamera(WordsPicture.rows.take(1)) { home, ocr -> // a photo of one row: its one answer is shown too
            ConfigStore.getInstance().putString("Extract_Trans_API_Priority_PTT", "azure,google,ml") // the photo is read by Azure
            ConfigStore.getInstance().putString("PTT_Azure_Vision_API_Endpoint", "test")
            ConfigStore.getInstance().putString("Azure_Vision_API_Key_PTtouch", "test-key")
            AppDriver.click(home, "galleryButton")
            waitFor("gallery") { AppDriver.screen(home) == "gallery_fragment" }
            val grid = home.findViewById<RecyclerView>(AppDriver.id(home, "recyclerView"))
            waitFor("gallery picture") { grid.childCount == 1 }
            grid.getChildAt(0).performClick()
            waitFor("crop screen") { AppDriver.screen(home) == "cropFragment" }
            cropExtractTranslate(home, ocr, "azure", WordsPicture.rows.take(1), "BUENOS DÍAS")
            assertEquals(0, File(home.filesDir, "azure_imgs").list()!!.size) // the uploaded copy is not kept
        }
    }

    /** A finished result is kept: the OCR history lists it and reopens it as saved, with its translation; its star and delete work. */
    @Test
    fun ocrResultIsKeptReopenedStarredAndDeleted() {
        kotlin.concurrent.thread { AppDatabase.getInstance(app).clearAllTables() }.join() // the database outlives a test
        openCamera { home, ocr ->
            AppDriver.click(home, "captureButton")
            waitFor("crop screen") { AppDriver.screen(home) == "cropFragment" }
            waitFor("crop view") { shown(home, "textViewSecond") != null }
            AppDriver.click(home, "textViewSecond")
            waitFor("extracted lines") { AppDriver.screen(home) == "ocrInfoFragment" && (current(home) as OcrFragment).binding.textResult.text.isNotEmpty() }
            val db = AppDatabase.getInstance(app).openHelper.readableDatabase
            fun count(sql: String) = db.query(sql).use { it.count }
            waitFor("kept") { count("SELECT * FROM OcrHistoryModel") == 1 }
            AppDriver.click(home, "favoriteIcon") // the new result is starred
            waitFor("star kept") { count("SELECT * FROM OcrHistoryModel WHERE isFavourite = 1") == 1 }
            translateToSpanish(home, ocr, current(home) as OcrFragment, 4)
            waitFor("translation kept") { count("SELECT * FROM OcrHistoryModel WHERE isFavourite = 1 AND translation != ''") == 1 }
            AppDriver.nav(home).popBackStack(AppDriver.id(home, "homeFragment"), false)
            ShadowLooper.idleMainLooper()
            openHomeTile(home, "History")
            assertEquals("HistorySavedFragment", AppDriver.screen(home))
            AppDriver.click(home, "nxtBtnLyt")
            waitFor("OCR history row") { shown(home, "ocr_history_title")?.text == "GOOD MORNING" }
            generateSequence<View>(shown(home, "ocr_history_title")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
            waitFor("saved result") { AppDriver.screen(home) == "ocrInfoFragment" && current(home) is OcrFragment }
            val saved = current(home) as OcrFragment
            assertEquals(WordsPicture.rows + SPANISH.lines(), saved.binding.textResult.text.lines().filter { it.isNotBlank() })
            assertEquals(true, saved.getTextViewModel().favoriteState.value) // reopened with its star
            speak(home) // with its target language
            // Favourites' OCR tab (drawer) lists the starred result
            AppDriver.nav(home).popBackStack(AppDriver.id(home, "homeFragment"), false)
            ShadowLooper.idleMainLooper()
            AppDriver.click(home, "header_menu_icon")
            home.findViewById<NavigationView>(AppDriver.id(home, "navigation_view")).menu.performIdentifierAction(AppDriver.id(home, "nav_favourites"), 0)
            waitFor("favourites") { AppDriver.screen(home) == "favouriteFragmentMain" && shown(home, "fav_tab_right_text") != null }
            AppDriver.click(home, "fav_tab_right")
            waitFor("OCR favourite") { shown(home, "ocr_history_title")?.text == "GOOD MORNING" }
            AppDriver.nav(home).popBackStack()
            ShadowLooper.idleMainLooper()
            openHomeTile(home, "History")
            AppDriver.click(home, "nxtBtnLyt")
            waitFor("history again") { shown(home, "ocr_history_title") != null }
            AppDriver.click(home, "ocr_history_share")
            assertEquals("image/*", shadowOf(home).nextStartedActivity.type)
            AppDriver.click(home, "ocr_history_delete")
            ShadowDialog.getLatestDialog().findViewById<View>(AppDriver.id(home, "deleteButton")).performClick()
            waitFor("row deleted") { shown(home, "ocr_history_title") == null }
            assertEquals(0, count("SELECT * FROM OcrHistoryModel"))
        }
    }

    /**
     * Feedback "No" on a photo's result opens the report with the picture as taken and the result as shown; Cancel sends
     * nothing, Submit keeps both pictures and one FeedBacks record whose URLs open them (the replacement's folder).
     */
    @Test
    fun feedbackReportIsSentAndKept() = openCamera { home, _ ->
        val kept = File(app.filesDir, "firebase") // the replacement's default folder, set: FirebaseApp outlives a test's app
        System.setProperty("firebase.local.dir", kept.path)
        fun report(button: String): OcrFragment {
            AppDriver.click(home, "captureButton")
            waitFor("crop view") { shown(home, "textViewSecond") != null }
            AppDriver.click(home, "textViewSecond")
            waitFor("extracted lines") { AppDriver.screen(home) == "ocrInfoFragment" && (current(home) as OcrFragment).binding.textResult.text.isNotEmpty() }
            AppDriver.click(home, "feedbackOpenButton")
            AppDriver.click(home, "feedbackNoButton")
            val dialog = ShadowDialog.getLatestDialog()
            val pictures = listOf("originalImage", "resultImage").map { dialog.findViewById<ImageView>(AppDriver.id(home, it)) }
            waitFor("both pictures") { pictures.all { it.drawable != null } }
            dialog.findViewById<View>(AppDriver.id(home, button)).performClick()
            return current(home) as OcrFragment
        }
        report("cancelButton")
        AppDriver.nav(home).popBackStack(AppDriver.id(home, "home_fragment_dest"), false)
        waitFor("camera again") { home.findViewById<View>(AppDriver.id(home, "captureButton"))?.isShown == true }
        assertEquals(null, kept.list()) // Cancel sent nothing
        val result = report("submitButton")
        fun records() = File(kept, "database/FeedBacks").listFiles().orEmpty()
        waitFor("report kept") { records().size == 1 }
        val record = org.json.JSONObject(records()[0].readText())
        assertEquals(listOf("Spanish", "robolectric", "1.0"), listOf("targetLanguage", "deviceModel", "appVersion").map { record.getString(it) })
        assertTrue(record.getString("feedBackTime").isNotEmpty())
        assertEquals(2, File(kept, "storage/images").list()!!.size)
        for ((url, picture) in listOf(record.getString("originalImage") to result.originalScreenShoot, record.getString("resultantImage") to result.tempFile)) {
            assertTrue(app.contentResolver.openInputStream(Uri.parse(url))!!.use { it.readBytes() }.contentEquals(picture.readBytes()))
        }
    }

    private companion object {
        /** apertium's Spanish of the four rows. */
        const val SPANISH = "BUENOS DÍAS\nLa CASA ROJA\nMi AMIGO\nGRACIAS"
    }

    private fun shown(home: Activity, idName: String): TextView? =
        home.findViewById<View>(AppDriver.id(home, idName))?.takeIf { it.isShown } as TextView?

    private fun current(home: Activity) = shownFragment<androidx.fragment.app.Fragment>(home)
}
