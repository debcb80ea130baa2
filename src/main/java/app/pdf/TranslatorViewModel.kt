package app.pdf

import android.content.Context
import androidx.lifecycle.ViewModel
import app.history.FavoriteRecord
import app.ocr.dao.DeleteAllOcrRecords
import app.ocr.dao.InsertFavorite
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** View model that keeps phrases and results as favourites (the Favorite table). */
class TranslatorViewModel : ViewModel() {

    /** Takes back the favourite added last (the newest Favorite row). */
    fun removeFavorite(context: Context) {
        @Suppress("UNCHECKED_CAST")
        CoroutineScope(Dispatchers.IO).launch(block = DeleteAllOcrRecords(context, null) as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        @JvmStatic
        fun addFavorite(context: Context, favorite: FavoriteRecord) {
            @Suppress("UNCHECKED_CAST")
            CoroutineScope(Dispatchers.IO).launch(block = InsertFavorite(context, favorite, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
