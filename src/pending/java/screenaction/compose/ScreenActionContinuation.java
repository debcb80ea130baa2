package screenaction.compose;

import app.occlusion.MultiRoleHolder;
import gesture.GestureEvent;

import java.util.Iterator;
import java.util.List;

/**
 * State object for MultiRoleHolder.collectOcrResults: a label plus fields for an iterator,
 * gesture, scanner, node list and the last resume value.
 */
public final class ScreenActionContinuation extends v9.c_2 {
   public int label;
   public Iterator iterator;
   public GestureEvent gesture;
   public MultiRoleHolder scanner;
   public List nodes;
   public Object result;
   public final MultiRoleHolder owner;

   public ScreenActionContinuation(MultiRoleHolder owner, v9.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Stores the resume value, sets the sign bit of label, and then re-enters collectOcrResults
      // with null arguments and this object.
      this.label |= Integer.MIN_VALUE;
      return this.owner.collectOcrResults(null, null, this);
   }
}
