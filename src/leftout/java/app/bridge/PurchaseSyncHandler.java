/*
 * Dispatches many callback interfaces through one class whose integer kind selects the branch in
 * each switching method, while methods that do not switch ignore it. One group of paths lists
 * stored transport contexts from SQLite and builds a version publisher around a lazily created
 * shared holder. Others consume purchases after a billing result and apply a piecewise power curve
 * in transfer. The rest parse native library records from crash JSON, forward captured bitmaps to
 * a frame queue and store the first SKU details.
 */
package app.bridge;

import D9.j;

import transport.ScheduleCallback;

import tracking.CaptureState;
import tracking.FrameCapture;
import tracking.FrameQueue;

import steps.StepAction;
import steps.StepController;
import steps.StepState;

import transportctx.TransportContexts;

import database.DbFunction;

import concurrency.CoroutineLauncher;

import color.TransferFunction;

import occlusion.AgentPublisher;
import app.occlusion.MultiRoleHolder;
import occlusion.VersionEntry;
import occlusion.VersionPublisher;

import app.ocr.dao.Session;

import app.premium.ConsumePurchase;
import app.premium.PremiumState;

import crashreport.ArchBuildId;
import crashreport.CrashReport;
import crashreport.NativeImage;

import strings.StringJoin;

import components.ComponentHost;
import components.ComponentKey;
import components.ContextValueReader;
import components.InstanceFactory;

import binding.FragmentPhrasesBinding;

import priority.PriorityMapping;

import failures.FailureHandler;

import events.Event;
import events.EventSink;

import billing.BillingResponse;
import billing.PurchasesListener;

import sku.SkuDetailsCallback;

import registrars.RegistrarProcessor;

import reportjson.JsonObjectParser;

import contexts.BaseContext;

import screens.ScreenCapturer;

