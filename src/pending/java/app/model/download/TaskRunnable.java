/*
 * Runs a HomeItemHolder's execute on whatever thread runs this Runnable. taskId is stored, but
 * both switch branches call execute the same way.
 */
package app.model.download;

public final class TaskRunnable implements Runnable {
    public final HomeItemHolder task;
    public final int taskId;

    public TaskRunnable(HomeItemHolder task, int i) {
        this.taskId = i;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                this.task.execute();
                return;
            default:
                this.task.execute();
                return;
        }
    }
}
