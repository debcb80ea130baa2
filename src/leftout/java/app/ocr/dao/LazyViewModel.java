/*
 * Gives one holder class many roles: the kind fixed at construction decides what the five untyped
 * slots (first to fifth) hold, and each method only works on instances built for the matching
 * kind. The crash report roles use addLogsAndKeys to copy a SessionEvent into a kind-11 builder,
 * attach log text and sorted key attributes, and check the result in buildSessionEvent, while a
 * kind-9 instance from create loads stored reports and sends them in sendReports. Other roles
 * encrypt and zip session files, load a persisted string queue, create a view model lazily, order
 * gallery pick intents, and pass annotation visits on to a SessionTracker. Slots must be read with
 * the casts their constructor implies, or a ClassCastException occurs where they are used.
 */
package app.ocr.dao;

import analytics.AdPolicy;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.J_2;
import androidx.fragment.app.a0_2;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.h0;

import app.translation.TranslationCallback;
import app.translation.TranslatorState;

import backends.BackendRegistry;

import base.Options;

import bundle.BundleFiles;

import callbacks.CallbackAdapter;

import collections.ArrayLists;
import collections.ListCopier;

import com.canhub.cropper.CropImageActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.database.AppDatabase_Impl;

import compare.KeyOrder;

import app.translate.ConfigStore;

import constants.ArrayConstant;
import constants.ClassLiteral;

import crop.Engine;

import destinations.CctEndpoint;

import encoding.PayloadFormat;

import eventstore.EventStore;

import files.FileStorage;

import functions.Producer;

import history.TranslationRecord;

import inject.ValueSource;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.zip.GZIPOutputStream;

import javax.crypto.CipherOutputStream;

import jvm.Checks;
import jvm.LambdaBase;

import keys.KeyValueStore;

import languages.Language;

import lazy.LazyHolder;

import logging.Logger;
import logging.ValuePair;

import logs.KeysMap;
import logs.LogManager;
import logs.LogStore;

import metadata.ArgumentVisitor;
import metadata.ArrayVisitor;

import model.AttributeList;
import model.CrashReport;
import model.CustomAttribute;
import model.EventApplication;
import model.EventDevice;
import model.EventLog;
import model.ExecutionInfo;
import model.SessionEvent;
import model.StackFrame;

import names.ClassIdentifier;
import names.Identifier;

import observers.StateObserver;

import org.json.JSONException;

import persistence.MetadataStore;
import persistence.ReportStore;

import providers.InstanceProvider;

import reflection.ClassRef;

import reporting.DataCapture;
import reporting.IdProvider;
import reporting.ReportWithId;

import resolution.ParameterResolver;
import resolution.ResolutionContext;

import result.ResultLauncher;

import app.attributes.DispatchingLambda;

import scheduler.DefaultScheduler;

import scheduling.WorkScheduler;

import sending.ReportQueue;
import sending.ReportSender;

import serialization.ReportJson;

import settings.AppInfo;

import snapshot.ObserverCallback;

import support.SessionTracker;
import support.SettingsProvider;

import synchronization.SyncGuard;

import tasks.SendTask;

import text.IteratorError;

import tracking.OcclusionTracker;

import values.ValueList;

import viewmodel.CreationOptions;
import viewmodel.ModelProvider;

import app.pdf.PdfListener;

import warnings.Logs;

// One holder class shared by several small helpers; kind selects which one an instance is
public final class LazyViewModel implements ValueSource, LazyHolder, ArgumentVisitor, TranslationCallback {
   
