package actions

import android.widget.Toast
import app.translate.ConfigStore
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.ocr.OcrFragment

/** What the OCR result screen does when its feedback report is sent (kind 7: the report is taken, the count starts again). */
class FragmentAction(private val fragment: OcrFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind != 7) return
        ConfigStore.getInstance().putInt(0, "Positive_Feed_Back_Count")
        if (fragment.isAdded) Toast.makeText(fragment.requireContext(), "Thanks for your feedback", Toast.LENGTH_SHORT).show()
    }
}
