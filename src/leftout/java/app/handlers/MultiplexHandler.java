/*
 * Routes many unrelated callback interfaces through one class. Each constructor fixes kind, and
 * the methods that serve several roles switch on it. target holds the object they act on and is
 * cast to whatever type the chosen behavior expects. The methods cover URL-encoded header maps,
 * supertype scope collection, logcat-to-JSON conversion, digest keys, decoder and loader
 * factories, window insets, menu hover timing, navigation after ads and a split-install error
 * parser. A caller must pair each kind with a matching target, because a mismatched non-null
 * target fails with ClassCastException at the first cast. Only kind 14 builds its own target: the
 * 4-byte buffer used by updateDigest.
 */
package app.handlers;

import functions.HeaderVisitor;

import providers.AdHolder;

import kotlin.jvm.internal.Intrinsics;
import runtime.Holder;

import codec.CodecConfig;

import executors.TaskExecutor;

import helpers.AppContextHolder;
import helpers.ProviderImpl;
import kotlin.jvm.functions.Function0;

import params.HeaderValues;
import params.ParameterValues;
import params.UrlCodec;

import listeners.Listener;

import caching.Callback;

import xml.Source;
import xml.XmlReader;

import errors.ErrorCodes;

import parsing.ErrorCallback;

import detection.TranslationResultHolder;
import detection.DetectorLogger;
import detection.DetectorRegistry;
import detection.DetectorHolder;
import detection.DetectorState;
import detection.LogReader;

import engine.Decoder;
import engine.HomeItemHolder;

import loaders.ResourceLoader;
import loaders.DefaultFactory;
import loaders.UriFetcherLoader;
import loaders.Factory;
import loaders.Request;
import loaders.Provider;
import loaders.Binder;

import viewcompat.InsetsImpl;
import viewcompat.WindowInsetsCompat;
import viewcompat.ViewCompat;
import viewcompat.WindowWrapper;

import coordinator.CoordinatorParams;

import descriptors.ClassDescriptor;
import descriptors.ClassifierDescriptor;

import types.KotlinType;

import reflection.ScopeHolder;

import scopes.Scope;

import app.ocr.dao.AppRegistry;
import support.ObjectPool;

import app.premium.PurchaseCallbacks;

import clicks.ClickListener;

import graph.ProgressListener;

import accessibility.ResultListener;

import capture.GestureRecord;

import gestures.Gesture;

import snapshot.Registry;

import analytics.EventLogger;
import analytics.EventLoggerImpl;

import adapters.ValuesAdapters;

import views.ListHolder;

import contextual.ContextProvider;
import contextual.ContextSource;

import app.MainActivity;

import screens.OcrViewModel;

import androidx.navigation.NavController;

import app.navigation.NavUtils;

import app.pdf.PdfSource;

import app.ocr.click.LiveDataObserver;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.view.menu.CascadingMenuPopup;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.g_2;
import androidx.appcompat.view.menu.h_2;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import callbacks.BundleCallback;

import com.app.text_extract_ai.ExtractedData;
import com.app.text_extract_ai.enums.TextViewFormate;
import com.app.text_extract_ai.listener.ImageProcessListener;
import com.bumptech.glide.load.data.DataFetcher;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.camera.CameraFragment;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.conversation.FragmentConversation;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.ocr.OcrFragment;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.offline.OfflineFragment;

import appbar.ToolbarWrapper;
import appbar.WindowCallback;

import flow.CategoryViewHolder;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import collections.CollectionUtils;
import collections.ListUtils;

/**
 * Shared implementation of many callbacks; {@code kind} selects which behavior runs
 * and {@code target} holds the object the selected behavior works on.
 */
