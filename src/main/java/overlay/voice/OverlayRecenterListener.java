/*
 * On click, removes one overlay view and adds another through the same window manager, setting the
 * window's x to the service's screenWidth first.
 */
package overlay.voice;

import android.view.View;
import android.view.WindowManager;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.overTheAppService.DrawOverTheAppService;

public final class OverlayRecenterListener implements View.OnClickListener {
    public final WindowManager windowManager;
    public final View currentView;
    public final WindowManager.LayoutParams layoutParams;
    public final DrawOverTheAppService service;
    public final View nextView;

    public OverlayRecenterListener(View currentView, View nextView, WindowManager.LayoutParams layoutParams,
            WindowManager windowManager, DrawOverTheAppService service) {
        this.windowManager = windowManager;
        this.currentView = currentView;
        this.layoutParams = layoutParams;
        this.service = service;
        this.nextView = nextView;
    }

    @Override
    public final void onClick(View view) {
        moveToScreenEdge(this.windowManager, this.currentView, this.layoutParams, this.service, this.nextView, view);
    }

    private static void moveToScreenEdge(WindowManager windowManager, View view,
            WindowManager.LayoutParams layoutParams, DrawOverTheAppService drawOverTheAppService, View view3,
            View view4) {
        // The old view is removed before the new one is added with the same LayoutParams object.
        // Because x is written into that shared object, anything else holding these params sees
        // the new position.
        windowManager.removeView(view);
        layoutParams.x = drawOverTheAppService.screenWidth;
        windowManager.addView(view3, layoutParams);
    }
}
