/*
 * Swaps one overlay view for another on click, in one of two ways fixed by the constructor used.
 * Both constructors take the same four values and differ only in argument order. The order
 * (windowManager, current, next, params) gives kind 0, a plain swap that keeps the params as they
 * are. The order (windowManager, current, params, next) gives kind 1, which also moves the window
 * to the centre.
 */
package overlay.voice;

import android.view.View;
import android.view.WindowManager;

public final class OverlayResetListener implements View.OnClickListener {
    /**
     * Only 0 and 1 are ever assigned. 0 selects the plain swap, and any other value selects the
     * centred one.
     */
    public final int kind;
    public final WindowManager windowManager;
    public final View currentView;
    public final View nextView;
    public final WindowManager.LayoutParams layoutParams;

    public OverlayResetListener(WindowManager windowManager, View currentView, View nextView,
            WindowManager.LayoutParams layoutParams) {
        this.kind = 0;
        this.windowManager = windowManager;
        this.currentView = currentView;
        this.nextView = nextView;
        this.layoutParams = layoutParams;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                swapView(this.windowManager, this.currentView, this.layoutParams, this.nextView);
                return;
            default:
                swapViewCentered(this.windowManager, this.currentView, this.layoutParams, this.nextView);
                return;
        }
    }

    public OverlayResetListener(WindowManager windowManager, View currentView,
            WindowManager.LayoutParams layoutParams, View nextView) {
        this.kind = 1;
        this.windowManager = windowManager;
        this.currentView = currentView;
        this.layoutParams = layoutParams;
        this.nextView = nextView;
    }

    private static void swapViewCentered(WindowManager windowManager, View currentView,
            WindowManager.LayoutParams layoutParams, View nextView) {
        // With centre gravity, x and y become offsets from the centre, so zeroing them puts the
        // window exactly in the middle. The params object is changed in place for every holder.
        windowManager.removeView(currentView);
        layoutParams.x = 0;
        layoutParams.y = 0;
        // Gravity.CENTER
        layoutParams.gravity = 17;
        windowManager.addView(nextView, layoutParams);
    }

    private static void swapView(WindowManager windowManager, View currentView,
            WindowManager.LayoutParams layoutParams, View nextView) {
        // Reusing the same params places the new view where the old one was. Removal comes first
        // so that only one of the two views is attached at a time.
        windowManager.removeView(currentView);
        windowManager.addView(nextView, layoutParams);
    }
}