public final class MultiplexHandler implements AdHolder, WindowWrapper, Listener, ParameterValues, Source, ClickListener, Binder, Provider, ProgressListener, ResultListener, Callback, CategoryViewHolder, PurchaseCallbacks,
        MenuItemHoverListener, BundleCallback, Continuation, androidx.appcompat.view.menu.m_2, ImageProcessListener, Function0<kotlin.Unit> {

    /**
     * Selects the behavior for methods that switch on it; it is final, so one instance keeps one
     * role for its whole life.
     */
    public final int kind;

    /**
     * Object the selected behavior acts on; its runtime type must match what the methods for kind
     * cast it to.
     */
    public Object target;

    public MultiplexHandler(HeaderVisitor function) {
        // Fixed kind 9; the cast fails at construction if the function is not a Holder.
        kind = 9;
        target = (Holder) function;
    }

    public MultiplexHandler(Object target, int p1) {
        kind = p1;
        this.target = target;
    }

    /**
     * Renders the recorded view into an offscreen bitmap sized from the record's bounds, not from
     * the view, then paints it onto canvas at the bounds' top-left. A view with zero width or
     * height is skipped before the bitmap is created. Bounds with no area would still make
     * Bitmap.createBitmap throw, because it rejects a width or height of zero or less. The bitmap
     * is recycled right after drawing, since canvas.drawBitmap has already copied its pixels.
     */
    public static final void drawViewSnapshot(Canvas canvas, GestureRecord recordedView) {
        View view = recordedView.view;
        if (view.getWidth() == 0 || view.getHeight() == 0) return;

        Rect bounds = recordedView.bounds;
        Bitmap bitmap = Bitmap.createBitmap(bounds.right - bounds.left, bounds.bottom - bounds.top, Bitmap.Config.ARGB_8888);
        Canvas localCanvas = new Canvas(bitmap);
        view.draw(localCanvas);

        canvas.drawBitmap(bitmap, bounds.left, bounds.top, new Paint());
        bitmap.recycle();
    }

    private final void emptyStep1() {
    }

    private final void emptyStep2() {
    }

    private final void emptyStep3() {
    }

    private final void emptyStep4() {
    }

    @Override
    public Factory createDelegate(Request request) {
        // Kind 10 expects target to be Resources. Every other kind hands this object to the
        // loader, and that loader's fetchers come from createUriFetcher, which needs target to be
        // a ContentResolver.
        switch (kind) {
            case 10: {
                Resources res = (Resources) target;
                return new ResourceLoader(res, DefaultFactory.INSTANCE);
            }
            default: {
                return new UriFetcherLoader(this);
            }
        }
    }


    @Override
    public void putHeaderValues(String name, Iterable values) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(values, "values");
        // The name is encoded with the false flag and each value with the true flag.
        // getValuesForName encodes names the same way, so lookups hit the keys stored here.
        String processedName = UrlCodec.encode(name, false);
        ArrayList convertedValues = new ArrayList<>(CollectionUtils.sizeOrDefault(values, 10));

        for (String val : (Iterable<String>) values) {
            // A null element fails here, before anything is stored, so a bad list leaves target
            // unchanged.
            Intrinsics.checkNotNullParameter(val, "<this>");
            convertedValues.add(UrlCodec.encode(val, true));
        }

        ((HeaderValues) target).putHeaderValues(processedName, convertedValues);
    }

    @Override
    public Iterable collectSupertypeScopes(Object type) {
        ClassifierDescriptor classDescriptor = (ClassDescriptor) type;
        ScopeHolder scopeHolder = (ScopeHolder) target;
        Intrinsics.checkNotNullParameter(scopeHolder, "this$0");
        Collection supertypes = classDescriptor.getTypeConstructor().getSupertypes();
        Intrinsics.checkNotNullExpressionValue(supertypes, "it.typeConstructor.supertypes");

        Iterable scopeListIterable = supertypes;
        ArrayList scopeList = new ArrayList<>();

        for (KotlinType kotlinType : (Iterable<KotlinType>) scopeListIterable) {
            ClassifierDescriptor classifier = kotlinType.getConstructor().getDeclarationDescriptor();
            ClassifierDescriptor ancestorClassifier = null;

            if (classifier != null) {
                ancestorClassifier = classifier.getOriginal();
            }

            ClassDescriptor classAncestor = null;
            if (ancestorClassifier instanceof ClassDescriptor) {
                classAncestor = (ClassDescriptor) ancestorClassifier;
            }

            Scope scope = null;
            if (classAncestor != null) {
                scope = scopeHolder.scopeFor(classAncestor);
            }

            if (scope != null) {
                scopeList.add(scope);
            }
        }

        return scopeList;
    }

    // Turns logcat lines into JSON entries; timeLine is in seconds after the given base (milliseconds).
    public JSONArray readLogcatEntries(long baseLogcatTime) throws IOException {
        JSONArray result = new JSONArray();
        LogReader reader = (LogReader) target;
        BufferedReader bufferedReader = reader.open();

        String line;
        while ((line = bufferedReader.readLine()) != null) {
            // Splits into at most five whitespace-separated fields, so the fifth keeps the tag,
            // the colon and the full message, including any spaces.
            String[] parts = line.trim().split("\\s+", 5);
            JSONObject jsonObject = null;

            try {
                // Example: a first field of "12.3456" with base 12000 becomes 12345.6, which
                // rounds to 12346 ms, giving (12346 - 12000) / 1000 = 0.346 seconds.
                double timestamp = Double.parseDouble(parts[0]);
                timestamp = (double) Math.round(timestamp * 1000);
                timestamp = ((timestamp - baseLogcatTime) / 1000);
                float timeLine = (float) timestamp;

                // Lines timed before the base give a negative timeLine and are dropped without
                // output.
                if (!(timeLine < 0f)) {
                    jsonObject = new JSONObject();
                    jsonObject.put("timeLine", timeLine);
                    jsonObject.put("level", parts[3].toLowerCase(Locale.ENGLISH));
                    // Splits at the first colon only. A fifth field with no colon makes
                    // tagAndMessage[1] throw, and the catch drops that line, just like a
                    // non-numeric first field or fewer than five fields.
                    String[] tagAndMessage = parts[4].split(":", 2);
                    jsonObject.put("tag", tagAndMessage[0]);
                    jsonObject.put("message", tagAndMessage[1]);
                }
            } catch (Exception ignored) {
                jsonObject = null;
            }

            if (jsonObject != null) {
                result.put(jsonObject);
            }
        }

        // Closing and releasing run only after the whole stream has been read; an IOException from
        // readLine propagates before either runs.
        bufferedReader.close();
        reader.release();
        result.length();
        return result;
    }

    @Override
    public void updateDigest(byte[] keyData, Object dataValue, MessageDigest algorithm) {
        // A null value leaves the digest untouched, so not even keyData is added.
        Integer intValue = (Integer) dataValue;
        if (intValue != null) {
            algorithm.update(keyData);
            // target is one 4-byte buffer shared by every call, created by the kind 14
            // constructor. Locking it keeps concurrent callers from interleaving the reset, write
            // and read.
            synchronized ((ByteBuffer) target) {
                ((Buffer) (ByteBuffer) target).position(0);
                algorithm.update(((ByteBuffer) target).putInt(intValue).array());
            }
        }
    }

    @Override
    public Object createConfig() {
        Object defaults = Decoder.DEFAULT;
        // Every executor, listener and the pool come straight from the CodecConfig held in target.
        return new Decoder(
            (TaskExecutor) ((CodecConfig) target).diskCacheExecutor,
            (TaskExecutor) ((CodecConfig) target).sourceExecutor,
            (TaskExecutor) ((CodecConfig) target).sourceUnlimitedExecutor,
            (TaskExecutor) ((CodecConfig) target).animationExecutor,
            (HomeItemHolder) ((CodecConfig) target).jobListener,
            (HomeItemHolder) ((CodecConfig) target).resourceListener,
            (ObjectPool) ((CodecConfig) target).pool
        );
    }

    @Override
    public DataFetcher createUriFetcher(Uri fallbackModel) {
        // The content resolver in target serves the URI fetcher that createDelegate's default
        // branch relies on.
        return new com.bumptech.glide.load.data.m_2(1, fallbackModel, (ContentResolver) target);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View app, WindowInsetsCompat oldApp) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) target;

        // Work runs only when the incoming insets differ from the value stored on the layout,
        // which is then replaced; identical repeated insets return without relayout.
        if (!Objects.equals(coordinatorLayout.p, oldApp)) {
            coordinatorLayout.p = oldApp;
            boolean hasInsets = oldApp.d() > 0;
            coordinatorLayout.q = hasInsets;

            // The layout skips drawing only when d() on the insets is not positive and it has no
            // background; otherwise it must draw.
            coordinatorLayout.setWillNotDraw(!hasInsets && coordinatorLayout.getBackground() == null);

            InsetsImpl triple = oldApp.a;
            if (!triple.isConsumed()) {
                int count = coordinatorLayout.getChildCount();

                for (int i = 0; i < count; i++) {
                    View child = coordinatorLayout.getChildAt(i);
                    WeakHashMap viewState = ViewCompat.a;

                    if (child.getFitsSystemWindows() && ((CoordinatorParams) child.getLayoutParams()).behavior != null && triple.isConsumed()) {
                        break;
                    }
                }
            }

            // A layout is requested for every change, whether or not the insets were consumed.
            coordinatorLayout.requestLayout();
        }

        // The insets are returned as received, so this listener never consumes them.
        return oldApp;
    }

    @Override
    public void onBundle(Bundle bundle) {
        ((EventLoggerImpl) (EventLogger) this.target).logEvent("clx", "_ae", bundle);
    }

    @Override
    public Set getAllKeys() {
        return ((ListHolder) ValuesAdapters.wrap((HeaderValues) target)).entries();
    }

    @Override
    public boolean onNavigationClick(View view) {
        switch (kind) {
            case 13: {
                // Kind 13 reads the current item from the clicked pager, but moves the pager held
                // by the registry in target to the next item. The move happens only when that
                // pager's t field is true, and the click always counts as handled.
                ViewPager2 pager = (ViewPager2) view;
                int current = pager.getCurrentItem();
                int next = current + 1;

                pager = (ViewPager2) ((AppRegistry) target).pager;
                if (pager.t) {
                    pager.c(next);
                }

                return true;
            }
            default: {
                // Other kinds treat target as a DrawerLayout. The click is handled, and b is
                // called on the drawer, only when DrawerLayout.l accepts the view and g does not
                // return 2.
                DrawerLayout coordinatorContent = (DrawerLayout) target;
                boolean handled = false;
                if (DrawerLayout.l(view) && coordinatorContent.g(view) != 2) {
                    handled = true;
                    coordinatorContent.b(view, true);
                }

                return handled;
            }
        }
    }

    public void trackRageClicks(ArrayList rageClickGestures) {
        // A null or empty list does nothing; otherwise every gesture is marked handled before the
        // single rageTap event is built.
        if (rageClickGestures != null && !rageClickGestures.isEmpty()) {
            Iterator iterator = rageClickGestures.iterator();

            while (iterator.hasNext()) {
                ((Gesture) iterator.next()).handled = true;

                DetectorLogger logger = DetectorRegistry.forName("rageClickDetector");
                float detectionStartTime = ((DetectorState) ((DetectorHolder) target).state).startTime;
                logger.getClass();
            }

            DetectorRegistry.forName("rageClickDetector").getClass();

            HashMap rageTapMetadata = new HashMap<>();

            // Duration is the first gesture's time minus the detector state's start time.
            float rageTapDuration = ((Gesture) rageClickGestures.get(0)).time - ((DetectorState) ((DetectorHolder) target).state).startTime;
            // Formatting with Locale.ENGLISH keeps a dot as the decimal separator, so
            // Float.parseFloat can read the text back; 2.34567 becomes "2.346" and then 2.346.
            String formattedDuration = String.format(Locale.ENGLISH, "%.3f", Arrays.copyOf(new Object[]{rageTapDuration}, 1));
            rageTapDuration = Float.parseFloat(formattedDuration);

            String activityName = ((Gesture) rageClickGestures.get(0)).activityName;
            // A first gesture with no activity name throws here, and no event is recorded.
            Intrinsics.checkNotNullExpressionValue(activityName, "gestures[0].activityName");
            rageTapMetadata.put("activity", activityName);

            ((DetectorHolder) target).getClass();

            DetectorRegistry.forName("rageClickDetector").getClass();
            rageTapMetadata.toString();

            String eventName = (String) rageTapMetadata.get("activity");
            // The event is named rageTap, takes the first gesture's activity as its label and
            // carries the metadata map; it is flagged and appended to the state's event list.
            TranslationResultHolder translationResult = new TranslationResultHolder("rageTap", rageTapDuration, eventName, rageTapMetadata);
            translationResult.flagged = true;
            ((DetectorState) ((DetectorHolder) target).state).events.add(translationResult);
        }
    }

    public void unregisterListener() {
        Holder observer = (Holder) target;
        // Removal happens under Registry.lock, so it cannot interleave with other code that
        // touches the observers while holding that lock.
        synchronized (Registry.lock) {
            Registry.observers.remove(observer);
        }
    }


    @Override
    public void onShown() {
        // Kind 17 navigates the controller held by the OCR view model, and kind 26 the controller
        // found for the conversation fragment. Any other kind does nothing.
        switch (kind) {
            case 17: {
                NavController controller = (NavController) ((OcrViewModel) target).navController.getValue();
                controller.navigate(2131361878, null, null);
                return;
            }
            case 26: {
                com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.conversation.FragmentConversation conversationFragment = (com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.conversation.FragmentConversation) target;
                NavController navController = NavUtils.findController(conversationFragment);
                navController.navigate(2131362346, null, null);
                return;
            }
        }
    }

    @Override
    public Set names() {
        Iterable keys = ((Map) ((HeaderValues) target).values).keySet();
        ArrayList mapped = new ArrayList<>(CollectionUtils.sizeOrDefault(keys, 10));

        for (String key : (Iterable<String>) keys) {
            // Each stored key is decoded back; keys that decode to the same text collapse into one
            // entry of the returned set.
            mapped.add(UrlCodec.decode(0, 0, key, 15, false));
        }

        return ListUtils.toSet(mapped);
    }

    @Override
    public void onAdDismissed() {
        com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.conversation.FragmentConversation conversationFragment;
        NavController navController;
        switch (kind) {
            // Kinds 17 and 25 ignore dismissal. Kind 26 goes back from the conversation fragment,
            // and every other kind treats target as the offline fragment.
            case 17: case 25: {
                break;
            }
            case 26: {
                conversationFragment = (com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.conversation.FragmentConversation) target;
                navController = NavUtils.findController(conversationFragment);
                NavUtils.navigateBack(conversationFragment, navController);
                return;
            }
            default: {
                com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.offline.OfflineFragment offlineFragment = (com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.offline.OfflineFragment) target;
                navController = NavUtils.findController(offlineFragment);
                NavUtils.navigateBack(offlineFragment, navController);
                return;
            }
        }
    }

    @Override
    public void onAdImpression() {
        // Kind 17 repeats the navigation that onShown does for that kind, and kind 25 lets the
        // camera fragment proceed. Other kinds do nothing.
        switch (kind) {
            case 17: {
                NavController controller = (NavController) ((OcrViewModel) target).navController.getValue();
                controller.navigate(2131361878, null, null);
                return;
            }
            case 25: {
                com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.camera.CameraFragment cameraFragment = (com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.camera.CameraFragment) target;
                com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.camera.CameraFragment.proceed(cameraFragment);
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public void onItemHoverEnter(MenuBuilder menuBuilder, MenuItem menuItem) {
        CascadingMenuPopup menuPopup = (CascadingMenuPopup) target;
        Handler handler = menuPopup.i;
        h_2 token = null;
        // Pending hover callbacks for every menu are cleared first, so at most one delayed hover
        // action is ever waiting.
        handler.removeCallbacksAndMessages(null);

        ArrayList showingMenus = menuPopup.k;
        int count = showingMenus.size();
        int index = -1;

        for (int i = 0; i < count; i++) {
            Object candidate = showingMenus.get(i);
            // Entries are matched by identity with the hovered menu; a menu that is not showing
            // ends the method after the clearing.
            if (menuBuilder == ((h_2) candidate).b) {
                index = i;
                break;
            }
        }

        if (index == -1) {
            return;
        }
        index++;

        // The entry after the hovered menu is passed on, or null when the hovered menu is the last
        // one showing.
        h_2 nextItem = index < showingMenus.size() ? (h_2) showingMenus.get(index) : token;

        g_2 hoverRunnable = new g_2(this, nextItem, menuItem, menuBuilder, 0);
        long eventTime = SystemClock.uptimeMillis() + 200;

        // The hovered menu is the message token, so onItemHoverExit can cancel exactly this
        // delayed runnable when the pointer leaves within 200 ms.
        menuPopup.i.postAtTime(hoverRunnable, menuBuilder, eventTime);
    }

    @Override
    public void onItemHoverExit(MenuBuilder menu, MenuItem item) {
        ((CascadingMenuPopup) target).i.removeCallbacksAndMessages(menu);
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        // Always returns false, so the selection is never treated as handled here.
        return false;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
        ToolbarWrapper wrapper = (ToolbarWrapper) target;

        boolean isMenuVisible = wrapper.toolbar.isOverflowMenuShowing();
        WindowCallback callbackWrapper = wrapper.callback;

        // If the overflow menu is showing, the panel is reported closed. Otherwise it is reported
        // opened only when onPreparePanel allows it.
        if (isMenuVisible) {
            callbackWrapper.onPanelClosed(108, menuBuilder);
        } else {
            boolean mayShowItems = callbackWrapper.onPreparePanel(0, null, menuBuilder);
            if (mayShowItems) {
                callbackWrapper.onMenuOpened(108, menuBuilder);
            }
        }
    }


    @Override
    public List getValuesForName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");

        // The name is encoded as putHeaderValues encodes it so that it matches the stored key.
        String processedName = UrlCodec.encode(name, false);
        List headerValues = ((HeaderValues) target).getValuesForName(processedName);

        // An absent name returns null rather than an empty list.
        ArrayList list = null;
        if (headerValues != null) {
            Iterable entries = headerValues;
            list = new ArrayList<>(CollectionUtils.sizeOrDefault(entries, 10));

            for (String value : (Iterable<String>) entries) {
                list.add(UrlCodec.decode(0, 0, value, 11, true));
            }
        }

        return list;
    }

    @Override
    public Object then(Task task) throws Exception {
        // The finished task is ignored; the result comes from the Callable in target, and any
        // exception it throws propagates from then.
        Callable callable = (Callable) target;
        return callable.call();
    }

    @Override
    public Object createProvider() {
        Context context = null;

        // Kind 1 takes the context from the holder's source. Every other kind takes it from the
        // main activity's holder and passes the package name along.
        switch (kind) {
            case 1: {
                ContextHolder holder = (ContextHolder) target;
                ContextSource source = (ContextSource) holder.source;
                context = source.context;

                return new ContextProvider(context);
            }
            default:
                MainActivity activity = (MainActivity) target;

                AppContextHolder appContextHolder = (AppContextHolder) activity.holder;

                context = appContextHolder.context;
                return new ProviderImpl(context, context.getPackageName());
        }
    }

    public MultiplexHandler(RelativeLayout layout, FrameLayout frame) {
        // Fixed kind 19, with the frame as target.
        this(19);
        this.target = frame;
    }

    public MultiplexHandler(int kind) {
        this.kind = kind;
        // Only kind 14 allocates its own target, the 4-byte buffer that updateDigest rewrites. All
        // other kinds leave target null until it is assigned.
        switch(kind) {
         case 14:
            this.target = ByteBuffer.allocate(4);
         default:
            break;
        }
    }

    @Override
    public void parseSplitInstallError() throws IOException, XmlPullParserException {
        XmlReader reader = (XmlReader) target;
        // Scans every attribute of the current element. If defaultErrorCode appears more than
        // once, the last occurrence sets the code.
        for (int i = 0; i < reader.parser.getAttributeCount(); ++i) {
            XmlPullParser parser = reader.parser;
            if ("defaultErrorCode".equals(parser.getAttributeName(i))) {
                String attributeValue = parser.getAttributeValue(i);
                Integer splitInstallErrorCode = (Integer) ErrorCodes.BY_NAME.get(attributeValue);
                // A name missing from ErrorCodes.BY_NAME aborts parsing with
                // IllegalArgumentException; a null attribute value shows up as "null" in the
                // message.
                if (splitInstallErrorCode == null) {
                    throw new IllegalArgumentException(String.valueOf(attributeValue).concat(" is unknown error."));
                }

                reader.result.errorCode = splitInstallErrorCode;
            }
        }

        // Child elements are read only after the default code is set.
        reader.readElement("split-install-error", new ErrorCallback(reader, 8));
    }
}
