/*
 * Routes many unrelated callback and helper interfaces through one class, where an int kind fixed
 * at construction and an untyped payload select the behaviour. Each method casts payload to the
 * type its role needs, so calling a method on an instance built for another role fails with a
 * ClassCastException. Constructors either take the payload directly or build one for their kind: a
 * deque, a holder, a hash set, a settings file path, a Bundle copy or a content-info builder. With
 * a Bundle payload, getParam falls back from "gcm.n." keys to "gcm.notification." keys, and the
 * typed readers and getLocalizedMessage parse on top of it. Other payloads serve web messages, ad
 * and billing callbacks, OCR speech progress, crash handling and cached settings reads.
 */
package app.core2;

import app.accessibility.ViewCommand;

import app.analytics2.CameraLogger;

import app.apk.XmlReadable;
import app.apk.XmlSectionParser;

import app.content.ContentBuilder;
import app.content.ContentListener;
import app.content.ContentPayload;

import app.crash.UncaughtExceptionCallback;
import app.crash.settings.CrashSettings;

import app.dialogs.DialogRequest;

import app.dispatch.PlatformCompat;

import app.errors.IteratorError;

import app.events.ValueListener;

import app.files.FragmentPhrasesBinding;

import app.fragments.FragmentCallback;
import app.fragments.FragmentRecord;

import app.handlers.MultiplexHandler;
import app.handlers.StringHolder;

import app.history.FavoriteRecord;

import app.home.DialogActionClickListener;
import app.home.HomeDialogFragment;

import app.http.Headers2;
import app.http.HttpRequest;
import app.http.HttpUrl;

import app.loader.CachedUrlLoader;


import app.mediation.AppOpenAdAdapter;

import app.model.AssetLoader;
import app.model.AssetLoaderFactory;
import app.model.LoaderFactory;
import app.model.LoaderRegistry;
import app.model.ModelLoader;

import app.occlusion.MultiRoleHolder;

import app.ocr.dao.AppRegistry;

import app.pdf.TranslatorViewModel;

import app.peer.PeerFactory;

import app.premium.PurchaseCallbacks;

import app.reflect.Clamp;

import app.runtime.ArrayIterator;
import kotlin.jvm.internal.Intrinsics;

import app.speech.BillingListener;
import app.speech.SpeechProgressListener;

import app.supply.ValueSupplier;

import app.support.CrashController;
import app.support.StreamUtils;
import app.support.TaskAwaiter;
import app.support.UncaughtExceptionTask;

import app.sync.Lockable;

import app.translate.flow.AdCallback;

import app.translate.ui.DismissDialogClickListener;

import app.types.Lazy;
import app.types.Pair;

import app.webmessage.MessageListener;
import app.webmessage.MessagePayload;

import play.splitinstall.ContextResourceHolder;
import play.splitinstall.NavigationHelper;
import play.splitinstall.RawResourceStreamFactory;
import play.splitinstall.SplitInstallRequest;

import ui.binding.DialogTitleBinding;

import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import com.app.text_extract_ai.textdetector.TextGraphic;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.tasks.Task;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.camera.GalleryFragment;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.ocr.OcrFragment;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.phrases.PhrasesListFragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.MissingFormatArgumentException;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.Lock;
import java.util.regex.Pattern;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

