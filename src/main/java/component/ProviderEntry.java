/*
 * Pairs a class key with the AppConfig provider that TaskProviderRegistry stores under that key.
 */
package component;

import provider.AppConfig;

public final class ProviderEntry {
    public final AppConfig provider;
    public final Class type;

    public ProviderEntry(Class cls, AppConfig appConfig) {
        this.type = cls;
        this.provider = appConfig;
    }
}
