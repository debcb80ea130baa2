// Stand-in for Firebase Messaging's internal topic-sync state (Firebase is not served), as
// app/dispatch/SuccessListenerDispatcher kind 1 calls it: a pending-operation queue h, a syncing
// flag g and a sync start f(delay). No topics are synced here.
package U5;

public class v_2 {
  public static final class Queue {
    public Object a() {
      return null;
    }
  }

  public final Queue h = new Queue();
  public boolean g;

  public void f(long delay) {
    g = true;
  }
}
