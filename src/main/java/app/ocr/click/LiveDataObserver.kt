/*
 * One observer class serves two LiveData streams, chosen by kind. Kind 8 stores the extracted data
 * and saves it to history. Every other kind stores the value as the translation result.
 */
package app.ocr.click

import androidx.lifecycle.Observer
import com.app.text_extract_ai.ExtractedData
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.ocr.OcrFragment

/** Observers of the OCR result screen: 8 = the extraction result, 7 = the translated lines. */
class LiveDataObserver(private val fragment: OcrFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            8 -> {
                // The cast throws ClassCastException for any non-ExtractedData value. A null
                // clears extractedData but skips the history save.
                fragment.extractedData = value as ExtractedData?
                if (value != null && fragment.isAdded) fragment.saveToHistory(value)
            }
            else -> fragment.translationResult = value
        }
    }
}
