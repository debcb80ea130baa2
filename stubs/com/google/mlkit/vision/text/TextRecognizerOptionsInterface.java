// Stand-in for ML Kit (not served by any registry): recognizer options.
package com.google.mlkit.vision.text;

public interface TextRecognizerOptionsInterface {
    String getLanguageTag();
}
