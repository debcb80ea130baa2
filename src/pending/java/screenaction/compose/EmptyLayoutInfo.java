/*
 * A LayoutInfoSource whose node is always the shared constant Sa.e_2.a.
 */
package screenaction.compose;

public final class EmptyLayoutInfo extends LayoutInfoSource {
   public final Sa.j getNode() {
      return Sa.e_2.a;
   }
}
