/*
 * Sets DEFAULT_VALUE to 0 and builds one Initializer when the class loads.
 */
package app.translation;

import core.Initializer;

public abstract class DefaultValues {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new Initializer();
    }
}