    /**
     * Role selector fixed at construction; toString branches on it (2 prints a font request), but
     * the other methods do not check it and assume the instance was built for their role.
     */
    public final int kind;
    /**
     * Untyped slots whose meaning depends on kind; for example a kind-11 builder keeps timestamp,
     * type, app, device and log in first to fifth, which is the order buildSessionEvent reads them
     * in.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    /**
     * Leaves every slot null so the caller can fill them afterwards, as addLogsAndKeys does for
     * its kind-11 builder.
     */
    public LazyViewModel(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 13 collects the elements of an annotation array argument: first and second both hold
     * the delegate, so the visitor calls go to it and end() also ends it, while fifth collects the
     * elements that end() stores in the target's values under name.
     */
    public LazyViewModel(SessionTracker delegate, SessionTracker target, Identifier name, ArrayList elements) {
        this.kind = 13;
        this.second = delegate;
        this.third = target;
        this.fourth = name;
        this.fifth = elements;
        this.first = delegate;
    }

    /**
     * Stores the five slots exactly as given; create uses it with kind 9 and the order capture,
     * report store, sender, log manager, metadata.
     */
    public LazyViewModel(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Kind 1 hands one shared Session cipher to the session writer, the file encryptor and the
     * occlusion tracker, so all three outputs are encrypted the same way, and records their output
     * files in a BundleFiles that getZipFile turns into bundle.zip in the same directory.
     */
    public LazyViewModel(File directory) {
        this.kind = 1;
        this.first = new File(directory, "data.zip");
        Session cipher = new Session();
        Session session = new Session(directory, cipher);
        this.second = session;
        JsonParser parser = new JsonParser(directory, cipher);
        this.third = parser;
        OcclusionTracker tracker = new OcclusionTracker(directory, cipher);
        this.fourth = tracker;
        // The paths are copied from the components into the bundle, and after zipping these are
        // exactly the files that getZipFile deletes.
        File sessionFile = (File)session.primary;
        File parserFile = (File)parser.targetFile;
        File trackerFile = (File)tracker.outputFile;
        BundleFiles bundle = new BundleFiles();
        bundle.sessionFile = sessionFile;
        bundle.parserFile = parserFile;
        bundle.trackerFile = trackerFile;
        bundle.outputFile = new File(directory, "bundle.zip");
        this.fifth = bundle;
    }

    /**
     * Kind 14 serves image picking: first holds the crop engine, second the chooser title, third
     * the preferred gallery packages used by queryGalleryIntents, and fifth the result launcher.
     */
    public LazyViewModel(CropImageActivity activity, Engine engine) {
        this.kind = 14;
        this.first = engine;
        String title = activity.getString(2132017707);
        Checks.checkExpression(title, "activity.getString(R.str\u2026pick_image_chooser_title)");
        this.second = title;
        // Gallery apps whose pick intents are listed first
        this.third = ArrayLists.listOf(new String[]{"com.google.android.apps.photos", "com.google.android.apps.photosgo",
                "com.sec.android.gallery3d", "com.oneplus.gallery", "com.miui.gallery"});
        // registerForActivityResult has to be called before the activity is started, so this
        // constructor must run while the activity is being created; results come back to this
        // object through CallbackAdapter code 26.
        ResultLauncher launcher = activity.registerForActivityResult(new a0_2(4), new CallbackAdapter(this, 26));
        Checks.checkExpression(launcher, "activity.registerForActi\u2026)\n            }\n        }");
        this.fifth = launcher;
    }

    /**
     * Kind 0 keeps the database in first, an insertion adapter in second, and prepared statements,
     * chosen by their number argument, in third to fifth.
     */
    public LazyViewModel(AppDatabase_Impl database) {
        this.kind = 0;
        this.first = database;
        this.second = new RecordInsertionAdapter(database, 3);
        this.third = new SqlStatement(database, 10);
        this.fourth = new SqlStatement(database, 11);
        new SqlStatement(database, 12);
        new SqlStatement(database, 13);
        this.fifth = new SqlStatement(database, 14);
    }

    /**
     * Kind 4 keeps observers in three insertion-ordered sets (second to fourth); fifth is the
     * dispatch lambda that addObserver gives to the callback in first when the first observer
     * arrives.
     */
    public LazyViewModel(ObserverCallback callback) {
        this.kind = 4;
        this.first = callback;
        this.second = new LinkedHashSet();
        this.third = new LinkedHashSet();
        this.fourth = new LinkedHashSet();
        this.fifth = new DispatchingLambda(this, 25);
    }

    /**
     * Kind 15 holds a ValuePair and two empty maps, the ".ttf" suffix in fifth and, when possible,
     * the host view's AssetManager in fourth.
     */
    public LazyViewModel(Drawable.Callback callback) {
        this.kind = 15;
        this.first = new ValuePair();
        this.second = new HashMap();
        this.third = new HashMap();
        this.fifth = ".ttf";
        // Assets are reached only through a View's context, so when the callback is not a View,
        // fourth stays null and only a warning is logged.
        if (callback instanceof View) {
            this.fourth = ((View)callback).getContext().getAssets();
        } else {
            Logs.warning("LottieDrawable must be inside of a view for images to work.");
            this.fourth = null;
        }

    }

    /**
     * Kind 2 describes a font provider request; the getClass() calls throw NullPointerException
     * for a null authority, package or certificate list, while a null query is accepted.
     */
    public LazyViewModel(String providerAuthority, List<List<byte[]>> certificates, String providerPackage, String query) {
        this.kind = 2;
        providerAuthority.getClass();
        this.first = providerAuthority;
        providerPackage.getClass();
        this.second = providerPackage;
        this.third = query;
        certificates.getClass();
        this.fourth = certificates;
        // Joins the three strings with dashes, so authority a, package p and query q give "a-p-q";
        // a null query shows up as "null".
        this.fifth = providerAuthority + "-" + providerPackage + "-" + query;
    }

    /**
     * Kind 5 is a string queue stored in SharedPreferences under the key in second, with items
     * joined by the separator in third; fourth is the in-memory deque and fifth the executor.
     * Build it through createQueue so the deque is filled from storage.
     */
    public LazyViewModel(SharedPreferences preferences, ScheduledThreadPoolExecutor executor) {
        this.kind = 5;
        this.fourth = new ArrayDeque();
        this.first = preferences;
        this.second = "topic_operation_queue";
        this.third = ",";
        this.fifth = executor;
    }


    /**
     * Kind 8 keeps the class and producers for the store, factory and extras; the producers run
     * only inside getValue, which caches the model in fifth.
     */
    public LazyViewModel(ClassRef viewModelClass, Producer storeProducer, Producer factoryProducer, Producer extrasProducer) {
        this.kind = 8;
        Checks.checkParameter(viewModelClass, "viewModelClass");
        this.first = viewModelClass;
        this.second = (LambdaBase)storeProducer;
        this.third = factoryProducer;
        this.fourth = (LambdaBase)extrasProducer;
    }

    /**
     * Kind 10 keeps the context and resolver, stores the parent holder in both third and fourth,
     * and builds a JsonParser from this object and the resolver into fifth.
     */
    public LazyViewModel(ResolutionContext context, ParameterResolver resolver, LazyHolder holder) {
        this.kind = 10;
        Checks.checkParameter(resolver, "typeParameterResolver");
        this.first = context;
        this.second = resolver;
        this.third = holder;
        this.fourth = holder;
        this.fifth = new JsonParser(this, resolver);
    }

    /**
     * Returns a new event built from a copy of the fields of event, which itself is not changed.
     * The log is replaced only when readLog returns text; otherwise the event's existing log
     * stays.
     */
    public static SessionEvent addLogsAndKeys(SessionEvent event, LogManager logManager, MetadataStore metadata) {
        LazyViewModel builder = new LazyViewModel(11);
        builder.first = event.timestamp;
        builder.second = event.type;
        builder.third = event.app;
        builder.fourth = event.device;
        builder.fifth = event.log;
        String log = ((LogStore)logManager.store).readLog();
        if (log != null) {
            builder.fifth = new EventLog(log);
        } else if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", "No log data to include with this event.", null);
        }
        // Each key map is copied under its own lock into an unmodifiable snapshot, so writers
        // cannot change entries while they are turned into attributes.
        KeysMap customKeys = (KeysMap)((AtomicMarkableReference)((KeyValueStore)metadata.customKeys).reference).getReference();
        Map customMap;
        synchronized (customKeys) {
            customMap = Collections.unmodifiableMap(new HashMap<>(customKeys.entries));
        }
        ArrayList customAttributes = toAttributes(customMap);
        KeysMap internalKeys = (KeysMap)((AtomicMarkableReference)((KeyValueStore)metadata.internalKeys).reference).getReference();
        Map internalMap;
        synchronized (internalKeys) {
            internalMap = Collections.unmodifiableMap(new HashMap<>(internalKeys.entries));
        }
        ArrayList internalAttributes = toAttributes(internalMap);
        // The app part is rebuilt only when at least one custom or internal key exists; with both
        // maps empty the event keeps its original app unchanged.
        if (!customAttributes.isEmpty() || !internalAttributes.isEmpty()) {
            EventApplication app = event.app;
            ExecutionInfo execution = app.execution;
            int flags = app.flags;
            AttributeList customList = new AttributeList(customAttributes);
            AttributeList internalList = new AttributeList(internalAttributes);
            String missing;
            // Execution info is the only required part of the rebuilt app; if it is null the call
            // fails with "Missing required properties: execution".
            if (execution == null) {
                missing = " execution";
            } else {
                missing = "";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:".concat(missing));
            }
            builder.third = new EventApplication(execution, customList, internalList, app.extra, flags);
        }
        // The final build still checks that timestamp, type, app and device are present.
        return builder.buildSessionEvent();
    }

    /**
     * Builds the crash report pipeline: data capture, an on-disk report store, and a sender whose
     * queue posts JSON payloads to the transport channel. TransportHost.init runs before
     * instance() is asked for the destination.
     */
    public static LazyViewModel create(Context context, IdProvider idProvider, MetadataStore fileStore, AppInfo appInfo,
            LogManager logManager, MetadataStore metadata, Options trimming, SettingsProvider settings, Options counter) {
        DataCapture capture = new DataCapture(context, idProvider, appInfo, trimming, settings);
        ReportStore reportStore = new ReportStore(fileStore, settings);
        ReportJson json = ReportSender.json;
        TransportHost.init(context);
        EventChannel channel = TransportHost.instance().forDestination(new CctEndpoint(ReportSender.endpoint, ReportSender.endpointKey))
                .getChannel("FIREBASE_CRASHLYTICS_REPORT", new PayloadFormat("json"), ReportSender.transform);
        ReportQueue queue = new ReportQueue(channel, settings.currentSettings(), counter);
        ReportSender sender = new ReportSender(queue);
        // Kind 9 slots: capture, store, sender, log manager and metadata; sendReports reads the
        // store in second and the sender in third.
        return new LazyViewModel(capture, reportStore, sender, logManager, metadata, 9);
    }

    /**
     * Creates a kind-5 queue and loads it from preferences by splitting the stored string on the
     * separator and skipping empty pieces, so "a,,b" loads [a, b].
     */
    public static LazyViewModel createQueue(SharedPreferences preferences, ScheduledThreadPoolExecutor executor) {
        LazyViewModel queue = new LazyViewModel(preferences, executor);
        ArrayDeque items;
        items = (ArrayDeque)queue.fourth;
        // Loading holds the deque's lock, so other code that locks the same deque sees it either
        // empty or fully loaded.
        synchronized (items) {
            ((ArrayDeque)queue.fourth).clear();
            String stored = ((SharedPreferences)queue.first).getString((String)queue.second, "");
            // Only values that contain the separator are split: a stored "a" loads nothing, while
            // "a," loads [a]; an empty or missing value leaves the queue empty.
            if (!TextUtils.isEmpty(stored) && stored.contains((String)queue.third)) {
                // A limit of -1 keeps trailing empty strings, and the loop below then drops them.
                String[] parts = stored.split((String)queue.third, -1);
                if (parts.length == 0) {
                    Log.e("FirebaseMessaging",
                            "Corrupted queue. Please check the queue contents and item separator provided");
                }
                for (String part : parts) {
                    if (!TextUtils.isEmpty(part)) {
                        ((ArrayDeque)queue.fourth).add(part);
                    }
                }
            }
        }
        return queue;
    }

    /**
     * Turns string entries into CustomAttribute objects sorted by KeyOrder(2). A null key or value
     * throws NullPointerException naming which one, a non-string entry throws ClassCastException,
     * and an empty map gives an empty list.
     */
    public static ArrayList toAttributes(Map map) {
        ArrayList attributes = new ArrayList<>();
        attributes.ensureCapacity(map.size());
        for (Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
            String key = (String)entry.getKey();
            if (key == null) {
                throw new NullPointerException("Null key");
            }
            String value = (String)entry.getValue();
            if (value == null) {
                throw new NullPointerException("Null value");
            }
            attributes.add(new CustomAttribute(key, value));
        }
        Collections.sort(attributes, new KeyOrder(2));
        return attributes;
    }

    /**
     * Visitor calls of kind 13 go straight to the delegate in first; only end() adds behaviour of
     * its own.
     */
    @Override
    public void setClassLiteral(Identifier name, ClassLiteral value) {
        ((SessionTracker)this.first).setClassLiteral(name, value);
    }

    /**
     * Flushes the tracker, zips the bundle, then deletes the three source files and data.zip, so a
     * second call finds the sources gone. A JSON or IO failure is rethrown unchecked before any
     * file is deleted.
     */
    public File getZipFile() {
        BundleFiles bundle = (BundleFiles)this.fifth;

        try {
            ((OcclusionTracker)this.fourth).flush();
            bundle.build();
            FileStorage.delete((File)bundle.sessionFile);
            FileStorage.delete((File)bundle.parserFile);
            FileStorage.delete((File)bundle.trackerFile);
            FileStorage.delete((File)this.first);
        } catch (JSONException | IOException e) {
            throw new RuntimeException(e);
        }

        return (File)bundle.outputFile;
    }

    /**
     * Encrypts source into the encryptor's target file with the shared cipher in 16384-byte chunks
     * and deletes source once it has been fully read. An IOException is reported as an analytics
     * event instead of being thrown, and in that case source is not deleted.
     */
    public void encryptFile(File source) {
        JsonParser target = (JsonParser)this.third;
        target.sourceFile = source;

        try {
            byte[] buffer = new byte[16384];
            ByteArrayOutputStream copy = new ByteArrayOutputStream();
            try (FileOutputStream fileOut = new FileOutputStream((File)target.targetFile);
                 CipherOutputStream cipherOut = ((Session)target.cipher).createEncryptedStream(fileOut);
                 FileInputStream fileIn = new FileInputStream((File)target.sourceFile);
                 BufferedInputStream in = new BufferedInputStream(fileIn, 16384)) {
                while(true) {
                    // read returns -1 only at end of stream; the cipher stream is closed first so
                    // its final block reaches the file before the source is deleted.
                    int read = in.read(buffer, 0, 16384);
                    if (read == -1) {
                        cipherOut.close();
                        in.close();
                        fileOut.close();
                        FileStorage.delete((File)target.sourceFile);
                        break;
                    }

                    cipherOut.write(buffer, 0, read);
                    copy.write(buffer, 0, read);
                }
            }
        } catch (IOException e) {
            // The failure event is named "[ EXCEPTION ]" once the placeholder is replaced, and
            // carries the error site and the exception message.
            e.printStackTrace();
            HashMap params = new HashMap();
            String event = "[ #event# ]".replace("#event#", "EXCEPTION");
            params.put("site_of_error", "DataFile::generateFileOnSD() -> catch1");
            params.put("reason", e.getMessage());
            AdPolicy.logEvent(event, params);
        }

    }

    /**
     * Saves content on the session, compresses it with GZIP before it is encrypted, and writes the
     * result over the session's primary file. IO failures are only reported as an analytics event.
     */
    public void writeCompressedString(String content) {
        Session session = (Session)this.second;
        session.tertiary = content;

        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CipherOutputStream cipherOut = ((Session)session.secondary).createEncryptedStream(bytes);
            // Closing the GZIP stream writes the gzip trailer and closes the cipher stream beneath
            // it, which flushes the final cipher block, so bytes holds the whole ciphertext before
            // the file is written.
            OutputStream gzipOut = new GZIPOutputStream(cipherOut);
            // getBytes() uses the platform default charset, which is UTF-8 on Android.
            gzipOut.write(((String)session.tertiary).getBytes());
            gzipOut.close();
            try (FileOutputStream fileOut = new FileOutputStream((File)session.primary)) {
                fileOut.write(bytes.toByteArray());
                fileOut.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            HashMap params = new HashMap();
            String event = "[ #event# ]".replace("#event#", "EXCEPTION");
            params.put("site_of_error", "DataFile::generateFileOnSD() -> catch1");
            params.put("reason", e.getMessage());
            AdPolicy.logEvent(event, params);
        }

    }

    /**
     * Checks each required slot (timestamp, type, app, device) and gathers the names of the
     * missing ones into a single message before throwing; the log in fifth may be null.
     */
    public SessionEvent buildSessionEvent() {
        String missing = "";
        if (((Long)this.first) == null) {
            missing = " timestamp";
        }

        if (((String)this.second) == null) {
            missing = missing + " type";
        }

        if (((EventApplication)this.third) == null) {
            missing = IteratorError.join(missing, " app");
        }

        if (((EventDevice)this.fourth) == null) {
            missing = IteratorError.join(missing, " device");
        }

        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        } else {
            return new SessionEvent((Long)this.first, (String)this.second, (EventApplication)this.third, (EventDevice)this.fourth, (EventLog)this.fifth);
        }
    }

