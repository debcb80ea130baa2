package applanguage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.language.LanguageItem
import java.util.Locale

// View model of the app-language screen: the languages offered and the one picked.
class TranslateFailureListener : ViewModel() {
    val languageList = MutableLiveData<MutableList<LanguageItem>>(mutableListOf())

    fun updateLanguage(item: LanguageItem) {
        languageList.value?.forEach { it.selected = it === item }
        languageList.value = languageList.value
    }

    // The offered languages, the one in use (or English) marked as selected.
    suspend fun getAllLanguages(): List<LanguageItem>? {
        val list = languageList.value ?: return null
        val current = Locale.getDefault().language
        val chosen = list.firstOrNull { it.code == current } ?: list.firstOrNull { it.code == "en" }
        list.forEach { it.selected = it === chosen }
        return list
    }
}
