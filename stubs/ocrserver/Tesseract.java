// Replacement helper: hands text recognition on to Debian's tesseract (`tesseract stdin stdout tsv`, English), run as a
// process on the image bytes (PNG or JPEG), and gives the page size and the recognised lines with their words and boxes,
// in tesseract's block / paragraph / line order. Used by OcrServer (Vision, Azure) and the ML Kit TextRecognition stand-in.
package ocrserver;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class Tesseract {

    /** A recognised word: its text, box {left, top, right, bottom} and confidence (0..1). */
    public static final class Word {
        public final String text;
        public final int[] box;
        public final double confidence;

        Word(String text, int[] box, double confidence) {
            this.text = text;
            this.box = box;
            this.confidence = confidence;
        }
    }

    /** A recognised line: the block and paragraph it stands in, and its words. */
    public static final class Line {
        public final int block;
        public final int paragraph;
        public final List<Word> words = new ArrayList<>();

        Line(int block, int paragraph) {
            this.block = block;
            this.paragraph = paragraph;
        }

        public String text() {
            StringBuilder text = new StringBuilder();
            for (Word w : words) text.append(text.length() > 0 ? " " : "").append(w.text);
            return text.toString();
        }

        public int[] box() {
            return union(words);
        }
    }

    /** The page: its size and lines. */
    public static final class Page {
        public int width;
        public int height;
        public final List<Line> lines = new ArrayList<>();
    }

    private Tesseract() {
    }

    /** The box around the words' boxes. */
    public static int[] union(List<Word> words) {
        int[] box = {Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE};
        for (Word w : words) {
            box[0] = Math.min(box[0], w.box[0]);
            box[1] = Math.min(box[1], w.box[1]);
            box[2] = Math.max(box[2], w.box[2]);
            box[3] = Math.max(box[3], w.box[3]);
        }
        return box;
    }

    /** Runs tesseract on the image; an image it cannot read gives IllegalArgumentException. */
    public static Page read(byte[] image) {
        String tsv;
        File out = null;
        try {
            out = File.createTempFile("tesseract", ".tsv");
            ProcessBuilder builder = new ProcessBuilder("tesseract", "stdin", "stdout", "-l", "eng", "tsv")
                    .redirectOutput(out).redirectError(ProcessBuilder.Redirect.DISCARD);
            builder.environment().put("OMP_THREAD_LIMIT", "1"); // its OpenMP threads spin for seconds on a busy machine
            Process p = builder.start();
            try (OutputStream in = p.getOutputStream()) {
                in.write(image);
            } catch (IOException e) {
                // tesseract stopped reading: its exit code says why
            }
            if (!p.waitFor(60, TimeUnit.SECONDS)) {
                p.destroyForcibly();
                throw new IllegalStateException("tesseract timed out");
            }
            if (p.exitValue() != 0) throw new IllegalArgumentException("unreadable image");
            tsv = Files.readString(out.toPath());
        } catch (IOException e) {
            throw new IllegalStateException("tesseract: " + e.getMessage(), e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("interrupted", e);
        } finally {
            if (out != null) out.delete();
        }
        Page page = new Page();
        Line line = null;
        String lineKey = null;
        // level page block par line word left top width height conf text
        for (String row : tsv.split("\n")) {
            String[] f = row.split("\t", -1);
            if (f.length < 12 || !f[0].matches("\\d+")) continue;
            int level = Integer.parseInt(f[0]);
            int left = Integer.parseInt(f[6]);
            int top = Integer.parseInt(f[7]);
            int width = Integer.parseInt(f[8]);
            int height = Integer.parseInt(f[9]);
            if (level == 1) {
                page.width = width;
                page.height = height;
            }
            String text = f[11].trim();
            if (level != 5 || text.isEmpty() || f[10].startsWith("-1")) continue;
            String key = f[2] + "/" + f[3] + "/" + f[4];
            if (!key.equals(lineKey)) {
                line = new Line(Integer.parseInt(f[2]), Integer.parseInt(f[3]));
                lineKey = key;
                page.lines.add(line);
            }
            line.words.add(new Word(text, new int[]{left, top, left + width, top + height}, Double.parseDouble(f[10]) / 100));
        }
        return page;
    }
}
