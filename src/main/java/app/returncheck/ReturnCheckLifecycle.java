/*
 * Measures how long the app stays in the background and which screen was showing, and reports
 * drop-out and return analytics. On ON_STOP, onStateChanged stores the time and may schedule
 * ReturnCheckWorker after a configured delay. On ON_START it computes seconds away and logs return
 * events to Firebase Analytics. Activity callbacks register a FragmentResumeTracker per
 * FragmentActivity and keep screen names in the same preferences file. The flags isExitDialog and
 * isAppRecent default to true; when found false, each suppresses one report and is reset to true.
 */
package app.returncheck;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.ads.Settings;


import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.TranslatorApp;

import common.FragmentUtils;

import veltelix.app.models.AdData;

import java.util.concurrent.TimeUnit;

import veltelix.app.events.ReturnCheckWorker;

import kotlin.Lazy;

public final class ReturnCheckLifecycle implements LifecycleEventObserver, Application.ActivityLifecycleCallbacks {
    public final TranslatorApp application;
    /**
     * Both lazies open the ReturnCheckPrefs file on first use; prefsHelper yields the wrapper and
     * sharedPrefs the raw SharedPreferences.
     */
    public final Lazy prefsHelper;
    public final Lazy sharedPrefs;
    /**
     * Starts as <BLANK> and is overwritten with a simple class name, or OB_01, by
     * onActivityStarted and FragmentResumeTracker. It is kept in memory only.
     */
    public String currentScreen;

