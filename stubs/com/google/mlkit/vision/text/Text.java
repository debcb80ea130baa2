// Stand-in for ML Kit (not served by any registry): the recognized text tree, members the app reads.
package com.google.mlkit.vision.text;

import android.graphics.Point;
import android.graphics.Rect;
import java.util.List;

/**
 * Holds recognized text as a tree of the whole text, its blocks, each block's lines and each
 * line's elements, with each node keeping its text, bounding box, corner points and language code
 * exactly as given.
 */
public class Text {
    private final String text;
    private final List<TextBlock> textBlocks;

    public Text(String text, List<TextBlock> textBlocks) {
        this.text = text;
        this.textBlocks = textBlocks;
    }

    public String getText() {
        return text;
    }

    public List<TextBlock> getTextBlocks() {
        return textBlocks;
    }

    /** Common part of blocks, lines and elements. */
    public static class TextBase {
        private final String text;
        private final Rect boundingBox;
        private final Point[] cornerPoints;
        private final String recognizedLanguage;

        TextBase(String text, Rect boundingBox, Point[] cornerPoints, String recognizedLanguage) {
            this.text = text;
            this.boundingBox = boundingBox;
            this.cornerPoints = cornerPoints;
            this.recognizedLanguage = recognizedLanguage;
        }

        public String getText() {
            return text;
        }

        public Rect getBoundingBox() {
            return boundingBox;
        }

        public Point[] getCornerPoints() {
            return cornerPoints;
        }

        public String getRecognizedLanguage() {
            return recognizedLanguage;
        }
    }

    public static class TextBlock extends TextBase {
        private final List<Line> lines;

        public TextBlock(String text, Rect box, Point[] corners, String language, List<Line> lines) {
            super(text, box, corners, language);
            this.lines = lines;
        }

        public List<Line> getLines() {
            return lines;
        }
    }

    public static class Line extends TextBase {
        private final float angle;
        private final List<Element> elements;

        public Line(String text, Rect box, Point[] corners, String language, float angle, List<Element> elements) {
            super(text, box, corners, language);
            this.angle = angle;
            this.elements = elements;
        }

        public float getAngle() {
            return angle;
        }

        public List<Element> getElements() {
            return elements;
        }
    }

    public static class Element extends TextBase {
        private final float angle;
        private final float confidence;

        public Element(String text, Rect box, Point[] corners, String language, float angle, float confidence) {
            super(text, box, corners, language);
            this.angle = angle;
            this.confidence = confidence;
        }

        public float getAngle() {
            return angle;
        }

        public float getConfidence() {
            return confidence;
        }
    }
}
