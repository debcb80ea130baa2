/*
 * Task completion callback whose mode decides the reaction: mode 0 logs when the task succeeded
 * and does nothing on failure, while any other mode only checks that the task is not null.
 */
package app.ui2;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TopicSubscribeListener implements OnCompleteListener {
    public final int mode;

    public TopicSubscribeListener(int i) {
        this.mode = i;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task it) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                // isSuccessful is false both for failed and for cancelled tasks, so neither
                // outcome produces a log line.
                if (it.isSuccessful()) {
                    Log.d("subscribeToTopic", "isSuccessful");
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                return;
        }
    }
}
