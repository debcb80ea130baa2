package app.translate.offline

import android.view.View
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.offline.OfflineFragment
import kotlin.jvm.internal.Lambda

/** Observers of the offline screen: kind 4 the language list (labels refreshed), kind 5 a translation (shown in the result card). */
class OfflineObserver(private val fragment: OfflineFragment, private val kind: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            4 -> fragment.updateLanguageLabels()
            else -> {
                fragment.binding.outputText.text = value as String? ?: ""
                fragment.binding.resultCard.visibility = View.VISIBLE
            }
        }
    }
}
