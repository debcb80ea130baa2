package app.pdf

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.text_extract_ai.ExtractedData
import com.app.text_extract_ai.data_objs.TextContent
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The activity-scoped view model of the OCR flow: the extraction result, its translated lines, the
 * pages of an opened PDF, and the flags of the result screen (where the picture came from, whether a
 * dialog is showing, whether an OCR run is going on).
 */
class PdfSource : ViewModel() {
    @JvmField
    val result = MutableLiveData<ExtractedData>()

    @JvmField
    val translatedLines = MutableLiveData<List<TextContent>>(emptyList())

    /** The translated lines as observed: a new observer gets the lines at once, before the caller goes on. */
    @JvmField
    val translationState: LiveData<List<TextContent>> = translatedLines

    @JvmField
    val pages = MutableStateFlow<List<Bitmap?>>(emptyList())

    @JvmField
    val ocrState = MutableLiveData<Boolean>()

    @JvmField
    val isDialogShown = MutableLiveData<Boolean>()

    @JvmField
    val isCameraResult = MutableLiveData<Boolean>()

    @JvmField
    val isGalleryResult = MutableLiveData<Boolean>()
}
