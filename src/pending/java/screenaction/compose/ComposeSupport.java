/*
 * Holds one shared static value, produced by passing the object-building ReflectionProbe to a
 * helper.
 */
package screenaction.compose;

public abstract class ComposeSupport {
   public static final Object lazyProbe = com.bumptech.glide.c_2.v(p9.g_2.PUBLICATION, ReflectionProbe.OBJECT_PROBE);
}
