/*
 * Adapts the shared BooleanCallback.nativeLoadedCallback to the two interfaces it implements: b
 * forwards each value to that callback and a returns the callback itself. Two instances are equal
 * when the other object implements both interfaces and its a returns an equal function. hashCode
 * comes from the same callback, so equal instances hash alike.
 */
package app.ads;

public final class ForwardingObserver implements androidx.lifecycle.F, D9.f_2 {
    @Override
    public final kotlin.jvm.functions.Function1 a() {
        return BooleanCallback.nativeLoadedCallback;
    }

    @Override
    public final void b(Object obj) {
        BooleanCallback.nativeLoadedCallback.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof androidx.lifecycle.F && (obj instanceof D9.f_2)) {
            return BooleanCallback.nativeLoadedCallback.equals(((D9.f_2) obj).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return BooleanCallback.nativeLoadedCallback.hashCode();
    }
}
