package ocr

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.history.ImageItem
import com.app.text_extract_ai.ExtractedData

/**
 * Activity-scoped state of the OCR result screen when it is opened from a saved entry: the entry,
 * its extraction and translated lines, where it was opened from, and its favourite flag.
 */
class OcrResultViewModel : ViewModel() {
    val extractedData = MutableLiveData<ExtractedData>()
    val items = MutableLiveData<List<*>>()
    val historyModel = MutableLiveData<ImageItem>()
    val fromHome = MutableLiveData<Boolean>()
    val fromHistory = MutableLiveData<Boolean>()
    val isSelected = MutableLiveData<Boolean>()
}
