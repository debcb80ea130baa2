package rewards

import app.translate.flow.AdCallback
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.ocr.OcrFragment

/** The OCR result screen's ad callback (kind 2: its back button; the screen closes once the ad is gone or not shown). */
class ResultAdCallback(private val fragment: OcrFragment, private val kind: Int) : AdCallback {
    override fun onAdDismissed() {
        if (kind == 2) fragment.onCloseClicked()
    }
}
