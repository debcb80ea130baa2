/*
 * Completion handler for emoji metadata loading, tied to one LoaderState whose manager is an
 * EmojiManager. Failure goes straight to onMetadataLoadFailed. Success stores the metadata and
 * builds the JsonParser processor. It then sets loadState to 1 and drains the pending init
 * callbacks under the manager's write lock, and posts them to the main handler.
 */
package translation;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

import app.ocr.dao.JsonParser;
import app.speech2.LoaderState;
import dispatch.CallbackDispatcher;
import metadata.EmojiMetadata;
import policy.AdPolicy;
import screenaction.compose.ScreenLauncher;

public final class LoadCallback extends ScreenLauncher {
    public final LoaderState state;

    public LoadCallback(LoaderState state) {
        this.state = state;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        ((EmojiManager) state.manager).onMetadataLoadFailed(throwable);
    }

    @Override
    public final void onSuccess(EmojiMetadata result) {
        LoaderState state = this.state;
        state.metadata = result;
        EmojiManager manager = (EmojiManager) state.manager;
        // API 34 and above take the set from SetHolder.getSet, which returns the same
        // AdPolicy.defaultSet used on earlier versions.
        state.processor = new JsonParser((EmojiMetadata) state.metadata, manager.processorConfig, manager.processorOptions, Build.VERSION.SDK_INT >= 34 ? SetHolder.getSet() : AdPolicy.defaultSet());
        EmojiManager loadedManager = (EmojiManager) state.manager;
        loadedManager.getClass();
        ArrayList arrayList = new ArrayList();
        ((ReadWriteLock) loadedManager.lock).writeLock().lock();
        try {
            loadedManager.loadState = 1;
            arrayList.addAll(loadedManager.initCallbacks);
            loadedManager.initCallbacks.clear();
        } finally {
            ((ReadWriteLock) loadedManager.lock).writeLock().unlock();
        }
        loadedManager.mainHandler.post(new CallbackDispatcher(arrayList, loadedManager.loadState, null));
    }
}
