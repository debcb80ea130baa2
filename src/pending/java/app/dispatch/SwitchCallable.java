/*
 * A Callable with two behaviours chosen by caseId. Case 0 returns yc.a over a yc, a String and a
 * B4_2. Any other case submits the Callable in the second field to the executor of a
 * WrappedExecutor, wrapped with the FlowBuilder in a SubmittedTask, and returns what submit
 * returns.
 */
package app.dispatch;

import com.inmobi.media.B4_2;
import com.inmobi.media.yc;

import executors.WrappedExecutor;
import flow.FlowBuilder;
import tasks.SubmittedTask;

import java.util.concurrent.Callable;

public final class SwitchCallable implements Callable {
    public final int caseId;
    public final Object first;
    public final Object second;
    public final Object third;

    public SwitchCallable(Object obj, Object obj2, Object obj3, int i) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.caseId) {
            case 0:
                return yc.a((yc) this.first, (String) this.second, (B4_2) this.third);
            default:
                WrappedExecutor wrappedExecutor = (WrappedExecutor) this.first;
                // Throws NullPointerException before submitting if the wrapper is null.
                wrappedExecutor.getClass();
                FlowBuilder errorInfo = (FlowBuilder) this.third;
                // Only submits the task and does not wait for it, so call() returns while the
                // inner Callable may still be pending.
                return wrappedExecutor.executor.submit(new SubmittedTask(14, (Callable) this.second, errorInfo));
        }
    }
}
