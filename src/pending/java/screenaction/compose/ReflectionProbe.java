/*
 * Three shared probes, chosen by probeId and run through invoke. Id 0 reports whether a static
 * class reference can be read, id 1 returns View's declared mKeyedTags field made accessible, and
 * id 2 builds a ComposeFieldAccess. Failures become false or null instead of escaping as
 * exceptions.
 */
package screenaction.compose;

import android.view.View;
import ib.Z_2;

import java.lang.reflect.AccessibleObject;

public final class ReflectionProbe extends D9.l_2 implements C9.a_2 {
   public final int probeId;
   public static final ReflectionProbe CLASS_PROBE = new ReflectionProbe(0, 0);
   public static final ReflectionProbe FIELD_PROBE = new ReflectionProbe(0, 1);
   public static final ReflectionProbe OBJECT_PROBE = new ReflectionProbe(0, 2);

   public ReflectionProbe(int arity, int probeId) {
      super(arity);
      this.probeId = probeId;
   }

   public final Object invoke() {
      boolean available = true;
      Object result = null;
      int id = this.probeId;
      switch (id) {
      case 0:
         // Reading the static fails when the class is missing at runtime
         try {
            Class probedClass = g0.n_2.r0;
            return available;
         } catch (Throwable e) {
            return false;
         }
      case 1:
         try {
            AccessibleObject field = View.class.getDeclaredField("mKeyedTags");
            field.setAccessible(true);
            // If the field is absent, result stays null, so callers must handle a null return.
            result = field;
         } catch (NoSuchFieldException e) {
         }

         return result;
      case 2:
         try {
            // Any Throwable during construction, including a missing field, leaves result null.
            result = new ComposeFieldAccess();
         } catch (Throwable e) {
         }

         return result;
      default:
         // Any other id returns a new Z_2 instance.
         return new Z_2();
      }
   }
}
