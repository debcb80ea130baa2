package app.touch

import android.view.MotionEvent
import android.view.View

/** A view owner that handles the touches TranslationTouchListener (kind 1) hands on. */
interface TouchHandler {
    fun onTouch(view: View?, event: MotionEvent?): Boolean

    companion object {
        @JvmStatic
        fun handleTouch(handler: TouchHandler, view: View?, event: MotionEvent?): Boolean = handler.onTouch(view, event)
    }
}
