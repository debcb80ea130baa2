/*
 * One click listener class serves two overlay buttons, chosen by the kind passed in. Kind 0
 * removes the service's hintView through its window manager. Any other kind reads the stored voice
 * name and runs a Dexter permission check whose result goes to a new AudioPermissionListener.
 */
package overlay.voice;

import app.translate.ConfigStore;

import android.os.Build;
import android.view.View;
import android.view.ViewManager;

import com.karumi.dexter.Dexter;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.overTheAppService.DrawOverTheAppService;

public final class ServiceClickListener implements View.OnClickListener {
    public final int kind;
    public final DrawOverTheAppService service;

    public ServiceClickListener(DrawOverTheAppService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                dismissHint(this.service, view);
                return;
            default:
                requestAudioPermission(this.service, view);
                return;
        }
    }

    private static void requestAudioPermission(DrawOverTheAppService drawOverTheAppService, View view) {
        // The voice name is read on each click, so a changed setting takes effect on the next
        // press.
        String voiceName = ConfigStore.getDefaultFile().getString("Voice_Name");
        // Audio files need a different permission from API level 33 on
        Dexter.withContext(drawOverTheAppService)
                .withPermissions(Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_AUDIO"
                        : "android.permission.READ_EXTERNAL_STORAGE")
                .withListener(new AudioPermissionListener(drawOverTheAppService, voiceName))
                .check();
    }

    private static void dismissHint(DrawOverTheAppService drawOverTheAppService, View view) {
        ViewManager windowManager = drawOverTheAppService.windowManager;
        // The hint must currently be attached through the service's windowManager, and that field
        // must be non-null when this runs.
        windowManager.removeView(drawOverTheAppService.hintView);
    }
}
