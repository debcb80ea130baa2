package app.ocr.dao;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import bindingutils.ViewLookup;

/**
 * The app's part of the merged Session class: the native ad slot binding (kind 24: primary = the root
 * LinearLayout, secondary = the ad FrameLayout, tertiary = the "no ads" LinearLayout) that AdManager inflates.
 * The library kinds (UXCam recorder, WorkManager, Glide, Gson ...) are in src/leftout.
 */
public final class Session {
    public final int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    public Session(Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public static Session inflate(LayoutInflater layoutInflater) {
        View rootView = layoutInflater.inflate(2131558572, null, false);
        int id = 2131362766;
        FrameLayout frameLayout = (FrameLayout) ViewLookup.findChildViewById(2131362766, rootView);
        if (frameLayout != null) {
            id = 2131362801;
            LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildViewById(2131362801, rootView);
            if (linearLayout != null) {
                return new Session((LinearLayout) rootView, frameLayout, linearLayout, 24);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
