package app.pdf

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.history.HistoryRecord
import app.ocr.dao.RecordInsertionAdapter
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.database.AppDatabase
import kotlinx.coroutines.Dispatchers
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
            val entry = HistoryRecord(null, record.text, record.translatedText, record.targetLang ?: "", record.targetCode ?: "", false)
            // The new row's id (the one the screen's star updates) is known before the result shows
            viewModelScope.launch(Dispatchers.IO) {
                val dao = AppDatabase.getInstance(getApplication()).historyRecordDao()
                selectedHistoryId.postValue((dao.insertionAdapter as RecordInsertionAdapter).insertAndReturnId(entry).toInt())
                translationData.postValue(record)
            }
        }
    }
}
