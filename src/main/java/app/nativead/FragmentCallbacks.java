/*
 * Reacts to fragment lifecycle events in the activity that AdLifecycleManager bound. Each fragment
 * view creation asks NativeAdLoader for a native ad. Pausing a fragment hides the native and
 * banner containers and pauses the refresh countdown, and resuming shows them and restarts it. The
 * refresh manager is re-read from the tracker on every event. Because registration is recursive,
 * child fragments trigger these handlers too, so one screen change can cause several pause or
 * resume calls; resumeRefresh ignores any resume that has no pause before it.
 */
package app.nativead;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import flags.BuildFlags;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class FragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    public final FragmentActivity activity;
    /**
     * Used only to read its current refreshManager on each event.
     */
    public final AdLifecycleManager tracker;

    public FragmentCallbacks(FragmentActivity activity, AdLifecycleManager tracker) {
        this.activity = activity;
        this.tracker = tracker;
    }

    // Fragment view created: request a new native ad
    @Override
    public final void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        Intrinsics.checkNotNullParameter(v, "v");
        Log.d("FragmentLifecycleEvent", "onFragmentViewCreated");
        AtomicBoolean atomicBoolean = AdState.adRequestAllowed;
        FragmentActivity activity = this.activity;
        // Passes the bound activity as context. loadNativeAd drops the call while adRequestAllowed
        // is false or inApp is set, so views created in quick succession do not stack requests.
        NativeAdLoader.loadNativeAd(activity, BooleanToUnitLambda.viewCreatedAction, 6);
    }

    // Fragment paused: hide the ad containers and pause refreshing
    @Override
    public final void onFragmentPaused(FragmentManager fm, Fragment f) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        View container = NativeAdManager.INSTANCE.getContainer();
        if (container != null) {
            // 4 is View.INVISIBLE, so the containers keep their layout space while hidden.
            container.setVisibility(4);
        }
        View bannerContainer = BuildFlags.bannerContainer;
        if (bannerContainer != null) {
            bannerContainer.setVisibility(4);
        }
        Log.d("FragmentLifecycleEvent", "onFragmentPaused");
        // A null manager means no activity has been created through the tracker yet; the branch
        // below then throws UninitializedPropertyAccessException.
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
    public final void onFragmentResumed(FragmentManager fm, Fragment f) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        Class<?> cls = f.getClass();
        // The Kotlin simple name and the fragment count are used only in the log line.
        String simpleName = Reflection.getOrCreateKotlinClass(cls).getSimpleName();
        java.util.List arrayList = fm.getFragments();
        Log.d("FragmentLifecycleEvent", "onFragmentResumed Fragment ==> " + simpleName + " FragmentManager ==> " + (arrayList != null ? arrayList.size() : 0));
        View container = NativeAdManager.INSTANCE.getContainer();
        if (container != null) {
            // 0 is View.VISIBLE.
            container.setVisibility(0);
        }
        View bannerContainer = BuildFlags.bannerContainer;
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
