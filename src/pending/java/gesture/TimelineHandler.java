/*
 * Builds, merges and serializes the per-screen timeline and custom events of a session, and
 * separately assembles a Session value. Its untyped fields are cast by role. The timeline methods
 * read identifier as a TimelineStore, timelineData and timelineRepository as ScreenTagManagers,
 * and the others as helpers. build reads the same fields as Session properties, so an instance
 * suits only one role. setupTimelineHandler tags the screen and calls startScreen to append
 * visits, and addEvent appends event JSON. toJsonArray emits the visits and then clears visits and
 * events, so each call consumes the batch gathered since the last one.
 */
package gesture;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import capture.ViewScanner;
import dispatch.Listener;
import lists.ListUtil;
import logging.OcclusionTracker;
import occlusion.OcclusionRepository;
import overlay.OverlayState;
import report.Session;
import report.SessionApp;
import report.SessionDevice;
import report.SessionEvents;
import report.SessionOs;
import report.SessionUser;
import rules.Rule;
import runtime.Intrinsics;
import screens.ScreenTagManager;
import strings.IteratorError;
import util.AppContext;
import work.ContextTask;

public final class TimelineHandler {
    public Object generatorType;
    public Object identifier;
    public Object timelineData;
    public Object log;
    public Object timelineBuffer;
    public Object activityTracker;
    public Object eventManager;
    public Object screenshotHandler;
    public Object screenManager;
    public Object timelineRepository;
    public Object timeoutHandler;

    /**
     * Counts UTF-8 bytes rather than chars, so limits apply to encoded size; "é" counts as 2.
     */
    public static int utf8Length(String str) {
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
        byte[] bytes = str.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        return bytes.length;
    }

