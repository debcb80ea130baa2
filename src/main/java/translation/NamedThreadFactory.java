/*
 * Thread factory that gives every thread it creates the same fixed name.
 */
package translation;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final String threadName;

    public NamedThreadFactory(String name) {
        threadName = name;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, threadName);
        // Priority 10 equals Thread.MAX_PRIORITY.
        thread.setPriority(10);
        return thread;
    }
}
