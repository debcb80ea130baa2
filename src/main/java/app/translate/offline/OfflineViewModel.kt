package app.translate.offline

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import models.OfflineModel

/** The offline screen's state: its language list and the last translation. */
class OfflineViewModel : ViewModel() {
    val languages = MutableLiveData<List<OfflineModel>>()
    val status = MutableLiveData<String>()
}
