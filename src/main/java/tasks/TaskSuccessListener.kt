package tasks

import com.google.android.gms.tasks.OnSuccessListener

/** A task's success listener that runs [action] (kind 6: the step after a model download). */
class TaskSuccessListener(private val action: () -> Unit, private val kind: Int) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) = action()
}
