package notification;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

/** Channel and builder of the ongoing quick-launch notification (API 26 and later). */
public final class NotificationHelper {
    public static final String CHANNEL_ID = "translator_quick_launch";

    private NotificationHelper() {
    }

    public static NotificationChannel createChannel() {
        return new NotificationChannel(CHANNEL_ID, "Quick launch", NotificationManager.IMPORTANCE_LOW);
    }

    public static Notification.Builder createBuilder(Activity activity) {
        return new Notification.Builder(activity, CHANNEL_ID);
    }
}
