/*
 * Coroutine step body. For one layout source and gesture, it asks MultiRoleHolder.findTextMatch
 * for a ComposeScreenAction and appends any match to a list supplied by the caller. create copies
 * the captured owner, source, gesture and list into a fresh instance with a new completion, and
 * invoke runs that copy.
 */
package screenaction.compose;

import Va.y_2;
import app.occlusion.MultiRoleHolder;
import gesture.GestureEvent;
import p9.x_2;

import java.util.List;

public final class ScreenActionCollector extends v9.j implements C9.n_2 {
   public final LayoutInfoSource layoutInfo;
   public final GestureEvent gestureData;
   public final List nodes;
   public final MultiRoleHolder owner;

   public ScreenActionCollector(MultiRoleHolder owner, LayoutInfoSource layoutInfo, GestureEvent gestureData, List nodes, t9.d_2 completion) {
      super(2, completion);
      this.owner = owner;
      this.layoutInfo = layoutInfo;
      this.gestureData = gestureData;
      this.nodes = nodes;
   }

   public final t9.d_2 create(Object value, t9.d_2 completion) {
      LayoutInfoSource layoutInfo = this.layoutInfo;
      GestureEvent gestureData = this.gestureData;
      List nodes = this.nodes;
      // The copy shares the same nodes list, so every run adds to the caller's one list.
      return new ScreenActionCollector(this.owner, layoutInfo, gestureData, nodes, completion);
   }

   public final Object invoke(Object scope, Object completion) {
      // Each invoke works on a fresh copy from create and never changes this instance's fields.
      return ((ScreenActionCollector) this.create((y_2) scope, (t9.d_2) completion)).invokeSuspend(x_2.a);
   }

   public final Object invokeSuspend(Object result) {
      u9.a_2 suspended = u9.a_2.COROUTINE_SUSPENDED;
      com.bumptech.glide.d_2.z(result);
      MultiRoleHolder owner = this.owner;
      LayoutInfoSource layoutInfo = this.layoutInfo;
      GestureEvent gestureData = this.gestureData;
      // Calling getClass on owner makes a null owner throw here, before the static lookup runs.
      owner.getClass();
      ComposeScreenAction action = MultiRoleHolder.findTextMatch(layoutInfo, gestureData);
      // With no match, nothing is added and null is returned; otherwise the Boolean from List.add
      // is returned.
      return action != null ? this.nodes.add(action) : null;
   }
}
