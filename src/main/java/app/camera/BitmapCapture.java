/*
 * Coroutine body that reads the current frame from the camera fragment's surface view and stores
 * it in a shared ObjectRef, so the code that launched it can read the bitmap after the block
 * finishes. create builds a fresh instance for each continuation, carrying over the same ref and
 * fragment, and invoke runs that instance at once with Unit. invokeSuspend never suspends.
 */
package app.camera;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;
import databinding.CameraBinding;
import kotlinx.coroutines.CoroutineScope;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.camera.CameraFragment;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.util.CameraSurfaceView;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BitmapCapture extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The caller holds this same ObjectRef and sees element set once the body has run.
     */
    public final ObjectRef $bitmap;
    public final CameraFragment fragment;

    public BitmapCapture(ObjectRef $bitmap, CameraFragment fragment, Continuation $completion) {
        super(2, $completion);
        this.$bitmap = $bitmap;
        this.fragment = fragment;
    }

    @Override
    
    public final Continuation create(Object value, Continuation $completion) {
        return new BitmapCapture($bitmap, fragment, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((BitmapCapture) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows first if the resume value carries a failure, so no work is done on a failed
        // resume.
        kotlin.ResultKt.throwOnFailure(value);
        com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.camera.CameraFragment cameraFragment = this.fragment;
        CameraBinding binding = cameraFragment.binding;
        // binding is a late-initialised property on the fragment; reading it before it is set
        // throws UninitializedPropertyAccessException naming "binding" rather than a plain
        // NullPointerException.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The cast is needed to reach getBitmap; the result replaces any earlier value in the ref.
        this.$bitmap.element = ((CameraSurfaceView) binding.cameraView).getBitmap();
        return Unit.INSTANCE;
    }
}
