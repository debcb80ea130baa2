/*
 * Abstract step carrying an immutable index and limit, with run left for subclasses.
 */
package app.task;

import J1.c_2;

public abstract class TaskStep {

    public final int index;
    public final int limit;
    public TaskStep(int index, int limit) {
        this.index = index;
        this.limit = limit;
    }
    public abstract void run(c_2 context);

}
