package app.dispatch2

import android.content.SharedPreferences
import app.ocr.dao.LazyViewModel
import app.translate.ui2.ExpandableHolder
import java.util.ArrayDeque

/**
 * The app's kinds of this runnable (the library kinds stay in src/leftout): 1 saves a
 * LazyViewModel topic-operation queue, 3 resets a phrase row after speech. Each branch casts
 * target to the type that kind expects.
 */
class ResetRunnable(val target: Any?, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            1 -> {
                // LazyViewModel's queue slots: first preferences, second key, third separator,
                // fourth the items.
                val store = target as LazyViewModel
                val queue = store.fourth as ArrayDeque<*>
                // Holding the queue's monitor keeps other code that locks the same queue from
                // changing it mid-write. Every item is followed by the separator, including the
                // last. Items "a", "b" with "," store "a,b,", and an empty queue stores "".
                // commit() writes synchronously and its result is ignored.
                synchronized(queue) {
                    val editor = (store.first as SharedPreferences).edit()
                    val key = store.second as String
                    val stringBuilder = StringBuilder()
                    for (item in queue) {
                        stringBuilder.append(item)
                        stringBuilder.append(store.third)
                    }
                    editor.putString(key, stringBuilder.toString()).commit()
                }
            }
            3 -> {
                val holder = target as ExpandableHolder
                // 0 and 8 are View.VISIBLE and View.GONE.
                holder.actionIcon.setVisibility(0)
                holder.progressBar.setVisibility(8)
            }
        }
    }
}
