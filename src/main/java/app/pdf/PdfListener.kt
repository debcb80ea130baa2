package app.pdf

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.history.HistoryRecord
import kotlinx.coroutines.launch
import models.TranslationInput

/**
 * Text translation view model of the home quick translate and the text translation screen:
 * [translate] asks the translation service (through AutoRequestCoroutine) and the result, recorded by
 * [history] in the text history, is published in [translationData].
 */
class PdfListener(application: Application) : AndroidViewModel(application) {
    val translationData = MutableLiveData<TranslationInput>()
    val selectedHistoryId = MutableLiveData<Int>()

    @JvmField
    val history = History()

    fun translate(activity: FragmentActivity, text: String, tarCode: String, tarLang: String) {
        viewModelScope.launch { AutoRequestCoroutine(text, tarCode, activity, tarLang, this@PdfListener) }
    }

    inner class History {
        fun insert(record: TranslationInput) {
            FavouriteStore.add(
                getApplication(),
                HistoryRecord(null, record.text, record.translatedText, record.targetLang ?: "", record.targetCode ?: "", false)
            )
            translationData.postValue(record)
        }
    }
}
