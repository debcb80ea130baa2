/*
 * Handles clicks on the two buttons of an OfferDialog, chosen by variant. Variant 0 logs the
 * start-now event and passes true to the callback. Any other value logs the maybe-later event and
 * passes false. In both cases the dialog is dismissed only after the callback has returned.
 */
package app.translation;

import android.view.View;

import app.helper.AppUtils;
import dialog.OfferDialog;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import logging.LoggerHolder;

public final class OfferClickListener implements View.OnClickListener {
    public final Lambda $callback;
    public final OfferDialog $dialog;
    public final int variant;

    public OfferClickListener(Function1 function1, OfferDialog offerDialog, int i) {
        this.variant = i;
        // The callback must be a Lambda at runtime, because any other Function1 throws
        // ClassCastException here.
        this.$callback = (Lambda) function1;
        this.$dialog = offerDialog;
    }

    @Override
    public final void onClick(View view) {
        OfferDialog offerDialog = this.$dialog;
        Lambda callback = this.$callback;
        switch (this.variant) {
            case 0: {
                Lazy logger = LoggerHolder.logger;
                AppUtils.logEvent("OCR_PRO_OFFER_START_NOW");
                ((Function1) callback).invoke(Boolean.TRUE);
                offerDialog.dismiss();
                return;
            }
            default: {
                Lazy logger = LoggerHolder.logger;
                AppUtils.logEvent("OCR_PRO_OFFER_MAYBE_LATER");
                ((Function1) callback).invoke(Boolean.FALSE);
                offerDialog.dismiss();
                return;
            }
        }
    }
}
