/*
 * Wraps each runnable in a mode-0 SerialRunnable before passing it to the delegate, so each new
 * thread first installs a fresh TaskQueues.current queue.
 */
package app.gms.support;

import java.util.concurrent.ThreadFactory;

public final class SerialThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;

    public SerialThreadFactory(ThreadFactory delegate) {
        this.delegate = delegate;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        return this.delegate.newThread(new SerialRunnable(runnable, 0));
    }
}
