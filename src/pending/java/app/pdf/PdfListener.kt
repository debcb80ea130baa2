package app.pdf

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import models.TranslationInput

/**
 * Text translation view model of the home quick translate and the text translation screen:
 * [translate] asks the translation service (through AutoRequestCoroutine) and the result, recorded by
 * [history], is published in [translationData].
 */
class PdfListener : ViewModel() {
    val translationData = MutableLiveData<TranslationInput>()
    val selectedHistoryId = MutableLiveData<Int>()
    @JvmField
    val history = History()

    fun translate(activity: FragmentActivity, text: String, tarCode: String, tarLang: String) {
        viewModelScope.launch { AutoRequestCoroutine(text, tarCode, activity, tarLang, this@PdfListener) }
    }

    inner class History {
        fun insert(record: TranslationInput) {
            translationData.postValue(record)
        }
    }
}
