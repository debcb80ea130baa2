/*
 * Maps class keys to AppConfig providers, filled once from a set of ProviderEntry pairs, and hands
 * out the shared instance held by ComponentContainer. getTask looks up the provider stored under
 * TaskKey, casts what it yields to TaskProvider and returns that provider's Task.
 */
package component;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import app.gms.support.ComponentContainer;
import provider.AppConfig;
import taskkey.TaskKey;
import taskprovider.TaskProvider;

public final class TaskProviderRegistry {
    public final HashMap providers = new HashMap();

    /**
     * Entries are copied in iteration order, so a later entry with the same type replaces an
     * earlier one.
     */
    public TaskProviderRegistry(Set set) {
        Iterator it = set.iterator();
        while (it.hasNext()) {
            ProviderEntry providerEntry = (ProviderEntry) it.next();
            this.providers.put(providerEntry.type, providerEntry.provider);
        }
    }

    public static synchronized TaskProviderRegistry getInstance() {
        TaskProviderRegistry taskProviderRegistry;
        synchronized (TaskProviderRegistry.class) {
            taskProviderRegistry = (TaskProviderRegistry) ComponentContainer.getInstance().get(TaskProviderRegistry.class);
        }
        return taskProviderRegistry;
    }

    public final Task getTask() {
        // checkNotNull throws NullPointerException when nothing was registered under TaskKey.
        return ((TaskProvider) Preconditions.checkNotNull((AppConfig) this.providers.get(TaskKey.class)).get()).getTask();
    }
}
