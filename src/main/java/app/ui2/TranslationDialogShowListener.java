/*
 * Dialog show callback for SoundActivity's share dialog; it loads a banner through
 * NavigationTarget into the dialog's frame, using the placement name "TranslationDialog".
 * SoundClickListener creates it with the MultiplexHandler that wraps the dialog's root and frame,
 * and runs it after DialogShowListener on every show.
 */
package app.ui2;

import app.ads.NavigationTarget;
import app.ads.Settings;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.SoundActivity;

import app.handlers.MultiplexHandler;

public final class TranslationDialogShowListener implements DialogInterface.OnShowListener {
    public final SoundActivity activity;
    /**
     * A MultiplexHandler whose target must be a FrameLayout, since onShow casts it to that type.
     */
    public final MultiplexHandler binding;

    public TranslationDialogShowListener(SoundActivity soundActivity, MultiplexHandler multiplexHandler) {
        this.activity = soundActivity;
        this.binding = multiplexHandler;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        int i = SoundActivity.defaultValue;
        SoundActivity activity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        MultiplexHandler binding = this.binding;
        NavigationTarget navigationTarget = Settings.adManager;
        // The cast throws ClassCastException if the handler's target is anything other than a
        // FrameLayout.
        FrameLayout adLayoutTranslate = (FrameLayout) binding.target;
        // The banner load runs on every show event, so reopening the dialog requests a new banner
        // each time.
        NavigationTarget.loadBanner(activity, adLayoutTranslate, "TranslationDialog");
    }
}
