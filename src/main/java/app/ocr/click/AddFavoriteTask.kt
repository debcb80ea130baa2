/*
 * A suspend block that copies the shown OCR history item's fields, in order, into an
 * OcrFavoriteRecord. It then runs InsertOcrFavorite in the same coroutine scope.
 */
package app.ocr.click

import app.history.OcrFavoriteRecord
import app.ocr.dao.InsertOcrFavorite
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.ocr.OcrFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Saves the shown OCR result (its history entry) as an OCR favourite. */
class AddFavoriteTask(private val fragment: OcrFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing is saved when no history item is shown.
        val item = fragment.ocrHistoryItem ?: return
        val record = OcrFavoriteRecord(
            item.originalFilePath, item.resultFilePath, item.originalText, item.translation,
            item.extractedData, item.resultedList, item.srcLang, item.tarLang, item.entryName
        )
        @Suppress("UNCHECKED_CAST")
        (InsertOcrFavorite(fragment.requireContext().applicationContext, record, null) as suspend CoroutineScope.() -> Any?)(scope)
    }
}
