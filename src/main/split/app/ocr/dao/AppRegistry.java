package app.ocr.dao;

import android.content.SharedPreferences;

/**
 * The app's part of the merged AppRegistry class: a holder of four untyped slots. As the preference file
 * (PrefsProvider), store is the SharedPreferences written through storeX/putX; the ViewPager2 page
 * commands read the pager from extra. The library roles (PowerPreference reads, snackbar queue, action
 * mode wrapper, sorted map builder, prefix codes, split install ...) are in src/leftout.
 */
public final class AppRegistry {
    public Object primary;
    public Object secondary;
    public Object store;
    public Object extra;

    public AppRegistry(Object obj, Object obj2, Object obj3, Object obj4) {
        this.primary = obj;
        this.secondary = obj2;
        this.store = obj3;
        this.extra = obj4;
    }

    public final AppRegistry storeBoolean(String str, boolean z) {
        ((SharedPreferences) this.store).edit().putBoolean(str, z).apply();
        return this;
    }

    public final AppRegistry storeInt(int i, String str) {
        ((SharedPreferences) this.store).edit().putInt(str, i).apply();
        return this;
    }

    public final AppRegistry storeString(String str, String str2) {
        ((SharedPreferences) this.store).edit().putString(str, str2).apply();
        return this;
    }

    // The names the remote-config copy (RemoteConfigFetchListener) writes with.
    public final AppRegistry putBoolean(String str, boolean z) {
        return storeBoolean(str, z);
    }

    public final AppRegistry putString(String str, String str2) {
        return storeString(str, str2);
    }

    public final AppRegistry putInt(int i, String str) {
        return storeInt(i, str);
    }
}
