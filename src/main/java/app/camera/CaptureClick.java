/*
 * Coroutine body run on a capture tap that decides where the camera screen goes next. It logs the
 * call, resolves the fragment's view model, and proceeds only when CameraFragment.canNavigate
 * accepts the nav controller. If the config value "Croper_before_result" is "on", it navigates
 * straight to one destination with Source set to "Camera". Otherwise, only while the current
 * destination has one specific id, it shows an interstitial through InterstitialAds.show, passing
 * a TypedHolder whose id depends on BuildFlags.otSelected. It never suspends.
 */
package app.camera;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import flags.BuildFlags;
import kotlinx.coroutines.CoroutineScope;
import app.ads.NavigationTarget;
import ads.InterstitialAds;
import app.ads.Settings;
import app.translate.ConfigStore;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import androidx.lifecycle.MutableLiveData;
import app.ui.TypedHolder;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.camera.CameraFragment;
import kotlin.Unit;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CaptureClick extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CameraFragment fragment;

    public CaptureClick(CameraFragment fragment, Continuation $completion) {
        super(2, $completion);
        this.fragment = fragment;
    }

    @Override
    
    public final Continuation create(Object value, Continuation $completion) {
        return new CaptureClick(fragment, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CaptureClick) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(value);

        Log.i("MyMainBitmap", "onCapture: Main called");

        // getValue resolves the fragment's view model through its Lazy.
        CameraViewModel viewModel = (CameraViewModel) this.fragment.viewModel.getValue();
        new MutableLiveData();
        viewModel.getClass();
        // When this check fails nothing else runs and the block just returns Unit.
        if (CameraFragment.canNavigate(this.fragment.getNavController())) {
            // The default "off" means a missing key takes the else branch; only the exact string
            // "on" selects direct navigation.
            String value2 = ConfigStore.getInstance().getString("Croper_before_result", "off");
            if (Intrinsics.areEqual(value2, "on")) {
                NavController navController = this.fragment.getNavController();
                Bundle bundle = new Bundle();
                bundle.putString("Source", "Camera");
                // Navigates with the one-entry bundle and no NavOptions.
                navController.navigate(2131361854, bundle, null);
            } else {
                NavDestination destination = this.fragment.getNavController().getCurrentDestination();
                // A null current destination or any other id falls through with no ad and no
                // navigation, so a tap made while another screen is showing does nothing.
                if (destination != null && destination.getId() == 2131362071) {
                    if (!BuildFlags.otSelected) {
                        NavigationTarget adsManager = Settings.adManager;
                        // The TypedHolder gets the fragment, an id that differs from the other
                        // branch, and 9; "Camera_Click", true, null and 88 are the same in both
                        // branches.
                        InterstitialAds.show(this.fragment.requireActivity(), "Camera_Click", true, new TypedHolder(this.fragment, 2131361858, 9), null, 88);
                    } else {
                        Context requireContext = this.fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        // Glide.get returns the Glide singleton for this context, creating it on
                        // first use, before the ad is shown.
                        com.bumptech.glide.Glide.get(requireContext);
                        NavigationTarget adsManager = Settings.adManager;
                        InterstitialAds.show(this.fragment.requireActivity(), "Camera_Click", true, new TypedHolder(this.fragment, 2131361857, 9), null, 88);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