    /**
     * Same check for a stack frame: pc, symbol, offset and importance are required, while the
     * value in third may be null.
     */
    public StackFrame buildFrame() {
        String missing = "";
        if (((Long)this.first) == null) {
            missing = " pc";
        }

        if (((String)this.second) == null) {
            missing = missing + " symbol";
        }

        if (((Long)this.fourth) == null) {
            missing = IteratorError.join(missing, " offset");
        }

        if (((Integer)this.fifth) == null) {
            missing = IteratorError.join(missing, " importance");
        }

        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        } else {
            return new StackFrame((Long)this.first, (String)this.second, (String)this.third, (Long)this.fourth, (Integer)this.fifth);
        }
    }

    /**
     * Builds a new DefaultScheduler from whatever the providers return at the time of each call;
     * nothing is cached here, and third is read as a Session rather than an InstanceProvider.
     */
    @Override
    public Object get() {
        return new DefaultScheduler((Executor)((InstanceProvider)this.first).get(), (BackendRegistry)((InstanceProvider)this.second).get(), (EventStore)((Session)this.third).get(), (WorkScheduler)((InstanceProvider)this.fourth).get(), (SyncGuard)((InstanceProvider)this.fifth).get());
    }

    /**
     * Creates the view model on first use and caches it in fifth, so the producers run again only
     * if an earlier attempt threw; isInitialized reports whether the cache is filled.
     */
    @Override
    public Object getValue() {
        c0_2 model = (c0_2)this.fifth;
        if (model == null) {
            h0 store = (h0)((Producer)(LambdaBase)this.second).invoke();
            e0_2 factory = (e0_2)((Producer)this.third).invoke();
            CreationOptions extras = (CreationOptions)((Producer)(LambdaBase)this.fourth).invoke();
            Checks.checkParameter(store, "store");
            Checks.checkParameter(factory, "factory");
            Checks.checkParameter(extras, "extras");
            ModelProvider provider = new ModelProvider(store, factory, extras);
            ClassRef modelClass = (ClassRef)this.first;
            Checks.checkParameter(modelClass, "modelClass");
            String className = modelClass.qualifiedName();
            // Local and anonymous classes have no qualified name, so no lookup key can be built
            // for them.
            if (className == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }

            // The key is the fixed prefix plus the class name, e.g.
            // "androidx.lifecycle.ViewModelProvider.DefaultKey:a.b.Model", so each model class
            // maps to one key in the store.
            model = provider.obtain(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
            this.fifth = model;
        }

        return model;
    }

    /**
     * Returns one explicit intent for each activity that can pick an image for action: GET_CONTENT
     * intents carry no URI, while other actions point at external image media. Intents from the
     * preferred packages in third are then moved to the front.
     */
    public ArrayList queryGalleryIntents(PackageManager packageManager, String action) {
        ArrayList intents = new ArrayList();
        Intent galleryIntent = action.equals("android.intent.action.GET_CONTENT") ? new Intent(action) : new Intent(action, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryIntent.setType("image/*");
        List activities = packageManager.queryIntentActivities(galleryIntent, 0);
        Checks.checkExpression(activities, "packageManager.queryInte\u2026ivities(galleryIntent, 0)");
        Iterator activityIterator = activities.iterator();

        while(activityIterator.hasNext()) {
            ResolveInfo info = (ResolveInfo)activityIterator.next();
            Intent intent = new Intent(galleryIntent);
            ActivityInfo activityInfo = info.activityInfo;
            ComponentName component = new ComponentName(activityInfo.packageName, activityInfo.name);
            intent.setComponent(component);
            // Setting both the component and the package pins each intent to that single activity.
            intent.setPackage(info.activityInfo.packageName);
            intents.add(intent);
        }

        // Move intents of the preferred gallery apps to the front, in their listed order
        ArrayList preferred = new ArrayList();
        Iterator packageIterator = ((List)this.third).iterator();

        // Only the first intent from each preferred package is moved; e.g. with intents from
        // packages X, B, A and preferred order A, B the result is A, B, X.
        while(packageIterator.hasNext()) {
            String packageName = (String)packageIterator.next();
            Iterator intentIterator = intents.iterator();

            Object candidate;
            while(true) {
                if (!intentIterator.hasNext()) {
                    candidate = null;
                    break;
                }

                candidate = intentIterator.next();
                if (Checks.areEqual(((Intent)candidate).getPackage(), packageName)) {
                    break;
                }
            }

            Intent match = (Intent)candidate;

            if (match != null) {
                intents.remove(match);
                preferred.add(match);
            }
        }

        // Inserting at index 0 puts the preferred intents, in their listed order, ahead of the
        // rest, which keep their query order.
        intents.addAll(0, preferred);
        return intents;
    }

    /**
     * True once getValue has stored a model in fifth; calling this never creates the model.
     */
    @Override
    public boolean isInitialized() {
        c0_2 model = (c0_2)this.fifth;
        boolean initialized;
        if (model != null) {
            initialized = true;
        } else {
            initialized = false;
        }

        return initialized;
    }


    /**
     * Adds observer to the given set only if it is not already there, so duplicates neither grow
     * the set nor restart dispatch.
     */
    public void addObserver(LinkedHashSet observers, StateObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
            // Sums all three sets after the add; if observers is one of them, a total of 1 means
            // no observer existed anywhere before this call.
            int firstCount = ((LinkedHashSet)this.second).size();
            int count = ((LinkedHashSet)this.third).size() + firstCount;
            int lastCount = ((LinkedHashSet)this.fourth).size();
            // Only the very first observer starts the dispatch
            if (count + lastCount == 1) {
                ((ObserverCallback)this.first).invoke((DispatchingLambda)this.fifth);
            }
        }

    }

    /**
     * Loads every stored report, deletes files that cannot be read, and sends the reports matching
     * sessionId, or all of them when sessionId is null; the returned task finishes after every
     * per-report continuation.
     */
    public Task sendReports(ExecutorService executor, String sessionId) {
        ArrayList files = ((ReportStore)this.second).listReports();
        ArrayList reports = new ArrayList();
        Iterator fileIterator = files.iterator();

        while(fileIterator.hasNext()) {
            File file = (File)fileIterator.next();

            try {
                ReportJson serializer = ReportStore.serializer;
                String content = ReportStore.readText(file);
                serializer.getClass();
                CrashReport report = ReportJson.parseReport(content);
                String name = file.getName();
                reports.add(new ReportWithId(report, name, file));
            } catch (IOException e) {
                // Deleting the unreadable file keeps it from being read again on the next call.
                Log.w("FirebaseCrashlytics", "Could not load report file " + file + "; deleting", e);
                file.delete();
            }
        }

        ArrayList tasks = new ArrayList();
        Iterator reportIterator = reports.iterator();

        while(reportIterator.hasNext()) {
            ReportWithId report = (ReportWithId)reportIterator.next();
            // A null sessionId sends each report at once through sendNow; a given id routes the
            // matching reports through the bounded queue instead.
            if (sessionId == null || sessionId.equals(report.sessionId)) {
                ReportSender sender = (ReportSender)this.third;
                boolean onDemand;
                if (sessionId != null) {
                    onDemand = true;
                } else {
                    onDemand = false;
                }

                ReportQueue queue = sender.queue;
                ArrayBlockingQueue pending = queue.pending;
                TaskCompletionSource result;
                // The lock on the pending queue covers the size check and the scheduling, so they
                // happen as one step for other callers that lock the same queue.
                synchronized(pending) {
                    TaskCompletionSource source = new TaskCompletionSource();
                    if (onDemand) {
                        ((AtomicInteger)queue.counters.enqueued).getAndIncrement();
                        boolean hasRoom;
                        // With capacity 10, a report arriving when 10 are pending is dropped and
                        // counted as dropped; with 9 pending it is scheduled.
                        if (queue.pending.size() < queue.capacity) {
                            hasRoom = true;
                        } else {
                            hasRoom = false;
                        }

                        if (hasRoom) {
                            Logger logger = Logger.instance;
                            logger.debug("Enqueueing report: " + report.sessionId);
                            logger.debug("Queue size: " + queue.pending.size());
                            queue.executor.execute(new SendTask(queue, report, source, 11));
                            logger.debug("Closing task for report: " + report.sessionId);
                            // The task is completed with the report right after the send is
                            // scheduled, not after delivery.
                            source.trySetResult(report);
                        } else {
                            queue.onQueueFull();
                            String message = "Dropping report due to queue being full: " + report.sessionId;
                            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                                Log.d("FirebaseCrashlytics", message, null);
                            }

                            ((AtomicInteger)queue.counters.dropped).getAndIncrement();
                            // A dropped report still completes its task with the report, so it
                            // does not hold up the combined task.
                            source.trySetResult(report);
                        }
                    } else {
                        queue.sendNow(report, source);
                    }

                    result = source;
                }

                // Each result is continued on the caller's executor through CallbackAdapter code
                // 21 before being collected.
                tasks.add(result.getTask().continueWith(executor, new CallbackAdapter(this, 21)));
            }
        }

        // Tasks.whenAll succeeds when all tasks succeed and fails if any of them fails; with no
        // matching reports it completes at once.
        return Tasks.whenAll(tasks);
    }


    /**
     * Only kind 2 has its own text: authority, package, query, then each certificate set in
     * brackets as Base64 strings; every other kind falls back to Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                StringBuilder builder = new StringBuilder();
                builder.append("FontRequest {mProviderAuthority: " + (String) first + ", mProviderPackage: " + (String) second + ", mQuery: " + (String) third + ", mCertificates:");
                int index = 0;

                while (true) {
                    List certificates = (List) fourth;
                    if (index >= certificates.size()) {
                        // The closing text is fixed, so the array count always prints as 0.
                        builder.append("}mCertificatesArray: 0");
                        return builder.toString();
                    }

                    builder.append(" [");
                    List set = (List) certificates.get(index);
                    for (int i = 0; i < set.size(); ++i) {
                        builder.append(" \"");
                        // Flag 0 is Base64.DEFAULT, which breaks long output into lines and ends
                        // it with a newline.
                        builder.append(Base64.encodeToString((byte[]) set.get(i), 0));
                        builder.append("\"");
                    }

                    builder.append(" ]");
                    ++index;
                }
            default:
                return super.toString();
        }
    }

    /**
     * Ends the kind-13 collection: ends the delegate in second, then stores an ArrayConstant built
     * from ListCopier.copy of the collected elements under name in the target's values, replacing
     * any earlier entry for that name.
     */
    @Override
    public void end() {
        ((SessionTracker)this.second).end();
        ArrayConstant value = new ArrayConstant((ValueList)ListCopier.copy((ArrayList)this.fifth));
        Identifier name = (Identifier)this.fourth;
        ((HashMap)((SessionTracker)this.third).values).put(name, value);
    }

    @Override
    public void setEnum(Identifier name, ClassIdentifier enumClass, Identifier entryName) {
        ((SessionTracker)this.first).setEnum(name, enumClass, entryName);
    }

    @Override
    public ArrayVisitor getKey(Identifier name) {
        return ((SessionTracker)this.first).getKey(name);
    }

    /**
     * Nested visitors come straight from the delegate, so their arguments are not gathered by this
     * object.
     */
    @Override
    public ArgumentVisitor getSubscription(ClassIdentifier classId, Identifier name) {
        return ((SessionTracker)this.first).getSubscription(classId, name);
    }

    @Override
    public void setValue(Identifier name, Object value) {
        ((SessionTracker)this.first).setValue(name, value);
    }
}
