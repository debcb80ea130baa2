/*
 * Wrapper over the private ReturnCheckPrefs preferences file that reads the stored current screen
 * and writes the last ad shown asynchronously with apply.
 */
package app.returncheck;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public final class ReturnCheckPrefs {
    public final SharedPreferences prefs;

    public ReturnCheckPrefs(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ReturnCheckPrefs", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
        this.prefs = sharedPreferences;
    }

    public final String getCurrentScreen() {
        // Returns DEFAULT when currentScreenShown has never been stored.
        return this.prefs.getString("currentScreenShown", "DEFAULT");
    }

    public final void saveLastAdShown(String str) {
        this.prefs.edit().putString("lastAdShown", str).apply();
    }
}
