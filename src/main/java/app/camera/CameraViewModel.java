/*
 * View model shared by the camera and gallery screens: it holds the LiveData they observe and
 * gives lazy access to the Application as a context.
 */
package app.camera;

import android.app.Application;
import androidx.lifecycle.MutableLiveData;
import gallery.GalleryImage;
import java.util.List;
import model.BitmapHolder;
import androidx.lifecycle.AndroidViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class CameraViewModel extends AndroidViewModel {
    public final MutableLiveData<BitmapHolder> previewState = new MutableLiveData<>();
    public final MutableLiveData<List<GalleryImage>> captureState = new MutableLiveData<>();

    /**
     * Yields the Application passed to the constructor; LoadGalleryImages casts it to Context to
     * reach the ContentResolver.
     */
    public final Lazy appContext;

    public CameraViewModel(Application application) {
        super(application);
        new MutableLiveData();
        this.appContext = LazyKt.lazy(() -> application);
    }
}
