package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

// Dashboard-wide state of the language list: the back key pressed while it is shown.
class LanguageViewModel : ViewModel() {
    private val _backPressed = MutableLiveData(false)
    val backPressed: LiveData<Boolean> get() = _backPressed

    fun setBackPressed(pressed: Boolean) {
        _backPressed.value = pressed
    }
}
