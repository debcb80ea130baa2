/*
 * Dispatches many unrelated callback interfaces through one class whose integer kind, fixed at
 * construction, picks the branch each switching method runs. Callers build one instance per kind
 * and hand it wherever a single interface is expected, and methods without a switch ignore the
 * kind. The paths cover several jobs. One encodes messaging events and crash reports to bytes, and
 * another parses a thread record from JSON. Others read app metadata from a Context, queue a topic
 * subscription together with its pending task, and record an ANR into the tracker's log and event
 * list.
 */
package app.bridge;

import D9.j;

import transport.PayloadTransformer;

import tracking.AnrListener;
import tracking.AnrLog;
import tracking.Loggers;
import tracking.RageClickDetector;
import tracking.ResultCallback;
import tracking.SessionState;
import tracking.TagLogger;
import tracking.Tracker;
import tracking.TranslationResultHolder;

import steps.StepAction;
import steps.StepController;
import steps.StepState;

import runnables.ResetRunnable;

import messaging.EventEncoding;
import messaging.TopicOperation;
import messaging.TopicStore;
import messaging.TopicSubscriber;

import color.TransferFunction;

import occlusion.AgentPublisher;
import app.occlusion.MultiRoleHolder;

import app.ads.Settings;

import app.ocr.dao.LazyViewModel;
import app.ocr.dao.Session;

import app.premium.PremiumState;

import app.speech2.SpeechHelper;

import app.core.MultiRoleHandler;

import strings.StringJoin;

import crashreport.CrashReport;
import crashreport.ImmutableItems;
import crashreport.ThreadRecord;

import billinglog.BillingLogger;

import callbacks.ValueCallback;

import components.ComponentHost;
import components.ContextValueReader;
import components.InstanceFactory;

import sku.SkuDetailsCallback;

import registrars.RegistrarProcessor;

import reportjson.JsonObjectParser;
import reportjson.ReportJson;

import prefs.PremiumPrefs;

import billingevents.BillingEvents;

import billingtasks.HistoryQueryTask;

import timeouts.TimeoutRunnable;

import messagingevents.MessagingEvent;

import reportsend.ReportSender;

import timing.SessionClock;

import binding.FragmentPhrasesBinding;

import billing.BillingConnection;
import billing.BillingResponse;
import billing.BillingResponses;