    public ReturnCheckLifecycle(TranslatorApp application) {
        this.application = application;
        this.prefsHelper = LazyKt.lazy(new ReturnCheckLazy(this, 1));
        this.sharedPrefs = LazyKt.lazy(new ReturnCheckLazy(this, 0));
        this.currentScreen = "<BLANK>";
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // isExitDialog and isAppRecent are read with a default of true, so with nothing stored
        // both reports are enabled.
        Log.e("TAG", "disableDropOutUser: " + getPrefsHelper().prefs.getBoolean("isExitDialog", true) + " ");
        // Ordinals: 0 ON_CREATE, 1 ON_START, 4 ON_STOP, 5 ON_DESTROY
        switch (event.ordinal()) {
            case 0:
                Log.e("TAG", "onStateChanged: " + getPrefsHelper().prefs.getBoolean("isAppRecent", true));
                break;
            // The stop time is stored before isExitDialog is checked, so the next ON_START can
            // measure the time away either way.
            case 4: {
                Log.e("Event", "onStateChanged: ON_STOP " + getPrefsHelper().prefs.getBoolean("isExitDialog", true));
                long currentTimeMillis = System.currentTimeMillis();
                Lazy lazyPrefs = this.sharedPrefs;
                Object value = lazyPrefs.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "<get-sharedPreferences>(...)");
                ((SharedPreferences) value).edit().putLong("lastBackgroundTime", currentTimeMillis).apply();
                // When false, nothing is scheduled and the flag goes back to true, so a false
                // value suppresses only this one stop.
                if (getPrefsHelper().prefs.getBoolean("isExitDialog", true)) {
                    AdData settings = Settings.adConfig;
                    settings.getClass();
                    OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(ReturnCheckWorker.class);
                    // userDropOutTimer is treated as milliseconds and divided down to whole
                    // seconds, which truncates: 30000 gives a 30 second delay and 1500 gives 1.
                    long delaySeconds = settings.userDropOutTimer / 1000;
                    TimeUnit unit = TimeUnit.SECONDS;
                    builder.setInitialDelay(delaySeconds, unit);
                    OneTimeWorkRequest request = builder.build();
                    WorkManager.getInstance(this.application).enqueue(request);
                    break;
                } else {
                    getPrefsHelper().prefs.edit().putBoolean("isExitDialog", true).apply();
                    break;
                }
            }
            case 5:
                Log.e("Event", "onStateChanged: ON_DESTROY");
                break;
            // The default branch acts only on ordinal 1, ON_START. ON_RESUME, ON_PAUSE and ON_ANY
            // also land here and do nothing.
            default: {
                int ordinal = event.ordinal();
                Lazy lazyPrefs = this.sharedPrefs;
                if (ordinal == 1) {
                    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this.application);
                    Object value2 = lazyPrefs.getValue();
                    Intrinsics.checkNotNullExpressionValue(value2, "<get-sharedPreferences>(...)");
                    long lastBackgroundTime = ((SharedPreferences) value2).getLong("lastBackgroundTime", 0L);
                    // A stored time of 0 means no stop was recorded since the last start, as on
                    // first launch, so no return events are sent.
                    if (lastBackgroundTime != 0) {
                        // Integer division gives whole seconds: stopped at 1,000,000 ms and
                        // started at 1,065,500 ms gives 65.
                        long elapsedSeconds = (System.currentTimeMillis() - lastBackgroundTime) / 1000;
                        // With isAppRecent false this return is not reported and the flag is reset
                        // to true, so only one return is skipped.
                        if (getPrefsHelper().prefs.getBoolean("isAppRecent", true)) {
                            Log.d("DropOut_Events", "User returned after " + elapsedSeconds + " seconds");
                            // This debug line reads lastScreenShown from onActivityPaused, while
                            // the user_return_screen event reads currentScreenShown through
                            // getCurrentScreen.
                            Log.d("DropOut_Events", "Last Screen: " + getPrefsHelper().prefs.getString("lastScreenShown", "DEFAULT"));
                            Bundle bundle = new Bundle();
                            bundle.putString("user_return_timer", String.valueOf(elapsedSeconds));
                            CoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                            // Each event runs in its own coroutine on the main dispatcher, in a
                            // fresh scope that this method does not keep.
                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(mainDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserReturnTimeEvent(analytics, bundle, null));
                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(mainDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserReturnScreenEvent(analytics, this, null));
                        } else {
                            getPrefsHelper().prefs.edit().putBoolean("isAppRecent", true).apply();
                        }
                    }
                    Object value3 = lazyPrefs.getValue();
                    Intrinsics.checkNotNullExpressionValue(value3, "<get-sharedPreferences>(...)");
                    ((SharedPreferences) value3).edit().putLong("lastBackgroundTime", 0L).apply();
                    break;
                }
                break;
            }
        }
    }

    /**
     * The first call opens the preferences file, and later calls reuse the same ReturnCheckPrefs
     * instance.
     */
    public final ReturnCheckPrefs getPrefsHelper() {
        return (ReturnCheckPrefs) this.prefsHelper.getValue();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Registered with recursive true, so fragments in child fragment managers also report
        // resumes. Each FragmentActivity gets its own tracker, and every tracker writes back into
        // this object.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentResumeTracker(this), true);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Maps WalkThroughFragment and TextTranslation to OB_01. Other activity types, or no
        // visible fragment, leave lastScreenShown as it was.
        if (activity instanceof FragmentActivity) {
            Fragment fragment = FragmentUtils.getVisibleFragment((FragmentActivity) activity);
            if (fragment != null) {
                if (fragment.getClass().getSimpleName().equals("WalkThroughFragment") || fragment.getClass().getSimpleName().equals("TextTranslation")) {
                    getPrefsHelper().prefs.edit().putString("lastScreenShown", "OB_01").apply();
                } else {
                    ReturnCheckPrefs returnCheckPrefs = getPrefsHelper();
                    String simpleName = fragment.getClass().getSimpleName();
                    returnCheckPrefs.prefs.edit().putString("lastScreenShown", simpleName).apply();
                }
            } else {
                Log.d("Events", "No visible fragment found");
            }
        }
    }

    @Override
    public final void onActivityPostDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Application.ActivityLifecycleCallbacks.super.onActivityPostDestroyed(activity);
        Log.e("Event", "onStateChanged: PREonActivityDestroyed");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Runs for every activity, not just FragmentActivity, storing its simple class name under
        // currentActivityScreenShown.
        getPrefsHelper().prefs.edit().putString("currentActivityScreenShown", activity.getClass().getSimpleName()).apply();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        Intrinsics.checkNotNullParameter(bundle, "p1");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        String simpleName;
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Uses the same OB_01 mapping but only updates the in-memory currentScreen; nothing is
        // written to preferences here.
        if (activity instanceof FragmentActivity) {
            Fragment fragment = FragmentUtils.getVisibleFragment((FragmentActivity) activity);
            if (fragment != null) {
                if (fragment.getClass().getSimpleName().equals("WalkThroughFragment") || fragment.getClass().getSimpleName().equals("TextTranslation")) {
                    simpleName = "OB_01";
                } else {
                    simpleName = fragment.getClass().getSimpleName();
                }
                this.currentScreen = simpleName;
                return;
            }
            Log.d("Events", "No visible fragment found");
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }
}
