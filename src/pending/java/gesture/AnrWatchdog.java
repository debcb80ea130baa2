/*
 * A watchdog thread that detects a stalled main looper. Each loop posts tickPoster to the main
 * thread only when tickCount is zero, adds the interval to tickCount and sleeps. A tickCount that
 * is still non-zero after the sleep counts as time the main thread stayed blocked. Blocked time
 * builds up across loops. Once it exceeds anrTimeoutMs and no debugger is attached or awaited,
 * listener gets the main-thread trace captured when blocking was first seen, along with the
 * blocked milliseconds. The loop runs until the thread is interrupted or running is cleared.
 */
package gesture;

import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import java.util.Objects;

import callbacks.CaptureCallback;
import ticks.TickRunnable;

public final class AnrWatchdog extends Thread {
    public static final CaptureCallback defaultListener = new CaptureCallback();
    public AnrListener listener;
    public boolean running;
    /**
     * Static, so the latest capture is shared by every watchdog instance.
     */
    public static Pair mainThreadTrace;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final int tickIntervalMs;
    public final int anrTimeoutMs;
    public volatile long tickCount = 0;
    public volatile boolean anrDetected = false;
    public long lastPostTime = 0;
    public long blockedTime = 0;
    public final TickRunnable tickPoster = new TickRunnable(this, 4);

    public AnrWatchdog(int tickIntervalMs, int anrTimeoutMs) {
        this.listener = defaultListener;
        this.running = true;
        this.tickIntervalMs = tickIntervalMs;
        this.anrTimeoutMs = anrTimeoutMs;
    }

    @Override
    public final void run() {
        boolean justBlocked;
        setName("|ANR-Ticker|");
        long tickInterval = this.tickIntervalMs;
        while (!isInterrupted() && this.running) {
            justBlocked = this.tickCount == 0;
            this.tickCount += tickInterval;
            if (justBlocked) {
                this.lastPostTime = System.currentTimeMillis();
                this.mainHandler.post(this.tickPoster);
            }
            try {
                Thread.sleep(tickInterval);
            } catch (InterruptedException e) {
                return;
            }
            // Example: with an interval of 500 and a timeout of 5000, blockedTime reaches 5500
            // after eleven blocked sleeps, the first value above the timeout.
            if (this.tickCount != 0) {
                this.blockedTime += tickInterval;
            } else {
                this.blockedTime = 0L;
            }
            if (this.tickCount != 0 && !this.anrDetected) {
                this.anrDetected = true;
                mainThreadTrace = StackTraces.capture("main", true);
                Objects.toString(mainThreadTrace);
            }
            if (this.anrTimeoutMs < this.blockedTime) {
                // With a debugger attached or awaited, the listener is not called and blockedTime
                // is not reset.
                if (!Debug.isDebuggerConnected() && !Debug.waitingForDebugger()) {
                    this.listener.onAnr(mainThreadTrace, this.blockedTime);
                    tickInterval = this.tickIntervalMs;
                    this.anrDetected = true;
                    this.blockedTime = 0L;
                    continue;
                }
                this.anrDetected = true;
            }
        }
    }
}
