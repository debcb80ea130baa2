/*
 * Emits start minus one down to 0, one value per second (3 gives 2, 1, 0); a start of zero or less
 * emits nothing.
 */
package app.openad

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun countdownFlow(startSeconds: Int): Flow<Int> = flow {
    var timeLeft = startSeconds
    if (timeLeft <= 0) {
        return@flow
    }
    while (true) {
        delay(1000)
        timeLeft--
        emit(timeLeft)
        if (timeLeft <= 0) break
    }
}
