package ads

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Follows the lifecycle of the screen that shows ads (home) and keeps its last event, shared through the activity. */
class AdLifecycleObserver : ViewModel(), LifecycleEventObserver {
    val lastEvent = MutableLiveData<Lifecycle.Event>()

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        lastEvent.value = event
    }
}
