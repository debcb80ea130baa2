/*
 * Click listener that logs a VC_Language_Click event, then puts focus on one layout and takes it
 * from its partner. After a click the clicked side reads as focused and the other does not.
 */
package app.conversation.ui;

import android.view.View;
import android.widget.LinearLayout;

import logging.LoggerHolder;

import kotlin.Lazy;

import app.helper.AppUtils;

public final class FocusClickListener implements View.OnClickListener {
    public final int kind;
    public final LinearLayout layout;
    public final LinearLayout otherLayout;

    public FocusClickListener(LinearLayout linearLayout, LinearLayout otherLinearLayout, int arg) {
        this.kind = arg;
        this.layout = linearLayout;
        this.otherLayout = otherLinearLayout;
    }

    @Override
    public final void onClick(View view) {
        LinearLayout otherLayout = this.otherLayout;
        LinearLayout layout = this.layout;
        // Both kind branches do the same work, and focus is requested before the other layout is
        // cleared. requestFocus changes nothing on a layout that is not focusable.
        // LanguageSelectLambda uses isFocused on its layouts to decide which side a picked
        // language applies to.
        switch (this.kind) {
            case 0: {
                Lazy lazy = LoggerHolder.logger;
                AppUtils.logEvent("VC_Language_Click");
                layout.requestFocus();
                otherLayout.clearFocus();
                break;
            }
            default: {
                Lazy lazy = LoggerHolder.logger;
                AppUtils.logEvent("VC_Language_Click");
                layout.requestFocus();
                otherLayout.clearFocus();
                break;
            }
        }
    }
}
