/*
 * Handles the app's own callbacks: billing completion, the after-ad continuation and OCR results,
 * all reaching target through casts chosen by kind. invoke hands off to onShown, which lets the
 * camera fragment proceed for kind 25 and pops the offline fragment's back stack for every other
 * kind. The OCR result callbacks store the extracted data, re-attach one observer and pick a
 * result layout from the source tag of the fragment's current data.
 */
package app.handlers;

import android.util.Log;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.navigation.NavUtils;
import app.ocr.click.LiveDataObserver;
import app.pdf.PdfSource;
import app.premium.PurchaseCallbacks;
import com.app.text_extract_ai.ExtractedData;
import com.app.text_extract_ai.enums.TextViewFormate;
import com.app.text_extract_ai.listener.ImageProcessListener;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.ocr.OcrFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared implementation of many callbacks; {@code kind} selects which behavior runs
 * and {@code target} holds the object the selected behavior works on. The app's kinds: 17, the
 * premium screen's close (runs the waiting onDone); 19, the share dialog's banner holder (SoundActivity);
 * 25 and 29, after-ad navigation (camera to gallery, offline back); 30, the OCR extraction result
 * (OcrFragment). The library kinds stay in src/leftout.
 */
public final class MultiplexHandler implements PurchaseCallbacks, ImageProcessListener, Function0<kotlin.Unit> {

    public final int kind;

    public Object target;

    public MultiplexHandler(Object target, int p1) {
        kind = p1;
        this.target = target;
    }

    public MultiplexHandler(RelativeLayout layout, FrameLayout frame) {
        this.kind = 19;
        this.target = frame;
    }

    @Override
    public void onPurchasesUpdated() {
        // A null target makes a finished purchase a no-op.
        Function0 onDone = (Function0) target;
        if (onDone != null) {
            onDone.invoke();
        }
    }

    @Override
    public void onBillingFailed() {
    }

    /** As the after-ad callback of Settings.showInterstitial/showAd: the ad was dismissed or not shown, so go on. */
    @Override
    public kotlin.Unit invoke() {
        // Every kind routes through onShown; returning Unit.INSTANCE satisfies the Function0
        // contract.
        onShown();
        return kotlin.Unit.INSTANCE;
    }

    public void onShown() {
        switch (kind) {
            case 25: {
                com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.camera.CameraFragment fragment = (com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.camera.CameraFragment) target;
                com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.camera.CameraFragment.proceed(fragment);
                return;
            }
            default: {
                // Any kind other than 25 casts target to OfflineFragment, so invoke fits only the
                // kinds whose target is one.
                com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.offline.OfflineFragment offlineFragment = (com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.offline.OfflineFragment) target;
                NavUtils.findController(offlineFragment).popBackStack();
                return;
            }
        }
    }

    @Override
    public void onProcessingError(String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        String tag = "RESULT_FLOW";
        Log.d(tag, "onProcessingError: " + error);
        OcrFragment fragment = (OcrFragment) target;
        // The error text is only logged; the fragment reacts through onExtractionFailed.
        fragment.onExtractionFailed();
    }

    @Override
    public void onProcessingSuccess(ExtractedData extractedData) {
        Intrinsics.checkNotNullParameter(extractedData, "extractedData");
        String tag = "RESULT_FLOW";
        Log.d(tag, "onProcessingSuccess: " + extractedData.getContent());

        OcrFragment fragment = (OcrFragment) target;
        PdfSource pdfSource = fragment.getPdfSource();
        pdfSource.getClass();
        // The result is stored before any observer is re-attached.
        pdfSource.result.setValue(extractedData);

        // Removing existing observers before observing again leaves exactly one observer bound to
        // this fragment, so the same result is not handled twice.
        if (fragment.isAdded()) {
            fragment.getPdfSource().result.removeObservers(fragment);
            fragment.getPdfSource().result.observe(fragment, new LiveDataObserver(fragment, 8));
        }

        // The layout choice reads the fragment's own extractedData, not the argument. When it is
        // null, nothing more happens.
        ExtractedData extracted = fragment.extractedData;
        if (extracted != null) {
            // The sources "google" and "ml" call showResult with no format and 5, "azure" calls it
            // with LINES and 4, and any other source shows nothing. Each call also requires the
            // fragment to still be added.
            if (Intrinsics.areEqual(extracted.getSource(), "google") && fragment.isAdded()) {
                OcrFragment.showResult(fragment, null, false, 5);
            }

            if (Intrinsics.areEqual(extracted.getSource(), "ml") && fragment.isAdded()) {
                OcrFragment.showResult(fragment, null, false, 5);
            }

            if (Intrinsics.areEqual(extracted.getSource(), "azure") && fragment.isAdded()) {
                OcrFragment.showResult(fragment, TextViewFormate.LINES, false, 4);
            }

            return;
        }
    }
}
