/*
 * One shared one-argument instance: invoke casts its argument to Boolean, discards it and returns
 * p9.x_2.a.
 */
package app.translation;

public final class IgnoreResult extends D9.l_2 implements C9.k_2 {

    public static final IgnoreResult instance = new IgnoreResult(1);

    public IgnoreResult(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return p9.x_2.a;
    }
}
