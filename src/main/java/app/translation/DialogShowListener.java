/*
 * Logs an analytics event when a dialog is shown. The event depends on the variant given at
 * construction: 0 logs the feedback report view event, and any other value logs the OCR pro offer
 * event. For example, a listener built with 1 or 7 logs OCR_PRO_OFFER_SHOWN.
 */
package app.translation;

import android.content.DialogInterface;

import app.helper.AppUtils;
import kotlin.Lazy;
import logging.LoggerHolder;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int variant;

    public DialogShowListener(int i) {
        this.variant = i;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.variant) {
            case 0: {
                Lazy logger = LoggerHolder.logger;
                AppUtils.logEvent("FB_Report_View_Open");
                return;
            }
            default: {
                Lazy logger = LoggerHolder.logger;
                AppUtils.logEvent("OCR_PRO_OFFER_SHOWN");
                return;
            }
        }
    }
}
