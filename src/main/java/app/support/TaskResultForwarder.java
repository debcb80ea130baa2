/*
 * Copies the outcome of a finished Task into a TaskCompletionSource, working as a Continuation.
 * Modes 0 and 1 use trySetResult and trySetException, so a source that is already complete is left
 * alone. Any other mode uses setResult and setException, which throw if the source is already
 * complete. A failed task with no exception, such as a cancelled one, sets nothing.
 */
package app.support;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultForwarder implements Continuation<Object, Void> {
    public final int mode;
    public final TaskCompletionSource<Object> taskSource;

    public TaskResultForwarder(int i, TaskCompletionSource taskCompletionSource) {
        this.mode = i;
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final Void then(Task<Object> task) {
        switch (this.mode) {
            case 0:
                if (task.isSuccessful()) {
                    this.taskSource.trySetResult(task.getResult());
                    return null;
                }
                if (task.getException() != null) {
                    this.taskSource.trySetException(task.getException());
                    return null;
                }
                return null;
            case 1:
                if (task.isSuccessful()) {
                    this.taskSource.trySetResult(task.getResult());
                    return null;
                }
                if (task.getException() != null) {
                    this.taskSource.trySetException(task.getException());
                    return null;
                }
                return null;
            default:
                if (task.isSuccessful()) {
                    this.taskSource.setResult(task.getResult());
                    return null;
                }
                if (task.getException() != null) {
                    this.taskSource.setException(task.getException());
                    return null;
                }
                return null;
        }
    }
}
