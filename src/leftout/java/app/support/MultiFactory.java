/*
 * Collects unrelated static helpers and several interface implementations in one class, whose type
 * field picks behaviour only in construct(). The helpers walk a view tree for text views to mask,
 * build a stroke Paint, strip a response body, create a navigation back-stack entry with a random
 * id, delete whole TranslationSpan ranges around the caret, launch a background job and filter
 * header names. The instance methods give fixed answers: constant bounds, always-true or
 * always-false checks, stubs that throw, and factories. The static helpers read no fields, and
 * type is the only instance field.
 */
package app.support;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.internal.mlkit_vision_text_common.zzsc;
import com.google.android.gms.internal.mlkit_vision_text_common.zzu;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.UUID;

import converters.Converter;
import coroutines.AppCoroutines;
import coroutines.CoroutineLauncher;
import curves.CurveSpec;
import disposables.Disposable;
import factories.ObjectFactory;
import filters.Filter;
import http.HttpResponse;
import http.HttpResponseBuilder;
import input.EditorConnection;
import jobs.MessageJob;
import keyframes.KeyframeSource;
import navigation.NavBackStackEntry;
import navigation.NavDestination;
import navigation.NavViewModelProvider;
import options.Mode;
import options.OptionSet;
import app.premium.PurchaseCallbacks;
import privacy.SensitiveView;
import privacy.TrackedView;
import recognition.TextResult;
import results.SensitiveResult;
import runtime.Intrinsics;
import sequences.CustomSequence;
import state.StateHolder;
import suppliers.ResultSupplier;
import translation.TranslationSpan;

public class MultiFactory implements ResultSupplier, KeyframeSource, PurchaseCallbacks, ObjectFactory, Filter, Converter, Disposable, zzu {
    /**
     * Set once in a constructor. Only construct() reads it, so every other method behaves the same
     * for any value.
     */
    public final int type;

    public MultiFactory(int i) {
        this.type = i;
    }

