/*
 * Handles a two-step Firebase Storage upload result for one UploadTarget. With any variant other
 * than 0, it takes the upload task snapshot, asks the snapshot's storage reference for its
 * download URL and registers a variant-0 handler for that URL. With variant 0, it receives the
 * Uri, stores its string form on the target through setSongUrl and logs it. Both steps return
 * Unit.
 */
package app.translation;

import android.net.Uri;
import android.util.Log;

import com.google.firebase.storage.UploadTask;

import app.dispatch.SuccessListenerDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import upload.UploadTarget;

public final class UploadResultHandler extends Lambda implements Function1 {
    public final int variant;
    public final UploadTarget $target;

    public UploadResultHandler(UploadTarget uploadTarget, int i) {
        super(1);
        this.variant = i;
        this.$target = uploadTarget;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Uri uri = (Uri) obj;
                String uri2 = uri.toString();
                // Throws if toString returned null, so setSongUrl never receives null.
                Intrinsics.checkNotNullExpressionValue(uri2, "it.toString()");
                this.$target.setSongUrl(uri2);
                Log.i("MyURL", "uploadImageToCloudStorage: " + uri);
                return Unit.INSTANCE;
            default:
                ((UploadTask.TaskSnapshot) obj).getStorage().getDownloadUrl()
                        .addOnSuccessListener(new SuccessListenerDispatcher(new UploadResultHandler(this.$target, 0), 11));
                return Unit.INSTANCE;
        }
    }
}
