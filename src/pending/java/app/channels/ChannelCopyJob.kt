package app.channels

import io.ktor.utils.io.k_2
import io.ktor.utils.io.l_2
import io.ktor.utils.io.m_2
import io.ktor.utils.io.u_2
import reflection.Extensions

// Copies everything from [channel] into [writer]; if the copy fails, [channel] is cancelled with the error.
class ChannelCopyJob(private val channel: l_2, private val writer: m_2) : suspend (u_2) -> Unit {
    override suspend fun invoke(scope: u_2) {
        try {
            Extensions.copyTo(channel, writer, Long.MAX_VALUE)
        } catch (t: Throwable) {
            (channel as k_2).a(t)
        }
    }
}
