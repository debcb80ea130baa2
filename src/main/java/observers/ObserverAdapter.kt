package observers

import androidx.lifecycle.Observer

// Hands each value of a LiveData to a one-argument function.
class ObserverAdapter<T>(private val function: (T) -> Any?, private val kind: Int) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }
}
