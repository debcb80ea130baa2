/*
 * Receives the result code of an Android PixelCopy request and routes it by kind. Kind 0 passes
 * the code, along with the stored flag and helper, to n9_2.a. Kind 1 finishes a screenshot. On
 * success it paints the activity's type-2 windows onto the copy's canvas, dims everything and
 * redraws the last of those windows on top, then masks the sensitive rectangles. Whatever the
 * code, it then hands the bitmap to the config's callback.
 */
package app.dispatch;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.PixelCopy;

import com.inmobi.media.n9_2;

import app.capture.CaptureCallback;
import app.handlers.MultiplexHandler;
import app.screenshot.PixelCopyScreenshotConfig;
import app.windows.WindowInfo;
import app.windows.WindowSearchHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    /**
     * For kind 0 first and second hold the flag and the helper; for kind 1 they hold the handler
     * and the screenshot config.
     */
    public final Object first;
    public final Object second;
    public final int kind;

    public PixelCopyListener(D9.q_2 showOnceFlag, n9_2 inMobiPixelHelper) {
        kind = 0;
        first = showOnceFlag;
        second = inMobiPixelHelper;
    }

    @Override
    public final void onPixelCopyFinished(int i) {
        switch (kind) {
            case 0:
                n9_2.a((D9.q_2) first, (n9_2) second, i);
                break;
            default:
                MultiplexHandler multiplexHandler = (MultiplexHandler) first;
                PixelCopyScreenshotConfig pixelCopyScreenshotConfig = (PixelCopyScreenshotConfig) second;
                // PixelCopy reports 0 for success; on any other code no overlays are drawn, but
                // the bitmap is still passed on below.
                if (i == 0) {
                    Activity activity = pixelCopyScreenshotConfig.context;
                    WindowSearchHelper windowSearchHelper = (WindowSearchHelper) multiplexHandler.target;
                    List listAllWindows;
                    try {
                        listAllWindows = windowSearchHelper.listAllWindows(activity);
                    } catch (Exception e) {
                        // A failed window lookup counts as no windows, so only the masking step
                        // can still change the bitmap.
                        listAllWindows = new ArrayList<>();
                    }
                    Canvas canvas = pixelCopyScreenshotConfig.canvas;
                    if (!listAllWindows.isEmpty()) {
                        try {
                            WindowInfo windowInfo = null;
                            // Each type-2 window is drawn in list order, and the last one found is
                            // remembered for the dim step.
                            for (Object entry : listAllWindows) {
                                WindowInfo windowInfo2 = (WindowInfo) entry;
                                // application-type windows (type 2) are drawn over the copied pixels
                                if (windowInfo2.params.type == 2) {
                                    MultiplexHandler.drawViewSnapshot(canvas, windowInfo2);
                                    windowInfo = windowInfo2;
                                }
                            }
                            if (windowInfo != null) {
                                // The dim alpha comes from the last window's dimAmount; for
                                // example, 0.6 gives (int) (0.6 * 255) = 153, a black fill at
                                // about 60 percent opacity over the whole canvas.
                                canvas.drawColor(Color.argb((int) (windowInfo.params.dimAmount * 255.0f), 0, 0, 0));
                                // Redrawing the last window after the fill leaves it undimmed
                                // above the other, dimmed windows.
                                MultiplexHandler.drawViewSnapshot(canvas, windowInfo);
                            }
                        } catch (Exception e) {
                        }
                    }
                    // sensitive views are covered with filled red boxes
                    if (!pixelCopyScreenshotConfig.sensitiveViewCoordinates.isEmpty()) {
                        Paint paint = new Paint();
                        paint.setColor(-65536);
                        paint.setStrokeWidth(3.0f);
                        paint.setStyle(Paint.Style.FILL);
                        Iterator<RectF> it = pixelCopyScreenshotConfig.sensitiveViewCoordinates.iterator();
                        while (it.hasNext()) {
                            // Rectangles are drawn last, so they cover both the copied pixels and
                            // any window overlays.
                            canvas.drawRect(it.next(), paint);
                        }
                    }
                }
                // Runs for every result code, so the callback gets the bitmap even when the copy
                // failed.
                pixelCopyScreenshotConfig.callback.onCaptured(pixelCopyScreenshotConfig.bitmap);
                break;
        }
    }

    public PixelCopyListener(MultiplexHandler multiplexHandler, PixelCopyScreenshotConfig pixelCopyScreenshotConfig, CaptureCallback captureCallback) {
        kind = 1;
        first = multiplexHandler;
        second = pixelCopyScreenshotConfig;
    }
}
