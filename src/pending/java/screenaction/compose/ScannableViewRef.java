/*
 * One-argument function object whose shared TO_SCANNABLE_VIEW instance casts its input to
 * LayoutInfo and returns ScreenLauncher.toScannableView of it.
 */
package screenaction.compose;

public final class ScannableViewRef extends D9.i_2 implements C9.k_2 {
   public static final ScannableViewRef TO_SCANNABLE_VIEW = new ScannableViewRef(1, ScreenLauncher.class, "toScannableView", "toScannableView(Lcom/uxcam/screenaction/compose/ComposeLayoutInfo;)Lcom/uxcam/screenaction/compose/ScannableView;", 1);

   public ScannableViewRef(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   public final Object invoke(Object arg) {
      // A non-LayoutInfo argument fails this cast with a ClassCastException.
      LayoutInfo info = (LayoutInfo) arg;
      D9.j.f(info, "p0");
      return ScreenLauncher.toScannableView(info);
   }
}
