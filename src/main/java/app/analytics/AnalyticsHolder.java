/*
 * Hands out one process-wide FirebaseAnalytics instance, created on first request from the default
 * FirebaseApp's application context using double-checked locking.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.FirebaseApp;

import com.google.firebase.analytics.FirebaseAnalytics;

public abstract class AnalyticsHolder {
    /**
     * Volatile so the unlocked first read sees a fully published instance.
     */
    public static volatile FirebaseAnalytics instance;

    public static final Object lock = new Object();

    public static final FirebaseAnalytics getAnalytics() {
        FirebaseAnalytics local = instance;
        if (local == null) {
            Object obj = lock;
            synchronized (obj) {
                // Re-read under the lock because another thread may have stored an instance after
                // the first check.
                local = instance;
                if (local == null) {
                    FirebaseApp appInstance = FirebaseApp.getInstance();
                    instance = local = FirebaseAnalytics.getInstance(appInstance.getApplicationContext());
                }
            }
        }
        Intrinsics.checkNotNull(local);
        return local;
    }
}
