/*
 * Init listener: onInitialized is required, and onFailed ignores the error unless a subclass
 * overrides it.
 */
package translation;

public abstract class InitCallback {
    public void onFailed(Throwable throwable) {
    }

    public abstract void onInitialized();
}
