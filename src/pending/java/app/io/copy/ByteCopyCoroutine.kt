package app.io.copy

import io.ktor.utils.io.k_2
import io.ktor.utils.io.p_2
import io.ktor.utils.io.u_2
import pools.BufferPools

/**
 * Copies [channel] into the writer scope's channel through a pooled buffer,
 * reporting the bytes copied so far and the expected total (-1 if unknown).
 */
class ByteCopyCoroutine(
    @JvmField val byteLimit: Long?,
    @JvmField val channel: p_2,
    @JvmField val onProgress: suspend (Long, Long) -> Unit
) : suspend (u_2) -> Unit {

    override suspend fun invoke(scope: u_2) {
        val pool = BufferPools.shared
        val instance = pool.borrow()
        try {
            val buffer = instance as ByteArray
            // -1 means the total size is unknown.
            val userLimit = byteLimit ?: -1L
            var copiedSoFar = 0L

            val readerChannel = channel as k_2

            while (!readerChannel.m()) {
                val readCount = readerChannel.r(buffer, 0, buffer.size)

                scope.b.L(buffer, readCount)

                // Progress is cumulative. After reads of 4096 and 100 bytes, it reports 4196.
                copiedSoFar += readCount.toLong()

                onProgress(copiedSoFar, userLimit)
            }

            val cause = readerChannel.l()
            scope.b.a(cause)
            // An empty source still reports progress once
            if (cause == null && copiedSoFar == 0L) {
                onProgress(copiedSoFar, userLimit)
            }
        } finally {
            // The buffer goes back to the pool even when a read, a write or onProgress throws.
            pool.recycle(instance)
        }
    }
}
