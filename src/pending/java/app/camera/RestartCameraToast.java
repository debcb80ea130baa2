package app.camera;

import functions.Function2;
import coroutines.CoroutineScope;
import android.widget.Toast;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.camera.CameraFragment;
import core.Unit;
import continuations.Continuation;
import lambdas.SuspendLambda;

public final class RestartCameraToast extends SuspendLambda implements Function2 {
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
        intrinsics.CoroutineSingletons coroutineSingleton = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.z(value);

        Toast.makeText(this.fragment.requireContext(),"Please restart your camera then take picture",Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }

}
