package vision.mlkit;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.tasks.CancellationTokenSource;

import resources.SharedResource;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base class that holds a shared resource from construction until it is closed.
 */
public abstract class MobileVisionBase implements Closeable, LifecycleObserver {

    public static final GmsLogger LOGGER = new GmsLogger("MobileVisionBase", "");

    public final SharedResource detector;
    public final CancellationTokenSource cancellationSource;

    public final Executor executor;
    public final AtomicBoolean closed;

    /** Creates a MobileVisionBase from a {@link SharedResource} instance and preloads it. */
    public MobileVisionBase(SharedResource detector, Executor executor) {
        this.closed = new AtomicBoolean(false);
        this.detector = detector;
        this.cancellationSource = new CancellationTokenSource();
        this.executor = executor;
        ((AtomicInteger) detector.refCount).incrementAndGet();
        detector.schedule(executor, PreloadCallable.INSTANCE, cancellationSource.getToken())
            .addOnFailureListener(PreloadFailureListener.INSTANCE);
    }

    /** Releases the underlying resource; only the first call has an effect. */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @KeepForSdk
    public synchronized void close() {
        if (closed.getAndSet(true)) {
            return;
        }
        cancellationSource.cancel();
        detector.release(executor);
    }
}
