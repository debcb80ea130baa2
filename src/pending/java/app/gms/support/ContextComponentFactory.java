/*
 * Shared factory that asks the container, cast to k5.b_2, for Context.class and wraps the result
 * in a new NativeAdHolder.
 */
package app.gms.support;

import android.content.Context;

public final class ContextComponentFactory implements Z4.c_2 {
    public static final ContextComponentFactory INSTANCE = new ContextComponentFactory();

    @Override
    public final Object create(Z4.b_2 container) {
        Object obj = ((k5.b_2) container).a(Context.class);
        return new NativeAdHolder((Context) obj);
    }
}
