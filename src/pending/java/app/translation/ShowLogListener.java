/*
 * Dialog show listener: each time the dialog appears, it passes eventName plus
 * "_Language_List_Show" to AppUtils.logEvent; eventName "Home" logs "Home_Language_List_Show".
 */
package app.translation;

import android.content.DialogInterface;

import app.analytics.LoggerHolder;
import app.helper.AppUtils;

public final class ShowLogListener implements DialogInterface.OnShowListener {
    public final String eventName;

    public ShowLogListener(String str) {
        this.eventName = str;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        String str = this.eventName;
        D9.j.f(str, "$eventName");
        p9.m_2 lazy = LoggerHolder.instance;
        AppUtils.logEvent(str.concat("_Language_List_Show"));
    }
}
