// Stand-in for TensorFlow Lite support (its Android native code does not load here): an image to detect in.
package org.tensorflow.lite.support.image;

import android.graphics.Bitmap;
import org.tensorflow.lite.DataType;

public class TensorImage {
    private final DataType dataType;
    private Bitmap bitmap;

    public TensorImage(DataType dataType) {
        this.dataType = dataType;
    }

    public void load(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public DataType getDataType() {
        return dataType;
    }
}
