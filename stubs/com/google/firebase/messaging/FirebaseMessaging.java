// Stand-in for Firebase Messaging (not served by any registry): topic subscriptions are kept in
// memory and complete at once.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashSet;
import java.util.Set;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final Set<String> topics = new LinkedHashSet<>();

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return Tasks.forResult(null);
    }

    // The application context (set by the app) and the delayed start of a sync task, as the
    // connectivity receiver's sync path calls them.
    public android.content.Context b;

    public static void b(Runnable task, long delaySeconds) {
        java.util.concurrent.Executors.newSingleThreadScheduledExecutor()
                .schedule(task, delaySeconds, java.util.concurrent.TimeUnit.SECONDS);
    }

    // Auto-init stays on, as the SDK's default.
    public boolean isAutoInitEnabled() {
        return true;
    }
}
