/*
 * A CountDownTimer whose tick and finish callbacks are empty, so running it has no effect beyond
 * the platform countdown itself.
 */
package app.ui2;

import android.os.CountDownTimer;

public final class EmptyCountDownTimer extends CountDownTimer {
    @Override // android.os.CountDownTimer
    public final void onFinish() {
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
    }

    public EmptyCountDownTimer(long j, long j2) {
        super(j, j2);
    }
}
