/*
 * The coroutine body that, when force is true, loads a UMP consent form using the application
 * context of Settings.currentActivity. It goes ahead only if the consent manager exists, it has
 * not already requested a form, and consent info reports that a form is available. Two
 * ConsentFormListener instances for the same manager serve as the success and failure listeners.
 * When force is false it does nothing and returns Unit.
 */
package app.ads;

import android.content.Context;

import kotlin.ResultKt;
import com.google.android.ump.UserMessagingPlatform;

import consent.AdSplashHelper;
import consent.ConsentFormListener;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ConsentFormLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean force;

    public ConsentFormLoader(boolean force, Continuation continuation) {
        super(2, continuation);
        this.force = force;
    }

    public Continuation create(Object p1, Continuation continuation) {
        return new ConsentFormLoader(force, continuation);
    }

    public Object invoke(Object p1, Object p2) {
        return ((ConsentFormLoader) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        if (this.force) {
            BannerManager bannerManager = Settings.bannerManager;
            AdSplashHelper consentManager = Settings.consentManager;

            if (consentManager != null) {
                // formRequested is only read here. When it is true no form is loaded, and this
                // body never changes the flag.
                if (!consentManager.formRequested) {
                    Context currentActivity = Settings.currentActivity;
                    if (currentActivity != null) {
                        // The application context is passed, so the form load holds no direct
                        // reference to the activity. With no current activity nothing happens.
                        Context applicationContext = currentActivity.getApplicationContext();
                        if (applicationContext != null) {
                            // The manager is read from Settings again and checked again before it
                            // is used.
                            consentManager = Settings.consentManager;
                            if (consentManager != null) {
                                // When no form is available nothing is loaded and the coroutine
                                // completes normally.
                                if (consentManager.consentInformation.isConsentFormAvailable()) {
                                    UserMessagingPlatform.loadConsentForm(applicationContext, new ConsentFormListener(consentManager), new ConsentFormListener(consentManager));
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("consentManager");
                                throw null;
                            }
                        }
                    }
                }
            } else {
                // A null consent manager with force set throws
                // UninitializedPropertyAccessException naming consentManager, and the coroutine
                // ends with that exception.
                Intrinsics.throwUninitializedPropertyAccessException("consentManager");
                throw null;
            }
        }

        return Unit.INSTANCE;
    }
}
