/*
 * Holds one shared instance, created when the class loads.
 */
package app.http;

public final class InstanceHolder {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
