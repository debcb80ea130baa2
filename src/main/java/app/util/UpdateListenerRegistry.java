/*
 * Keeps a set of listeners and ties a broadcast receiver for the install-status action to whether
 * that set is empty. The constructor builds the intent filter and stores the application context,
 * or the given context when that is null. Callers change the set and then call updateReceiver,
 * which registers a receiver for the first listener and unregisters it once the set is empty.
 */
package app.util;

import playcore.AdType;
import app.broadcast.ConnectivityReceiver;
import playcore.ReceiverCompat;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import java.util.HashSet;

public final class UpdateListenerRegistry {

    /**
     * Only its emptiness is read here; updateReceiver must be called after adding or removing
     * entries for the receiver to follow.
     */
    public final HashSet listeners = new HashSet();

    public ConnectivityReceiver receiver = null;

    public final AdType logger;

    public final IntentFilter intentFilter;

    public final Context context;

    public UpdateListenerRegistry(Context context) {
        AdType adType = new AdType("AppUpdateListenerRegistry", 0);
        IntentFilter intentFilter2 = new IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS");
        this.logger = adType;
        this.intentFilter = intentFilter2;
        Context applicationContext = context.getApplicationContext();
        // The same stored context is used for both registering and unregistering, so the two calls
        // always target one context.
        this.context = applicationContext == null ? context : applicationContext;
    }

    // Registers the install status receiver while listeners exist and drops it once none remain.
    public final void updateReceiver() {
        Context context;
        boolean isEmpty = this.listeners.isEmpty();
        ConnectivityReceiver current = this.receiver;
        Context appContext = this.context;
        if (!isEmpty && current == null) {
            ConnectivityReceiver created = new ConnectivityReceiver(this, 0);
            this.receiver = created;
            if (Build.VERSION.SDK_INT >= 33) {
                context = appContext;
                ReceiverCompat.register(appContext, created, this.intentFilter);
            } else {
                context = appContext;
                context.registerReceiver(created, this.intentFilter);
            }
        } else {
            context = appContext;
        }
        // current is the receiver captured before any registration, so a receiver created in this
        // call is never dropped in the same call.
        if (this.listeners.isEmpty() && current != null) {
            context.unregisterReceiver(current);
            this.receiver = null;
        }
    }
}
