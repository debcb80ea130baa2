/*
 * Gives the screens the OCR history and runs its changes: the two lists are LiveData made once in
 * the constructor, and every change method launches its task on Dispatchers.IO in viewModelScope,
 * so it is cancelled if the view model is cleared first. Because the lists watch the
 * OcrHistoryModel table, any change to that table reaches their observers without further calls.
 * Favourites of the OcrFavoriteModel table are added by record and removed by original file path.
 */
package app.pdf

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.history.ImageItem
import app.history.OcrFavoriteRecord
import app.ocr.dao.DeleteByFilePath
import app.ocr.dao.DeleteHistoryById
import app.ocr.dao.FlagUpdateCallable
import app.ocr.dao.InsertHistory
import app.ocr.dao.InsertOcrFavorite
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** View model of the OCR history: lists the saved OCR results, stars and deletes them. */
class PreviewViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Room runs the query on its own executor once the LiveData is observed, so building these in
     * the constructor does no database work on the main thread.
     */
    val history: LiveData<List<ImageItem>> = AppDatabase.getInstance(application).imageItemDao().getAllEntries()

    val favorites: LiveData<List<ImageItem>> = AppDatabase.getInstance(application).imageItemDao().getFavoriteEntries()

    fun updateFavorite(context: Context, favourite: Boolean, id: Int) {
        val dao = AppDatabase.getInstance(context).imageItemDao()
        // id is the ocrID of the entry whose isFavourite flag changes, which moves it into or out
        // of favorites.
        viewModelScope.launch(Dispatchers.IO) { FlagUpdateCallable(dao, id, favourite).call() }
    }

    fun delete(context: Context, id: Int) {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(Dispatchers.IO, block = DeleteHistoryById(context, id, null) as suspend CoroutineScope.() -> Unit)
    }

    fun insertHistory(context: Context, item: ImageItem) {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(Dispatchers.IO, block = InsertHistory(context, item, null) as suspend CoroutineScope.() -> Unit)
    }

    fun addOcrFavorite(context: Context, record: OcrFavoriteRecord) {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(Dispatchers.IO, block = InsertOcrFavorite(context, record, null) as suspend CoroutineScope.() -> Unit)
    }

    fun removeOcrFavorite(context: Context, originalFilePath: String) {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(Dispatchers.IO, block = DeleteByFilePath(context, originalFilePath, null) as suspend CoroutineScope.() -> Unit)
    }
}
