/*
 * Shows a loaded app-open splash ad: showAd adds a fresh RelativeLayout to the activity's content
 * view and has the MBSplashHandler held in splashHolder.target display into it.
 */
package appopen;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;
import com.mbridge.msdk.out.MBSplashHandler;

import mediation.BaseAppOpenAd;

public final class AppOpenAdRenderer extends BaseAppOpenAd {
    @Override
    public final void showAd(Context context) {
        // Nothing happens when splashHolder is unset; the layout is built on this.activity rather
        // than on the passed context.
        if (this.splashHolder != null) {
            // the splash is shown in a layout added over the activity content
            RelativeLayout layout = new RelativeLayout(this.activity);
            ((ViewGroup)this.activity.getWindow().getDecorView().findViewById(android.R.id.content)).addView(layout);
            MBSplashHandler handler = (MBSplashHandler)this.splashHolder.target;
            if (handler != null) {
                handler.show(layout);
            }
        }

    }

    /**
     * Construction only forwards to the base ad class.
     */
    public AppOpenAdRenderer(MediationAppOpenAdConfiguration configuration, MediationAdLoadCallback callback) {
        super(configuration, callback);
    }
}
