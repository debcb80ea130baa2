/*
 * Contract pairing a J8.a_2 key with transform and apply operations.
 */
package app.attributes;

import kotlin.jvm.functions.Function1;

public interface KeyedHandler {

    Object transform(Function1 block);

    void apply(Object plugin, v8.d_2 scope);

    J8.a_2 getKey();
}
