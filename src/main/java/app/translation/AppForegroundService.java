package app.translation;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service the application starts when it comes to the foreground; it binds to nothing.
 */
public class AppForegroundService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
