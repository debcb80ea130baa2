/*
 * Routes a failed task to one of four handlers chosen by an integer mode fixed at construction, so
 * one OnFailureListener class serves a translation-model download, a language download, a vision
 * processing step and a dynamic module install request. The three Object fields carry each case's
 * values without types and are cast back only inside onFailure. The caller must therefore pass
 * them in the order and types that its case expects; a mismatch throws ClassCastException when the
 * failure fires, not when the listener is built.
 */
package app.translate.ui2;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;


import kotlin.collections.CollectionsKt;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import play.splitinstall.XmlNode;

import com.app.text_extract_ai.TextTranslatorAi;
import com.app.text_extract_ai.data_display.GraphicOverlay;
import com.app.text_extract_ai.data_objs.TextContent;
import com.app.text_extract_ai.listener.ImageProcessListener;
import com.app.text_extract_ai.listener.TranslationProcessListener;
import com.app.text_extract_ai.textdetector.VisionProcessorBase;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.play.core.splitinstall.SplitInstallException;

public final class DownloadFailureHandler implements OnFailureListener {
    public final int mode;
    /**
     * Each case casts these to its own types; for example, mode 0 expects a Translator, a Dialog
     * and a FragmentActivity, in that order.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public DownloadFailureHandler(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onFailure(Exception exc) {
        // mode picks which failure this shared listener handles
        switch (this.mode) {
            // Releases the translator, dismisses the loading dialog only while it is still
            // showing, then shows a short toast telling the user the download was cancelled.
            case 0:
                com.google.mlkit.nl.translate.Translator mlTranslator = (com.google.mlkit.nl.translate.Translator) this.first;
                android.app.Dialog loadingDialog = (android.app.Dialog) this.second;
                FragmentActivity activity = (FragmentActivity) this.third;
                // A null activity or exception throws NullPointerException here, before the
                // translator is closed or the dialog is touched.
                Intrinsics.checkNotNullParameter(activity, "$context");
                Intrinsics.checkNotNullParameter(exc, "it");
                mlTranslator.close();
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                Toast.makeText(activity, "Language model downloading cancelled", 0).show();
                return;
            case 1:
                // Passes the activity, listener and text content, together with the exception, to
                // the translator companion's download-failure handler.
                TextTranslatorAi.Companion.onLanguageDownloadFailed((Activity) this.first, (TranslationProcessListener) this.second, (TextContent) this.third, exc);
                return;
            case 2:
                // Passes the overlay, the processor and the image listener, together with the
                // exception, to the processor's failure handler.
                VisionProcessorBase.onProcessFailure((GraphicOverlay) this.first, (VisionProcessorBase) this.second, (ImageProcessListener) this.third, exc);
                return;
            // Any mode other than 0, 1 or 2 lands here. First is the module name, second an
            // install monitor that is only null-checked, and third the LiveData that receives the
            // status.
            default:
                String str = (String) this.first;
                Object installMonitor = this.second;
                MutableLiveData status = (MutableLiveData) this.third;
                Intrinsics.checkNotNullParameter(str, "$module");
                Intrinsics.checkNotNullParameter(installMonitor, "$installMonitor");
                Intrinsics.checkNotNullParameter(status, "$status");
                Intrinsics.checkNotNullParameter(exc, "exception");
                Log.i("DynamicInstallManager", "Error requesting install of " + str + ": " + exc.getMessage());
                // Uses the split-install error code when the exception carries one; any other
                // exception type maps to -100.
                int errorCode = exc instanceof SplitInstallException ? ((SplitInstallException) exc).getErrorCode() : -100;
                // Publishes one status built from the error code, the module name wrapped as a
                // one-element list, an empty list and zero for both long arguments. Because
                // setValue is used, this must run on the main thread.
                status.setValue(XmlNode.create(0, 6, errorCode, 0L, 0L, CollectionsKt.listOf(str), CollectionsKt.emptyList()));
                // The status is set before this check, so active observers receive it
                // synchronously and then the exception is thrown.
                if (status.hasActiveObservers()) {
                    throw new IllegalStateException("This DynamicInstallMonitor will not emit any more status updates. You should remove all Observers after null has been emitted.");
                }
                return;
        }
    }
}
