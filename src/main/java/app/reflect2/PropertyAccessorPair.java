/*
 * Holds a reflective getter and setter Method side by side. The constructor does not check either
 * for null.
 */
package app.reflect2;

import java.lang.reflect.Method;

public final class PropertyAccessorPair {
    public final Method getter;
    public final Method setter;

    public PropertyAccessorPair(Method getter, Method setter) {
        this.getter = getter;
        this.setter = setter;
    }
}
