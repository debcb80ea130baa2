package app.translate.offline

import android.view.View
import app.translate.ConfigStore
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.offline.OfflineFragment
import models.OfflineModel

/**
 * Callbacks of the offline screen: kind 0/1 store the language picked in the source/target list and
 * refresh the labels; kind 2/3 end the target/source speaking (the speak icon comes back).
 */
class OfflineCallback(private val fragment: OfflineFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0, 1 -> {
                val model = value as OfflineModel
                val prefix = if (kind == 0) "src" else "tar"
                ConfigStore.getInstance().putString("${prefix}_code", model.code)
                ConfigStore.getInstance().putString("${prefix}_lang", model.name)
                ConfigStore.getInstance().putInt(model.flag, if (kind == 0) "Source_Country_Flag" else "TARGET_COUNTRY_FLAG")
                fragment.updateLanguageLabels()
            }
            2 -> {
                fragment.binding.targetProgress.visibility = View.GONE
                fragment.binding.targetAction.visibility = View.VISIBLE
            }
            else -> {
                fragment.binding.sourceProgress.visibility = View.GONE
                fragment.binding.sourceAction.visibility = View.VISIBLE
            }
        }
    }
}
