/*
 * Singleton with one mutable static slot for a cached accessor pair.
 */
package app.reflect2;

public final class ReflectionCache {
    public static final ReflectionCache INSTANCE = new ReflectionCache();
    public static PropertyAccessorPair accessors;
}
