/*
 * Builds Handlers whose messages are asynchronous and keeps one main-looper handler wrapped as a
 * coroutine context.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainHandlers {

    const val ZERO: Int = 0

    /**
     * runCatching turns any failure into null, so loading the object never throws.
     */
    private val MAIN: HandlerCoroutineContext? = runCatching {
        HandlerCoroutineContext(createHandler(Looper.getMainLooper()))
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * From API 28 on, this calls Handler.createAsync reflectively. Below that, it uses the
     * (Looper, Callback, Boolean) constructor with async true. If that constructor is absent, it
     * falls back to a plain Handler.
     */
    fun createHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        } else {
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.java
                )
            } catch (e: NoSuchMethodException) {
                return Handler(looper)
            }
            constructor.newInstance(looper, null, true)
        }
    }
}
