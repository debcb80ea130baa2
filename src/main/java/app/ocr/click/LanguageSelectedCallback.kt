package app.ocr.click

import com.app.text_extract_ai.enums.TextViewFormate
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.ocr.OcrFragment

/**
 * After the language picker of the result screen (0 = source, 1 = target): when a language was
 * chosen, the earlier translation no longer holds, so the result is shown as extracted and translated
 * into the chosen language.
 */
class LanguageSelectedCallback(private val fragment: OcrFragment, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        if (!selected || !fragment.isAdded) return
        fragment.translatedText = ""
        fragment.translationResult = null
        OcrFragment.showResult(fragment, TextViewFormate.BLOCKS, true, 0)
        fragment.translate(TextViewFormate.BLOCKS)
    }
}
