package gesture;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.WindowManager;

import capture.CaptureCallback;
import composables.ComposableList;
import environment.AppEnvironment;
import app.handlers.MultiplexHandler;
import iteration.IteratorError;
import lists.ListUtil;
import model.GestureEvent;
import model.OccluderRef;
import model.ViewEntry;
import model.ViewHit;
import occlusion.OcclusionCalculator;
import occlusion.OcclusionCaptureJob;
import overlay.OverlayState;
import platform.AppContext;
import reporting.RageReporter;
import repository.OcclusionRepository;
import rules.Rule;
import tracking.OcclusionTracker;
import views.ViewTraversal;
import views.ViewWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;

public final class GestureListenerImpl extends ScaleGestureDetector.SimpleOnScaleGestureListener implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
    public ArrayList<GestureEvent> scrollEvents = new ArrayList<>();
    public final RageTracker rageTracker;
    public final OcclusionCalculator occlusionCalculator;
    public final OcclusionTracker occlusionTracker;

    public GestureListenerImpl(OcclusionCalculator overlay, OcclusionTracker occlusionTracker, RageTracker rageTracker) {
        this.occlusionCalculator = overlay;
        this.occlusionTracker = occlusionTracker;
        int[] thresholds = Config.thresholds;
        int first = thresholds[0];
        int second = thresholds[1];
        TypedValue.applyDimension(5, thresholds[2], AppContext.context.getResources().getDisplayMetrics());
        this.rageTracker = rageTracker;
    }

    // Maps the angle between two points to a direction code (1 to 4)
    public static int swipeDirection(float startX, float startY, float endX, float endY) {
        double atan2 = ((Math.atan2((double) (startY - endY), (double) (endX - startX)) + 3.141592653589793d) * 180.0d) / 3.141592653589793d;
        double angle = (atan2 + 180.0d) % 360.0d;
        if (angle >= 45.0d && angle < 135.0d) {
            return 1;
        }
        if (!(angle >= 0.0d && angle < 45.0d) && !(angle >= 315.0d && angle < 360.0d)) {
            return (angle >= 225.0d && angle < 315.0d) ? 2 : 3;
        }
        return 4;
    }

    public final void flushRageGestures() {
        RageTracker rageTracker = this.rageTracker;
        if (rageTracker.count >= rageTracker.threshold) {
            MultiplexHandler multiplexHandler = rageTracker.handler;
            if (multiplexHandler != null) {
                multiplexHandler.trackRageClicks(rageTracker.gestures);
            }
        }
        rageTracker.gestures = new ArrayList<>();
        rageTracker.count = 0;
    }

    public final void recordGesture(float rawX, float rawY, int type) {
        try {
            if (((OcclusionRepository) AppEnvironment.current().occlusionRepository).hasRule(AppContainer.getInstance().getFlags().getId())) {
                Rule rule = ((OcclusionRepository) AppEnvironment.current().occlusionRepository).findRule(AppContainer.getInstance().getFlags().getId());
                if (rule != null && rule.isBlocking()) {
                    return;
                }
            }
            float currentTime = AppContext.currentTime(SessionState.startTime);
            int x = (int) rawX;
            int y = (int) rawY;
            GestureEvent gestureEvent = new GestureEvent();
            gestureEvent.processed = Boolean.FALSE;
            gestureEvent.flagged = false;
            gestureEvent.path = new ArrayList<>();
            gestureEvent.type = type;
            gestureEvent.timestamp = currentTime;
            gestureEvent.x = x;
            gestureEvent.y = y;
            gestureEvent.startX = x;
            gestureEvent.startY = y;
            OverlayState overlayState = (OverlayState) AppEnvironment.current().overlayState;
            int offsetY = overlayState.offsetY;
            gestureEvent.x = gestureEvent.x;
            gestureEvent.y -= offsetY;
            for (GestureEvent point : gestureEvent.path) {
                point.x = point.x;
                point.y -= offsetY;
            }
            Activity activity = (Activity) AppContext.currentActivity();
            if (activity.getWindow() != null) {
                activity.getWindow().getDecorView().getLocationOnScreen(new int[2]);
                gestureEvent.y = gestureEvent.y;
                gestureEvent.x = gestureEvent.x;
            }
            int rotation = ((WindowManager) AppContext.context.getSystemService("window")).getDefaultDisplay().getRotation();
            Context context = AppContext.context;
            int orientation = context.getResources().getConfiguration().orientation;
            int displayRotation = ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getRotation();
            int naturalOrientation = (((displayRotation == 0 || displayRotation == 2) && orientation == 2) || ((displayRotation == 1 || displayRotation == 3) && orientation == 1)) ? 2 : 1;
            int screenOrientation = (naturalOrientation == 1 ? rotation != 0 ? rotation != 1 ? rotation != 2 ? rotation != 3 ? -1 : 2 : 3 : 0 : 1 : naturalOrientation == 2 ? rotation == 0 ? 0 : rotation == 1 ? 3 : rotation == 2 ? 2 : rotation == 3 ? 1 : -1 : -1);
            gestureEvent.orientation = screenOrientation;
            if (gestureEvent.type == 12) {
                this.scrollEvents.add(gestureEvent);
                return;
            }
            if (!this.scrollEvents.isEmpty()) {
                int gestureType = gestureEvent.type;
                if (gestureType == 2 || gestureType == 3 || gestureType == 4 || gestureType == 5) {
                    GestureEvent first = this.scrollEvents.get(0).copy();
                    first.path = this.scrollEvents;
                    first.applyPath();
                    first.type = 11;
                    dispatch(first);
                    GestureEvent last = this.scrollEvents.get(this.scrollEvents.size() - 1).copy();
                    last.type = gestureEvent.type;
                    last.startX = first.x;
                    last.startY = first.y;
                    dispatch(last);
                    this.scrollEvents = new ArrayList<>();
                    return;
                }
            }
            if (!this.scrollEvents.isEmpty()) {
                GestureEvent first = this.scrollEvents.get(0).copy();
                GestureEvent last = this.scrollEvents.get(this.scrollEvents.size() - 1).copy();
                try {
                    int direction = swipeDirection(first.x, first.y, last.x, last.y);
                    if (direction == 2) {
                        first.type = 3;
                    } else if (direction == 1) {
                        first.type = 2;
                    } else if (direction == 4) {
                        first.type = 5;
                    } else if (direction == 3) {
                        first.type = 4;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                GestureEvent scroll = this.scrollEvents.get(0).copy();
                scroll.type = 11;
                scroll.path = this.scrollEvents;
                scroll.applyPath();
                dispatch(scroll);
                this.scrollEvents = new ArrayList<>();
            }
            dispatch(gestureEvent);
        } catch (Exception unused) {
            Diagnostics.trace("");
        }
    }

    public final void dispatch(GestureEvent gestureEvent) {
        if (AppContainer.getInstance().getTimelineRepository().velocity > 0.0f || !Config.requireIdle || gestureEvent.type == 10) {
            gestureEvent.screenName = AppContainer.getInstance().getFlags().getScreenName();
            if (gestureEvent.type != 10) {
                int touchX = gestureEvent.startX;
                int touchY = gestureEvent.startY;
                for (ViewEntry entry : (ArrayList<ViewEntry>) ((OverlayState) AppEnvironment.current().overlayState).viewEntries) {
                    if (entry.viewRef.get() != null && entry.visible) {
                        View view = (View) entry.viewRef.get();
                        int[] location = new int[2];
                        view.getLocationOnScreen(location);
                        boolean inside = false;
                        int left = location[0];
                        int top = location[1];
                        int right = view.getWidth() + left;
                        int bottom = view.getHeight() + top;
                        if (touchX >= left && touchX <= right && touchY >= top && touchY <= bottom) {
                            inside = true;
                        }
                        // Touches on a registered view of the current screen are ignored
                        if (Objects.equals(gestureEvent.screenName, entry.screenName) && inside) {
                            return;
                        }
                    }
                }
            }
            ArrayList<RageTarget> targets = AppContainer.getInstance().getTimelineRepository().targets;
            RageTarget target = (RageTarget) ListUtil.elementAt(1, targets);
            float elapsed = gestureEvent.timestamp - target.window;
            AppEnvironment environment = AppEnvironment.current();
            if (elapsed < 1.0f && gestureEvent.type != 10) {
                int index = targets.indexOf(target) - 1;
                if (index >= 0) {
                    float adjusted = gestureEvent.timestamp - elapsed;
                    gestureEvent.timestamp = !(adjusted < 0.0f) ? adjusted : 0.0f;
                    gestureEvent.x = gestureEvent.x;
                    OverlayState overlayState = (OverlayState) environment.overlayState;
                    gestureEvent.y = overlayState.offsetY + gestureEvent.y;
                    sendEvent(gestureEvent, (RageTarget) AppContainer.getInstance().getTimelineRepository().targets.get(index));
                }
            } else {
                sendEvent(gestureEvent, target);
            }
        }
    }

    public final void sendEvent(GestureEvent gestureEvent, RageTarget rageTarget) {
        boolean hasRule = ((OcclusionRepository) AppEnvironment.current().occlusionRepository).hasRule(rageTarget.screen);
        Rule rule = ((OcclusionRepository) AppEnvironment.current().occlusionRepository).findRule(rageTarget.screen);
        if (!hasRule || rule == null || !rule.isBlocking()) {
            rageTarget.gestures.add(gestureEvent);
        }
        int type = gestureEvent.type;
        boolean isOverlayView = false;
        if (type == 0 || type == 1) {
            RageTracker rageTracker = this.rageTracker;
            if (rageTracker.gestures.isEmpty()) {
                rageTracker.addGesture(gestureEvent);
            } else {
                ArrayList gestures = rageTracker.gestures;
                GestureEvent previous = (GestureEvent) gestures.get(gestures.size() - 1);
                int dx = gestureEvent.x - previous.x;
                int dy = gestureEvent.y - previous.y;
                float distance = (float) Math.sqrt(dy * dy + dx * dx);
                float interval = gestureEvent.timestamp - previous.timestamp;
                int previousType = previous.type;
                float maxInterval = rageTracker.maxInterval;
                int maxDistance = rageTracker.maxDistance;
                if (previousType == 0 && distance <= maxDistance && interval <= maxInterval || previousType == 1 && distance <= maxDistance * 2 && interval <= maxInterval * 2) {
                    rageTracker.addGesture(gestureEvent);
                } else {
                    if (rageTracker.count >= rageTracker.threshold) {
                        MultiplexHandler multiplexHandler = rageTracker.handler;
                        if (multiplexHandler != null) {
                            multiplexHandler.trackRageClicks(rageTracker.gestures);
                        }
                    }
                    rageTracker.gestures = new ArrayList<>();
                    rageTracker.count = 0;
                    rageTracker.addGesture(gestureEvent);
                }
            }
        }
        ArrayList roots = RageReporter.roots;
        DispatchTask dispatchTask = new DispatchTask(this, gestureEvent, rageTarget, 0);
        if (!roots.isEmpty()) {
            OccluderRef root = (OccluderRef) ListUtil.elementAt(1, roots);
            AppEnvironment environment = AppEnvironment.current();
            AppEnvironment composableEnvironment = AppEnvironment.current();
            if ((ComposableList) composableEnvironment.composableList == null) {
                composableEnvironment.composableList = new ComposableList(2);
            }
            ComposableList composableList = (ComposableList) composableEnvironment.composableList;
            Activity activity = (Activity) AppContext.currentActivity();
            CaptureCallback captureCallback = AppSettings.captureCallback;
            int captureMode = Config.viewCaptureMode;
            ArrayList views = this.occlusionTracker.collectViews(activity, captureCallback, captureMode);
            float currentTime = AppContext.currentTime(SessionState.startTime);
            ArrayList viewEntries = ((OverlayState) environment.overlayState).viewEntries;
            Iterable composables = Collections.unmodifiableList(composableList.occludeComposableList);
            ResultSink resultSink = new ResultSink(dispatchTask);
            OcclusionCalculator calculator = this.occlusionCalculator;
            if (root != null && root.viewRef.get() != null) {
                ArrayList hits = q9.n_2.B0(views);
                ArrayList hitViews = new ArrayList<>(q9.p_2.o0(hits, 10));
                for (ViewHit hit : (ArrayList<ViewHit>) hits) {
                    hitViews.add(hit.view);
                }
                ArrayList wrappers = new ArrayList<>(q9.p_2.o0(hitViews, 10));
                for (View view : (ArrayList<View>) hitViews) {
                    wrappers.add(new ViewWrapper(view));
                }
                ArrayList nodes = new ArrayList<>();
                for (ViewWrapper wrapper : (ArrayList<ViewWrapper>) wrappers) {
                    q9.t_2.q0(ViewTraversal.collect(wrapper), nodes);
                }
                if (nodes.isEmpty()) {
                    if (viewEntries != null) {
                        ArrayList refs = new ArrayList<>(q9.p_2.o0(viewEntries, 10));
                        Iterator iterator = viewEntries.iterator();
                        while (iterator.hasNext()) {
                            OccluderRef entry = (ViewEntry) iterator.next();
                            refs.add(entry != null ? entry.viewRef : null);
                        }
                        isOverlayView = refs.contains(root.viewRef);
                    }
                    resultSink.invoke(calculator.captureEngine.capture(root, currentTime, isOverlayView));
                } else {
                    ArrayList occluders = new ArrayList<>();
                    Iterator iterator = composables.iterator();
                    if (iterator.hasNext()) {
                        throw IteratorError.unexpected(iterator);
                    }
                    Iterator occluderIterator = occluders.iterator();
                    if (occluderIterator.hasNext()) {
                        throw IteratorError.unexpected(occluderIterator);
                    }
                    Va.z_2.r(calculator, null, 0, new OcclusionCaptureJob(calculator, nodes, gestureEvent, resultSink, root, currentTime, viewEntries, null), 3);
                }
            } else {
                resultSink.invoke(null);
            }
        }
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        recordGesture(motionEvent.getRawX(), motionEvent.getRawY(), 1);
        return false;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        if (motionEvent != null && !this.scrollEvents.isEmpty()) {
            GestureEvent copy = this.scrollEvents.get(0).copy();
            copy.type = 11;
            copy.path = this.scrollEvents;
            copy.applyPath();
            dispatch(copy);
            this.scrollEvents = new ArrayList<>();
        }
        if (Config.logEnabled) {
            new RageReporter(AppSettings.reportSettings).report();
        }
        return false;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        if (motionEvent != null && motionEvent2 != null) {
            int direction = swipeDirection(motionEvent.getRawX(), motionEvent.getRawY(), motionEvent2.getRawX(), motionEvent2.getRawY());
            if (direction == 2 && Math.abs(velocityY) > 1.0f) {
                recordGesture(motionEvent2.getRawX(), motionEvent2.getRawY(), 3);
            } else if (direction == 1 && Math.abs(velocityY) > 1.0f) {
                recordGesture(motionEvent2.getRawX(), motionEvent2.getRawY(), 2);
            } else if (direction == 4 && Math.abs(velocityX) > 1.0f) {
                recordGesture(motionEvent2.getRawX(), motionEvent2.getRawY(), 5);
            } else if (direction == 3 && Math.abs(velocityX) > 1.0f) {
                recordGesture(motionEvent2.getRawX(), motionEvent2.getRawY(), 4);
            }
        }
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        if (motionEvent != null) {
            recordGesture(motionEvent.getRawX(), motionEvent.getRawY(), 6);
        }
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        return false;
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        if (motionEvent != null && motionEvent2 != null) {
            if (this.scrollEvents.isEmpty()) {
                recordGesture(motionEvent.getRawX(), motionEvent.getRawY(), 12);
            }
            recordGesture(motionEvent2.getRawX(), motionEvent2.getRawY(), 12);
        }
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        if (motionEvent != null) {
            recordGesture(motionEvent.getRawX(), motionEvent.getRawY(), 0);
        }
        return false;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }
}
