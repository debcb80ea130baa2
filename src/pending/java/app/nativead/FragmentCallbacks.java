package app.nativead;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import banner.BannerAds;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;
import jvminternal.Reflection;

import state.AdConfig2;

/**
 * Passes fragment lifecycle events of one activity to the native and banner ad containers and to
 * the tracker's refresh manager.
 */
public final class FragmentCallbacks extends com.bumptech.glide.c_2 {
    public final FragmentActivity activity;
    public final AdLifecycleManager tracker;

    public FragmentCallbacks(FragmentActivity activity, AdLifecycleManager tracker) {
        this.activity = activity;
        this.tracker = tracker;
    }

    // Fragment view created: request a new native ad
    @Override
    public final void A(FragmentManager fm, Fragment f, View v) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        Intrinsics.checkNotNullParameter(v, "v");
        Log.d("FragmentLifecycleEvent", "onFragmentViewCreated");
        AtomicBoolean atomicBoolean = AdState.adRequestAllowed;
        FragmentActivity activity = this.activity;
        // The request is dropped inside loadNativeAd while AdState.adRequestAllowed is false, so
        // repeated view creations do not stack requests.
        NativeAdLoader.loadNativeAd(activity, BooleanToUnitLambda.viewCreatedAction, 6);
    }

    // Fragment paused: hide the ad containers and pause refreshing
    @Override
    public final void y(FragmentManager fm, Fragment f) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        View container = NativeAdManager.container;
        if (container != null) {
            // 4 is View.INVISIBLE, so the containers keep their layout space while hidden.
            container.setVisibility(4);
        }
        View bannerContainer = BannerAds.container;
        if (bannerContainer != null) {
            bannerContainer.setVisibility(4);
        }
        Log.d("FragmentLifecycleEvent", "onFragmentPaused");
        // Read at call time, so this uses whatever manager the tracker created last. If it is
        // still null, this throws instead of skipping the pause.
        AdRefreshManager adRefreshManager = this.tracker.refreshManager;
        if (adRefreshManager != null) {
            adRefreshManager.pauseRefresh();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adRefreshManager");
            throw null;
        }
    }

    // Fragment resumed: show the ad containers and resume refreshing
    @Override
    public final void z(FragmentManager fm, Fragment f) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        Class<?> cls = f.getClass();
        String simpleName = Reflection.factory.kotlinClass(cls).getSimpleName();
        ArrayList arrayList = fm.d;
        // A null fragment list is logged as size 0.
        Log.d("FragmentLifecycleEvent", "onFragmentResumed Fragment ==> " + simpleName + " FragmentManager ==> " + (arrayList != null ? arrayList.size() : 0));
        AdConfig2 adConfig = NativeAdManager.containerId;
        View container = NativeAdManager.container;
        if (container != null) {
            // 0 is View.VISIBLE. This is shown even if the pause hid a container that has since
            // been replaced.
            container.setVisibility(0);
        }
        View bannerContainer = BannerAds.container;
        if (bannerContainer != null) {
            bannerContainer.setVisibility(0);
        }
        AdRefreshManager adRefreshManager = this.tracker.refreshManager;
        if (adRefreshManager != null) {
            adRefreshManager.resumeRefresh();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adRefreshManager");
            throw null;
        }
    }
}
