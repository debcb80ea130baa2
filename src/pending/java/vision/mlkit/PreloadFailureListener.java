/*
 * Logs a failed preload through MobileVisionBase's shared logger, with the exception attached. The
 * failure is logged only and not rethrown.
 */
package vision.mlkit;

import com.google.android.gms.tasks.OnFailureListener;

public final class PreloadFailureListener implements OnFailureListener {
    public static final PreloadFailureListener INSTANCE = new PreloadFailureListener();

    @Override
    public final void onFailure(Exception e) {
        MobileVisionBase.LOGGER.e("MobileVisionBase", "Error preloading model resource", e);
    }
}
