/*
 * Supplies lazily created values for a CameraFragment, chosen by kind. Kind 0 loads the slide-up
 * animation, kind 1 gets or creates an object through ScreenLauncher for the host activity, and
 * any other kind returns the activity-scoped CameraViewModel. invoke reads the fragment on every
 * call, so the fragment must be attached or requireContext and requireActivity throw.
 */
package app.camera;

import app.ui3.ScreenLauncher;

import android.view.animation.AnimationUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.camera.CameraFragment;

public final class FragmentLazyProvider extends Lambda implements Function0 {
    public final int kind;
    public final CameraFragment fragment;

    public FragmentLazyProvider(CameraFragment cameraFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = cameraFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AnimationUtils.loadAnimation(this.fragment.requireContext(), R.anim.slide_up);
            case 1:
                FragmentActivity activity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                return ScreenLauncher.getOrCreate(activity);
            default:
                FragmentActivity activity2 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity()");
                // Scoped to the activity, so all fragments of that activity get the same view
                // model.
                return new ViewModelProvider(activity2).get(CameraViewModel.class);
        }
    }
}
