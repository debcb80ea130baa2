package app.camera;

import android.app.Application;
import androidx.lifecycle.MutableLiveData;
import providers.ApplicationLambda;
import internal.Intrinsics;
import core.Lazy;

public final class CameraViewModel extends androidx.lifecycle.a_2 {
    public final MutableLiveData previewState = new MutableLiveData();
    public final MutableLiveData captureState = new MutableLiveData();

    public final Lazy appContext;

    public CameraViewModel(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        super();
        new MutableLiveData();
        this.appContext = com.bumptech.glide.c_2.w(new ApplicationLambda(application, 16));
    }
}
