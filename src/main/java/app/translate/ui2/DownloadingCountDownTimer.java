/*
 * Animates a label through one, two and three trailing dots over a three-second countdown that
 * ticks once a second. When the countdown ends, it starts whatever timer the shared reference
 * holds at that moment.
 */
package app.translate.ui2;

import android.os.CountDownTimer;
import android.widget.TextView;

import kotlin.jvm.internal.Ref;

public final class DownloadingCountDownTimer extends CountDownTimer {
    public final Ref.ObjectRef downloadState;
    public final TextView label;

    public DownloadingCountDownTimer(TextView textView, Ref.ObjectRef timerRef) {
        super(3000, 1000);
        this.label = textView;
        this.downloadState = timerRef;
    }

    @Override
    public final void onFinish() {
        // start the timer held in the shared reference, if one is set
        CountDownTimer countDownTimer = (CountDownTimer) this.downloadState.element;
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division truncates: 2500 ms gives 2 and shows two dots, 1500 gives 1 and shows
        // one dot, and 0 or 3 fall through to three dots.
        int seconds = (int) (millisUntilFinished / 1000);
        TextView textView = this.label;
        if (seconds != 1) {
            if (seconds != 2) {
                textView.setText(new StringBuilder("Downloading..."));
            } else {
                textView.setText(new StringBuilder("Downloading.."));
            }
        } else {
            textView.setText(new StringBuilder("Downloading."));
        }
    }
}
