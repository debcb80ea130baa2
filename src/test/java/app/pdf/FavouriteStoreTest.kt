/*
 * Exercises the history and favourites storage against the app's database. Two LiveData lists, all
 * rows and starred rows, are observed, and each write is followed by polling until both lists
 * reflect it. Favourites added through TranslatorViewModel are then checked by querying the
 * Favorite table directly, since they go to a separate table.
 */
package app.pdf

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.history.FavoriteRecord
import app.history.HistoryRecord
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.database.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testutil.waitFor

/** The History and Favourites screens' data: save, list, star, delete, and keep a favourite. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FavouriteStoreTest {

    @Test
    fun translationsAreSavedListedStarredDeletedAndFavourited() {
        val ctx = ApplicationProvider.getApplicationContext<Context>()
        // The tables are cleared on a separate thread, and join waits for it, so they are empty
        // before any observer attaches.
        kotlin.concurrent.thread { AppDatabase.getInstance(ctx).clearAllTables() }.join() // the database outlives a test
        val store = FavouriteStore()
        var all: List<HistoryRecord>? = null
        var starred: List<HistoryRecord>? = null
        // observeForever needs no lifecycle owner. The lambdas keep only the latest list each
        // LiveData delivers.
        store.getAllHistory(ctx).observeForever { all = it }
        store.getFavoriteHistory(ctx).observeForever { starred = it }

        // A null id leaves the key for the database to assign. The id is read back from the list
        // afterwards.
        FavouriteStore.add(ctx, HistoryRecord(null, "hello", "hola", "Spanish", "es", false))
        waitFor("first row") { all?.size == 1 }
        FavouriteStore.add(ctx, HistoryRecord(null, "good night", "buenas noches", "Spanish", "es", false))
        waitFor("second row") { all?.size == 2 }
        assertEquals(listOf("good night", "hello"), all!!.map { it.textToTranslate }) // newest first
        assertEquals(listOf("buenas noches", "hola"), all!!.map { it.translatedText })
        // Hello sits at index 1 because the list is newest first: good night was added after it.
        val hello = all!![1].historyId!!

        store.updateFavourite(ctx, hello, true)
        waitFor("star") { starred?.size == 1 && all!![1].isFavorite } // both lists are told, in either order
        assertEquals(hello, starred!![0].historyId)

        store.delete(ctx, hello)
        // Deleting a starred row must remove it from both lists: all drops to one row and starred
        // to none.
        waitFor("delete") { all?.size == 1 && starred?.isEmpty() == true }
        assertEquals("good night", all!![0].textToTranslate)

        val db = AppDatabase.getInstance(ctx).openHelper.readableDatabase
        // Each Favorite row becomes "text|translation|code", with the language name column left
        // out. The cursor is closed by use, and the sequence ends when moveToNext returns false.
        fun favourites() = db.query("SELECT text_to_translate, translated_text, tarLangCode FROM Favorite").use { c ->
            generateSequence { if (c.moveToNext()) "${c.getString(0)}|${c.getString(1)}|${c.getString(2)}" else null }.toList()
        }
        TranslatorViewModel.addFavorite(ctx, FavoriteRecord("good", "bueno", "Spanish", "es"))
        // The add is asynchronous, so the table is polled rather than checked once.
        waitFor("favourite") { favourites().isNotEmpty() }
        TranslatorViewModel.addFavorite(ctx, FavoriteRecord("day", "día", "Spanish", "es"))
        waitFor("second favourite") { favourites().size == 2 }
        TranslatorViewModel().removeFavorite(ctx) // takes back the newest only
        waitFor("favourite taken back") { favourites().size == 1 }
        // Only good remains because day, added second, was the newest and the one removed.
        assertEquals(listOf("good|bueno|es"), favourites())
    }
}
