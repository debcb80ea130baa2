package concurrent

import java.util.concurrent.ThreadFactory

/** Makes the worker threads of a pool. */
class WorkerThreadFactory : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread = Thread(runnable)
}
