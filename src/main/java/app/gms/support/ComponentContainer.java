/*
 * Lazily builds one shared holder that maps each class to its component. The constructor registers
 * a TaskProviderRegistry with a single entry keyed by TaskKey. That entry's provider returns a
 * TaskProvider which asks ML Kit's RemoteModelManager for the downloaded TranslateRemoteModel set.
 * get returns null for any class that was never registered.
 */
package app.gms.support;

import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.nl.translate.TranslateRemoteModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import component.ProviderEntry;
import component.TaskProviderRegistry;
import provider.AppConfig;
import taskkey.TaskKey;
import taskprovider.TaskProvider;

/** The app's component holder: TaskProviderRegistry, whose task lists the downloaded translate models. */
public final class ComponentContainer {
    private static ComponentContainer instance;

    private final Map<Class<?>, Object> components = new HashMap<>();

    private ComponentContainer() {
        // The lambda defers the ML Kit query, so it runs each time the task is requested rather
        // than once here.
        TaskProvider downloadedModels =
                () -> RemoteModelManager.getInstance().getDownloadedModels(TranslateRemoteModel.class);
        AppConfig provider = () -> downloadedModels;
        components.put(TaskProviderRegistry.class,
                new TaskProviderRegistry(Collections.singleton(new ProviderEntry(TaskKey.class, provider))));
    }

    /**
     * Synchronized so that two threads making the first call create only one instance.
     */
    public static synchronized ComponentContainer getInstance() {
        if (instance == null) {
            instance = new ComponentContainer();
        }
        return instance;
    }

    public Object get(Class<?> type) {
        return components.get(type);
    }
}