public class SpeechCompletion implements WebMessageListenerBoundaryInterface, PAGAppOpenAdInteractionListener, ValueSupplier, UncaughtExceptionCallback, XmlReadable, LoaderFactory, AssetLoaderFactory, ContentListener, ViewCommand, PurchaseCallbacks, FragmentCallback, ContentBuilder, SpeechProgressListener, DialogRequest, AdCallback, Lockable, BillingListener {
    /**
     * Reads the Bundle argument, not payload. Returns true only when "gcm.n.e" or its long form
     * "gcm.notification.e" holds the exact string "1". An absent key or any other value, such as
     * "true", gives false.
     */
    public static boolean isNotificationFlagSet(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    /**
     * Drops the 6-character "gcm.n." prefix for log messages, so "gcm.n.title" becomes "title";
     * keys without the prefix come back unchanged.
     */
    public static String stripGcmPrefix(String key) {
        return key.startsWith("gcm.n.") ? key.substring(6) : key;
    }

    /**
     * Set once by a constructor and read by the switches in createProvider, onAdDismissed,
     * toString and createResourceHolder to pick a branch.
     */
    public final int kind;
    /**
     * Not final: the (int, boolean) constructor leaves it null, and every other constructor sets
     * it to the object its kind works on.
     */
    public Object payload;

    @Override // LoaderFactory
    public final ModelLoader createProvider(LoaderRegistry registry) {
        // Kind 11 wraps an AssetManager payload and passes this instance, which also implements
        // AssetLoaderFactory; every other kind expects a MultiRoleHolder payload.
        switch (kind) {
            case 11:
                return new AssetLoader(0, (AssetManager) payload, this);
            default:
                return new CachedUrlLoader((MultiRoleHolder) payload);
        }
    }

    @Override
    public final void updateHighlight(int index, Pair section, String word) {
        Intrinsics.checkNotNullParameter(section, "section");
        Intrinsics.checkNotNullParameter(word, "word");
        OcrFragment ocrFragment = (OcrFragment) payload;
        // The word label is updated on every call. The range goes to the graphic only when index
        // is inside speechItems and a graphic exists, so with 3 items an index of 3 changes only
        // the label.
        ocrFragment.getBinding().highlightedWordText.setText(word);
        if (ocrFragment.speechItems.size() > index) {
            TextGraphic textGraphic = ocrFragment.extractedGraphic;
            if (textGraphic != null) {
                textGraphic.updateTextHighlightRange(index, section);
            }
        }
    }

    @Override // BillingListener
    public final void onBillingCompleted() {
        // Payload may be null here, and then the completion does nothing.
        AdCallback adCallback = (AdCallback) payload;
        if (adCallback != null) {
            adCallback.refreshGallery();
        }
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 openAssetLoader(AssetManager assetManager, String path) {
        return new com.bumptech.glide.load.data.j(assetManager, path, 0);
    }

    @Override // BillingListener
    public final void onBillingFailed() {
    }


    @Override // ContentBuilder
    public final void setContentUri(Uri uri) {
        // The three ContentBuilder setters and build all work on the ContentInfo.Builder made by
        // the (ClipData, int) constructor, kind 13.
        PlatformCompat.setContentLinkUri((ContentInfo.Builder) payload, uri);
    }

    @Override // ContentBuilder
    public final void setContentSource(int flags) {
        PlatformCompat.setContentFlags((ContentInfo.Builder) payload, flags);
    }

    @Override // ContentBuilder
    public final ContentPayload build() {
        // Wraps the built ContentInfo in a MultiRoleHolder before handing it out as a
        // ContentPayload.
        return new ContentPayload(new MultiRoleHolder(((ContentInfo.Builder) payload).build()));
    }

    @Override // XmlReadable
    public final void readXml() throws IOException, XmlPullParserException {
        XmlSectionParser parser = (XmlSectionParser) payload;
        // Hands the "split-install-errors" section to a MultiplexHandler bound to the same parser,
        // so section parsing and handling share parser state.
        parser.parseSection("split-install-errors", new MultiplexHandler(parser, 5));
    }

    /**
     * Turns each header pair into a {"key", "value"} object, with name and value lowercased, and
     * leaves out any header whose name matches one of the payload's moduleNames patterns.
     */
    public JSONArray headersToJson(Headers2 headers) {
        JSONArray array = new JSONArray();
        Iterator it = headers.iterator();
        // Ends only when the header iterator is exhausted, and returns the array built so far.
        while (true) {
            ArrayIterator arrayIterator = (ArrayIterator) it;
            if (!arrayIterator.hasNext()) {
                return array;
            }
            Pair header = (Pair) arrayIterator.next();
            JSONObject entry = new JSONObject();
            // Lowercasing with Locale.ENGLISH keeps the result independent of the device locale,
            // so for example a Turkish locale cannot turn "I" into a dotless i.
            Locale Ename = Locale.ENGLISH;
            String lowerName = ((String) header.first).toLowerCase(Ename);
            String lower_value = ((String) header.second).toLowerCase(Ename);
            try {
                entry.put("key", lowerName);
                entry.put("value", lower_value);
            } catch (JSONException ignored) {
            }
            // find(0) matches anywhere in the name, so a pattern "auth" drops "authorization".
            // Every pattern is tried because the loop never breaks early.
            Iterator patterns = ((SplitInstallRequest) this.payload).moduleNames.iterator();
            boolean excluded = false;
            while (patterns.hasNext()) {
                Pattern pattern = (Pattern) patterns.next();
                excluded |= pattern.matcher(lowerName).find(0);
                pattern.toString();
            }
            if (!excluded) {
                array.put(entry);
            }
        }
    }

    /**
     * Describes a request by its host, method and filtered headers. A malformed URL is rethrown
     * unchecked, and any element in the payload's languages collection makes it throw instead of
     * building the record.
     */
    public JSONObject requestToJson(HttpRequest request) {
        HttpUrl httpUrl = request.url;
        URL url;
        try {
            url = new URL(httpUrl.url);
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }
        String host = url.getHost();
        Iterator it = ((SplitInstallRequest) this.payload).languages.iterator();
        if (it.hasNext()) {
            throw IteratorError.unexpectedElement(it);
        }
        String method = request.method;
        JSONObject json = new JSONObject();
        try {
            // Protocol and throwableMessage are always empty, and status, duration, size and both
            // timestamps are always -1; only requestUrl, httpVerb and requestHeaders depend on the
            // request.
            json.put("protocol", "");
            json.put("requestUrl", host);
            json.put("httpVerb", method);
            json.put("httpStatusCode", "-1");
            json.put("callDurationMs", -1);
            json.put("responseSizeBytes", -1);
            json.put("sentRequestAt", -1);
            json.put("receivedResponseAt", -1);
            json.put("requestHeaders", headersToJson(request.headers));
            json.put("throwableMessage", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * True for "1" or any casing of "true". A missing key gives null, which Boolean.parseBoolean
     * turns into false.
     */
    public boolean getBooleanParam(String key) {
        String value = getParam(key);
        return "1".equals(value) || Boolean.parseBoolean(value);
    }

    /**
     * A missing or empty value gives null without logging. "42" gives 42, while "4x" or a value
     * beyond the int range logs the stripped key and gives null.
     */
    public Integer getIntParam(String key) {
        String value = getParam(key);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return Integer.valueOf(Integer.parseInt(value));
        } catch (NumberFormatException ignored) {
            Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix(key) + "(" + value + ") into an int");
            return null;
        }
    }


    @Override
    public final String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public final void setProgress(int max, int progress) {
        // Max is set before progress because ProgressBar clamps progress to the current max: with
        // an old max of 100, setting progress 150 first would store 100 before max became 200.
        OcrFragment ocrFragment = (OcrFragment) payload;
        ocrFragment.getBinding().speechProgressBar.setMax(max);
        ocrFragment.getBinding().speechProgressBar.setProgress(progress);
    }

    /**
     * An empty or missing value gives null quietly; text that is not a JSON array logs a warning
     * and also gives null.
     */
    public JSONArray getJsonArrayParam(String key) {
        String value = getParam(key);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return new JSONArray(value);
        } catch (JSONException ignored) {
            Log.w("NotificationParams", "Malformed JSON for key " + stripGcmPrefix(key) + ": " + value + ", falling back to default");
            return null;
        }
    }

    @Override
    public final boolean onPreviousPage(View view) {
        // The new index comes from the clicked view, but the page change is applied to the pager
        // held in the payload's extra. When t is false nothing moves, and the click is reported as
        // handled either way.
        int currentItem = ((ViewPager2) view).getCurrentItem() - 1;
        ViewPager2 viewPager2 = (ViewPager2) ((AppRegistry) payload).extra;
        if (viewPager2.t) {
            viewPager2.c(currentItem);
        }
        return true;
    }


    /**
     * Resolves a notification text in order. The literal value of key wins; otherwise
     * "<key>_loc_key" names a string resource in packageName, optionally formatted with the
     * "<key>_loc_args" JSON array. A missing name or resource, or too few arguments, gives null.
     */
    public String getLocalizedMessage(String packageName, Resources resources, String key) {
        String message;
        String value = getParam(key);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        // The derived keys keep the "gcm.n." prefix, so getParam still falls back to their
        // "gcm.notification." forms.
        String locKey = key.concat("_loc_key");
        String resourceName = getParam(locKey);
        if (TextUtils.isEmpty(resourceName)) {
            return null;
        }
        int identifier = resources.getIdentifier(resourceName, "string", packageName);
        // getIdentifier returns 0 when no string resource of that name exists in packageName.
        if (identifier == 0) {
            Log.w("NotificationParams", stripGcmPrefix(locKey) + " resource not found: " + key + " Default value will be used.");
            return null;
        }
        JSONArray jsonArrayParam = getJsonArrayParam(key.concat("_loc_args"));
        String[] formatArgs = jsonArrayParam == null ? null : new String[jsonArrayParam.length()];
        if (formatArgs == null) {
            message = resources.getString(identifier);
        } else {
            // optString converts non-string elements, so ["Ann", 3] becomes {"Ann", "3"}.
            for (int index = 0; index < formatArgs.length; index++) {
                formatArgs[index] = jsonArrayParam.optString(index);
            }
            try {
                message = resources.getString(identifier, formatArgs);
            } catch (MissingFormatArgumentException e) {
                Log.w("NotificationParams", "Missing format argument for " + stripGcmPrefix(key) + ": " + Arrays.toString(formatArgs) + " Default value will be used.", e);
                return null;
            }
        }
        return message;
    }

    @Override
    public final void lock() {
        ((Lock) payload).lock();
    }

    @Override
    public final void refreshGallery() {
        ((GalleryFragment) payload).getBinding().refresh();
    }

    /**
     * Checks the exact key first. Only when it is absent and starts with "gcm.n." does it try the
     * "gcm.notification." form, so a missing "gcm.n.body" with "gcm.notification.body" present
     * reads the latter. When both are absent it returns null.
     */
    public String getParam(String key) {
        Bundle bundle = (Bundle) payload;
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            String legacyKey = !key.startsWith("gcm.n.") ? key : key.replace("gcm.n.", "gcm.notification.");
            if (bundle.containsKey(legacyKey)) {
                key = legacyKey;
            }
        }
        return bundle.getString(key);
    }

    @Override
    public final void onAdClicked() {
        // Nothing is reported when the adapter has no mediation callback yet.
        MediationAdCallback mediationAdCallback = ((AppOpenAdAdapter) payload).adCallback;
        if (mediationAdCallback != null) {
            mediationAdCallback.reportAdClicked();
        }
    }

    @Override
    public final void onAdDismissed() {
        // Kind 2 closes the mediated app-open ad. Every other kind treats payload as a
        // GalleryFragment and navigates on after the ad.
        switch (this.kind) {
            case 2:
                MediationAdCallback mediationAdCallback = ((AppOpenAdAdapter) payload).adCallback;
                if (mediationAdCallback != null) {
                    mediationAdCallback.onAdClosed();
                }
                return;
            default:
                GalleryFragment galleryFragment = (GalleryFragment) payload;
                NavigationHelper.navigateAfterAd(galleryFragment, galleryFragment.getBinding());
                return;
        }
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdShowed() {
        AppOpenAdAdapter adapter = (AppOpenAdAdapter) payload;
        // Opened and impression are both reported from the one show event, in that order, and only
        // when a callback is set.
        MediationAdCallback mediationAdCallback = adapter.adCallback;
        if (mediationAdCallback != null) {
            mediationAdCallback.onAdOpened();
            adapter.adCallback.reportAdImpression();
        }
    }

    /**
     * Wraps the raw WebView boundary objects into app types and forwards the message, its origin
     * and a reply proxy to the MessageListener in payload.
     */
    @Override
    public final void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean isMainFrame, InvocationHandler invocationHandler2) {
        MessagePayload messagePayload;
        // Every port is wrapped first, before the payload is examined, and goes with the payload.
        WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) Clamp.castTo(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();
        StringHolder[] portHolders = new StringHolder[ports.length];
        for (int index = 0; index < ports.length; index++) {
            StringHolder portHolder = new StringHolder(14, false);
            portHolder.delegate = (WebMessagePortBoundaryInterface) Clamp.castTo(WebMessagePortBoundaryInterface.class, ports[index]);
            portHolders[index] = portHolder;
        }
        // With the payload feature on, type 0 is read as a string and type 1 as an array buffer.
        // Any other type gives null, and the message is dropped before the listener runs. Without
        // the feature, getData supplies the content.
        if (AdType.MESSAGE_PAYLOAD.isEnabled()) {
            WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface) Clamp.castTo(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            int type = webMessagePayloadBoundaryInterface.getType();
            if (type == 0) {
                messagePayload = new MessagePayload(webMessagePayloadBoundaryInterface.getAsString(), portHolders);
            } else if (type != 1) {
                messagePayload = null;
            } else {
                messagePayload = new MessagePayload(webMessagePayloadBoundaryInterface.getAsArrayBuffer(), portHolders);
            }
        } else {
            messagePayload = new MessagePayload(webMessageBoundaryInterface.getData(), portHolders);
        }
        if (messagePayload == null) {
            return;
        }
        IsomorphicObjectBoundaryInterface replyBoundary = (JsReplyProxyBoundaryInterface) Clamp.castTo(JsReplyProxyBoundaryInterface.class, invocationHandler2);
        // The reply proxy is taken from the boundary's getOrCreatePeer with a PeerFactory for that
        // boundary, not built directly.
        ReplyProxy replyProxy = (ReplyProxy) replyBoundary.getOrCreatePeer(new PeerFactory(replyBoundary, 1));
        ((MessageListener) this.payload).onPostMessage(webView, messagePayload, uri, isMainFrame, replyProxy);
    }

    public final void onUncaughtException(CrashSettings frozenThreadInfo, Thread thread, Throwable throwable) {
        CrashController crashController = (CrashController) payload;
        // Locking on the controller makes concurrent uncaught exceptions wait for each other, so
        // only one is processed at a time.
        synchronized (crashController) {
            String message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName();
            // Level 3 is Log.DEBUG; the message is only logged when that tag allows debug output.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            // The time is taken before the task is queued, so it records when the crash was seen,
            // not when the worker picks it up.
            long currentTimeMillis = System.currentTimeMillis();
            Task task = crashController.worker.submit(new UncaughtExceptionTask(crashController, currentTimeMillis, throwable, thread, frozenThreadInfo));
            try {
                // Blocks the crashing thread until the worker's task finishes or the wait ends in
                // an exception. A timeout gets its own message, and any other failure is logged
                // with its stack trace.
                TaskAwaiter.await(task);
            } catch (TimeoutException ignored) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    /**
     * Despite the name, it keeps only "from" and keys starting with "google.c.a." and removes the
     * rest. It works on a copy while iterating the original key set, so the payload is left
     * untouched. For example, {from, google.c.a.e, gcm.n.title} becomes {from, google.c.a.e}.
     */
    public Bundle stripReservedKeys() {
        Bundle bundle = (Bundle) payload;
        Bundle bundle2 = new Bundle(bundle);
        Iterator it = bundle.keySet().iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                bundle2.remove(key);
            }
        }
        return bundle2;
    }

    /**
     * Returns the parsed settings file, or null when the file is absent, unreadable or not a JSON
     * object. The stream is closed in finally on every path, including when it was never opened.
     */
    public JSONObject readCachedSettings() {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        FileInputStream fileInputStream = null;
        try {
            File file = (File) payload;
            if (!file.exists()) {
                // Level 2 is Log.VERBOSE, one step below the debug check above.
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
                return null;
            }
            fileInputStream = new FileInputStream(file);
            String content = StreamUtils.readFully(fileInputStream);
            return new JSONObject(content);
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
            return null;
        } finally {
            StreamUtils.closeQuietly(fileInputStream, "Error while closing settings cache file.");
        }
    }

    /**
     * Leaves payload null until it is assigned from outside.
     */
    public SpeechCompletion(int kind, boolean flag) {
        this.kind = kind;
    }

    @Override
    public final void setExtras(Bundle bundle) {
        PlatformCompat.setContentExtras((ContentInfo.Builder) payload, bundle);
    }

    @Override
    public final void unlock() {
        ((Lock) payload).unlock();
    }

    /**
     * Synchronized on this, so the listener set should only be changed under the same lock.
     * Listeners run in HashSet order, which is unspecified.
     */
    public final synchronized void notifyListeners(final Object value) {
        Iterator it = ((HashSet) payload).iterator();
        while (it.hasNext()) {
            ((ValueListener) it.next()).onValue(value);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 19:
                // Only kind 19 adds its FragmentRecord payload to the text.
                return super.toString() + "{fragment=" + ((FragmentRecord) payload) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final Object createResourceHolder() {
        // Kind 3 returns the factory's context itself. Any other kind expects payload to be
        // another SpeechCompletion whose payload is the factory, and wraps that context in a
        // ContextResourceHolder.
        switch (kind) {
            case 3:
                return ((RawResourceStreamFactory) this.payload).context;
            default:
                Context context = ((RawResourceStreamFactory) ((SpeechCompletion) this.payload).payload).context;
                return new ContextResourceHolder(context);
        }
    }

    public SpeechCompletion(Object value, int kind) {
        this.kind = kind;
        this.payload = value;
    }

    public SpeechCompletion(final int kind) {
        this.kind = kind;
        // Kind 10 gets a deque, 12 a MultiRoleHolder, and every other kind an empty HashSet, which
        // notifyListeners relies on.
        switch (kind) {
            case 10:
                this.payload = new ArrayDeque();
                return;
            case 12:
                this.payload = new MultiRoleHolder(10);
                return;
            default:
                this.payload = new HashSet();
                return;
        }
    }

    public SpeechCompletion(FragmentPhrasesBinding fragmentPhrasesBinding) {
        this.kind = 29;
        // This file in filesDir is the one readCachedSettings later opens.
        this.payload = new File((File) fragmentPhrasesBinding.filesDir, "com.crashlytics.settings.json");
    }

    public SpeechCompletion(Lock lock) {
        this.kind = 5;
        Intrinsics.checkNotNullParameter(lock, "lock");
        this.payload = lock;
    }

    public SpeechCompletion(Bundle bundle) {
        this.kind = 15;
        // Copying the mappings means later changes to the caller's Bundle do not reach getParam.
        this.payload = new Bundle(bundle);
    }

    public SpeechCompletion(ClipData clipData, int source) {
        this.kind = 13;
        // Kind 13: the builder is created from the clip and source here and finished by build().
        this.payload = PlatformCompat.newContentInfoBuilder(clipData, source);
    }
}
