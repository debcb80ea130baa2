/*
 * Collects the pages flow of the fragment's lazily created content. Each emitted page list goes to
 * the fragment through an EventCollector of kind 6.
 */
package callbacks

import android.graphics.Bitmap
import app.ads.EventCollector
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.PdfImagesFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Shows the PDF's pages as they come: collects PdfSource.pages into EventCollector kind 6. */
class PdfImagesLoader(
    private val fragment: PdfImagesFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // contentLazy.value creates the content on first access. collect returns only when the
        // flow completes, or stops when the scope is cancelled.
        fragment.contentLazy.value.pages.collect(EventCollector<List<Bitmap?>>(fragment, 6))
    }
}
