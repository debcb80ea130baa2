package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.ump.ConsentRequestParameters;

import java.util.HashSet;

import veltelix.app.logworker.FirebaseLoggingWorker;

import app.ocr.dao.Session;
import app.bridge.PurchaseSyncHandler;
import app.bridge.KindedCallback;
import callbacks.AdInfoCallback;
import consent.AdSplashHelper;
import coroutinescore.AppCoroutines;
import coroutinescore.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlininternal.ReflectionFactory;
import workmodel.WorkSpecModel;
import workscheduler.WorkScheduler;

public final class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity p0, Bundle p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
    }

    @Override
    public void onActivityStarted(Activity p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        BannerManager bannerManager = Settings.bannerManager;
        AdSplashHelper consentManager = Settings.consentManager;
        // consentManager must be set before the first activity starts; otherwise this throws
        // UninitializedPropertyAccessException.
        if (consentManager != null) {
            PurchaseSyncHandler successListener = new PurchaseSyncHandler((byte) 0, 11);
            KindedCallback failureListener = new KindedCallback(11);
            // Once consent info has been updated, the success path runs directly with no new
            // request. Otherwise a fresh request is made, with separate success and failure
            // callbacks.
            if (consentManager.infoUpdated) {
                successListener.onConsentInfoUpdateSuccess();
            } else {
                ConsentRequestParameters parameters = (ConsentRequestParameters) consentManager.requestParameters.getValue();
                AdInfoCallback onUpdated = new AdInfoCallback(13, consentManager, successListener);
                AdInfoCallback onFailed = new AdInfoCallback(14, consentManager, failureListener);
                consentManager.consentInformation.requestConsentInfoUpdate(p0, parameters, onUpdated, onFailed);
            }

            // Connectivity registration happens on every start, on a background scope. It is
            // paired with unregistration in onActivityStopped.
            CoroutineLauncher.launch(CoroutineLauncher.createScope(AppCoroutines.background), null, 0, new ConnectivityRegistrar(p0, null), 3);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("consentManager");
            throw null;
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
        CoroutineLauncher.launch(CoroutineLauncher.createScope(AppCoroutines.background), null, 0, new ConnectivityUnregistrar(p0, null), 3);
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
        ReflectionFactory factory = Reflection.factory;
        // Runs only when the value derived from the destroyed activity's class is non-null and
        // equals Settings.lastRequestedAdId. The first check keeps a null value from matching a
        // null id.
        if (factory.b(activityClass).u() != null &&
                Intrinsics.areEqual(factory.b(p0.getClass()).u(), Settings.lastRequestedAdId)) {
            // Schedule the log upload worker once the tracked activity goes away
            Session workRequestBuilder = new Session(FirebaseLoggingWorker.class);
            androidx.work.e_2 contentUriTriggers = new androidx.work.e_2();
            androidx.work.c_2 constraints = new androidx.work.c_2(0);
            // Fields are assigned more than once. The last assignment is what goes into the work
            // spec: a = 2, and f and g = -1.
            constraints.a = 1;
            constraints.f = -1L;
            constraints.g = -1L;
            new HashSet<>();
            constraints.b = false;
            constraints.c = false;
            constraints.a = 2;
            constraints.d = false;
            constraints.e = false;
            constraints.h = contentUriTriggers;
            constraints.f = -1L;
            constraints.g = -1L;
            ((WorkSpecModel) workRequestBuilder.secondary).constraints = constraints;
            androidx.work.o_2 request = workRequestBuilder.copyWorkSpec();
            // A new request is enqueued on every matching destroy, so repeated destroys queue
            // repeated uploads.
            WorkScheduler.getInstance(p0).enqueue(request);
        }
    }
}
