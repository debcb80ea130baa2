/*
 * Saves an activity's window as a PNG and a text file of its visible texts in one directory, so a
 * test can inspect them later. The constructor creates the directory. record draws the decor view
 * into a bitmap, laying the view out at a fixed size first if it has not been laid out. It then
 * walks the view tree with collectTexts and writes the same list that it returns.
 */
package start;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Writes what a screen shows: a PNG of the activity's window and the texts that are visible on it. */
public final class ScreenRecorder {
    private final File dir;

    public ScreenRecorder(File dir) {
        this.dir = dir;
        // The result of mkdirs is ignored, so a directory that already exists is fine.
        dir.mkdirs();
    }

    /** Records the activity's window as NAME.png and NAME.txt; returns the visible texts. */
    public List<String> record(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // A decor view that was never laid out has width 0; it is then measured and laid out at
        // 1080 by 2280 so that drawing has bounds.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 2280;
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // For PNG the quality argument has no effect, since the format is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        // Writes one text per line in UTF-8, replacing any earlier file of that name.
        Files.write(new File(dir, name + ".txt").toPath(), texts, StandardCharsets.UTF_8);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is not shown hides its whole subtree, so none of its children are visited.
        if (!view.isShown()) return;
        // Buttons are TextViews, so their labels are collected too; texts that are blank after
        // trimming are dropped.
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // The walk is depth-first in child index order, so a parent's text comes before its
            // children's texts.
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }
}
