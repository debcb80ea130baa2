/*
 * Runnable that delivers one call outcome to a callback. Kind 0 passes the stored value as a
 * Response, and any other kind passes it as a Throwable, each through the matching static method
 * of the call class.
 */
package retrofit2;

public final class a_2 implements Runnable {
  public final int b;
  public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 c;
  public final Callback d;
  public final Object f;

  public a_2(DefaultCallAdapterFactory$ExecutorCallbackCall$1 call, Callback callback, Object value, int i) {
    this.b = i;
    this.c = call;
    this.d = callback;
    this.f = value;
  }

  @Override
  public final void run() {
    switch (this.b) {
      case 0:
        Response response = (Response) this.f;
        DefaultCallAdapterFactory$ExecutorCallbackCall$1.b(this.c, this.d, response);
        return;
      default:
        Throwable throwable = (Throwable) this.f;
        DefaultCallAdapterFactory$ExecutorCallbackCall$1.a(this.c, this.d, throwable);
        return;
    }
  }
}
