/*
 * Handles activity results for a CameraFragment in two forms chosen by action: code 0 takes an
 * ActivityResult, and any other code takes a Boolean permission grant. Both read the fragment's
 * galleryPending and cameraPending flags, which are set before the request is launched. From them
 * they decide whether to go on to the gallery ad or to start the camera, and they clear the flag
 * that was acted on.
 */
package app.camera;

import app.ads.Settings;
import app.handlers.MultiplexHandler;
import androidx.navigation.fragment.NavHostFragment;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;
import android.util.Log;

import app.helper.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import databinding.CameraBinding;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.camera.CameraFragment;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.util.CameraSurfaceView;

public final class PermissionResultCallback implements ActivityResultCallback {
    public final int action;
    public final CameraFragment fragment;

    public PermissionResultCallback(CameraFragment cameraFragment, int i) {
        this.action = i;
        this.fragment = cameraFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.action) {
            case 0:
                ActivityResult pending = (ActivityResult) obj;
                CameraFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // -1 is RESULT_OK. Any other result code does nothing and leaves both flags as
                // they are.
                if (pending.getResultCode() == -1) {
                    // Gallery wins over camera when both flags are set, here and in the Boolean
                    // branch.
                    if (fragment.galleryPending) {
                        AppUtils.logEvent("Gallery_Permission_Allowed");
                        fragment.galleryPending = false;
                        FragmentActivity activity = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                        Settings.showAd(activity, "Gallery_Click", true, new MultiplexHandler(fragment, 25), null, 88);
                        return;
                    }
                    if (fragment.cameraPending) {
                        AppUtils.logEvent("CameraPermissionAllowed");
                        CameraBinding cameraBinding = fragment.binding;
                        // A missing binding throws instead of skipping the camera start.
                        // cameraPending is cleared only after the camera view is started.
                        if (cameraBinding != null) {
                            ((CameraSurfaceView) cameraBinding.cameraView).setLifeCycleAware(fragment.requireContext());
                            fragment.cameraPending = false;
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return;
                }
                return;
            default:
                Boolean bool = (Boolean) obj;
                CameraFragment fragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "isGranted");
                // A grant with neither flag set does nothing and clears nothing.
                if (bool.booleanValue()) {
                    if (fragment2.galleryPending) {
                        Log.d("PERMISSION_CHECK", "Gallery_Permission_Allowed");
                        AppUtils.logEvent("Gallery_Permission_Allowed");
                        fragment2.galleryPending = false;
                        FragmentActivity activity2 = fragment2.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity()");
                        Settings.showAd(activity2, "Gallery_Click", true, new MultiplexHandler(fragment2, 25), null, 88);
                    } else if (fragment2.cameraPending) {
                        Log.d("PERMISSION_CHECK", "CameraPermissionAllowed");
                        AppUtils.logEvent("CameraPermissionAllowed");
                        // On a camera grant, the app navigates to the barcode screen and then
                        // starts the camera view in the same call.
                        NavHostFragment.findNavController(fragment2).navigate(R.id.action_cameraFragment_to_barcodeFragment, null, null);
                        CameraBinding cameraBinding2 = fragment2.binding;
                        if (cameraBinding2 != null) {
                            ((CameraSurfaceView) cameraBinding2.cameraView).setLifeCycleAware(fragment2.requireContext());
                            fragment2.cameraPending = false;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    // On denial, each pending request is logged and a camera denial navigates
                    // home. Both flags are then cleared, whatever was pending.
                    if (fragment2.galleryPending) {
                        Log.d("PERMISSION_CHECK", "Gallery_Permission_Deny");
                        AppUtils.logEvent("Gallery_Permission_Deny");
                    }
                    if (fragment2.cameraPending) {
                        AppUtils.logEvent("CameraPermissionDeny");
                        NavHostFragment.findNavController(fragment2).navigate(R.id.action_cameraFragment_to_homeFragment, null, null);
                    }
                    fragment2.galleryPending = false;
                    fragment2.cameraPending = false;
                    return;
                }
                return;
        }
    }
}
