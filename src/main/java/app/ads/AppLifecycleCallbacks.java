/*
 * Ties consent, connectivity and log upload to activity transitions across the whole app. On each
 * start, once a consent manager exists, it either reuses consent info that is already updated or
 * asks the consent SDK for an update, and it registers the connectivity receiver for that activity
 * on the IO dispatcher. On each stop the receiver is unregistered the same way. When a destroyed
 * activity's simple class name equals Settings.lastRequestedAdId, a one-time log upload is
 * enqueued. The other callbacks only reject a null activity.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.ump.ConsentRequestParameters;


import veltelix.app.logworker.FirebaseLoggingWorker;

import app.bridge.PurchaseSyncHandler;
import app.bridge.KindedCallback;
import callbacks.AdInfoCallback;
import consent.AdSplashHelper;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

public final class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity p0, Bundle p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
    }

    @Override
    public void onActivityStarted(Activity p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        AdSplashHelper consentManager = Settings.adInitializer;
        // consentManager is set by the dashboard (Settings.initialize); the splash screen starts
        // before it, and its start goes without the consent update.
        if (consentManager != null) {
            PurchaseSyncHandler successListener = new PurchaseSyncHandler((byte) 0, 11);
            KindedCallback failureListener = new KindedCallback(11);
            // When consent info was already updated, the success listener is called directly and
            // no new consent request is made.
            if (consentManager.infoUpdated) {
                successListener.onConsentInfoUpdateSuccess();
            } else {
                // The parameters come from the manager's requestParameters holder. The two
                // AdInfoCallback objects each wrap the manager together with one listener, and
                // they become the success and failure callbacks of requestConsentInfoUpdate.
                ConsentRequestParameters parameters = (ConsentRequestParameters) consentManager.requestParameters.getValue();
                AdInfoCallback onUpdated = new AdInfoCallback(13, consentManager, successListener);
                AdInfoCallback onFailed = new AdInfoCallback(14, consentManager, failureListener);
                consentManager.consentInformation.requestConsentInfoUpdate(p0, parameters, onUpdated, onFailed);
            }

            // Registration runs in a new IO scope that is not tied to the activity, so it finishes
            // after this method returns. It is only launched when a consent manager exists.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectivityRegistrar(p0, null));
        }
    }

    @Override
    public void onActivityResumed(Activity p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
    }

    @Override
    public void onActivityPaused(Activity p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
    }

    @Override
    public void onActivityStopped(Activity p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Unregistering is launched on every stop, even when no registration was launched on
        // start; ConnectivityUnregistrar catches the resulting exception.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectivityUnregistrar(p0, null));
    }

    @Override
    public void onActivitySaveInstanceState(Activity p0, Bundle p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
    }

    @Override
    public void onActivityDestroyed(Activity p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");

        Class activityClass = p0.getClass();
        // A class with no simple name (an anonymous class) fails the first check and never
        // schedules the upload. For example, if lastRequestedAdId is "MainActivity", only
        // destroying an activity whose class is named MainActivity enqueues the upload.
        if (Reflection.getOrCreateKotlinClass(activityClass).getSimpleName() != null &&
                Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(p0.getClass()).getSimpleName(), Settings.lastRequestedAdId)) {
            // Schedule the log upload worker once the tracked activity goes away
            // The upload waits for a connected network.
            Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
            OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(FirebaseLoggingWorker.class).setConstraints(constraints).build();
            // The request goes through enqueue, not unique work, so each matching destroy adds
            // another upload request.
            WorkManager.getInstance(p0).enqueue(request);
        }
    }
}
