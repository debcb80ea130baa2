/*
 * Runs the text history's database work off the main thread: each write method hands a DAO call or
 * a suspend task to a coroutine on Dispatchers.IO, while the list getters return Room LiveData
 * straight from the DAO. The instance methods use viewModelScope and are cancelled when the view
 * model is cleared; add is static and makes its own new scope, so its insert is not tied to any
 * view model.
 */
package app.pdf

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.history.HistoryRecord
import app.ocr.dao.DeleteFavoriteById
import app.ocr.dao.FavoriteUpdate
import app.ocr.dao.InsertFavoriteRecord
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** View model of the text history: saves, stars, deletes and lists the History rows. */
class FavouriteStore : ViewModel() {

    fun updateFavourite(context: Context, hid: Int, favourite: Boolean) {
        val dao = AppDatabase.getInstance(context).historyRecordDao()
        // hid names the History row whose isFavorite flag is set to favourite.
        viewModelScope.launch(Dispatchers.IO) { FavoriteUpdate(dao, favourite, hid).call() }
    }

    fun delete(context: Context, hid: Int) {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(Dispatchers.IO, block = DeleteFavoriteById(context, hid, null) as suspend CoroutineScope.() -> Unit)
    }

    fun getAllHistory(context: Context): LiveData<List<HistoryRecord>> =
        AppDatabase.getInstance(context).historyRecordDao().getAllHistory()

    fun getFavoriteHistory(context: Context): LiveData<List<HistoryRecord>> =
        AppDatabase.getInstance(context).historyRecordDao().getFavoriteHistory()

    companion object {
        @JvmStatic
        fun add(context: Context, entry: HistoryRecord) {
            @Suppress("UNCHECKED_CAST")
            CoroutineScope(Dispatchers.IO).launch(block = InsertFavoriteRecord(context, entry, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
