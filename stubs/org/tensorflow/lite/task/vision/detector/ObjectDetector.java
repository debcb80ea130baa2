// Stand-in for TensorFlow Lite Task Vision's ObjectDetector: its Android native code does not load here and
// the model obj_det.tflite is not in the tree, so this plain stand-in has no model and detects nothing
// (an empty list), which the app's code shows as "no objects".
package org.tensorflow.lite.task.vision.detector;

import android.content.Context;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import org.tensorflow.lite.support.image.TensorImage;

public class ObjectDetector implements Closeable {
    private final ObjectDetectorOptions options;

    private ObjectDetector(ObjectDetectorOptions options) {
        this.options = options;
    }

    public static ObjectDetector createFromFileAndOptions(Context context, String modelPath, ObjectDetectorOptions options) {
        return new ObjectDetector(options);
    }

    public List<Detection> detect(TensorImage image) {
        return new ArrayList<>();
    }

    @Override
    public void close() {
    }

    public static class ObjectDetectorOptions {
        final int maxResults;
        final float scoreThreshold;

        ObjectDetectorOptions(int maxResults, float scoreThreshold) {
            this.maxResults = maxResults;
            this.scoreThreshold = scoreThreshold;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static class Builder {
            private int maxResults = -1;
            private float scoreThreshold;

            public Builder setMaxResults(int maxResults) {
                this.maxResults = maxResults;
                return this;
            }

            public Builder setScoreThreshold(float scoreThreshold) {
                this.scoreThreshold = scoreThreshold;
                return this;
            }

            public ObjectDetectorOptions build() {
                return new ObjectDetectorOptions(maxResults, scoreThreshold);
            }
        }
    }
}
