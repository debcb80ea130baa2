/*
 * Coroutine body that queries MediaStore for every external image, newest first, and publishes
 * their file paths as GalleryImage items on the view model's captureState. It reaches the
 * ContentResolver through the view model's application context, not through the fragment's view.
 * postValue lets it run off the main thread, with observers notified on the main thread. If the
 * query returns null, nothing is posted.
 */
package app.camera;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.camera.GalleryFragment;
import java.util.ArrayList;
import kotlin.Unit;
import gallery.GalleryImage;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadGalleryImages extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GalleryFragment fragment;

    public LoadGalleryImages(GalleryFragment fragment, Continuation $completion) {
        super(2, $completion);
        this.fragment = fragment;
    }

    @Override
    
    public final Continuation create(Object value, Continuation $completion) {
        return new LoadGalleryImages(fragment, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadGalleryImages) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(value);
        // viewModel is late-initialised on the fragment; if it is read before being set, this
        // throws UninitializedPropertyAccessException naming "viewModel".
        CameraViewModel viewModel = this.fragment.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        ArrayList<GalleryImage> list = new ArrayList<>();
        Uri uri =MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Intrinsics.checkNotNullExpressionValue(uri, "EXTERNAL_CONTENT_URI");
        // Only the "_data" column, the file path, is requested, so each row yields at most one
        // path.
        String[] projection = new String[]{"_data"};
        // No selection, so every row is returned; "date_added DESC" puts the newest image first.
        Cursor query = ((Context) viewModel.appContext.getValue()).getContentResolver().query(uri, projection, null, null, "date_added DESC");
        if (query != null) {
            while (query.moveToNext()) {
                String string = query.getString(query.getColumnIndex(projection[0]));
                // Rows with a null path are skipped, so the list can be shorter than the row
                // count.
                if (string == null) {
                    continue;
                }
                Intrinsics.checkNotNullExpressionValue(string, "cursor.getString(cursor.…lumnIndex(projection[0]))");
                list.add(new GalleryImage(string));
            }
            // The cursor is closed before posting; a query with no rows still posts an empty list.
            query.close();
            viewModel.captureState.postValue(list);
        }
        return Unit.INSTANCE;
    }
}