import capture.CaptureConfig;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.applovin.impl.tl;
import com.google.android.ump.ConsentInformation;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class PurchaseSyncHandler implements RegistrarProcessor, StepAction, ScheduleCallback, AgentPublisher, ContextValueReader, DbFunction, FailureHandler, TransferFunction, ConsentInformation.OnConsentInfoUpdateSuccessListener, EventSink, PurchasesListener, SkuDetailsCallback, com.vungle.ads.internal.util.f_2, JsonObjectParser {
    /**
     * Kind selector; values not matched by a case fall into the default branch of each switching
     * method.
     */
    public final int classId;

    public PurchaseSyncHandler(byte b, int i) {
        this.classId = i;
    }

    @Override
    public void perform(StepController controller, StepState state) {
        // Every kind commits the given state to the controller.
        controller.commit(state);
    }

    @Override
    public Object create(ComponentHost host) {
        // Kind 6 delegates to AbtRegistrar, kind 10 gathers every VersionEntry from the host into
        // a publisher, and other kinds return the executor held by the executors registrar.
        switch (this.classId) {
            case 6:
                return AbtRegistrar.a((FragmentPhrasesBinding) host);
            case 10:
                Set versions = ((FragmentPhrasesBinding) host).getAll(ComponentKey.of(VersionEntry.class));
                // Shared holder, created lazily with double-checked locking.
                MultiRoleHolder holder = MultiRoleHolder.instance;
                if (holder == null) {
                    synchronized (MultiRoleHolder.class) {
                        holder = MultiRoleHolder.instance;
                        // The second read inside the lock keeps two racing threads from each
                        // assigning their own holder.
                        if (holder == null) {
                            holder = new MultiRoleHolder(0);
                            MultiRoleHolder.instance = holder;
                        }
                    }
                }
                return new VersionPublisher(versions, holder);
            default:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
        }
    }

    public static void handlePurchases(BillingResponse billingResult, List<Purchase> list) {
        j.f(billingResult, "billingResult");
        // Consumption runs only for response code 0 with a non-null, non-empty list; every other
        // case only logs.
        if (billingResult.responseCode == 0 && list != null && !list.isEmpty()) {
            for (Purchase purchase : list) {
                // A separate ConsumePurchase is launched on the base context for each purchase in
                // the list.
                CoroutineLauncher.launch(BaseContext.INSTANCE, new ConsumePurchase(purchase, null));
            }
            return;
        }
        int i = billingResult.responseCode;
        // Code 1 is logged as a cancel; any other code, including 0 with a null or empty list, is
        // logged by its number.
        if (i == 1) {
            Log.i("MyError", "init: Cancelled");
        } else {
            Log.i("MyError", "init: " + i);
        }
    }

    @Override
    public Object apply(Object obj) {
        // Kind 7 lists transport contexts from the database; kinds 16 to 18 and the default hand
        // an ad object to separate static helpers.
        switch (this.classId) {
            case 7:
                SQLiteDatabase database = (SQLiteDatabase) obj;
                // The join with events plus DISTINCT returns each context once however many events
                // reference it, and contexts with no events are left out.
                Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    ArrayList arrayList = new ArrayList();
                    while (cursor.moveToNext()) {
                        Session builder = TransportContexts.builder();
                        builder.setBackendName(cursor.getString(1));
                        // Column 2 holds the stored integer priority, which is mapped back through
                        // PriorityMapping.
                        builder.tertiary = PriorityMapping.fromValue(cursor.getInt(2));
                        String string = cursor.getString(3);
                        // Extras are stored Base64-encoded with default flags; a null column
                        // leaves extras null without attempting a decode.
                        builder.secondary = string == null ? null : Base64.decode(string, 0);
                        arrayList.add(builder.build());
                    }
                    return arrayList;
                } finally {
                    // The finally closes the cursor even when building a context throws.
                    cursor.close();
                }
            case 16:
                return com.applovin.impl.sdk.ad.b_2.C((tl) obj);
            case 17:
                return com.applovin.impl.sdk.ad.b_2.I((tl) obj);
            case 18:
                return com.applovin.impl.sdk.ad.b_2.P((tl) obj);
            default:
                return com.applovin.impl.sdk.ad.b_2.B((tl) obj);
        }
    }

    @Override
    public String extract(Context context) {
        // Every kind, 5 included, reports minSdkVersion as a decimal string, or "" when the
        // application info is null.
        switch (this.classId) {
            case 5:
            default:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                if (applicationInfo != null) {
                    return String.valueOf(applicationInfo.minSdkVersion);
                }
                return "";
        }
    }

    @Override
    public void onFailure(Exception exc) {
    }


    @Override
    public double transfer(double d) {
        // The curve works on the magnitude. At or above 0.0031308049535603718 it computes
        // (m^0.4166666666666667 - 0.05213270142180095) / 0.9478672985781991, and below that m /
        // 0.07739938080495357. For example, 0.5 gives about 0.7354 and 0.001 about 0.01292.
        double magnitude;
        if (d < 0.0d) {
            magnitude = -d;
        } else {
            magnitude = d;
        }
        double divisor;
        if (magnitude >= 0.0031308049535603718d) {
            magnitude = Math.pow(magnitude, 0.4166666666666667d) - 0.05213270142180095d;
            divisor = 0.9478672985781991d;
        } else {
            divisor = 0.07739938080495357d;
        }
        // copySign restores the input's sign, so -0.5 gives about -0.7354 and -0.0 stays -0.0.
        return Math.copySign(magnitude / divisor, d);
    }

    @Override
    public void onEvent(Event event) {
    }

    @Override
    public ObjectInputStream provideObjectInputStream(InputStream inputStream) {
        return com.vungle.ads.internal.util.g_2.a(inputStream);
    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        // Kind 21 reads an arch and build-id record, and every other kind reads a native image
        // record. Both skip unknown keys and report all absent required fields in one
        // IllegalStateException.
        String missing = "";
        Long baseAddress = null;
        String arch = null;
        switch (this.classId) {
            case 21:
                jsonReader.beginObject();
                String libraryName = null;
                String buildId = null;
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    nextName.getClass();
                    switch (nextName) {
                        case "libraryName":
                            libraryName = jsonReader.nextString();
                            if (libraryName == null) {
                                throw new NullPointerException("Null libraryName");
                            }
                            break;
                        case "arch":
                            arch = jsonReader.nextString();
                            if (arch == null) {
                                throw new NullPointerException("Null arch");
                            }
                            break;
                        case "buildId":
                            buildId = jsonReader.nextString();
                            if (buildId == null) {
                                throw new NullPointerException("Null buildId");
                            }
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // Absent fields are listed in the order arch, libraryName, buildId; e.g. an object
                // holding only arch yields "Missing required properties: libraryName buildId".
                if (arch == null) {
                    missing = " arch";
                }
                if (libraryName == null) {
                    missing = missing.concat(" libraryName");
                }
                if (buildId == null) {
                    missing = StringJoin.concat(missing, " buildId");
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:".concat(missing));
                }
                return new ArchBuildId(arch, libraryName, buildId);
            default:
                jsonReader.beginObject();
                Long size = null;
                String name = null;
                String uuid = null;
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    nextName.getClass();
                    switch (nextName) {
                        case "name":
                            name = jsonReader.nextString();
                            if (name == null) {
                                throw new NullPointerException("Null name");
                            }
                            break;
                        case "size":
                            size = Long.valueOf(jsonReader.nextLong());
                            break;
                        case "uuid":
                            // The uuid arrives Base64-encoded and is decoded with NO_WRAP (flag 2)
                            // into a string in the crash report charset. It is optional, so a
                            // missing uuid reaches the constructor as null.
                            uuid = new String(Base64.decode(jsonReader.nextString(), 2), CrashReport.charset);
                            break;
                        case "baseAddress":
                            baseAddress = Long.valueOf(jsonReader.nextLong());
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // baseAddress, size and name are required, in that message order; e.g. an object
                // holding only a name yields "Missing required properties: baseAddress size".
                if (baseAddress == null) {
                    missing = " baseAddress";
                }
                if (size == null) {
                    missing = missing.concat(" size");
                }
                if (name == null) {
                    missing = StringJoin.concat(missing, " name");
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:".concat(missing));
                }
                return new NativeImage(baseAddress.longValue(), name, uuid, size.longValue());
        }
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        // Frames are dropped while capture is paused or while no frame queue exists; otherwise the
        // bitmap is queued with the capturer's configured quality.
        if (!CaptureState.paused) {
            ScreenCapturer capturer = ScreenCapturer.getInstance();
            FrameQueue frameQueue = CaptureState.frameQueue;
            if (frameQueue != null) {
                frameQueue.submit(new FrameCapture(bitmap, ((CaptureConfig) capturer.config).quality));
            }
        }
    }

    @Override
    public void onSkuDetails(ArrayList arrayList) {
        Log.e("billing", "queryProductDetails2: " + arrayList);
        // Only the first entry is kept as the lifetime SKU details; a null or empty list leaves
        // the previous value untouched.
        if (arrayList != null && !arrayList.isEmpty()) {
            LocalizationActivity activity = PremiumState.activity;
            PremiumState.lifetimeSkuDetails = (SkuDetails) arrayList.get(0);
        } else {
            Log.i("MySku", "querySkuDetails: empty");
        }
    }

    public PurchaseSyncHandler(int i) {
        this.classId = 1;
    }
}
