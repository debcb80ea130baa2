// Stand-in for Firebase Remote Config (not served by any registry): there is no config server, so a fetch fails
// as it does offline, and every getter answers the in-app defaults (or the static default of its type).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {}

    /**
     * This getInstance needs no initialized FirebaseApp, unlike the library's, which throws
     * IllegalStateException when no default app has been initialized.
     */
    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        synchronized (defaults) {
            for (Map.Entry<String, Object> e : values.entrySet()) {
                defaults.put(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return Tasks.forResult(null);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new Exception("Remote Config fetch failed: no config server is reachable."));
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        final String value;
        synchronized (defaults) {
            value = defaults.get(key);
        }
        final int source = value == null ? VALUE_SOURCE_STATIC : VALUE_SOURCE_DEFAULT;
        final String text = value == null ? "" : value;
        return new FirebaseRemoteConfigValue() {
            @Override
            public String asString() {
                return text;
            }

            @Override
            public long asLong() {
                try {
                    return text.isEmpty() ? 0L : Long.parseLong(text.trim());
                } catch (NumberFormatException e) {
                    throw new IllegalArgumentException("[Value: " + text + "] cannot be converted to a long.", e);
                }
            }

            @Override
            public double asDouble() {
                try {
                    return text.isEmpty() ? 0.0 : Double.parseDouble(text.trim());
                } catch (NumberFormatException e) {
                    throw new IllegalArgumentException("[Value: " + text + "] cannot be converted to a double.", e);
                }
            }

            @Override
            public boolean asBoolean() {
                String t = text.trim().toLowerCase();
                // Text that is not one of these true spellings, such as "maybe", gives false here,
                // while the library throws IllegalArgumentException for text that matches neither
                // its true nor its false spellings.
                return t.equals("1") || t.equals("true") || t.equals("t") || t.equals("yes") || t.equals("y") || t.equals("on");
            }

            @Override
            public int getSource() {
                return source;
            }
        };
    }

    public String getString(String key) {
        return getValue(key).asString();
    }

    public boolean getBoolean(String key) {
        return getValue(key).asBoolean();
    }

    public long getLong(String key) {
        return getValue(key).asLong();
    }

    public double getDouble(String key) {
        return getValue(key).asDouble();
    }
}
