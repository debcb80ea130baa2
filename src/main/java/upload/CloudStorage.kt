@file:JvmName("CloudStorage")

package upload

import android.net.Uri
import android.util.Log
import app.dispatch.SuccessListenerDispatcher
import app.translation.UploadResultHandler
import com.google.firebase.storage.FirebaseStorage
import java.io.File

/** Uploads [file] to Firebase Storage under images/; once kept, its download URL is handed on to [target]. */
fun uploadImageToCloudStorage(file: File, target: UploadTarget) {
    FirebaseStorage.getInstance().reference.child("images/" + file.name)
        .putFile(Uri.fromFile(file))
        .addOnSuccessListener(SuccessListenerDispatcher(UploadResultHandler(target, 1), 11))
        .addOnFailureListener { Log.e("MyURL", "uploadImageToCloudStorage: $file", it) }
}
