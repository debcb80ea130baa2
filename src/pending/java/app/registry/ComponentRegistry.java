/*
 * Keeps a context, an app configuration and an entries HashMap that the constructor creates empty.
 */
package app.registry;

import config.AppConfig;

import android.content.Context;

import java.util.HashMap;

public final class ComponentRegistry {

    public final Context context;
    public final AppConfig config;

    public final HashMap entries;

    public ComponentRegistry(Context context, AppConfig config) {
        this.context = context;
        this.config = config;
        entries = new HashMap();
    }
}
