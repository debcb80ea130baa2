package app.apk;

import java.io.File;
import java.io.FileFilter;

/**
 * File filter for APK files.
 * Use the shared {@link #INSTANCE}.
 */
public final class ApkFileFilter implements FileFilter {
    /** Shared instance. */
    public static final ApkFileFilter INSTANCE = new ApkFileFilter();

    @Override
    public boolean accept(File file) {
        int staticFieldValue = ApkLoader.state;

        return file.getName().endsWith(".apk");
    }
}
