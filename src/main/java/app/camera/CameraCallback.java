/*
 * Boolean callback for the camera fragment whose action is chosen by the selector passed at
 * construction, so one class can serve several call sites. Selectors 0 to 2 start the camera with
 * startCamera(true) only when the flag is true. Selectors 3 and 4 open the fragment's launcher
 * from the host activity through ActivityHelper, also only on true. Any other selector calls
 * resumeCamera whatever the flag is. Every path returns Unit.
 */
package app.camera;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import helpers.ActivityHelper;
import androidx.fragment.app.FragmentActivity;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.camera.CameraFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CameraCallback extends Lambda implements Function1 {
    /**
     * Fixed for the life of the instance; it picks the branch in invoke.
     */
    public final int $arity;

    public final CameraFragment fragment;

    public CameraCallback(CameraFragment fragment, int $receiver) {
        super(1);
        this.$arity = $receiver;
        this.fragment = fragment;
    }


    @Override
    public final Object invoke(Object p1) {
        switch ($arity) {
            case 0:
                // The cast unboxes p1, so a null or non-Boolean argument throws before any action
                // is taken.
                boolean p = (boolean) p1;
                if (p) {
                    this.fragment.startCamera(true);
                }
                return Unit.INSTANCE;
            case 1:
                boolean p4 = (boolean) p1;
                if (p4) {
                    this.fragment.startCamera(true);
                }
                return Unit.INSTANCE;
            case 2:
                boolean p2 = (boolean) p1;
                if (p2) {
                    this.fragment.startCamera(true);
                }
                return Unit.INSTANCE;
            case 3:
                boolean p6 = (boolean) p1;
                if (p6) {
                    CameraFragment cameraFragment = this.fragment;
                    // requireActivity throws IllegalStateException if the fragment is not attached
                    // when the callback fires.
                    FragmentActivity host = cameraFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(host, "requireActivity()");
                    ActivityHelper.open(host, cameraFragment.launcher);
                }
                return Unit.INSTANCE;
            case 4:
                boolean p5 = (boolean) p1;
                if (p5) {
                    CameraFragment cameraFragment = this.fragment;
                    FragmentActivity host = cameraFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(host, "requireActivity()");
                    ActivityHelper.open(host, cameraFragment.launcher);
                }
                return Unit.INSTANCE;
            default:
                // The flag is still unboxed, so a non-Boolean argument throws, but its value is
                // ignored: selector 5 with false still resumes the camera.
                boolean p3 = (boolean) p1;
                boolean permission = p3;
                this.fragment.resumeCamera();
                return Unit.INSTANCE;
        }
    }

}
