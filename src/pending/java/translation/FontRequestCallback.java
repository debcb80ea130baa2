/*
 * Wraps a ScreenLauncher and owns a thread pool. Whichever of onSuccess or onFailure arrives is
 * forwarded to the delegate, and each finally block shuts the executor down even if the delegate
 * throws.
 */
package translation;

import java.util.concurrent.ThreadPoolExecutor;

import metadata.EmojiMetadata;
import screenaction.compose.ScreenLauncher;

public final class FontRequestCallback extends ScreenLauncher {
    public final ScreenLauncher delegate;
    /**
     * After the first result the pool is shut down and stops accepting new tasks.
     */
    public final ThreadPoolExecutor executor;

    public FontRequestCallback(ScreenLauncher screenLauncher, ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = screenLauncher;
        this.executor = threadPoolExecutor;
    }

    @Override // screenaction.compose.ScreenLauncher
    public final void onFailure(Throwable throwable) {
        try {
            this.delegate.onFailure(throwable);
        } finally {
            this.executor.shutdown();
        }
    }

    @Override // screenaction.compose.ScreenLauncher
    public final void onSuccess(EmojiMetadata metadata) {
        try {
            this.delegate.onSuccess(metadata);
        } finally {
            this.executor.shutdown();
        }
    }
}
