// Stand-in for Firebase Storage's reference (see FirebaseStorage): a path in the bucket folder.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class StorageReference {
    private final File bucket;
    private final String path;

    StorageReference(File bucket, String path) {
        this.bucket = bucket;
        this.path = path;
    }

    /**
     * This stub takes an empty name as given and joins names without tidying slashes. The library
     * rejects an empty name with IllegalArgumentException and collapses repeated slashes.
     */
    public StorageReference child(String pathString) {
        return new StorageReference(bucket, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    /** Keeps the content of [uri] at this path, replacing what was there. */
    public Task<UploadTask.TaskSnapshot> putFile(Uri uri) {
        return Tasks.call(FirebaseStorage.EXECUTOR, () -> {
            File kept = new File(bucket, path);
            kept.getParentFile().mkdirs();
            try (InputStream in = FirebaseApp.getInstance().getApplicationContext().getContentResolver().openInputStream(uri)) {
                Files.copy(in, kept.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            return new UploadTask.TaskSnapshot(this);
        });
    }

    public Task<Uri> getDownloadUrl() {
        return Tasks.call(FirebaseStorage.EXECUTOR, () -> {
            File kept = new File(bucket, path);
            if (!kept.isFile()) throw new FileNotFoundException("Object does not exist at location: " + path);
            return Uri.fromFile(kept);
        });
    }
}
