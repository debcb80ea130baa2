/*
 * Shared no-op callback. invoke casts its argument to Boolean and unboxes it, so null or a
 * non-Boolean throws; otherwise the value is discarded and Unit is returned.
 */
package app.premium;

import kotlin.jvm.functions.Function1;

import intrinsics.Lambda;

import kotlin.Unit;

public final class IgnoreBooleanHandler extends Lambda implements Function1 {
   public static final IgnoreBooleanHandler INSTANCE = new IgnoreBooleanHandler(1);

   public IgnoreBooleanHandler(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object value) {
      ((Boolean)value).booleanValue();
      return Unit.INSTANCE;
   }
}
