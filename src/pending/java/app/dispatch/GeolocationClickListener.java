package app.dispatch;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.Q9_2;

/**
 * A dialog button listener holding a geolocation permission callback and the origin that asked.
 * Each click passes both, plus the dialog and the button pressed, to Q9_2.a for case 0 or Q9_2.b
 * for any other case.
 */
public final class GeolocationClickListener implements DialogInterface.OnClickListener {
    public final int caseId;
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    public GeolocationClickListener(GeolocationPermissions.Callback callback, String str, int i) {
        this.caseId = i;
        this.callback = callback;
        this.origin = str;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        switch (this.caseId) {
            case 0:
                Q9_2.a(this.callback, this.origin, dialog, i);
                return;
            default:
                Q9_2.b(this.callback, this.origin, dialog, i);
                return;
        }
    }
}
