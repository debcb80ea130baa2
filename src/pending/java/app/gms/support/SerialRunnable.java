package app.gms.support;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayDeque;
import java.util.Deque;

public final class SerialRunnable implements Runnable {
    public final int mode;
    public final Runnable task;

    public SerialRunnable(Runnable runnable, int mode) {
        this.mode = mode;
        this.task = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (mode) {
            case 0:
                // Gives the current thread its own task queue before running the task.
                Deque newQueue = new ArrayDeque();
                TaskQueues.current.set(newQueue);
                this.task.run();
                return;
            default:
                // Queues the task; only the outermost call drains the queue, so nested tasks run in order.
                Deque queue = (Deque) TaskQueues.current.get();
                // Throws unless this thread was started through a mode-0 wrapper that installed a
                // queue.
                Preconditions.checkNotNull(queue);
                Runnable next = this.task;
                queue.add(next);
                // Size one means this call added the only entry, so it drains; a larger size means
                // an outer loop on this thread is already draining.
                if (queue.size() <= 1) {
                    do {
                        next.run();
                        // The task is removed only after it runs, so tasks added meanwhile see a
                        // size above one and wait for this loop.
                        queue.removeFirst();
                        next = (Runnable) queue.peekFirst();
                    } while (next != null);
                }
                return;
        }
    }
}
