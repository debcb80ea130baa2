// Stand-in for ML Kit text recognition, which no registry serves: its recognizer hands the image (as PNG) on to
// Debian's tesseract (ocrserver.Tesseract) on a background thread, and answers its words in ML Kit's Text tree:
// one TextBlock per recognised paragraph, its Lines and their Elements, each with its box and corner points.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import ocrserver.Tesseract;

public final class TextRecognition {
    private static final Executor EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "mlkit-text");
        thread.setDaemon(true);
        return thread;
    });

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
                // The image's rotation degrees are never applied here, so a rotated bitmap is read
                // as it lies, whereas ML Kit first turns the image upright by that rotation.
                return Tasks.call(EXECUTOR, () -> recognize(image.getBitmapInternal()));
            }

            @Override
            public void close() {
                closed = true;
            }
        };
    }

    private static Text recognize(Bitmap bitmap) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        Tesseract.Page page = Tesseract.read(png.toByteArray());
        List<Text.TextBlock> blocks = new ArrayList<>();
        List<Text.Line> lines = new ArrayList<>();
        List<Tesseract.Word> blockWords = new ArrayList<>();
        StringBuilder blockText = new StringBuilder();
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < page.lines.size(); i++) {
            Tesseract.Line line = page.lines.get(i);
            Tesseract.Line next = i + 1 < page.lines.size() ? page.lines.get(i + 1) : null;
            List<Text.Element> elements = new ArrayList<>();
            for (Tesseract.Word w : line.words) {
                // This stub always gives the fixed language "en" and an angle of 0, where ML Kit
                // reports the detected language and the text's rotation.
                elements.add(new Text.Element(w.text, rect(w.box), corners(w.box), "en", 0f, (float) w.confidence));
            }
            lines.add(new Text.Line(line.text(), rect(line.box()), corners(line.box()), "en", 0f, elements));
            blockWords.addAll(line.words);
            blockText.append(blockText.length() > 0 ? "\n" : "").append(line.text());
            if (next == null || next.block != line.block || next.paragraph != line.paragraph) {
                int[] box = Tesseract.union(blockWords);
                blocks.add(new Text.TextBlock(blockText.toString(), rect(box), corners(box), "en", lines));
                all.append(all.length() > 0 ? "\n" : "").append(blockText);
                lines = new ArrayList<>();
                blockWords = new ArrayList<>();
                blockText.setLength(0);
            }
        }
        return new Text(all.toString(), blocks);
    }

    private static Rect rect(int[] box) {
        return new Rect(box[0], box[1], box[2], box[3]);
    }

    private static Point[] corners(int[] box) {
        return new Point[]{new Point(box[0], box[1]), new Point(box[2], box[1]), new Point(box[2], box[3]), new Point(box[0], box[3])};
    }
}
