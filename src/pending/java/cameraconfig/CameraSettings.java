/*
 * Shared preview geometry computed from the screen size. getInstance lazily creates one instance
 * with neutral defaults: scale 1, no padding and rotation -1, meaning not yet decided.
 * updatePreviewSize derives the preview size, a scale that caps the short side at maxWidth,
 * padding up to the height that CameraDevice aligns to, and, on its first call only, a rotation
 * flag. CameraDevice.context has to be usable before updatePreviewSize is called.
 */
package cameraconfig;

import display.DisplayUtils;
import device.CameraDevice;
import android.graphics.Point;
import android.graphics.Rect;

public final class CameraSettings {
    public static CameraSettings instance;
    public boolean flipped;
    public int padding;
    public int previewHeight;
    public int previewWidth;
    public float scale;
    public int rotation;

    /**
     * Builds the instance once; later calls return the same object, carrying whatever
     * updatePreviewSize has stored.
     */
    public static CameraSettings getInstance() {
        if (instance == null) {
            CameraSettings settings = new CameraSettings();
            settings.flipped = false;
            settings.previewWidth = 0;
            settings.previewHeight = 0;
            settings.scale = 1.0F;
            settings.padding = 0;
            // -1 marks rotation as unset, so the next updatePreviewSize call picks it.
            settings.rotation = -1;
            new Rect();
            instance = settings;
        }

        return instance;
    }

    public final void updatePreviewSize(int maxWidth, Rect frame) {
        Point screenSize = DisplayUtils.getScreenSize(CameraDevice.context);
        // frame.top is added to the screen height, so a positive top makes the computed height
        // taller than the screen.
        int height = screenSize.y + frame.top;
        int width = screenSize.x;
        boolean landscape;
        if (width > height) {
            landscape = true;
        } else {
            landscape = false;
        }

        this.previewWidth = width;
        this.scale = 1.0F;
        // Example: a portrait 1080x2340 screen with frame.top 0 and maxWidth 720 gives scale
        // 720/1080, about 0.667, then a preview of 720x1560. In landscape the scale divides by
        // height, the shorter side.
        if (width > maxWidth) {
            this.previewWidth = maxWidth;
            this.scale = 1.0F;
            float limit;
            if (landscape) {
                limit = (float)maxWidth;
                this.scale = limit / (float)height;
            } else {
                limit = (float)maxWidth;
                this.scale = limit / (float)width;
            }
        }

        int scaledWidth = (int)((float)width * this.scale);
        this.previewWidth = scaledWidth;
        int scaledHeight = (int)((float)height * this.scale);
        this.previewHeight = scaledHeight;
        // The swap stores the short side as width. Example: a landscape 2340x1080 screen with
        // maxWidth 720 scales to 1560x720 and is stored as 720x1560.
        if (landscape) {
            this.previewWidth = scaledHeight;
            this.previewHeight = scaledWidth;
        }

        int alignedHeight = CameraDevice.alignHeight(this.previewHeight);
        // padding is how far previewHeight falls short of the height that CameraDevice.alignHeight
        // returns.
        this.padding = alignedHeight - this.previewHeight;
        // Only the first call after getInstance sets rotation; later calls keep it even if the
        // geometry changes.
        if (this.rotation == -1) {
            int currentWidth = this.previewWidth;
            int currentHeight = this.previewHeight;
            // 0 when the preview is wider than tall, otherwise 1
            int orientation;
            if (currentWidth > currentHeight) {
                orientation = 0;
            } else {
                orientation = 1;
            }

            this.rotation = orientation;
        }

    }
}
