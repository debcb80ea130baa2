package app.ocr.click

import androidx.lifecycle.Observer
import app.history.ImageItem
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.ocr.OcrFragment

/**
 * Watches the OCR favourites for the shown history entry: 1 stars it when it is not among them yet,
 * 2 unstars it while it still is.
 */
class FavoriteObserver(private val fragment: OcrFragment, private val kind: Int) : Observer<List<ImageItem>> {
    override fun onChanged(value: List<ImageItem>) {
        val item = fragment.ocrHistoryItem ?: return
        if (!fragment.isAdded) return
        val starred = value.any { it.ocrId == item.ocrId }
        if (kind == 1 && !starred) fragment.getPreviewViewModel().updateFavorite(fragment.requireContext(), true, item.ocrId)
        if (kind == 2 && starred) fragment.getPreviewViewModel().updateFavorite(fragment.requireContext(), false, item.ocrId)
    }
}
