/*
 * Serves three roles around one Context. As a loader factory it returns a ResourceLoader that
 * calls back into this object. As a resource opener it opens raw resources as AssetFileDescriptor
 * and closes them. As an open-helper factory it turns a named Request into a FrameworkOpenHelper.
 * cleanUpBackupFiles separately hands the first matching file under the configured files root to a
 * Request handler and swallows any failure.
 */
package gesture;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;

import java.io.File;
import java.io.IOException;

import config.Request;
import files.FileNames;
import framework.FrameworkOpenHelper;
import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.ResourceLoader;
import loader.ResourceOpener;
import runtime.Intrinsics;
import sqlite.OpenHelper;
import sqlite.OpenHelperFactory;

public final class DatabaseFactory implements LoaderFactory, ResourceOpener, OpenHelperFactory {
    public final Context context;

    public DatabaseFactory(Context context) {
        this.context = context;
    }

    @Override
    public final Loader createFetcher(LoaderRegistry registry) {
        // The registry is not consulted; each call yields a new loader.
        return new ResourceLoader(this.context, this);
    }

    @Override
    public final Class getResourceClass() {
        return AssetFileDescriptor.class;
    }

    @Override
    public final Object loadResource(Resources resources, int id, Resources.Theme theme) {
        return resources.openRawResourceFd(id);
    }

    @Override
    public final void closeResource(Object obj) throws IOException {
        ((AssetFileDescriptor) obj).close();
    }

    @Override
    public final OpenHelper createOpenHelper(Request request) {
        Context context = this.context;
        DatabaseCallback callback = (DatabaseCallback) request.callback;
        Intrinsics.checkNotNullParameter(callback, "callback");
        String str = (String) request.name;
        // The rebuilt request always uses the no-backup directory, which needs a file name, so
        // null or empty names are rejected.
        if (str == null || str.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        // The caller's context is not used; the factory's own context and a forced no-backup flag
        // replace it.
        Request request2 = new Request(context, str, callback, true);
        Context context2 = (Context) request2.context;
        boolean useNoBackupDirectory = request2.useNoBackupDirectory;
        String str2 = (String) request2.name;
        DatabaseCallback callback2 = (DatabaseCallback) request2.callback;
        return new FrameworkOpenHelper(context2, str2, callback2, useNoBackupDirectory);
    }

    public final void cleanUpBackupFiles() {
        try {
            File dir = new File(FileNames.pathFor(RageConfig.filesRoot));
            File[] listFiles = dir.listFiles(new ExtensionFilenameFilter(1));
            // listFiles returns null when the directory cannot be listed, so both that case and an
            // empty result leave nothing to handle.
            File backupFile = listFiles != null ? listFiles.length > 0 ? listFiles[0] : null : null;
            if (backupFile != null) {
                Context context = this.context;
                new Request((byte) 0, 3).handle(context, backupFile);
            }
        } catch (Exception e) {
            Diagnostics.tag("cv").getClass();
        }
    }
}
