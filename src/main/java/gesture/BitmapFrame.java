package gesture;

import android.graphics.Bitmap;

/**
 * Capture of a bitmap frame.
 */
public final class BitmapFrame {

    /**
     * The bitmap.
     */
    public final Bitmap bitmap;
    /**
     * The index of the frame.
     */
    public final int index;

    /**
     * @param bitmap The bitmap.
     * @param index  The index of the frame.
     */
    public BitmapFrame(Bitmap bitmap, int index) {
        this.bitmap = bitmap;
        this.index = index;
    }
}
