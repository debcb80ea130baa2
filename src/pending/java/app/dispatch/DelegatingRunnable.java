/*
 * Runs one of two static B9_2 methods on the stored target: kind 0 calls B9_2.a, and any other
 * kind calls B9_2.b.
 */
package app.dispatch;

import com.inmobi.media.B9_2;

public final class DelegatingRunnable implements Runnable {
    public final int kind;
    public final B9_2 target;

    public DelegatingRunnable(B9_2 inMobiNativeHelper, int i) {
        this.kind = i;
        this.target = inMobiNativeHelper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                B9_2.a(this.target);
                break;
            default:
                B9_2.b(this.target);
                break;
        }
    }
}
