/*
 * Packs a target and up to two argument objects so that any of twenty-two operations can be posted
 * as a plain Runnable. Most kinds cast the stored objects and pass them to one static method of an
 * SDK helper, so the casts in run hold only if the constructor got objects of the types that kind
 * expects. Kind 9 runs an intent callback and completes a task source even when the callback
 * throws. Kind 20 chains a produced Task onto a completion source. Any kind above 20, or a
 * negative one, configures a font provider loader to run on a thread pool.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.ViewGroup;

import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.B9_2;
import com.inmobi.media.E7;
import com.inmobi.media.Gb_2;
import com.inmobi.media.Jb;
import com.inmobi.media.N1_2;
import com.inmobi.media.R9_2;
import com.inmobi.media.T1_2;
import com.inmobi.media.T5_2;
import com.inmobi.media.ab_2;
import com.inmobi.media.fb;
import com.inmobi.media.j5;
import com.inmobi.media.vc;
import com.inmobi.media.w0_2;
import com.inmobi.media.y7_2;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.vungle.ads.internal.load.d_2$a;
import com.vungle.ads.internal.load.f_2$a;

import app.results.ResultEntry;
import app.support.TaskCallable;
import app.support.TaskResultForwarder;
import app.tasks2.IntentCallback;

import M7.u_2;
import translation.p_2;

import java.io.File;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

/* Runs one of several callbacks; kind selects which one and how the stored objects are used. */
public final class DispatchRunnable implements Runnable {
    /**
     * The three slots are untyped so one class can serve every kind; what each one holds changes
     * with kind, as the casts in run show.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    /**
     * Shortcut for kind 2 that stores its arguments in order, matching the casts case 2 makes
     * before it calls Jb.b.
     */
    public DispatchRunnable(InMobiUnifiedIdInterface inMobiUnifiedIdInterface, JSONObject jSONObject, Error error) {
        kind = 2;
        this.first = inMobiUnifiedIdInterface;
        this.second = jSONObject;
        this.third = error;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                T5_2 response = (T5_2) third;
                JSONObject jSONObject = (JSONObject) this.second;
                B9_2.a((B9_2) first, response, jSONObject);
                break;
            case 1:
                Gb_2 inMobiAdRequest = (Gb_2) third;
                InMobiAdRequestStatus requestStatus = (InMobiAdRequestStatus) this.second;
                Gb_2.a((w0_2) first, inMobiAdRequest, requestStatus);
                break;
            case 2:
                JSONObject jSONObject2 = (JSONObject) this.second;
                Error error = (Error) third;
                Jb.b((InMobiUnifiedIdInterface) first, jSONObject2, error);
                break;
            case 3:
                T1_2 inMobiHandlerHelper = (T1_2) third;
                Handler handler = (Handler) this.second;
                T1_2.a((N1_2) first, inMobiHandlerHelper, handler);
                break;
            case 4:
                Map map = (Map) third;
                fb requestParams = (fb) this.second;
                ab_2.c((String) first, map, requestParams);
                break;
            case 5:
                R9_2 adErrorInfo = (R9_2) third;
                Context context = (Context) this.second;
                j5.a((j5) first, adErrorInfo, context);
                break;
            case 6:
                vc inMobiAssetCache = (vc) third;
                Context context2 = (Context) this.second;
                vc.a((AdConfig.WebAssetCacheConfig) first, inMobiAssetCache, context2);
                break;
            case 7:
                C9.a_2 adErrorInfo2 = (C9.a_2) third;
                C9.k_2 statusInfo = (C9.k_2) this.second;
                w0_2.a((w0_2) first, adErrorInfo2, statusInfo);
                break;
            case 8:
                E7 viewState = (E7) third;
                ViewGroup viewLayout = (ViewGroup) this.second;
                y7_2.a((y7_2) first, viewState, viewLayout);
                break;
            case 9:
                Intent intent = (Intent) third;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.second;
                IntentCallback intentCallback = (IntentCallback) first;
                // The finally block gives the task source a null result whether or not make
                // throws, so anything waiting on its Task is released; an exception from make
                // still leaves run once the result is set.
                try {
                    intentCallback.make(intent);
                } finally {
                    taskCompletionSource.setResult(null);
                }
                break;
            case 10:
                ((BiConsumer) first).accept((String) third, (ResultEntry) second);
                break;
            case 11:
                String str = (String) second;
                com.applovin.impl.adview.a_2.n((com.applovin.impl.adview.a_2) first, (String) third, str);
                break;
            case 12:
                AppLovinPostbackListener appLovinPostbackListener = (AppLovinPostbackListener) this.second;
                com.applovin.impl.sdk.network.b_2.f((com.applovin.impl.sdk.network.b_2) first,
                        (com.applovin.impl.sdk.network.d_2) third, appLovinPostbackListener);
                break;
            case 13:
                com.vungle.ads.internal.downloader.g_2 vungleDownloadRequest = (com.vungle.ads.internal.downloader.g_2) this.second;
                com.vungle.ads.internal.downloader.h_2.a((com.vungle.ads.internal.downloader.h_2) first,
                        (com.vungle.ads.internal.downloader.i_2) third, vungleDownloadRequest);
                break;
            case 14:
                n8.j vungleErrorInfo = (n8.j) this.second;
                Throwable failureCause = (Throwable) third;
                // The failure cause is passed before the error info, which reverses the order in
                // which the two slots are read above.
                d_2$a.a((com.vungle.ads.internal.load.d_2) first, failureCause, vungleErrorInfo);
                break;
            case 15:
                com.vungle.ads.internal.network.d_2 vungleNetworkResponse = (com.vungle.ads.internal.network.d_2) this.second;
                n8.j error2 = (n8.j) third;
                d_2$a.b((com.vungle.ads.internal.load.d_2) first, error2, vungleNetworkResponse);
                break;
            case 16:
                File file = (File) this.second;
                File file2 = (File) third;
                // The File in first is passed first, then the one in third, then the one in
                // second.
                f_2$a.b((File) first, file2, file);
                break;
            case 17:
                File file3 = (File) this.second;
                com.vungle.ads.internal.downloader.i_2 vungleDownloadResult = (com.vungle.ads.internal.downloader.i_2) third;
                f_2$a.a((com.vungle.ads.internal.downloader.a_2) first, vungleDownloadResult, file3);
                break;
            case 18:
                String str2 = (String) this.second;
                com.vungle.ads.internal.network.e_2.b((com.vungle.ads.internal.network.e_2) first, (String) third, str2);
                break;
            case 19:
                C9.k_2 adErrorInfo3 = (C9.k_2) this.second;
                com.vungle.ads.internal.util.i_2.a((String) first, (com.vungle.ads.internal.util.i_2) third, adErrorInfo3);
                break;
            case 20:
                // Calls the callable to get a Task; when that Task finishes, a TaskResultForwarder
                // built with 2 passes the outcome to the completion source on the given executor.
                // If call itself throws, the exception goes straight to the source, so its Task
                // still fails.
                try {
                    ((Task) ((TaskCallable) first).call()).continueWith((Executor) third, new TaskResultForwarder(2, (TaskCompletionSource) this.second));
                } catch (Exception exc) {
                    ((TaskCompletionSource) this.second).setException(exc);
                }
                break;
            default:
                C4.e_2 emojiCompatLoader = (C4.e_2) first;
                u_2 screenLauncher = (u_2) third;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.second;
                try {
                    // A null configuration from K9.E.o means no provider was found; the throw
                    // below sends that case to the same catch as every other failure.
                    androidx.recyclerview.widget.z_2 providerConfig = K9.E.o(emojiCompatLoader.c);
                    if (providerConfig == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    // the loader runs on the given executor before loading starts
                    p_2 fontProviderResult = (p_2) providerConfig.b;
                    // Writing h while holding the lock on f lets code that synchronizes on the
                    // same object see the executor.
                    synchronized (fontProviderResult.f) {
                        fontProviderResult.h = threadPoolExecutor;
                    }
                    ((g1.i_2) providerConfig.b).a(new g1.k_2(screenLauncher, threadPoolExecutor));
                } catch (Throwable th) {
                    // Any failure, the missing provider included, is reported to the launcher's A
                    // method, and the pool is shut down so it accepts no further tasks.
                    screenLauncher.A(th);
                    threadPoolExecutor.shutdown();
                }
                break;
        }
    }

    /**
     * General constructor: obj goes to first, obj2 to third and obj3 to second. For example, kind
     * 10 built as (consumer, key, entry, 10) stores key in third and entry in second, and run then
     * calls consumer.accept(key, entry).
     */
    public DispatchRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.third = obj2;
        this.second = obj3;
    }
}
