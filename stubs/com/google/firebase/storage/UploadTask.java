// Stand-in for Firebase Storage's upload (see FirebaseStorage): putFile answers a Task of this snapshot.
package com.google.firebase.storage;

public final class UploadTask {
    private UploadTask() {}

    public static final class TaskSnapshot {
        private final StorageReference storage;

        TaskSnapshot(StorageReference storage) {
            this.storage = storage;
        }

        public StorageReference getStorage() {
            return storage;
        }
    }
}
