package app.camera;

import android.app.Application;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.AndroidViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class CameraViewModel extends AndroidViewModel {
    public final MutableLiveData previewState = new MutableLiveData();
    public final MutableLiveData captureState = new MutableLiveData();

    public final Lazy appContext;

    public CameraViewModel(Application application) {
        super(application);
        new MutableLiveData();
        this.appContext = LazyKt.lazy(() -> application);
    }
}
