package app.dispatch;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.Q9_2;

/**
 * Hands a JavaScript dialog's JsResult, the dialog and the pressed button to Q9_2.a, Q9_2.b or
 * Q9_2.c, for case 0, case 1 or any other value.
 */
public final class JsResultClickListener implements DialogInterface.OnClickListener {
    public final int caseId;
    /**
     * The page's script stays blocked until confirm() or cancel() is called on this result.
     */
    public final JsResult result;

    public JsResultClickListener(JsResult jsResult, int i) {
        this.caseId = i;
        this.result = jsResult;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        switch (this.caseId) {
            case 0:
                Q9_2.a(this.result, dialog, i);
                return;
            case 1:
                Q9_2.b(this.result, dialog, i);
                return;
            default:
                Q9_2.c(this.result, dialog, i);
                return;
        }
    }
}
