/*
 * Routes clicks on the camera screen to one of several actions, chosen by the action code given at
 * construction, all working on the same CameraFragment. The codes cover leaving scan mode, opening
 * the language screen, showing an ad before a button action, opening the gallery behind a media
 * permission check, capturing with or without logging, toggling the torch, and resetting the tab
 * bar to the first tab. The gallery path writes galleryPending and cameraPending on the fragment
 * so the permission callback knows what was asked for. It also stores a denial flag in ConfigStore
 * that later clicks read.
 */
package app.camera;

import androidx.core.app.ActivityCompat;
import app.ads.Settings;
import app.translate.ConfigStore;
import androidx.core.content.ContextCompat;
import databinding.CameraBinding;
import flags.BuildFlags;
import app.handlers.MultiplexHandler;
import app.helper.AppUtils;
import app.analytics2.CameraLogger;
import androidx.activity.result.ActivityResultLauncher;
import routing.ActionRouter;
import kotlin.jvm.internal.Intrinsics;
import app.ui3.ScreenLauncher;
import androidx.core.view.ViewCompat;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.camera.CameraFragment;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.util.CameraSurfaceView;

public final class CameraClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Any value outside 0 to 6 runs the tab reset in the default
     * branch.
     */
    public final int action;
    public final CameraFragment fragment;

    public CameraClickListener(CameraFragment cameraFragment, int i) {
        this.action = i;
        this.fragment = cameraFragment;
    }

    @Override
    public final void onClick(View view) {
        CameraFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                fragment.setScanMode(false);
                return;
            case 1: {
                Context context = fragment.requireContext();
                ScreenLauncher.openLanguageScreen(context, 1, false, "", new CameraCallback(fragment, 5));
                return;
            }
            case 2: {
                AppUtils.logEvent("OCR_BClick");
                FragmentActivity activity = fragment.requireActivity();
                Settings.showAd(activity, "OCR_BClick", true, new ActionRouter(fragment, 28), null, 88);
                return;
            }
            case 3: {
                if (BuildFlags.otSelected) {
                    CameraLogger.logEvent("OT_Gallery_Click");
                } else {
                    CameraLogger.logEvent("Ocr_Gallery_Click");
                }
                FragmentActivity activity = fragment.requireActivity();
                int sdkInt = Build.VERSION.SDK_INT;
                String storagePermission = "android.permission.READ_EXTERNAL_STORAGE";
                // On API 33 and later the check is for READ_MEDIA_IMAGES, before that for
                // READ_EXTERNAL_STORAGE. A result of 0 means granted.
                if (sdkInt >= 33 ? ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES") == 0
                        : ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    Log.i("MyTranslation", "setListeners: Gallery permission is already allowed");
                    FragmentActivity adActivity = fragment.requireActivity();
                    Settings.showAd(adActivity, "Gallery_Click", true, new MultiplexHandler(fragment, 25), null, 88);
                } else {
                    // Marks the request as a gallery one, so the permission result goes to the
                    // gallery path rather than the camera path.
                    fragment.galleryPending = true;
                    fragment.cameraPending = false;
                    FragmentActivity requestActivity = fragment.requireActivity();
                    boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(requestActivity,
                            sdkInt >= 33 ? "android.permission.READ_MEDIA_IMAGES"
                            : "android.permission.READ_EXTERNAL_STORAGE");
                    ActivityResultLauncher permissionLauncher = fragment.permissionLauncher;
                    // A rationale is shown only after an earlier denial, so the denial flag is
                    // stored and the request is made again.
                    if (showRationale) {
                        ConfigStore.getInstance().putBoolean("Is_Gallery_Permission_Denied", true);
                        AppUtils.logEvent("Gallery_Permission_Requested");
                        permissionLauncher.launch(sdkInt >= 33 ? "android.permission.READ_MEDIA_IMAGES" : storagePermission);
                    } else if (ConfigStore.getInstance().getBoolean("Is_Gallery_Permission_Denied", false)) {
                        // Denied before: send the user to the permission dialog instead
                        FragmentActivity dialogActivity = fragment.requireActivity();
                        ScreenLauncher.showPermissionDialog(dialogActivity, new CameraCallback(fragment, 4));
                    } else {
                        AppUtils.logEvent("Gallery_Permission_Requested");
                        permissionLauncher.launch(sdkInt >= 33 ? "android.permission.READ_MEDIA_IMAGES" : storagePermission);
                    }
                }
                return;
            }
            case 4:
                if (BuildFlags.otSelected) {
                    CameraLogger.logEvent("OT_Capture_Click");
                } else {
                    CameraLogger.logEvent("OCR_Capture_Click");
                }
                fragment.captureImage();
                return;
            // Same capture as code 4, but without the click event.
            case 5:
                fragment.captureImage();
                return;
            case 6: {
                CameraBinding binding = fragment.binding;
                // Toggles between torch and off. Any other flash mode is treated like off and
                // switched to torch.
                if (Intrinsics.areEqual(((CameraSurfaceView) binding.cameraView).getFlash(), "torch")) {
                    ((CameraSurfaceView) fragment.binding.cameraView).setFlash("off");
                    ((ImageView) fragment.binding.flashIcon).setImageResource(2131231470);
                } else {
                    ((CameraSurfaceView) fragment.binding.cameraView).setFlash("torch");
                    ((ImageView) fragment.binding.flashIcon).setImageResource(2131231471);
                }
                return;
            }
            default: {
                ((LinearLayout) fragment.binding.firstTab).setBackgroundResource(2131231931);
                ((ImageView) fragment.binding.proIcon).setImageResource(2131231158);
                // The pro icon is shown and the animation layout hidden only when the remote
                // string is "on", which is also the default when unset.
                if (Intrinsics.areEqual(ConfigStore.getInstance().getString("OCR_Pro_Cam_lottie", "on"), "on")) {
                    ((ImageView) fragment.binding.proIcon).setVisibility(0);
                    ((LinearLayout) fragment.binding.proAnimationLayout).setVisibility(4);
                }
                // The first tab is raised and the second flattened, and the text colors are set to
                // match.
                ViewCompat.setElevation((LinearLayout) fragment.binding.firstTab, 8.0F);
                ViewCompat.setElevation((LinearLayout) fragment.binding.secondTab, 0.0F);
                CameraBinding firstTextBinding = fragment.binding;
                int color = ContextCompat.getColor(fragment.requireContext(), 2131099749);
                ((TextView) firstTextBinding.firstTabText).setTextColor(color);
                ((LinearLayout) fragment.binding.secondTab).setBackgroundColor(0);
                CameraBinding secondTextBinding = fragment.binding;
                int color1 = ContextCompat.getColor(fragment.requireContext(), 2131100615);
                ((TextView) secondTextBinding.secondTabText).setTextColor(color1);
                // A static flag, so it is shared by every CameraFragment instance.
                CameraFragment.secondTabSelected = false;
                return;
            }
        }
    }
}
