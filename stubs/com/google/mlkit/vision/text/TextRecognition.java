// Stand-in for ML Kit text recognition, which no registry serves, nor any served package that recognises text
// and loads here: a plain stand-in. Its recognizer has no on-device model, so every image fails with
// MlKitException UNAVAILABLE, and the app's own fallback (the next provider or its failure path) runs.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;

public final class TextRecognition {
    private TextRecognition() {
    }

    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return new TextRecognizer() {
            private boolean closed;

            @Override
            public Task<Text> process(InputImage image) {
                if (closed) {
                    return Tasks.forException(new MlKitException("This detector is already closed!", 14));
                }
                return Tasks.forException(new MlKitException(
                        "On-device text recognition (" + options.getLanguageTag() + ") is not available",
                        MlKitException.UNAVAILABLE));
            }

            @Override
            public void close() {
                closed = true;
            }
        };
    }
}
