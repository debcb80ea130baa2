/*
 * Finds the first selected LanguageItem in the adapter and stores it on the fragment. It then
 * passes that item's code to the hosting LocalizationActivity's setLanguage.
 */
package app.language

import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.appLanguage.AppLanguageFragment

// Applies the language picked on the app-language screen to the app.
class AppLanguageRunnable(private val fragment: AppLanguageFragment, private val kind: Int) : Runnable {
    override fun run() {
        @Suppress("UNCHECKED_CAST")
        val picked = (fragment.adapter.items as List<Any?>).filterIsInstance<LanguageItem>().firstOrNull { it.selected } ?: return
        fragment.selectedLanguage = picked
        (fragment.requireActivity() as LocalizationActivity).setLanguage(picked.code)
    }
}
