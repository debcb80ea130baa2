package app.translation;

import android.net.Uri;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.dispatch.SuccessListenerDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import upload.UploadTarget;

/**
 * Variant 0 stores a URI as the target's song URL. Any other variant takes an upload result,
 * requests its download URL, and passes the answer to a variant-0 handler for the same target.
 */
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
                Intrinsics.checkNotNullExpressionValue(uri2, "it.toString()");
                // Only the string form is stored; the Uri itself is just logged.
                this.$target.setSongUrl(uri2);
                Log.i("MyURL", "uploadImageToCloudStorage: " + uri);
                return Unit.INSTANCE;
            default:
                com.google.firebase.storage.d_2 reference = ((com.google.firebase.storage.o_2) obj).b.k;
                TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                I4.e_2 downloadUrlTask = new I4.e_2(8);
                // checkNotNull throws NullPointerException on null, before any field is set.
                Preconditions.checkNotNull(reference);
                Preconditions.checkNotNull(taskCompletionSource);
                downloadUrlTask.c = reference;
                downloadUrlTask.d = taskCompletionSource;
                Uri uri3 = reference.b;
                Uri build = uri3.buildUpon().path("").build();
                // checkArgument throws IllegalArgumentException with this message when the
                // condition fails.
                Preconditions.checkArgument(build != null, "storageUri cannot be null");
                com.google.firebase.storage.b_2 storage = reference.c;
                Preconditions.checkArgument(storage != null, "FirebaseApp cannot be null");
                String path = build.getPath();
                String path2 = uri3.getPath();
                // 47 is '/'. With root path "" the root segment is "", while "/images/a.jpg" gives
                // "a.jpg", which differs and passes. A reference at the root also yields "", so it
                // throws.
                String substring = path.substring(path.lastIndexOf(47) + 1);
                String substring2 = path2.substring(path2.lastIndexOf(47) + 1);
                if (substring2.equals(substring)) {
                    throw new IllegalArgumentException("getDownloadUrl() is not supported at the root of the bucket.");
                }
                Object sharedState = a6.e_2.d;
                P4.g_2 app = storage.a;
                app.b();
                // a provider that yields a value cannot be used here
                N5.b_2 authProvider = storage.b;
                if (authProvider != null && authProvider.get() != null) {
                    throw new ClassCastException();
                }
                // The app-check provider follows the same rule as the auth provider.
                N5.b_2 appCheckProvider = storage.c;
                if (appCheckProvider != null && appCheckProvider.get() != null) {
                    throw new ClassCastException();
                }
                downloadUrlTask.f = new a6.e_2(app.a, 120000L);
                r7.r_2.a_5.execute(downloadUrlTask);
                // Attached after execute, but a Task still calls success listeners added after it
                // completes.
                taskCompletionSource.getTask().addOnSuccessListener(new SuccessListenerDispatcher(new UploadResultHandler(this.$target, 0), 11));
                return Unit.INSTANCE;
        }
    }
}
