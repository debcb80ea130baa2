// Stand-in for Firebase Realtime Database (not served by any registry): the tree is a folder on this machine,
// database/ under the system property firebase.local.dir (by default the app's files/firebase). A value written at a
// path is kept in <path>.json, as JSON of the object's fields, on a background thread.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FirebaseDatabase {
    static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    private final File tree;

    private FirebaseDatabase(File tree) {
        this.tree = tree;
    }

    public static FirebaseDatabase getInstance() {
        File files = new File(FirebaseApp.getInstance().getApplicationContext().getFilesDir(), "firebase");
        return new FirebaseDatabase(new File(System.getProperty("firebase.local.dir", files.getPath()), "database"));
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(tree, "").child(path);
    }
}
