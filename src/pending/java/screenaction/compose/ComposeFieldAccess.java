/*
 * Looks up two declared fields by reflection once, makes both accessible and keeps them for reuse.
 * Construction throws NoSuchFieldException if either field is absent, so no instance exists with a
 * missing field.
 */
package screenaction.compose;

import java.lang.reflect.Field;

public final class ComposeFieldAccess {
    public final Field composersField;
    public final Field refField;

    public ComposeFieldAccess() throws NoSuchFieldException {
        Field declaredField = G.j.class.getDeclaredField("ref");
        declaredField.setAccessible(true);
        this.refField = declaredField;
        Field declaredField2 = G.k_2.class.getDeclaredField("composers");
        declaredField2.setAccessible(true);
        this.composersField = declaredField2;
    }
}
