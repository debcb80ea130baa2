package app.ocr.click

import app.ocr.dao.DeleteByFilePath
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.ocr.OcrFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Removes the shown OCR result from the OCR favourites (they are keyed by the picture's path). */
class RemoveFavoriteTask(private val fragment: OcrFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val item = fragment.ocrHistoryItem ?: return
        @Suppress("UNCHECKED_CAST")
        (DeleteByFilePath(fragment.requireContext().applicationContext, item.originalFilePath, null) as suspend CoroutineScope.() -> Any?)(scope)
    }
}
