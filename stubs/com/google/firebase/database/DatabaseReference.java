// Stand-in for Firebase Realtime Database's reference (see FirebaseDatabase): a path in the tree folder.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class DatabaseReference {
    private final File tree;
    private final String path;

    DatabaseReference(File tree, String path) {
        this.tree = tree;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(tree, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    /** Keeps [value] at this path, replacing what was there; the value is read when the call is made. */
    public Task<Void> setValue(Object value) {
        byte[] json = new Gson().toJson(value).getBytes(StandardCharsets.UTF_8);
        return Tasks.call(FirebaseDatabase.EXECUTOR, () -> {
            File kept = new File(tree, path + ".json");
            kept.getParentFile().mkdirs();
            Files.write(kept.toPath(), json);
            return null;
        });
    }
}
