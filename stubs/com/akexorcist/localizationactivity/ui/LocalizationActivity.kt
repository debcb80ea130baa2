// Stand-in for com.akexorcist:localization (not served by any registry): an activity shown in the
// stored app language; setLanguage stores a new one and recreates the activity in it.
package com.akexorcist.localizationactivity.ui

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.akexorcist.localizationactivity.core.LanguageSetting
import java.util.Locale

open class LocalizationActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LanguageSetting.wrap(newBase))
    }

    fun setLanguage(language: String) {
        if (getCurrentLanguage().toLanguageTag() == Locale.forLanguageTag(language).toLanguageTag()) return
        LanguageSetting.setLanguage(this, language)
        LanguageSetting.apply(applicationContext)
        recreate()
    }

    fun getCurrentLanguage(): Locale = LanguageSetting.getLanguage(this)
}
