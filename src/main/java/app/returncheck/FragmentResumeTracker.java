/*
 * Fragment lifecycle callback that records which screen is showing each time a fragment resumes.
 * For most fragments it stores the simple class name in the tracker's in-memory currentScreen and
 * persists it as currentScreenShown in the return-check preferences. WalkThroughFragment and
 * TextTranslation are both persisted as OB_01.
 */
package app.returncheck;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FragmentResumeTracker extends FragmentManager.FragmentLifecycleCallbacks {
    public final ReturnCheckLifecycle tracker;

    public FragmentResumeTracker(ReturnCheckLifecycle analyticsValuePropReturnCheckTracker) {
        this.tracker = analyticsValuePropReturnCheckTracker;
    }

    @Override
    public final void onFragmentResumed(FragmentManager fm, Fragment f) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        Log.e("TheRed", "onFragmentResumed: " + f.getClass().getSimpleName());
        String simpleName = f.getClass().getSimpleName();
        // Resumes of the four listed class names are ignored entirely, leaving both currentScreen
        // and the stored value untouched.
        if (!simpleName.equals("zzd") && !simpleName.equals("NavHostFragment") && !simpleName.equals("d1") && !simpleName.equals("DynamicNavHostFragment")) {
            String screenName = f.getClass().getSimpleName();
            ReturnCheckLifecycle returnCheckLifecycle = this.tracker;
            returnCheckLifecycle.getClass();
            returnCheckLifecycle.currentScreen = screenName;
            Log.i("TheRed", "onFragmentResumed: " + screenName);
            // Only the persisted value is mapped; currentScreen keeps the real name. For example,
            // resuming TextTranslation sets currentScreen to TextTranslation but stores OB_01.
            if (!Intrinsics.areEqual(returnCheckLifecycle.currentScreen, "WalkThroughFragment") && !Intrinsics.areEqual(returnCheckLifecycle.currentScreen, "TextTranslation")) {
                ReturnCheckPrefs returnCheckPrefs = returnCheckLifecycle.getPrefsHelper();
                String currentScreen = returnCheckLifecycle.currentScreen;
                SharedPreferences sharedPreferences = returnCheckPrefs.prefs;
                sharedPreferences.edit().putString("currentScreenShown", currentScreen).apply();
            } else {
                returnCheckLifecycle.getPrefsHelper().prefs.edit().putString("currentScreenShown", "OB_01").apply();
            }
        }
    }
}
