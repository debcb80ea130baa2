// Stand-in for Firebase Storage (not served by any registry): the bucket is a folder on this machine, storage/ under
// the system property firebase.local.dir (by default the app's files/firebase). An upload copies the file there on a
// background thread; a kept file's download URL is its file:// URI, which opens it.
package com.google.firebase.storage;

import com.google.firebase.FirebaseApp;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FirebaseStorage {
    static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    private final File bucket;

    private FirebaseStorage(File bucket) {
        this.bucket = bucket;
    }

    public static FirebaseStorage getInstance() {
        File files = new File(FirebaseApp.getInstance().getApplicationContext().getFilesDir(), "firebase");
        return new FirebaseStorage(new File(System.getProperty("firebase.local.dir", files.getPath()), "storage"));
    }

    public StorageReference getReference() {
        return new StorageReference(bucket, "");
    }
}