    /**
     * Recursively walks viewGroup and returns three things: new SensitiveView entries to hide,
     * already tracked entries whose view has been collected, and a weak reference to a WebView
     * found in the tree. currentSensitiveViewsToHide is only read here, never changed. Each level
     * rescans the whole tracked list, so every child returns the same stale entries again. Those
     * are merged without duplicates, while new views from children are appended as they come.
     */
    public static SensitiveResult collectSensitiveViews(ViewGroup viewGroup, String screenName, ArrayList currentSensitiveViewsToHide, boolean maskAllInputs) {
        ArrayList views = new ArrayList();
        ArrayList pending = new ArrayList();
        ArrayList cleanedRefs = new ArrayList();
        Iterator it = currentSensitiveViewsToHide.iterator();
        while (it.hasNext()) {
            TrackedView tracked = (SensitiveView) it.next();
            // An entry whose weak referent is gone counts as stale and is reported in the pending
            // list.
            if (((View) tracked.view.get()) == null) {
                cleanedRefs.add(tracked);
            }
        }
        pending.addAll(cleanedRefs);
        int childCount = viewGroup.getChildCount();
        WeakReference webViewRef = null;
        for (int i = 0; i < childCount; i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof ViewGroup) {
                // WebView is a ViewGroup, so it lands in this branch and is still searched. A
                // direct WebView child replaces any earlier one set at this level. A WebView from
                // deeper down is used only when none is set yet.
                if (child instanceof WebView) {
                    webViewRef = new WeakReference(child);
                }
                SensitiveResult view = collectSensitiveViews((ViewGroup) child, screenName, currentSensitiveViewsToHide, maskAllInputs);
                views.addAll((ArrayList) view.views);
                // Sibling subtrees report the same stale entries, so contains() keeps one copy of
                // each.
                for (Object p : (Collection) view.pending) {
                    if (!pending.contains(p)) {
                        pending.add(p);
                    }
                }
                if (webViewRef == null) {
                    webViewRef = (WeakReference) view.webView;
                }
            } else if (child != null && (child instanceof TextView)) {
                Iterator iterator = currentSensitiveViewsToHide.iterator();
                // Only text views that are not tracked yet are added.
                do {
                    // The iterator runs out only when no tracked entry points at child. A match
                    // ends the loop at the while test without adding anything.
                    if (!iterator.hasNext()) {
                        TextView textView = (TextView) child;
                        int inputType = textView.getInputType();
                        boolean isEditable = textView instanceof EditText && maskAllInputs;
                        // A view is kept only when its input type is 128 or 129, or when it is an
                        // EditText and maskAllInputs is set. For example, an EditText with input
                        // type 1 is added only if maskAllInputs is true.
                        if (inputType != 128 && inputType != 129 && !isEditable) {
                            break;
                        }
                        // New entries start hidden and carry screenName. They go into the returned
                        // list, not into the tracked list.
                        SensitiveView sensitiveView = new SensitiveView(false);
                        sensitiveView.view = new WeakReference(child);
                        sensitiveView.hidden = true;
                        sensitiveView.screenName = screenName;
                        views.add(sensitiveView);
                        break;
                    }
                } while (!Intrinsics.areEqual((View) ((SensitiveView) iterator.next()).view.get(), child));
            }
        }
        // A childless group yields an empty views list, a null WebView reference and just the
        // stale entries.
        return new SensitiveResult(views, pending, webViewRef, 26);
    }

    /**
     * Returns null instead of a Paint when the width is zero, negative or NaN, because the test is
     * written as !(f > 0). A width of 2.5 gives an anti-aliased stroke Paint in color i.
     */
    public static final Paint createStrokePaint(float f, int i) {
        if (!(f > 0.0f)) {
            return null;
        }
        Paint paint = new Paint();
        paint.setColor(i);
        paint.setStrokeWidth(f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        return paint;
    }

    public static final HttpResponse withoutNestedNavTarget(HttpResponse httpResponse) {
        // A null response, or one without a body, is returned as is. Otherwise a new response is
        // built through newBuilder() with its body set to null.
        if (httpResponse == null || httpResponse.body == null) return httpResponse;
        HttpResponseBuilder e = httpResponse.newBuilder();
        e.body = null;
        return e.build();
    }

    public static NavBackStackEntry createBackStackEntry(Context context, NavDestination navDestination, Bundle bundle, Lifecycle.State hostLifecycleState, NavViewModelProvider navViewModelProvider) {
        // Each entry gets a fresh random UUID string as its id, generated before the null checks
        // below.
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        // A null destination or hostLifecycleState makes these checks throw before the entry is
        // built. The other arguments are passed through unchecked.
        Intrinsics.checkNotNullParameter(navDestination, "destination");
        Intrinsics.checkNotNullParameter(hostLifecycleState, "hostLifecycleState");
        return new NavBackStackEntry(context, navDestination, bundle, hostLifecycleState, navViewModelProvider, uuid, null);
    }

    /**
     * Deletes text around a collapsed caret only if the range touches at least one
     * TranslationSpan, widening the range to cover every such span fully. It returns false and
     * deletes nothing in six cases: a null editable, negative lengths, no selection, a non-empty
     * selection, a broken surrogate pair in code-point mode, or no span found. The delete runs
     * between beginBatchEdit and endBatchEdit on inputConnection.
     */
    public static boolean deleteSpanAtCursor(EditorConnection inputConnection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        boolean deleted = false;
        if (editable != null && beforeLength >= 0 && afterLength >= 0) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            // Both ends must be set and equal, so a ranged selection is left alone.
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                int end;
                if (inCodePoints) {
                    // Step back by code points; -1 when a surrogate pair is broken.
                    int remainingBefore = Math.max(beforeLength, 0);
                    int length = editable.length();
                    backward:
                    {
                        if (selectionStart >= 0 && length >= selectionStart && remainingBefore >= 0) {
                            brokenBefore:
                            while (true) {
                                // Reset for each code point. A low surrogate sets it, so the next
                                // char back must be its high surrogate. Example: text "ab"
                                // followed by one supplementary character at indexes 2 and 3,
                                // caret at 4, beforeLength 1. Index 3 is low and index 2 is high,
                                // so the pair counts once and selectionStart ends at 2.
                                boolean waitingForHigh = false;
                                while (true) {
                                    if (remainingBefore == 0) {
                                        break backward;
                                    }
                                    // Running past the text start clamps to 0, unless half a pair
                                    // is pending, which counts as broken.
                                    if (--selectionStart < 0) {
                                        if (waitingForHigh) {
                                            break brokenBefore;
                                        }
                                        selectionStart = 0;
                                        break backward;
                                    }
                                    char charAt = editable.charAt(selectionStart);
                                    if (waitingForHigh) {
                                        if (!Character.isHighSurrogate(charAt)) {
                                            break brokenBefore;
                                        }
                                        remainingBefore--;
                                        break;
                                    }
                                    if (!Character.isSurrogate(charAt)) {
                                        remainingBefore--;
                                        continue;
                                    }
                                    // Meeting a high surrogate first means the walk started
                                    // between a high and a low surrogate.
                                    if (Character.isHighSurrogate(charAt)) {
                                        break brokenBefore;
                                    }
                                    waitingForHigh = true;
                                }
                            }
                        }
                        // Reached only through a broken-pair break. The -1 makes the method return
                        // false below.
                        selectionStart = -1;
                    }
                    // Step forward by code points; -1 when a surrogate pair is broken.
                    int remainingAfter = Math.max(afterLength, 0);
                    // end starts as the text length, so running off the end before the count is
                    // used up leaves the range ending at the text end.
                    end = editable.length();
                    forward:
                    {
                        if (selectionEnd >= 0 && end >= selectionEnd && remainingAfter >= 0) {
                            brokenAfter:
                            while (true) {
                                boolean waitingForLow = false;
                                while (true) {
                                    if (remainingAfter == 0) {
                                        end = selectionEnd;
                                        break forward;
                                    }
                                    // At the text end, a pending high surrogate with no low
                                    // surrogate after it counts as broken.
                                    if (selectionEnd >= end) {
                                        if (waitingForLow) {
                                            break brokenAfter;
                                        }
                                        break forward;
                                    }
                                    char charAt = editable.charAt(selectionEnd);
                                    if (waitingForLow) {
                                        if (!Character.isLowSurrogate(charAt)) {
                                            break brokenAfter;
                                        }
                                        remainingAfter--;
                                        selectionEnd++;
                                        break;
                                    }
                                    if (!Character.isSurrogate(charAt)) {
                                        remainingAfter--;
                                        selectionEnd++;
                                        continue;
                                    }
                                    // Meeting a low surrogate first means the walk started inside
                                    // a pair.
                                    if (Character.isLowSurrogate(charAt)) {
                                        break brokenAfter;
                                    }
                                    // The high surrogate is consumed now. The count drops only
                                    // once its low surrogate follows.
                                    selectionEnd++;
                                    waitingForLow = true;
                                }
                            }
                        }
                        // Only broken pairs land here.
                        end = -1;
                    }
                    if (selectionStart == -1 || end == -1) {
                        return deleted;
                    }
                } else {
                    // When counting in chars, the range is clamped to the text and may split a
                    // surrogate pair. For example, caret 2 with beforeLength 5 gives start 0.
                    selectionStart = Math.max(selectionStart - beforeLength, 0);
                    end = Math.min(selectionEnd + afterLength, editable.length());
                }
                // Only spans overlapping the computed range decide whether anything is deleted at
                // all.
                TranslationSpan[] translationSpanArr = editable.getSpans(selectionStart, end, TranslationSpan.class);
                if (translationSpanArr != null && translationSpanArr.length > 0) {
                    for (TranslationSpan translationSpan : translationSpanArr) {
                        int spanStart = editable.getSpanStart(translationSpan);
                        int spanEnd = editable.getSpanEnd(translationSpan);
                        // Each span pulls the range out to its own bounds, so a partly covered
                        // span is deleted whole. For example, range 3..5 and a span at 1..4 give
                        // 1..5.
                        selectionStart = Math.min(spanStart, selectionStart);
                        end = Math.max(spanEnd, end);
                    }
                    // Clamped again so the delete bounds stay inside the text.
                    int max3 = Math.max(selectionStart, 0);
                    int min = Math.min(end, editable.length());
                    inputConnection.beginBatchEdit();
                    editable.delete(max3, min);
                    inputConnection.endBatchEdit();
                    deleted = true;
                }
            }
        }
        return deleted;
    }

    public static void launchInBackground(String str) {
        // Wraps str in a MessageJob and launches it on a scope built from
        // AppCoroutines.background.
        CoroutineLauncher.launch(CoroutineLauncher.scopeOf(AppCoroutines.background), null, new MessageJob(str, null), 3);
    }

    /**
     * Returns true only when str matches none of the eight listed header names, ignoring case. So
     * "keep-alive" gives false and "Content-Type" gives true. A null str matches none of them and
     * gives true.
     */
    public static boolean isHopByHopHeader(String str) {
        return ((((((!"Connection".equalsIgnoreCase(str) && !"Keep-Alive".equalsIgnoreCase(str)) && !"Proxy-Authenticate".equalsIgnoreCase(str)) && !"Proxy-Authorization".equalsIgnoreCase(str)) && !"TE".equalsIgnoreCase(str)) && !"Trailers".equalsIgnoreCase(str)) && !"Transfer-Encoding".equalsIgnoreCase(str)) && !"Upgrade".equalsIgnoreCase(str);
    }

    /**
     * Throws IllegalStateException for every input.
     */
    @Override
    public boolean clampValue(float f) {
        throw new IllegalStateException("not implemented");
    }

    /**
     * Rejects every value.
     */
    @Override
    public boolean isSupported(float f) {
        return false;
    }

    /**
     * Throws IllegalStateException on every call.
     */
    @Override
    public CurveSpec createCurveSpec() {
        throw new IllegalStateException("not implemented");
    }

    public boolean isCustomSequence(CharSequence charSequence) {
        if (charSequence instanceof CustomSequence) {
            return true;
        }
        return false;
    }

    /**
     * Together with getMaxValue, this fixes the range at 0 to 1.
     */
    @Override
    public float getMinValue() {
        return 0.0f;
    }

    /**
     * Always reports empty.
     */
    @Override
    public boolean isEmpty() {
        return true;
    }

    /**
     * Accepts every object, null included.
     */
    @Override
    public boolean evaluate(Object obj) {
        return true;
    }

    @Override
    public float getMaxValue() {
        return 1.0f;
    }

    @Override
    public Object zza(Object obj) {
        return new TextResult((zzsc) obj);
    }

    @Override
    public Object construct() {
        // Type 2 yields a LinkedHashMap. Every other type, including 11 from the no-argument
        // constructor, yields an ArrayDeque.
        switch (this.type) {
            case 2:
                return new LinkedHashMap();
            default:
                return new ArrayDeque();
        }
    }

    @Override
    public Object create() {
        // Returns a new ArrayList whatever type is.
        return new ArrayList();
    }

    public MultiFactory() {
        // Fixes type at 11, so construct() on this instance gives an ArrayDeque.
        this.type = 11;
        new StateHolder();
        OptionSet optionSet = new OptionSet();
        optionSet.primary = Mode.PRIMARY;
        optionSet.secondary = Mode.SECONDARY;
        optionSet.level = 0;
    }
}
