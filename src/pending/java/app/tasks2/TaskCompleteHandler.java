/*
 * Play services Task completion listener whose payload's meaning depends on type, so the payload's
 * class must match type or the cast throws. Types 0 to 3 act on completion whatever the outcome.
 * The default branch sends a remote config string to a result callback on success, and the task's
 * exception, or a generic one, to the shared ErrorCallback on failure.
 */
package app.tasks2;

import android.content.Intent;

import com.app.text_extract_ai.TextTranslatorAi;
import com.app.text_extract_ai.utils.Language;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledFuture;

import app.callback.ResultCallback;
import app.config.RemoteConfig;
import app.pdf.ErrorCallback;

public final class TaskCompleteHandler implements OnCompleteListener {
    public final int type;
    public final Object payload;

    public TaskCompleteHandler(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.type) {
            case 0:
                OcrHistoryAdapter.completeIntent((Intent) this.payload);
                return;
            case 1:
                ((Engine) this.payload).resultSource.trySetResult(null);
                return;
            case 2:
                ((ScheduledFuture) this.payload).cancel(false);
                return;
            case 3:
                // Passes the language payload and the finished task to the companion's e.
                TextTranslatorAi.Companion.e((Language) this.payload, task);
                return;
            default:
                ResultCallback resultCallback = (ResultCallback) this.payload;
                // Failures go to the shared ErrorCallback instance, not to anything carried in the
                // payload.
                ErrorCallback errorCallback = ErrorCallback.INSTANCE;
                D9.j.f(task, "task");
                if (task.isSuccessful()) {
                    resultCallback.invoke(RemoteConfig.INSTANCE.getString("PTT_OCR_Result_Color"));
                    return;
                }
                Exception exception = task.getException();
                // A failed task may carry no exception, so a generic one is made and the error
                // callback never receives null.
                if (exception == null) {
                    exception = new Exception("Unknown error occurred");
                }
                errorCallback.invoke(exception);
                return;
        }
    }
}
