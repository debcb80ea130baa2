/*
 * Coroutine body that shows a short toast asking the user to restart the camera before taking a
 * picture. As with the other suspend lambdas here, create makes a fresh instance for each
 * continuation and invoke runs it at once with Unit. It never suspends. Toast.makeText needs a
 * thread with a Looper, so this block has to run on such a thread, such as the main thread.
 */
package app.camera;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.widget.Toast;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.camera.CameraFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RestartCameraToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CameraFragment fragment;

    public RestartCameraToast(CameraFragment fragment, Continuation $completion) {
        super(2, $completion);
        this.fragment = fragment;
    }

    @Override
    
    public final Continuation create(Object value, Continuation $completion) {
        return new RestartCameraToast(fragment, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RestartCameraToast) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    
    public final Object invokeSuspend(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingleton = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before any toast is built.
        kotlin.ResultKt.throwOnFailure(value);

        // requireContext throws IllegalStateException if the fragment has been detached by the
        // time this runs.
        Toast.makeText(this.fragment.requireContext(),"Please restart your camera then take picture",Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }

}
