/*
 * Holds a request code and two pending intents, and returns one of them for an ActionRequest
 * chosen by the request's arr value.
 */
package app.util;

import android.app.PendingIntent;

public final class PendingActionIntents {

    /**
     * Starts false.
     */
    public boolean used = false;

    public final int code;

    public final PendingIntent firstIntent;

    public final PendingIntent secondIntent;

    /**
     * Only the code and the first two intents are kept.
     */
    public PendingActionIntents(int code, long firstValue, long secondValue, PendingIntent firstIntent, PendingIntent secondIntent, PendingIntent extra1, PendingIntent extra2) {
        this.code = code;
        this.firstIntent = firstIntent;
        this.secondIntent = secondIntent;
    }

    // Type 0 maps to the second intent, type 1 to the first; anything else has none.
    public final PendingIntent intentFor(ActionRequest appUpdatePendingIntent) {
        // Null intents, and arr values other than 0 and 1, both give null.
        int appUpdatePendingIntent2 = appUpdatePendingIntent.arr;
        if (appUpdatePendingIntent2 == 0) {
            PendingIntent pendingIntent = this.secondIntent;
            if (pendingIntent != null) {
                return pendingIntent;
            }
            return null;
        } else if (appUpdatePendingIntent2 != 1) {
            return null;
        } else {
            PendingIntent pendingIntent2 = this.firstIntent;
            if (pendingIntent2 != null) {
                return pendingIntent2;
            }
            return null;
        }
    }
}
