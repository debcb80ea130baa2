/*
 * A no-op Callable that returns null. MobileVisionBase passes its single instance to the shared
 * resource's schedule call when it is constructed.
 */
package vision.mlkit;

import java.util.concurrent.Callable;

public final class PreloadCallable implements Callable<Void> {
  public static final PreloadCallable INSTANCE = new PreloadCallable();

  @Override
  public final Void call() {
    return null;
  }
}
