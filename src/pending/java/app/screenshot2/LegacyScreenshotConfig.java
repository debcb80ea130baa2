/*
 * Immutable bundle of everything one legacy screenshot pass needs: the window's view holder, the
 * target bitmap and the canvas that draws into it, optional Flutter view lists, an optional map
 * and its view, a pre-captured map bitmap, the SDK level, an optional web view and a Flutter flag.
 * ScreenshotCapturer reads it field by field to decide what to layer onto the canvas. Views are
 * held through WeakReference, so the bundle does not keep them alive, and readers must check get()
 * for null.
 */
package app.screenshot2;

import kotlin.jvm.internal.Intrinsics;

import flutterhost.FlutterConfig;

import viewroot.ViewHit;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.android.gms.maps.GoogleMap;

import java.lang.ref.WeakReference;

public final class LegacyScreenshotConfig {
    /**
     * Supplies the window layout params and the root view that ScreenshotCapturer dims and draws.
     */
    public final ViewHit config;
    public final Bitmap bitmap;
    public final Canvas canvas;
    public final FlutterConfig flutterConfig;
    public final GoogleMap googleMap;
    /**
     * ScreenshotCapturer compares this with 23; below that level it does only a plain view draw.
     */
    public final int sdkInt;
    /**
     * When present and still live, this makes ScreenshotCapturer copy the view's drawing cache
     * instead of calling draw.
     */
    public final WeakReference webView;
    public final boolean isFlutter;
    /**
     * ScreenshotCapturer draws the map bitmap and requests a snapshot only when this view is live,
     * shown and measured.
     */
    public final WeakReference googleMapView;
    public final Bitmap mapBitmap;

    /**
     * There are no null checks here. equals and hashCode call config, bitmap and canvas directly,
     * so those three must be non-null, while the other references may be null.
     */
    public LegacyScreenshotConfig(ViewHit config, Bitmap bitmap, Canvas canvas, FlutterConfig flutterConfig, GoogleMap googleMap, int sdkInt, WeakReference webView, boolean isFlutter, WeakReference googleMapView, Bitmap mapBitmap) {
        this.config = config;
        this.bitmap = bitmap;
        this.canvas = canvas;
        this.flutterConfig = flutterConfig;
        this.googleMap = googleMap;
        this.sdkInt = sdkInt;
        this.webView = webView;
        this.isFlutter = isFlutter;
        this.googleMapView = googleMapView;
        this.mapBitmap = mapBitmap;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegacyScreenshotConfig)) {
            return false;
        }
        LegacyScreenshotConfig legacyScreenshotConfig = (LegacyScreenshotConfig) obj;
        // The first three fields use their own equals directly; every later reference goes through
        // the null-aware areEqual.
        if (!this.config.equals(legacyScreenshotConfig.config)) {
            return false;
        }
        if (!this.bitmap.equals(legacyScreenshotConfig.bitmap)) {
            return false;
        }
        if (!this.canvas.equals(legacyScreenshotConfig.canvas)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flutterConfig, legacyScreenshotConfig.flutterConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.googleMap, legacyScreenshotConfig.googleMap)) {
            return false;
        }
        if (this.sdkInt != legacyScreenshotConfig.sdkInt) {
            return false;
        }
        // WeakReference does not override equals, so configs match here only when they hold the
        // very same reference object.
        if (!Intrinsics.areEqual(this.webView, legacyScreenshotConfig.webView)) {
            return false;
        }
        if (this.isFlutter != legacyScreenshotConfig.isFlutter) {
            return false;
        }
        if (!Intrinsics.areEqual(this.googleMapView, legacyScreenshotConfig.googleMapView)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mapBitmap, legacyScreenshotConfig.mapBitmap)) {
            return false;
        }
        return true;
    }

    /**
     * config, bitmap and canvas are folded first, then each optional field with 0 for null, using
     * the multiplier 31 throughout. mapBitmap is added last without a multiply.
     */
    public final int hashCode() {
        int result = (this.canvas.hashCode() + ((this.bitmap.hashCode() + (this.config.hashCode() * 31)) * 31)) * 31;
        FlutterConfig flutterConfig = this.flutterConfig;
        int result2 = (result + (flutterConfig == null ? 0 : flutterConfig.hashCode())) * 31;
        GoogleMap googleMap = this.googleMap;
        int result3 = (Integer.hashCode(this.sdkInt) + ((result2 + (googleMap == null ? 0 : googleMap.hashCode())) * 31)) * 31;
        WeakReference webView = this.webView;
        // the leading 1 stands for isAltScreenshotForWebView, which is always true
        int result4 = (((((1 + result3) * 31) + (webView == null ? 0 : webView.hashCode())) * 31) + (this.isFlutter ? 1 : 0)) * 31;
        WeakReference mapView = this.googleMapView;
        int result5 = (result4 + (mapView == null ? 0 : mapView.hashCode())) * 31;
        Bitmap mapBitmap = this.mapBitmap;
        return result5 + (mapBitmap != null ? mapBitmap.hashCode() : 0);
    }

    /**
     * The fixed isAltScreenshotForWebView=true is printed between sdkInt and webView, at the same
     * position where hashCode folds in its constant.
     */
    public final String toString() {
        return "LegacyScreenshotConfig(config=" + this.config + ", bitmap=" + this.bitmap + ", canvas=" + this.canvas + ", flutterConfig=" + this.flutterConfig + ", googleMap=" + this.googleMap + ", sdkInt=" + this.sdkInt + ", isAltScreenshotForWebView=true, webView=" + this.webView + ", isFlutter=" + this.isFlutter + ", googleMapView=" + this.googleMapView + ", mapBitmap=" + this.mapBitmap + ")";
    }
}
