package ocr

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Activity-scoped id of the saved OCR entry that was opened last. */
class PositionViewModel : ViewModel() {
    val position = MutableLiveData<Int>()
}
