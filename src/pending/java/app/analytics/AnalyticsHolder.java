package app.analytics;

import D9.j;

import P4.g_2;

import com.google.firebase.analytics.FirebaseAnalytics;

public abstract class AnalyticsHolder {
    public static volatile FirebaseAnalytics instance;

    public static final Object lock = new Object();

    public static final FirebaseAnalytics getAnalytics() {
        FirebaseAnalytics local = instance;
        // Double-checked locking. The volatile field lets later calls skip the lock, and the
        // second read inside it lets only one thread create the instance.
        if (local == null) {
            Object obj = lock;
            synchronized (obj) {
                local = instance;
                if (local == null) {
                    g_2 appInstance = g_2.d();
                    appInstance.b();
                    instance = local = FirebaseAnalytics.getInstance(appInstance.a);
                }
            }
        }
        j.c(local);
        return local;
    }
}
