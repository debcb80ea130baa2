/*
 * A list of BitmapFrame values that runs a TaskRunner for each added frame before appending it. On
 * the main thread the task goes to one shared single-thread executor; elsewhere it runs inline on
 * the caller.
 */
package gesture;

import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.tasks.TaskRunner;

public final class EventList extends ArrayList {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final void addOnMainThread(BitmapFrame bitmapFrame) {
        TaskRunner addOnMain = new TaskRunner(bitmapFrame, 25);
        // Off the main thread, the task finishes before the frame is appended; from the main
        // thread it may still be pending afterward.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            executor.submit(addOnMain);
        } else {
            addOnMain.run();
        }
        super.add(bitmapFrame);
    }

    @Override
    public final boolean add(Object obj) {
        BitmapFrame newFrame = (BitmapFrame) obj;
        TaskRunner addOnMain = new TaskRunner(newFrame, 25);
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            executor.submit(addOnMain);
        } else {
            addOnMain.run();
        }
        return super.add(newFrame);
    }
}
