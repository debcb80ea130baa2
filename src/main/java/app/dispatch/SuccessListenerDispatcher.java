/*
 * Routes a successful task result to one of several receivers chosen by caseId, with owner
 * supplying the object that receives it. Cases 0 and 3 pass the result to a static helper, case 1
 * may start work on the result object, case 2 completes a TaskCompletionSource, and all higher
 * cases hand the result to a Kotlin function.
 */
package app.dispatch;

import kotlin.jvm.functions.Function1;

import U5.v_2;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.inmobi.media.J0_2;
import com.inmobi.media.K0_2;
import com.vungle.ads.internal.platform.a_2;

public final class SuccessListenerDispatcher implements OnSuccessListener {

    public final int caseId;
    /**
     * Its runtime type must match caseId; a mismatch shows up as a ClassCastException only when
     * onSuccess runs, not at construction.
     */
    public final Object owner;

    public SuccessListenerDispatcher(Object owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (caseId) {

            case 0:
                K0_2.a((J0_2) owner, result);
                return;

            case 1:
                v_2 task = (v_2) result;
                if (((FirebaseMessaging) owner).isAutoInitEnabled() && task.h.a() != null) {
                    boolean alreadyDone;
                    // The g flag is read under the task's own lock so that a value written by
                    // another thread is seen; f(0L) then runs outside the lock, and only when that
                    // flag was false.
                    synchronized (task) {
                        alreadyDone = task.g;
                    }
                    if (!alreadyDone) {
                        task.f(0L);
                    }
                }
                return;

            case 2:
                ((TaskCompletionSource) owner).setResult(result);
                return;

            case 3:
                a_2.b((a_2) owner, (AppSetIdInfo) result);
                return;

            case 4:
                ((Function1)owner).invoke(result);
                return;

            case 5:
                ((Function1)owner).invoke(result);
                return;

            case 6:
                ((Function1)owner).invoke(result);
                return;

            case 7:
                ((Function1)owner).invoke(result);
                return;

            case 8:
                ((Function1)owner).invoke(result);
                return;

            case 9:
                ((Function1)owner).invoke(result);
                return;

            case 10:
                ((Function1)owner).invoke(result);
                return;

            default:
                ((Function1)owner).invoke(result);
        }
    }
}
