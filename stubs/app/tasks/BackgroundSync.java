// Stand-in for Firebase Messaging's background sync task (waits for connectivity); not served.
package app.tasks;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.firebase.messaging.FirebaseMessaging;

public class BackgroundSync implements Runnable {
    public final FirebaseMessaging messaging;

    public BackgroundSync(FirebaseMessaging messaging) {
        this.messaging = messaging;
    }

    public boolean hasConnectivity() {
        ConnectivityManager manager = (ConnectivityManager) messaging.b.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    @Override
    public void run() {
        // Topic subscriptions of the stand-in complete at once: nothing is left to sync.
    }
}