import installations.InstallResult;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.Log;
import android.util.Pair;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.applovin.impl.tl;
import com.applovin.impl.tr;
import com.applovin.impl.ub_2;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzu;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.storage.n_2;
import com.google.firebase.storage.o_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BillingAdsHub implements ContextValueReader, AnrListener, StepAction, AgentPublisher, SuccessContinuation, PayloadTransformer, TransferFunction, InstanceFactory, ub_2.b_2, SkuDetailsCallback, n_2, RegistrarProcessor, JsonObjectParser, ValueCallback {
    /**
     * Kind selector read by each switching method; any value not matched by a case falls into that
     * method's default branch.
     */
    public final int classId;

    public BillingAdsHub(int i) {
        this.classId = i;
    }

    @Override
    public Object apply(Object obj) {
        // Kind 9 encodes a messaging event, kinds 17 to 19 hand an ad object to separate static
        // helpers, and every other kind treats the input as a crash report.
        switch (this.classId) {
            case 9:
                MessagingEvent event = (MessagingEvent) obj;
                // Calling getClass() forces a NullPointerException on a null event before any
                // encoding starts.
                event.getClass();
                Session encoder = EventEncoding.encoder;
                encoder.getClass();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // An IOException is swallowed, so the method returns whatever bytes were written
                // before the failure, possibly an empty array.
                try {
                    encoder.encodeTo(event, byteArrayOutputStream);
                } catch (IOException ignored) {
                }
                return byteArrayOutputStream.toByteArray();
            case 17:
                return com.applovin.impl.sdk.ad.b_2.x((tl) obj);
            case 18:
                return com.applovin.impl.sdk.ad.b_2.R((tl) obj);
            case 19:
                return com.applovin.impl.sdk.ad.b_2.O((tl) obj);
            default:
                CrashReport report = (CrashReport) obj;
                ReportSender.transform.getClass();
                // The report is encoded to a string by the report encoder and returned as its
                // UTF-8 bytes.
                return ReportJson.encoder.encode(report).getBytes(Charset.forName("UTF-8"));
        }
    }

    @Override
    public void b(Object obj, o_2 state) {
        obj.getClass();
        throw new ClassCastException();
    }

    @Override
    public void perform(StepController controller, StepState state) {
        // Kind 3 advances the controller with the given state; every other kind resets it and
        // ignores the state.
        switch (this.classId) {
            case 3:
                controller.advance(state);
                return;
            default:
                controller.reset();
                return;
        }
    }

    @Override
    public Object create(ComponentHost host) {
        // Kind 1 builds its instance from the host through the transport registrar; other kinds
        // return the executor held by the executors registrar.
        switch (this.classId) {
            case 1:
                return TransportRegistrar.a((FragmentPhrasesBinding) host);
            default:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
        }
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
    }

    @Override
    public void a(Object obj) {
        tr.d((com.applovin.impl.adview.b_2) obj);
    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        Integer importance;
        String missing;
        // Unknown keys are skipped with skipValue, so extra fields in the object do not break
        // parsing.
        jsonReader.beginObject();
        String name = null;
        Integer parsedImportance = null;
        ImmutableItems frames = null;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            nextName.getClass();
            switch (nextName) {
                case "frames":
                    // Frames are read as a list whose elements are parsed by a CrashParsers of
                    // kind 22.
                    frames = ReportJson.parseList(jsonReader, new CrashParsers(22));
                    break;
                case "importance":
                    parsedImportance = Integer.valueOf(jsonReader.nextInt());
                    break;
                case "name":
                    name = jsonReader.nextString();
                    if (name == null) {
                        throw new NullPointerException("Null name");
                    }
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Absent fields are collected into one message in the order name, importance, frames; e.g.
        // an object holding only a name yields "Missing required properties: importance frames".
        missing = name == null ? " name" : "";
        if (parsedImportance == null) {
            missing = missing.concat(" importance");
        }
        if (frames == null) {
            missing = StringJoin.concat(missing, " frames");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        importance = parsedImportance;
        // Unboxing is reached only after the missing-field check, so importance cannot be null
        // here.
        return new ThreadRecord(name, importance.intValue(), frames);
    }

    @Override
    public String extract(Context context) {
        switch (this.classId) {
            // Kind 5 reports targetSdkVersion as a decimal string, or "" when the application info
            // is null; other kinds report the installer package passed through a registrar helper,
            // or "" when no installer is recorded.
            case 5:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                if (applicationInfo != null) {
                    return String.valueOf(applicationInfo.targetSdkVersion);
                }
                return "";
            default:
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
        }
    }

    @Override
    public double transfer(double d) {
        // Identity mapping: every input is returned unchanged.
        return d;
    }


    @Override
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        // The registrar's component list is returned as is, with no filtering.
        return componentRegistrar.getComponents();
    }

    @Override
    public Task then(Object obj) {
        switch (this.classId) {
            // Kind 8 queues a subscribe operation and returns a task registered under that
            // operation's key; other kinds return an already completed task with a null result.
            case 8:
                TopicSubscriber subscriber = (TopicSubscriber) obj;
                MultiRoleHolder holder = FirebaseMessaging.m;
                subscriber.getClass();
                TopicOperation operation = new TopicOperation("S", "lang_translator");
                TopicStore store = subscriber.store;
                synchronized (store) {
                    LazyViewModel lazyViewModel = store.queue;
                    String serialized = operation.serialized;
                    lazyViewModel.getClass();
                    // An empty serialized form, or one containing the queue's separator, is not
                    // queued, yet a pending task is still registered for it below.
                    if (!TextUtils.isEmpty(serialized) && !serialized.contains((String) lazyViewModel.separator)) {
                        synchronized (((ArrayDeque) lazyViewModel.items)) {
                            if (((ArrayDeque) lazyViewModel.items).add(serialized)) {
                                // Only when the deque accepts the entry is a kind-1 ResetRunnable
                                // handed to the queue's executor.
                                ResetRunnable resetRunnable = new ResetRunnable(lazyViewModel, 1);
                                ((ScheduledThreadPoolExecutor) lazyViewModel.executor).execute(resetRunnable);
                            }
                        }
                    }
                }
                TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                synchronized (subscriber.pendingTasks) {
                    String key = operation.serialized;
                    ArrayDeque arrayDeque;
                    // Tasks are kept in a per-key deque created on first use, so several callers
                    // can wait on the same serialized operation.
                    if (subscriber.pendingTasks.containsKey(key)) {
                        arrayDeque = (ArrayDeque) subscriber.pendingTasks.get(key);
                    } else {
                        arrayDeque = new ArrayDeque();
                        subscriber.pendingTasks.put(key, arrayDeque);
                    }
                    arrayDeque.add(taskCompletionSource);
                }
                Task task = taskCompletionSource.getTask();
                // A sync starts at once only when the store has a next operation and no sync is
                // running; the syncing flag is read under the subscriber's lock.
                if (subscriber.store.nextOperation() != null) {
                    boolean syncing;
                    synchronized (subscriber) {
                        syncing = subscriber.syncing;
                    }
                    if (!syncing) {
                        subscriber.syncWithDelay(0L);
                    }
                }
                return task;
            default:
                InstallResult installResult = (InstallResult) obj;
                return Tasks.forResult(null);
        }
    }

    /**
     * A null pair is ignored; otherwise pair.first holds the stack trace array and pair.second the
     * top-of-stack string.
     */
    @Override
    public void onAnr(Pair pair, long j) {
        if (pair == null) {
            return;
        }
        try {
            // The duration is j divided by 1000, e.g. 2500 becomes 2.5.
            float duration = ((float) j) / 1.0E3f;
            // Elapsed session seconds are rounded to three decimals by formatting with an English
            // locale, so the decimal point is a period that parseFloat accepts; e.g. 12.34567
            // becomes 12.346.
            float elapsed = Float.parseFloat(String.format(Locale.ENGLISH, "%.3f", Float.valueOf(SessionClock.elapsedSeconds(SessionState.startTime))));
            JSONObject stacktrace = ((JSONArray) pair.first).getJSONObject(0);
            String topOfStack = (String) pair.second;
            // Stacks containing the package string checked here go only to the internal logger and
            // are not added to the ANR log or event list.
            if (stacktrace.toString().contains("com.uxcam.internals")) {
                HashMap<String, String> internalDetails = new HashMap<>();
                internalDetails.put("duration", String.valueOf(duration));
                internalDetails.put("stacktrace", stacktrace.toString());
                MultiRoleHandler.logANRInternal("ANR", internalDetails);
                return;
            }
            RageClickDetector detector = Tracker.getInstance().getRageDetector();
            AnrLog anrLog = Tracker.getInstance().getAnrLog();
            // The entry count before this ANR is appended becomes its anrNumber, so the first ANR
            // recorded is numbered 0.
            int length = anrLog.entries.length();
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("duration", Float.valueOf(duration));
            hashMap.put("screen", anrLog.currentScreen());
            hashMap.put("topOfStack", topOfStack);
            hashMap.put("timeStamp", Long.valueOf(System.currentTimeMillis()));
            hashMap.put("anrNumber", Integer.valueOf(length));
            detector.getClass();
            AnrLog target = (AnrLog) detector.target;
            TagLogger logger = Loggers.forTag("rageClickDetector");
            Objects.toString(hashMap);
            logger.getClass();
            // The event is appended to the log that the detector targets and is flagged isAnr.
            TranslationResultHolder anrEvent = new TranslationResultHolder("ANR", elapsed, target.currentScreen(), hashMap);
            anrEvent.isAnr = true;
            target.events.add(anrEvent);
            // A JSON failure here is printed and leaves the already added event in place; the
            // outer catch covers failures reading the stack trace, which happen before anything is
            // recorded.
            try {
                JSONObject entry = new JSONObject();
                entry.put("duration", duration);
                entry.put("stacktrace", stacktrace);
                entry.put("screen", anrLog.currentScreen());
                entry.put("topOfStack", topOfStack);
                entry.put("timeStamp", System.currentTimeMillis());
                entry.put("anrNumber", length);
                anrLog.entries.put(entry);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