    /**
     * Returns one JSON object per screen visit and then resets state for the next batch. Entries
     * come from the repository's store, optionally merged, while the fallback entry and the final
     * clearing act on the identifier store.
     */
    public JSONArray toJsonArray() {
        TimelineStore store = (TimelineStore) identifier;
        boolean empty = store.timelineList.isEmpty();
        ArrayList timelineList = store.timelineList;
        // With nothing recorded, an unknown screen is added covering the span from 0 to the
        // current session time.
        if (empty) {
            TimelineData placeholder = new TimelineData();
            placeholder.activityName = "unknown";
            placeholder.viewAppearedTime = 0.0F;
            placeholder.viewedTime = AppContext.elapsedSeconds(SessionClock.startTime);
            timelineList.add(placeholder);
        }
        ScreenTagManager repository = (ScreenTagManager) timelineRepository;
        TimelineStore repositoryStore = (TimelineStore) repository.timeline;
        ArrayList entries = repositoryStore.timelineList;
        // Merging folds a visit into the previous one when their names match, either directly or
        // through aliasMap for screens listed in mergedScreens. Other visits are appended, renamed
        // to their alias when listed. Folding changes the earlier TimelineData in place.
        if (((TimelineSettings) repository.state).mergeScreens) {
            ScreenTagManager delegate = (ScreenTagManager) repository.delegate;
            ArrayList merged = new ArrayList<>();
            // Consecutive entries of the same (or aliased) screen are folded into one.
            for (TimelineData data : (ArrayList<TimelineData>) entries) {
                boolean mergedEmpty = merged.isEmpty();
                ScreenTagState state = (ScreenTagState) delegate.state;
                HashMap aliases = state.aliasMap;
                if (!mergedEmpty) {
                    // Folding keeps the earlier appearance time, sums viewed time, concatenates
                    // gestures and actions, and takes the later flags. Example: A at 1.0 viewed
                    // 2.0, then A at 3.0 viewed 1.5, becomes A at 1.0 viewed 3.5.
                    if (((TimelineData) ListUtil.fromEnd(1, merged)).activityName.equals(data.activityName)) {
                        TimelineData last = (TimelineData) ListUtil.fromEnd(1, merged);
                        last.viewAppearedTime = Math.min(last.viewAppearedTime, data.viewAppearedTime);
                        last.viewedTime += data.viewedTime;
                        ArrayList gestures = last.gestureList;
                        gestures.addAll(data.gestureList);
                        last.gestureList = gestures;
                        ArrayList actions = last.screenActionList;
                        actions.addAll(data.screenActionList);
                        last.screenActionList = actions;
                        last.userTagged = data.userTagged;
                        last.ignoreGesture = data.ignoreGesture;
                        merged.set(merged.size() - 1, last);
                        continue;
                    }
                    if (state.mergedScreens.contains(data.activityName)) {
                        if (((TimelineData) ListUtil.fromEnd(1, merged)).activityName.equals(aliases.get(data.activityName))) {
                            TimelineData last = (TimelineData) ListUtil.fromEnd(1, merged);
                            last.viewAppearedTime = Math.min(last.viewAppearedTime, data.viewAppearedTime);
                            last.viewedTime += data.viewedTime;
                            ArrayList gestures = last.gestureList;
                            gestures.addAll(data.gestureList);
                            last.gestureList = gestures;
                            ArrayList actions = last.screenActionList;
                            actions.addAll(data.screenActionList);
                            last.screenActionList = actions;
                            last.userTagged = data.userTagged;
                            last.ignoreGesture = data.ignoreGesture;
                            merged.set(merged.size() - 1, last);
                            continue;
                        }
                        // A listed screen that cannot fold starts a new visit under its alias, so
                        // a following member of the same alias can fold into it.
                        data.activityName = (String) aliases.get(data.activityName);
                        merged.add(data);
                        continue;
                    }
                    merged.add(data);
                    continue;
                }
                // The first visit has nothing to fold into and is only renamed when it has an
                // alias.
                if (aliases.containsKey(data.activityName)) {
                    data.activityName = (String) aliases.get(data.activityName);
                }
                merged.add(data);
            }
            entries = merged;
        }
        Iterator iterator = entries.iterator();
        JSONArray array = new JSONArray();
        boolean first = true;
        try {
            while (iterator.hasNext()) {
                TimelineData data = (TimelineData) iterator.next();
                JSONArray appearance = new JSONArray();
                // A timeOffset larger than the first visit's viewed time is dropped, so that the
                // time cannot go negative.
                if (first) {
                    Intrinsics.checkNotNull(data);
                    if (data.viewedTime - repositoryStore.timeOffset < 0.0F) {
                        repositoryStore.timeOffset = 0.0F;
                    }
                }
                JSONObject object = new JSONObject();
                // The English locale forces a dot as the decimal separator, which Float.valueOf
                // needs to parse the three-decimal string; a comma would throw.
                Locale locale = Locale.ENGLISH;
                Intrinsics.checkNotNull(data);
                object.put("va",
                        Float.valueOf(String.format(locale, "%.3f",
                        Arrays.copyOf(new Object[]{Float.valueOf(data.viewAppearedTime)}, 1))));
                appearance.put(object);
                JSONArray gestures = new JSONArray();
                repository.fillGestures(data, gestures);
                JSONObject details = repository.buildDetails(data);
                JSONObject entry = repository.buildScreenEntry(data, gestures);
                float viewedTime = data.viewedTime;
                // timeOffset moves time from the first visit to the last, keeping the total
                // unchanged. With an offset of 0.5, viewed times 2.0 and 3.0 become 1.5 and 3.5; a
                // single visit gets both adjustments.
                if (first) {
                    viewedTime -= repositoryStore.timeOffset;
                }
                if (!iterator.hasNext()) {
                    viewedTime += repositoryStore.timeOffset;
                }
                if (first) {
                    first = false;
                }
                entry.put("vt",
                        Float.valueOf(String.format(locale, "%.3f", Arrays.copyOf(new Object[]{Float.valueOf(viewedTime)}, 1))));
                entry.put("an", data.activityName);
                entry.put("fd", details);
                array.put(entry);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The tag state then promotes pending screens into the primary, secondary and extra lists
        // and rebuilds mergedScreens and aliasMap from them, so the next call merges those screens
        // under mergedName.
        repositoryStore.timeOffset = 0.0F;
        ScreenTagState tagState = (ScreenTagState) ((ScreenTagManager) timelineData).state;
        ArrayList secondary = tagState.secondaryScreens;
        secondary.addAll(tagState.pendingSecondaryScreens);
        ArrayList primary = tagState.primaryScreens;
        primary.addAll(tagState.pendingPrimaryScreens);
        ArrayList extra = tagState.extraScreens;
        extra.addAll(tagState.pendingExtraScreens);
        tagState.refreshed = Boolean.TRUE;
        ArrayList mergedScreens = tagState.mergedScreens;
        mergedScreens.clear();
        HashMap aliases = tagState.aliasMap;
        aliases.clear();
        ArrayList all = new ArrayList<>();
        all.addAll(primary);
        all.addAll(secondary);
        all.addAll(extra);
        String mergedName = tagState.mergedName;
        mergedScreens.addAll(all);
        for (String name : (ArrayList<String>) all) {
            aliases.put(name, mergedName);
        }
        // The identifier store's events and visits are cleared, so later calls start a fresh
        // batch.
        store.eventList.clear();
        timelineList.clear();
        return array;
    }

    /**
     * Appends a visit for the current tagged screen and closes the previous visit by setting its
     * viewed time. Nothing is added when the latest visit already has that screen name, ignoring
     * case.
     */
    public void startScreen(long time) {
        TimelineData data = new TimelineData();
        TimelineStore store = (TimelineStore) identifier;
        ArrayList timelineList = store.timelineList;
        boolean empty = timelineList.isEmpty();
        ScreenTagManager tagManager = (ScreenTagManager) timelineData;
        if (!empty) {
            TimelineData last = (TimelineData) ListUtil.fromEnd(1, timelineList);
            if ((last != null ? last.activityName : null).equalsIgnoreCase(((ScreenTagState) tagManager.state).screenName)) {
                return;
            }
        }
        String name = tagManager.getScreenTagName();
        Intrinsics.checkNotNullExpressionValue(name, "screenTagManager.screenTagName");
        data.activityName = name;
        String tagName = tagManager.getScreenTagName();
        Intrinsics.checkNotNullExpressionValue(tagName, "screenTagManager.screenTagName");
        OcclusionRepository repository = (OcclusionRepository) log;
        Rule rule = repository.findRule(tagName);
        if (rule != null) {
            String ruleScreen = tagManager.getScreenTagName();
            Intrinsics.checkNotNullExpressionValue(ruleScreen, "screenTagManager.screenTagName");
            // Gestures are ignored only when a rule exists for the screen, the repository says to
            // ignore it, and the rule covers gestures.
            data.ignoreGesture = repository.shouldIgnore(ruleScreen) && rule.appliesToGestures();
        }
        data.userTagged = true;
        float appearedTime = AppContext.elapsedSeconds(time);
        boolean noScreens = timelineList.isEmpty();
        float fallback = 0.0F;
        // The first visit always appears at 0, whatever the time passed in.
        if (noScreens) {
            appearedTime = 0.0F;
        }
        data.viewAppearedTime = appearedTime;
        try {
            if (!timelineList.isEmpty()) {
                TimelineData previous = (TimelineData) timelineList.get(timelineList.size() - 1);
                // Example: if the previous visit appeared at 2.0 and this one at 5.5, the previous
                // viewed time becomes 3.5.
                float viewed = appearedTime - (previous != null ? previous.viewAppearedTime : fallback);
                if (previous != null) {
                    previous.viewedTime = viewed;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        store.timelineList.add(data);
    }

    /**
     * Handles a screen being shown: it tags the screen, skips or renames ignored screens,
     * backfills event screen names and registers callbacks. It then starts the visit, checks
     * orientation and optionally scans views. Any exception is reported through the occlusion
     * tracker instead of propagating.
     */
    public void setupTimelineHandler(Context context, String screenName, boolean z, Activity activity, long time) {
        OverlayState overlay = (OverlayState) timelineBuffer;
        ScreenTagManager tagManager = (ScreenTagManager) timelineData;
        try {
            Integer orientation = null;
            tagManager.tagScreen(screenName, z, activity != null ? activity.getClass().getSimpleName() : null);
            ScreenTagState state = (ScreenTagState) tagManager.state;
            TimelineStore store = (TimelineStore) identifier;
            // An untagged screen in the ignored list is dropped entirely once the timeline has
            // visits. With no visits yet, it is retagged as unknown so the session still starts
            // with a screen.
            if (!state.tagged) {
                Iterator iterator = RageConfig.ignoredScreens.iterator();
                while (iterator.hasNext()) {
                    if (((String) iterator.next()).equals(state.screenName)) {
                        if (!store.timelineList.isEmpty()) {
                            return;
                        }
                        tagManager.tagScreen("unknown", z, activity != null ? activity.getClass().getSimpleName() : null);
                        break;
                    }
                }
            }
            // Before the first visit, events with an empty activity take the current screen name.
            if (store.timelineList.isEmpty()) {
                for (Event event : (ArrayList<Event>) store.eventList) {
                    if (event != null) {
                        String eventActivity = event.activity;
                        Intrinsics.checkNotNullExpressionValue(eventActivity, "event.activity");
                        if (eventActivity.length() == 0) {
                            String name = tagManager.getScreenTagName();
                            Intrinsics.checkNotNullExpressionValue(name, "screenTagManager.screenTagName");
                            event.activity = name;
                        }
                    }
                }
            }
            ActivityCallbacks callbacks = (ActivityCallbacks) eventManager;
            // The listener is created only once and kept across calls.
            if (callbacks.listener == null) {
                callbacks.listener = new Listener(this, 7);
            }
            new Handler(Looper.getMainLooper()).post(new ContextTask(3, this, context));
            // startScreen runs after tagging, so the new visit takes the freshly tagged name.
            startScreen(time);
            if (activity != null) {
                Resources resources = activity.getResources();
                if (resources != null) {
                    Configuration configuration = resources.getConfiguration();
                    if (configuration != null) {
                        orientation = configuration.orientation;
                    }
                }
            }
            int currentOrientation = overlay.orientation;
            // A changed or unknown orientation, unless the overlay is locked, records a type 10
            // gesture at the origin and stores the new value. Without an activity the orientation
            // is unknown, so this fires on every call.
            if ((orientation == null || currentOrientation != orientation.intValue()) && !overlay.locked) {
                if (orientation != null) {
                    overlay.orientation = orientation;
                }
                ((GestureTracker) screenshotHandler).addGesture(0.0F, 0.0F, 10);
            }
            if (RageConfig.scanEnabled) {
                ((ViewScanner) screenManager).scan();
            }
        } catch (Exception e) {
            e.printStackTrace();
            OcclusionTracker tracker = (OcclusionTracker) activityTracker;
            tracker.setEvent("TimelineHandler::setupTimelineHandler()");
            tracker.put("reason", e.getMessage());
            tracker.report();
        }
    }

    /**
     * Records a named custom event into the store's JSON events, with its properties, current
     * screen, wall-clock timestamp and session time. A null name records nothing; an empty name
     * records the event without a name key.
     */
    public void addEvent(Map map, JSONObject object, String name) {
        TimelineStore store = (TimelineStore) identifier;
        if (name == null) {
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            // eventLimits holds, in order, the event count cap, the property count cap and the
            // byte length cap for each key or value.
            int[] limits = RageConfig.eventLimits;
            int count = 0;
            int maxEvents = limits[0];
            int maxProperties = limits[1];
            int maxLength = limits[2];
            // Properties are gathered only while store.eventList holds fewer than maxEvents and
            // the name is at most 255 UTF-8 bytes; otherwise the event is still recorded with
            // empty properties.
            if (store.eventList.size() < maxEvents && utf8Length(name) <= 255) {
                if (map != null && map.size() <= maxProperties) {
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        // Oversized keys or values are dropped one by one. With a 10-byte cap, the
                        // 11-character value "héllo wörld" takes 13 bytes and is skipped.
                        if (count >= maxProperties) {
                            Objects.toString(key);
                            Objects.toString(value);
                        } else if (utf8Length(String.valueOf(key)) > maxLength) {
                            Objects.toString(key);
                            Objects.toString(value);
                        } else if (utf8Length(String.valueOf(value)) > maxLength) {
                            Objects.toString(key);
                            Objects.toString(value);
                        } else {
                            properties.put(String.valueOf(key), String.valueOf(value));
                        }
                        count++;
                    }
                } else if (map != null) {
                    String message = "Too many properties in this event: " + map.size() + ". Limit is " + maxProperties + ".";
                    properties.put("_UXCam_Overload", message);
                    Diagnostics.tag("UXCam").log(message);
                }
            }
            if (name.length() > 0) {
                object.put("name", name);
            }
            object.put("properties", properties);
            object.put("screen", store.currentScreen());
            object.put("timeStamp", System.currentTimeMillis());
            object.put("timeline", AppContext.elapsedSeconds(SessionClock.startTime));
            store.eventsJson.put(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks that the required fields are set and builds a Session from all eleven fields;
     * timelineBuffer, screenshotHandler, screenManager, timelineRepository and timeoutHandler may
     * stay null.
     */
    public Session build() {
        // Each missing field appends its label as written here, not its field name. If log and
        // eventManager are both null, the error reads "Missing required properties: startedAt
        // app".
        String str = this.identifier == null ? " generator" : "";
        if (((String) this.timelineData) == null) {
            str = str.concat(" identifier");
        }
        if (((Long) this.log) == null) {
            str = IteratorError.concat(str, " startedAt");
        }
        if (((Boolean) this.activityTracker) == null) {
            str = IteratorError.concat(str, " crashed");
        }
        if (((SessionApp) this.eventManager) == null) {
            str = IteratorError.concat(str, " app");
        }
        if (((Integer) this.generatorType) == null) {
            str = IteratorError.concat(str, " generatorType");
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }
        // Arguments are passed by position, and each field must hold the type cast here, or a
        // ClassCastException is thrown.
        return new Session((String) this.identifier, (String) this.timelineData, (Long) this.log, (Long) this.timelineBuffer, (Boolean) this.activityTracker, (SessionApp) this.eventManager, (SessionUser) this.screenshotHandler, (SessionOs) this.screenManager, (SessionDevice) this.timelineRepository, (SessionEvents) this.timeoutHandler, (Integer) this.generatorType);
    }
}
