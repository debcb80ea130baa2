/*
 * Draws one window into the canvas of a LegacyScreenshotConfig, layering in content that a plain
 * view draw would miss. It paints the window dim first, then the view, then bitmaps taken from
 * Flutter views and Flutter surface views at their screen positions, then a ready map bitmap, and
 * finally asks the map for a fresh snapshot that is delivered later through the callback. On SDK
 * levels below 23 it only draws the view. Order matters because each later bitmap paints over the
 * earlier ones.
 */
package app.screenshot2;

import gesture.ResultCallback;

import viewroot.ViewHit;

import flutterhost.FlutterConfig;

import reflection.ReflectionUtils;

import app.bridge.KindedCallback;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;

import io.flutter.embedding.android.FlutterSurfaceView;
import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.view.FlutterNativeView;
import io.flutter.view.FlutterView;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public final class ScreenshotCapturer {
    /**
     * All drawing happens synchronously on the config's canvas, and only the map snapshot arrives
     * later. On SDK 23 and above, a view that is not attached to a window gets nothing drawn
     * except the dim.
     */
    public final void captureScreen(LegacyScreenshotConfig legacyScreenshotConfig, KindedCallback kindedCallback) {
        ViewHit viewHit = legacyScreenshotConfig.config;
        Canvas canvas = legacyScreenshotConfig.canvas;
        // window flag 2 (dim behind): paint the dimmed background
        if ((viewHit.getLayoutParams().flags & 2) == 2) {
            // dimAmount is scaled to an alpha value with truncation. For example, 0.5 gives
            // (int)127.5 = 127, a black fill at that alpha over the canvas.
            canvas.drawARGB((int) (viewHit.getLayoutParams().dimAmount * 255.0f), 0, 0, 0);
        }
        if (legacyScreenshotConfig.sdkInt >= 23) {
            if (viewHit.getView().isAttachedToWindow()) {
                WeakReference weakReference = legacyScreenshotConfig.webView;
                // With no web view, or one that has already been collected, the view draws itself
                // straight onto the canvas; otherwise its drawing cache bitmap is copied at the
                // origin.
                if (weakReference == null || weakReference.get() == null) {
                    viewHit.getView().draw(canvas);
                } else {
                    View view = viewHit.getView();
                    // The cache is switched on only for this copy and switched off right after.
                    view.setDrawingCacheEnabled(true);
                    canvas.drawBitmap(view.getDrawingCache(), 0.0f, 0.0f, null);
                    view.setDrawingCacheEnabled(false);
                }
                boolean isFlutter = legacyScreenshotConfig.isFlutter;
                FlutterConfig flutterConfig = legacyScreenshotConfig.flutterConfig;
                if (isFlutter && flutterConfig != null && (!((List) flutterConfig.flutterViews).isEmpty())) {
                    // This array is shared by all Flutter views, since getLocationOnScreen
                    // overwrites both entries on each pass.
                    int[] location = new int[2];
                    try {
                        Iterator it = ((List) flutterConfig.flutterViews).iterator();
                        while (it.hasNext()) {
                            WeakReference viewRef = (WeakReference) it.next();
                            ((FlutterView) viewRef.get()).getLocationOnScreen(location);
                            FlutterNativeView nativeView = ((FlutterView) viewRef.get()).getFlutterNativeView();
                            // FlutterJNI is not exposed publicly, so it is reached through reflection
                            Method declaredMethod = nativeView.getClass().getDeclaredMethod("getFlutterJNI", null);
                            declaredMethod.setAccessible(true);
                            FlutterJNI flutterJNI = (FlutterJNI) declaredMethod.invoke(nativeView, null);
                            // A null FlutterJNI skips that view. Otherwise its bitmap is placed at
                            // the view's on-screen x and y.
                            if (flutterJNI != null) {
                                canvas.drawBitmap(flutterJNI.getBitmap(), location[0], location[1], null);
                            }
                        }
                    } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                        // Any reflection failure ends the whole loop, so the remaining Flutter
                        // views are skipped, but the surface views and the map are still handled.
                        e.printStackTrace();
                    }
                }
                if (isFlutter && flutterConfig != null && (!((List) flutterConfig.surfaceViews).isEmpty())) {
                    try {
                        Iterator it = ((List) flutterConfig.surfaceViews).iterator();
                        while (it.hasNext()) {
                            WeakReference surfaceRef = (WeakReference) it.next();
                            // The renderer is read through ReflectionUtils from a field named
                            // flutterRenderer. A null renderer or a null bitmap skips that
                            // surface.
                            FlutterRenderer flutterRenderer = (FlutterRenderer) ReflectionUtils.getFieldValue(surfaceRef.get(), "flutterRenderer");
                            int[] surfaceLocation = new int[2];
                            ((FlutterSurfaceView) surfaceRef.get()).getLocationOnScreen(surfaceLocation);
                            if (flutterRenderer != null) {
                                Bitmap bitmap = flutterRenderer.getBitmap();
                                if (bitmap != null) {
                                    canvas.drawBitmap(bitmap, surfaceLocation[0], surfaceLocation[1], null);
                                }
                            }
                        }
                    } catch (Exception e2) {
                        // This catches every Exception, so one failing surface ends the surface
                        // pass without stopping the map step.
                        e2.printStackTrace();
                    }
                }
                WeakReference mapViewRef = legacyScreenshotConfig.googleMapView;
                try {
                    // The map counts as visible only when its reference is live, the view is
                    // shown, and it has been measured with non-zero width and height. Both map
                    // steps below depend on this.
                    boolean isMapVisible = mapViewRef != null && mapViewRef.get() != null && ((View) mapViewRef.get()).isShown() && ((View) mapViewRef.get()).getMeasuredWidth() > 0 && ((View) mapViewRef.get()).getMeasuredHeight() > 0;
                    Bitmap mapBitmap = legacyScreenshotConfig.mapBitmap;
                    if (mapBitmap != null && isMapVisible) {
                        int[] mapLocation = {0, 0};
                        ((View) mapViewRef.get()).getLocationOnScreen(mapLocation);
                        // The ready map bitmap is placed at the map view's on-screen position.
                        canvas.drawBitmap(mapBitmap, mapLocation[0], mapLocation[1], null);
                    }
                    GoogleMap googleMap = legacyScreenshotConfig.googleMap;
                    if (googleMap != null && isMapVisible) {
                        // The snapshot is asynchronous: the ResultCallback is built from
                        // kindedCallback and 11, and the result does not reach this canvas within
                        // this call.
                        googleMap.snapshot(new ResultCallback(kindedCallback, 11));
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
        } else {
            // Below SDK 23 the view is drawn directly, with no attachment check and no web view,
            // Flutter or map layers.
            viewHit.getView().draw(canvas);
        }
    }
}
