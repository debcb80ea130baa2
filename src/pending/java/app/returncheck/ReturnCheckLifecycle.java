package app.returncheck;

import D9.Intrinsics;

import Va.G_2;
import Va.z_2;

import X1.l_2;

import app.ads.Settings;

import ab.n_2;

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
import androidx.work.o_2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.TranslatorApp;

import common.FragmentUtils;

import config.AppConfig;

import java.util.concurrent.TimeUnit;

import veltelix.app.events.ReturnCheckWorker;

import p9.Lazy;

public final class ReturnCheckLifecycle implements LifecycleEventObserver, Application.ActivityLifecycleCallbacks {
    public final TranslatorApp application;
    public final Lazy prefsHelper;
    public final Lazy sharedPrefs;
    public String currentScreen;

    public ReturnCheckLifecycle(TranslatorApp application) {
        this.application = application;
        this.prefsHelper = com.bumptech.glide.c_2.w(new ReturnCheckLazy(this, 1));
        this.sharedPrefs = com.bumptech.glide.c_2.w(new ReturnCheckLazy(this, 0));
        this.currentScreen = "<BLANK>";
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Log.e("TAG", "disableDropOutUser: " + getPrefsHelper().prefs.getBoolean("isExitDialog", true) + " ");
        // Ordinals: 0 ON_CREATE, 1 ON_START, 4 ON_STOP, 5 ON_DESTROY
        switch (event.ordinal()) {
            case 0:
                Log.e("TAG", "onStateChanged: " + getPrefsHelper().prefs.getBoolean("isAppRecent", true));
                break;
            case 4: {
                Log.e("Event", "onStateChanged: ON_STOP " + getPrefsHelper().prefs.getBoolean("isExitDialog", true));
                long currentTimeMillis = System.currentTimeMillis();
                Lazy lazyPrefs = this.sharedPrefs;
                Object value = lazyPrefs.getValue();
                Intrinsics.e(value, "<get-sharedPreferences>(...)");
                ((SharedPreferences) value).edit().putLong("lastBackgroundTime", currentTimeMillis).apply();
                if (getPrefsHelper().prefs.getBoolean("isExitDialog", true)) {
                    AppConfig settings = Settings.config;
                    settings.getClass();
                    W6.n_2 builder = new W6.n_2(ReturnCheckWorker.class);
                    long delaySeconds = settings.returnCheckDelayMillis / 1000;
                    TimeUnit unit = TimeUnit.SECONDS;
                    ((f2.g_2) builder.d).g = unit.toMillis(delaySeconds);
                    if (Long.MAX_VALUE - System.currentTimeMillis() <= ((f2.g_2) builder.d).g) {
                        throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
                    }
                    o_2 request = builder.D();
                    l_2.v(this.application).h(request);
                    break;
                } else {
                    getPrefsHelper().prefs.edit().putBoolean("isExitDialog", true).apply();
                    break;
                }
            }
            case 5:
                Log.e("Event", "onStateChanged: ON_DESTROY");
                break;
            default: {
                int ordinal = event.ordinal();
                Lazy lazyPrefs = this.sharedPrefs;
                if (ordinal == 1) {
                    FirebaseAnalytics analytics = V4.a_2.a();
                    Object value2 = lazyPrefs.getValue();
                    Intrinsics.e(value2, "<get-sharedPreferences>(...)");
                    long lastBackgroundTime = ((SharedPreferences) value2).getLong("lastBackgroundTime", 0L);
                    if (lastBackgroundTime != 0) {
                        long elapsedSeconds = (System.currentTimeMillis() - lastBackgroundTime) / 1000;
                        if (getPrefsHelper().prefs.getBoolean("isAppRecent", true)) {
                            Log.d("DropOut_Events", "User returned after " + elapsedSeconds + " seconds");
                            Log.d("DropOut_Events", "Last Screen: " + getPrefsHelper().prefs.getString("lastScreenShown", "DEFAULT"));
                            Bundle bundle = new Bundle();
                            bundle.putString("user_return_timer", String.valueOf(elapsedSeconds));
                            cb.d_2 dispatcher = G_2.a;
                            Wa.c_2 mainDispatcher = n_2.a;
                            z_2.r(z_2.b(mainDispatcher), null, 0, new UserReturnTimeEvent(analytics, bundle, null), 3);
                            z_2.r(z_2.b(mainDispatcher), null, 0, new UserReturnScreenEvent(analytics, this, null), 3);
                        } else {
                            getPrefsHelper().prefs.edit().putBoolean("isAppRecent", true).apply();
                        }
                    }
                    Object value3 = lazyPrefs.getValue();
                    Intrinsics.e(value3, "<get-sharedPreferences>(...)");
                    ((SharedPreferences) value3).edit().putLong("lastBackgroundTime", 0L).apply();
                    break;
                }
                break;
            }
        }
    }

    public final ReturnCheckPrefs getPrefsHelper() {
        return (ReturnCheckPrefs) this.prefsHelper.getValue();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.f(activity, "activity");
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().R(new FragmentResumeTracker(this), true);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.f(activity, "p0");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.f(activity, "activity");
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
        Intrinsics.f(activity, "activity");
        Application.ActivityLifecycleCallbacks.super.onActivityPostDestroyed(activity);
        Log.e("Event", "onStateChanged: PREonActivityDestroyed");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.f(activity, "activity");
        getPrefsHelper().prefs.edit().putString("currentActivityScreenShown", activity.getClass().getSimpleName()).apply();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.f(activity, "p0");
        Intrinsics.f(bundle, "p1");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        String simpleName;
        Intrinsics.f(activity, "activity");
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
        Intrinsics.f(activity, "p0");
    }
}
