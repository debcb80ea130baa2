package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.camera

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.network.HttpClientHolder
import app.translate.ConfigStore
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.database.AppDatabase
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.ocr.OcrFragment
import com.google.android.material.navigation.NavigationView
import ocrserver.OcrServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubserver.TranslationServer
import testutil.AppDriver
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

    /** Home's Photo Translate tile to the camera against the OCR server, with the crop screen switched on (the remote setting). */
    private fun openCamera(test: (Activity, OcrServer) -> Unit) {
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
        try {
            HttpClientHolder.server = ocr.url()
            val home = AppDriver.home()
            openHomeTile(home, "Photo Translate")
            waitFor("camera") { home.findViewById<View>(AppDriver.id(home, "captureButton"))?.isShown == true }
            test(home, ocr)
        } finally {
            ocr.stop()
        }
    }

    /** Crop -> result: the three text rows of the picture come back as lines; then a target language translates them. */
    private fun cropExtractTranslate(home: Activity, ocr: OcrServer) {
        waitFor("crop view") { shown(home, "textViewSecond") != null }
        AppDriver.click(home, "textViewSecond")
        waitFor("result screen") { AppDriver.screen(home) == "ocrInfoFragment" }
        val result = current(home) as OcrFragment
        waitFor("extracted lines") { result.binding.textResult.text.isNotBlank() }
        assertEquals(listOf("line 1", "line 2", "line 3"), result.binding.textResult.text.lines().map { it.trim() }.filter { it.isNotEmpty() })
        val translation = TranslationServer(0)
        try {
            HttpClientHolder.server = translation.url()
            AppDriver.click(home, "targetLanguageButton")
            val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(AppDriver.id(home, "languagesRecyclerView"))
            ShadowLooper.idleMainLooper()
            list.getChildAt(1).performClick()
            waitFor("translation") { result.translatedText.lines().size == 3 }
            assertEquals("line 1\nline 2\nline 3", result.translatedText) // in the lines' order, whatever order the answers come in
        } finally {
            translation.stop()
            HttpClientHolder.server = ocr.url()
        }
    }

    @Test
    fun captureCropExtractAndTranslate() = openCamera { home, ocr ->
        AppDriver.click(home, "captureButton")
        waitFor("crop screen") { AppDriver.screen(home) == "cropFragment" }
        cropExtractTranslate(home, ocr)
    }

    @Test
    fun galleryPickCropExtractAndTranslate() {
        val picture = File(app.cacheDir, "page.png")
        picture.outputStream().use {
            BitmapFactory.decodeResource(app.resources, app.resources.getIdentifier("camera_stand_in", "drawable", app.packageName))
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }
        // The device's media store holds that one picture.
        val store = object : ContentProvider() {
            override fun onCreate() = true
            override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
                MatrixCursor(arrayOf("_data")).apply { addRow(arrayOf(picture.path)) }
            override fun getType(u: Uri): String? = null
            override fun insert(u: Uri, v: ContentValues?): Uri? = null
            override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
            override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        }
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, store)
        openCamera { home, ocr ->
            AppDriver.click(home, "galleryButton")
            waitFor("gallery") { AppDriver.screen(home) == "gallery_fragment" }
            val grid = home.findViewById<RecyclerView>(AppDriver.id(home, "recyclerView"))
            waitFor("gallery picture") { grid.childCount == 1 }
            grid.getChildAt(0).performClick()
            waitFor("crop screen") { AppDriver.screen(home) == "cropFragment" }
            cropExtractTranslate(home, ocr)
        }
    }

    /** A finished result is kept: the OCR history lists it and reopens it as saved; its star and delete work. */
    @Test
    fun ocrResultIsKeptReopenedStarredAndDeleted() {
        kotlin.concurrent.thread { AppDatabase.getInstance(app).clearAllTables() }.join() // the database outlives a test
        openCamera { home, _ ->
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
            AppDriver.nav(home).popBackStack(AppDriver.id(home, "homeFragment"), false)
            ShadowLooper.idleMainLooper()
            openHomeTile(home, "History")
            assertEquals("HistorySavedFragment", AppDriver.screen(home))
            AppDriver.click(home, "nxtBtnLyt")
            waitFor("OCR history row") { shown(home, "ocr_history_title")?.text == "line 1" }
            generateSequence<View>(shown(home, "ocr_history_title")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
            waitFor("saved result") { AppDriver.screen(home) == "ocrInfoFragment" && current(home) is OcrFragment }
            val saved = current(home) as OcrFragment
            assertEquals("line 1\nline 2\nline 3", saved.binding.textResult.text.toString().trim())
            assertEquals(true, saved.getTextViewModel().favoriteState.value) // reopened with its star
            // Favourites' OCR tab (drawer) lists the starred result
            AppDriver.nav(home).popBackStack(AppDriver.id(home, "homeFragment"), false)
            ShadowLooper.idleMainLooper()
            AppDriver.click(home, "header_menu_icon")
            home.findViewById<NavigationView>(AppDriver.id(home, "navigation_view")).menu.performIdentifierAction(AppDriver.id(home, "nav_favourites"), 0)
            waitFor("favourites") { AppDriver.screen(home) == "favouriteFragmentMain" && shown(home, "fav_tab_right_text") != null }
            AppDriver.click(home, "fav_tab_right")
            waitFor("OCR favourite") { shown(home, "ocr_history_title")?.text == "line 1" }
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

    private fun shown(home: Activity, idName: String): TextView? =
        home.findViewById<View>(AppDriver.id(home, idName))?.takeIf { it.isShown } as TextView?

    private fun current(home: Activity) = shownFragment<androidx.fragment.app.Fragment>(home)
}
