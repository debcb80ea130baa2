/*
 * Defers one of thirty two-argument static calls as a Runnable. The constructor stores an integer
 * selector and two untyped arguments, and run() switches on the selector, casts both arguments to
 * the types that branch expects and passes them to a single static method. Callers must pair each
 * selector with arguments of matching runtime types, because a mismatch only shows up as a
 * ClassCastException when the task runs. Most branches forward the call at once; selector 1
 * instead schedules a delayed task on the main looper.
 */
package app.tasks;

import adevents.AdEvent;

import android.app.ApplicationExitInfo;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.media.B4_2;
import com.inmobi.media.C6_2;
import com.inmobi.media.Cb_2;
import com.inmobi.media.G0_2;
import com.inmobi.media.Gb_2;
import com.inmobi.media.H1_2;
import com.inmobi.media.J1_2;
import com.inmobi.media.M7_2;
import com.inmobi.media.N0_2;
import com.inmobi.media.N1_2;
import com.inmobi.media.P7_2;
import com.inmobi.media.R9_2;
import com.inmobi.media.W6_2;
import com.inmobi.media.X0_2;
import com.inmobi.media.X7_2;
import com.inmobi.media.Y1_2;
import com.inmobi.media.Y5_2;
import com.inmobi.media.b2_2;
import com.inmobi.media.gc;
import com.inmobi.media.h1_2;
import com.inmobi.media.ha_2;
import com.inmobi.media.i1_2;
import com.inmobi.media.k7_2;
import com.inmobi.media.k_2;
import com.inmobi.media.ka_2;
import com.inmobi.media.l3_2;
import com.inmobi.media.l7_2;
import com.inmobi.media.mb_2;
import com.inmobi.media.o0_2;
import com.inmobi.media.u5_2;
import com.inmobi.media.w0_2;
import com.inmobi.media.y8_2;
import com.inmobi.media.z5;

import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

import profiling.AsyncHandlers;
import profiling.DelayedTask;

public final class CallbackRunner implements Runnable {
    /**
     * Chooses the branch in run(). Values 0 to 28 each have their own case, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int callbackId;
    /**
     * First argument of the dispatched call. Its required type depends on callbackId: an
     * InMobiBanner for 0, a Context for 10 and 25, a Map for 20, and so on.
     */
    public final Object target;
    /**
     * Second argument, cast in run() to the type the selected branch needs. A null passes any cast
     * and reaches the called method as null.
     */
    public final Object extra;

    /**
     * The selector comes first here, unlike TaskRunner, whose constructor takes the payload first.
     */
    public CallbackRunner(int i, Object obj, Object obj2) {
        this.callbackId = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void run() {
        Handler handler;
        // Each case casts, forwards and returns, so exactly one call is made per run().
        switch (this.callbackId) {
            case 0:
                InMobiBanner.a((InMobiBanner) this.target, (AdEvent) this.extra);
                return;
            case 1:
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) this.target;
                // getClass() is called only for its side effect: it throws NullPointerException if
                // target is null, before any handler is created.
                profileInstallerInitializer.getClass();
                // On API 28 and later the handler comes from AsyncHandlers.create with the main
                // looper; older versions use a plain Handler bound to the main looper.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = AsyncHandlers.create(Looper.getMainLooper());
                } else {
                    handler = new Handler(Looper.getMainLooper());
                }
                // Math.max(1000, 1) is 1000, so nextInt yields 0 to 999 and the post below waits
                // between 5000 and 5999 ms; a draw of 250 gives 5250 ms.
                int delay = new Random().nextInt(Math.max(1000, 1));
                // extra must be a Context here; it is handed to the DelayedTask together with 0.
                handler.postDelayed(new DelayedTask((Context) this.extra, 0), delay + 5000);
                return;
            case 2:
                C6_2.a((H1_2) this.target, (C6_2) this.extra);
                return;
            case 3:
                // This is the only branch that passes extra uncast, as a plain Object.
                Cb_2.a((Cb_2) this.target, this.extra);
                return;
            case 4:
                G0_2.a((G0_2) this.target, (ApplicationExitInfo) this.extra);
                return;
            // Selectors 5 to 9 all reach Gb_2.a, and the cast on extra picks which overload is
            // bound, so each selector must come with exactly that type of extra.
            case 5:
                Gb_2.a((Gb_2) this.target, (mb_2) this.extra);
                return;
            case 6:
                Gb_2.a((Gb_2) this.target, (AdMetaInfo) this.extra);
                return;
            case 7:
                Gb_2.a((Gb_2) this.target, (String) this.extra);
                return;
            case 8:
                Gb_2.a((Gb_2) this.target, (h1_2) this.extra);
                return;
            case 9:
                Gb_2.a((Gb_2) this.target, (byte[]) this.extra);
                return;
            case 10:
                N0_2.a((Context) this.target, (N0_2) this.extra);
                return;
            case 11:
                R9_2.a((R9_2) this.target, (String) this.extra);
                return;
            case 12:
                W6_2.a((W6_2) this.target, (gc) this.extra);
                return;
            case 13:
                X0_2.b((k_2) this.target, (String) this.extra);
                return;
            case 14:
                Y1_2.a((N1_2) this.target, (B4_2) this.extra);
                return;
            case 15:
                Y5_2.a((Y5_2) this.target, (Context) this.extra);
                return;
            case 16:
                b2_2.a((b2_2) this.target, (ViewGroup) this.extra);
                return;
            case 17:
                ha_2.a((ha_2) this.target, (ka_2) this.extra);
                return;
            case 18:
                i1_2.a((i1_2) this.target, (RelativeLayout) this.extra);
                return;
            // Selectors 19 to 21 all call into l3_2 with a Context as extra; they differ only in
            // the type of target, which picks the method called.
            case 19:
                l3_2.b((WindowInsets) this.target, (Context) this.extra);
                return;
            case 20:
                l3_2.a((Map) this.target, (Context) this.extra);
                return;
            case 21:
                l3_2.a((Integer) this.target, (Context) this.extra);
                return;
            case 22:
                l7_2.a((Object) this.target, (l7_2) this.extra);
                return;
            case 23:
                o0_2.a((k7_2) this.target, (w0_2) this.extra);
                return;
            case 24:
                u5_2.a((u5_2) this.target, (X7_2) this.extra);
                return;
            // Selectors 25 to 27 all reach w0_2.a, with the argument types, not the selector,
            // choosing the overload.
            case 25:
                w0_2.a((Context) this.target, (w0_2) this.extra);
                return;
            case 26:
                w0_2.a((w0_2) this.target, (mb_2) this.extra);
                return;
            case 27:
                w0_2.a((w0_2) this.target, (JSONObject) this.extra);
                return;
            case 28:
                y8_2.a((M7_2) this.target, (P7_2) this.extra);
                return;
            // Reached by any callbackId other than 0 to 28, so a stray value still attempts this
            // call and fails with ClassCastException unless target and extra are a z5 and a J1_2.
            default:
                z5.a((z5) this.target, (J1_2) this.extra);
                return;
        }
    }
}
