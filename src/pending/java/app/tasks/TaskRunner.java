/*
 * Runs one of thirty single-argument jobs chosen by an integer, casting the one stored payload to
 * whatever that job needs. Cases 0 to 23 forward the payload to one static method. The rest carry
 * their own logic: recreating an Activity, with a reflective path on older Android versions;
 * encoding a captured frame; creating the shared ScreenVideoHandler and releasing a latch; running
 * a GL encoder loop until a stop flag is set; timing a pause and resume; and attaching a
 * JavaScript bridge to a held WebView. Static state in ScreenVideoHandler, SessionController,
 * PauseController and the core session state links several of these jobs.
 */
package app.tasks;

import adevents.AdEvent;

import android.app.Activity;
import android.app.Application;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Build;
import android.os.Handler;
import android.webkit.WebView;

import cameraconfig.CameraSettings;

import com.inmobi.ads.InMobiAudio;
import com.inmobi.media.A2_2;
import com.inmobi.media.C1_2;
import com.inmobi.media.G0_2;
import com.inmobi.media.N_2;
import com.inmobi.media.P_2;
import com.inmobi.media.R3;
import com.inmobi.media.R9_2;
import com.inmobi.media.S1_2;
import com.inmobi.media.V9_2;
import com.inmobi.media.X0_2;
import com.inmobi.media.Xb;
import com.inmobi.media.b1_2;
import com.inmobi.media.c_2;
import com.inmobi.media.d_2;
import com.inmobi.media.f0_2;
import com.inmobi.media.g0_2;
import com.inmobi.media.i1_2;
import com.inmobi.media.k1_2;
import com.inmobi.media.k_2;
import com.inmobi.media.l2_2;
import com.inmobi.media.rc;
import com.inmobi.media.u6_2;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;

import core.Core;

import dispatch.DispatchTask;

import encoding.EncodedFrame;

import events.EventLog;

import frames.FrameEncoder;

import gl.EglCore;

import java.lang.ref.Reference;
import java.lang.reflect.Method;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;

import recording.EncodeListener;
import recording.FrameItem;
import recording.GLMediaCodecEncoder;
import recording.JsBridge;
import recording.Logger;
import recording.PauseController;
import recording.RecordingConfig;
import recording.RecordingRegistry;
import recording.RecordingSession;
import recording.ScreenVideoHandler;
import recording.SdkConfig;
import recording.SessionController;

import recreation.RecreateCallbacks;
import recreation.Recreator;

import state.SessionState;

import util.MediaUtils;

public final class TaskRunner implements Runnable {
    /**
     * Values 0 to 28 have cases. Any other value runs the default WebView branch, which needs a
     * SessionState payload when the bridge setting is on.
     */
    public final int taskId;
    public final Object payload;

    /**
     * The payload comes first and the selector second, the reverse of CallbackRunner.
     */
    public TaskRunner(Object obj, int i) {
        this.taskId = i;
        this.payload = obj;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                InMobiAudio.a((InMobiAudio) this.payload);
                return;
            case 1:
                A2_2.a((A2_2) this.payload);
                return;
            case 2:
                C1_2.a((C1_2) this.payload);
                return;
            case 3:
                G0_2.a((G0_2) this.payload);
                return;
            case 4:
                N_2.a((N_2) this.payload);
                return;
            case 5:
                P_2.b((d_2) this.payload);
                return;
            case 6:
                // The payload is cast twice, first to c_2 and then to AdEvent, so it must be an
                // instance of both.
                P_2.a((AdEvent) ((c_2) this.payload));
                return;
            case 7:
                R3.a((R3) this.payload);
                return;
            case 8:
                R9_2.a((R9_2) this.payload);
                return;
            case 9:
                S1_2.a((WebView) this.payload);
                return;
            case 10:
                V9_2.a((V9_2) this.payload);
                return;
            case 11:
                X0_2.b((String) this.payload);
                return;
            case 12:
                X0_2.b((k_2) this.payload);
                return;
            case 13:
                Xb.a((Xb) this.payload);
                return;
            case 14:
                com.inmobi.media.b_2.b((com.inmobi.media.b_2) this.payload);
                return;
            case 15:
                b1_2.a((b1_2) this.payload);
                return;
            case 16:
                f0_2.a((g0_2) this.payload);
                return;
            case 17:
                i1_2.a((i1_2) this.payload);
                return;
            case 18:
                k1_2.a((k1_2) this.payload);
                return;
            case 19:
                l2_2.a((ArrayList) this.payload);
                return;
            case 20:
                rc.a((rc) this.payload);
                return;
            case 21:
                u6_2.a((u6_2) this.payload);
                return;
            case 22:
                InMobiUnifiedIdService.a((InMobiUserDataModel) this.payload);
                return;
            case 23:
                InMobiUnifiedIdService.b((InMobiUnifiedIdInterface) this.payload);
                return;
            case 24:
                Activity activity = (Activity) this.payload;
                // A finishing Activity is left alone and nothing is recreated for it.
                if (!activity.isFinishing()) {
                    int i = Build.VERSION.SDK_INT;
                    if (i >= 28) {
                        // reading the field makes sure the recreator's static setup has run
                        Class<?> threadClass = Recreator.threadClass;
                        activity.recreate();
                    } else {
                        // API 26 and 27 use the reflective relaunch method; other versions below
                        // 28 call recreate() inside the same callback bracket.
                        boolean legacyRelaunch = i == 26 || i == 27;
                        Class<?> threadClass = Recreator.threadClass;
                        Method method = Recreator.relaunchMethod;
                        // The bracketed path runs only when every lookup it needs was found: the
                        // relaunch method on 26 or 27, and at least one of the two stop methods on
                        // any version. Otherwise control drops to the plain recreate() at the end.
                        if ((!legacyRelaunch || method != null) && (Recreator.stopMethod != null || Recreator.legacyStopMethod != null)) {
                            try {
                                // A null token or a null thread object also skips the bracket and
                                // ends in the plain recreate().
                                Object token = Recreator.tokenField.get(activity);
                                if (token != null) {
                                    Object activityThread = Recreator.threadField.get(activity);
                                    if (activityThread != null) {
                                        Application application = activity.getApplication();
                                        // The callbacks are registered on the Application before
                                        // the relaunch starts. DispatchTask 2 is queued on the
                                        // main handler with them and the token, and when run() is
                                        // already on that handler's thread it cannot run before
                                        // this method returns.
                                        RecreateCallbacks callbacks = new RecreateCallbacks(activity);
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = Recreator.mainHandler;
                                        handler.post(new DispatchTask(2, callbacks, token, false));
                                        try {
                                            if (legacyRelaunch) {
                                                // Nine arguments are passed positionally to the
                                                // reflected method. They must match its parameter
                                                // list exactly, or invoke throws.
                                                method.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            // This sits in finally, so DispatchTask 3 is queued
                                            // with the application and callbacks even when the
                                            // relaunch throws. The Throwable then reaches the
                                            // outer catch, and the plain recreate() below runs.
                                            handler.post(new DispatchTask(3, application, callbacks, false));
                                        }
                                        // A completed bracketed path returns here and skips the
                                        // fallback recreate().
                                        return;
                                    }
                                }
                            } catch (Throwable ignored) {
                            }
                        }
                        // Fallback for every case that did not return above: missing reflective
                        // members, a null token or thread object, or any Throwable.
                        activity.recreate();
                    }
                }
                return;
            case 25:
                // Without a handler instance the frame is not encoded and only an error event is
                // logged.
                if (ScreenVideoHandler.getInstance() != null) {
                    FrameEncoder frameEncoder = new FrameEncoder(ScreenVideoHandler.encoderConfig);
                    FrameItem frameItem = (FrameItem) this.payload;
                    int index = frameItem.index;
                    // With FrameEncoder.enabled false, the frame is dropped silently: nothing is
                    // encoded, logged or removed from pendingFrames.
                    if (FrameEncoder.enabled) {
                        Logger.root.getClass();
                        try {
                            frameEncoder.frameData = frameItem.data;
                            frameEncoder.encode(index);
                            // The frame leaves the pending list only after encode() returns. If
                            // encode() throws, the catch logs the message and the item stays in
                            // the list.
                            AbstractCollection pendingFrames = ScreenVideoHandler.pendingFrames;
                            if (pendingFrames != null) {
                                pendingFrames.remove(frameItem);
                            }
                            // The instance is read again rather than reused from the first check.
                            // A null here means the encoded result is not delivered and an event
                            // is logged instead.
                            ScreenVideoHandler videoHandler = ScreenVideoHandler.getInstance();
                            if (videoHandler != null) {
                                videoHandler.finishEncoding((EncodedFrame) frameEncoder.result);
                                return;
                            }
                            HashMap finishDetails = new HashMap();
                            finishDetails.put("site_of_error", "EncodeVideo::processScreenBitmap()");
                            finishDetails.put("reason", "ScreenVideoHandler is null, cannot finish encoding.");
                            // The event name is built by putting the label into the template. This
                            // path uses "Exception", while the catch below uses "EXCEPTION".
                            EventLog.logEvent("[ #event# ]".replace("#event#", "Exception"), finishDetails);
                            return;
                        } catch (Exception e) {
                            Logger.tag("br").getClass();
                            HashMap encodeDetails = new HashMap();
                            encodeDetails.put("site_of_error", "EncodeVideo::processScreenBitmap()");
                            encodeDetails.put("reason", e.getMessage());
                            EventLog.logEvent("[ #event# ]".replace("#event#", "EXCEPTION"), encodeDetails);
                            return;
                        }
                    }
                    return;
                }
                HashMap missingDetails = new HashMap();
                missingDetails.put("site_of_error", "JCodeArray::processImages()");
                missingDetails.put("reason", "ScreenVideoHandler is null, cannot process bitmap");
                EventLog.logEvent("[ #event# ]".replace("#event#", "Exception"), missingDetails);
                return;
            case 26:
                // The caller waits on this latch for the new instance. countDown runs only after
                // the constructor returns, so a thrown exception leaves the count unchanged and
                // only the log records the failure.
                CountDownLatch countDownLatch = (CountDownLatch) this.payload;
                try {
                    ScreenVideoHandler.instance = new ScreenVideoHandler();
                    countDownLatch.countDown();
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    HashMap initDetails = new HashMap();
                    initDetails.put("site_of_error", "ScreenVideoHandler::getInstance()::run()");
                    initDetails.put("reason", e2.getMessage());
                    EventLog.logEvent("[ #event# ]".replace("#event#", "Exception"), initDetails);
                    return;
                }
            case 27:
                GLMediaCodecEncoder encoder = (GLMediaCodecEncoder) this.payload;
                ArrayList listeners = encoder.listeners;
                // Output width and height come from the camera preview size passed through
                // MediaUtils.toEncoderSize, and are set before prepare() runs.
                encoder.width = MediaUtils.toEncoderSize(CameraSettings.getInstance().previewWidth);
                encoder.height = MediaUtils.toEncoderSize(CameraSettings.getInstance().previewHeight);
                encoder.bitRate = 150000;
                boolean encoded;
                try {
                    // The outer try handles only what the inner catch lets through, errors and
                    // other non-Exception Throwables, by releasing the encoder before rethrowing.
                    // The normal and caught-exception paths each release it once below.
                    try {
                        encoder.prepare();
                        EglCore eglCore = encoder.eglCore;
                        // eglMakeCurrent binds the encoder's EGL context and surface to this
                        // thread, which must happen before any frame is drawn here.
                        EGL14.eglMakeCurrent((EGLDisplay) eglCore.display, (EGLSurface) eglCore.surface, (EGLSurface) eglCore.surface, (EGLContext) eglCore.context);
                        EglCore.checkEglError("eglMakeCurrent");
                        long frameRate = RecordingConfig.frameRate;
                        // Loops until the stop flag is set elsewhere; each pass encodes one frame
                        // and then waits.
                        while (!ScreenVideoHandler.stopRequested) {
                            encoder.encodeFrame(frameRate);
                            RecordingSession session = RecordingRegistry.getInstance().currentSession();
                            // A session without a positive frame interval gets one derived from
                            // RecordingConfig.frameRate, and later passes leave it as set. A null
                            // session throws NullPointerException, which the catch below treats as
                            // a failed encode.
                            if (session.frameInterval <= 0.0f) {
                                session.frameInterval = MediaUtils.frameInterval(RecordingConfig.frameRate);
                            }
                            // The wait between frames is split into up to 100 short sleeps so that
                            // a stop request is noticed within one sleep. With a multiplier of 1,
                            // each sleep is 10 ms and a full wait is about 1 s; with 2, each is 5
                            // ms, about 0.5 s in all. Integer division gives 0 ms once the
                            // multiplier exceeds 10.
                            for (int i = 0; i < 100; i++) {
                                Thread.sleep(10 / GLMediaCodecEncoder.speedMultiplier);
                                if (ScreenVideoHandler.stopRequested) {
                                    break;
                                }
                            }
                        }
                        // finish(true) runs only after the loop ends normally. An exception
                        // anywhere above skips it and marks the run as failed.
                        encoder.finish(true);
                        encoded = true;
                    } catch (Exception e3) {
                        HashMap failureDetails = new HashMap();
                        failureDetails.put("site_of_error", "GLMediaCodecEncoder::encodeVideoToMp4()");
                        failureDetails.put("reason", e3.getMessage());
                        EventLog.logEvent("[ #event# ]".replace("#event#", "EXCEPTION"), failureDetails);
                        encoded = false;
                    }
                } catch (Throwable th) {
                    encoder.release();
                    throw th;
                }
                encoder.release();
                // Listeners are notified after release, each getting onEncodeComplete, or
                // onEncodeFailed if encoding failed. A non-Exception Throwable is rethrown before
                // any listener is called.
                if (encoded) {
                    Iterator iterator = listeners.iterator();
                    while (iterator.hasNext()) {
                        ((EncodeListener) iterator.next()).onEncodeComplete();
                    }
                    return;
                }
                Iterator failureIterator = listeners.iterator();
                while (failureIterator.hasNext()) {
                    ((EncodeListener) failureIterator.next()).onEncodeFailed();
                }
                return;
            case 28:
                PauseController pauseController = (PauseController) this.payload;
                pauseController.getClass();
                try {
                    try {
                        ((SessionState) Core.getInstance().state).pausing = true;
                        String appTag = SdkConfig.appTag;
                        // The fixed 2000 ms wait runs with the session's pausing flag set. waiting
                        // and that flag are cleared only when the sleep completes, so an interrupt
                        // here leaves both as they were.
                        Thread.sleep(2000L);
                        pauseController.waiting = false;
                        ((SessionState) Core.getInstance().state).pausing = false;
                        // An extra pause of pauseMillis follows only if one was requested and this
                        // controller was not cancelled. For pauseMillis 3000 the total wait is
                        // 5000 ms, and the value is then reset to 0 so it is not applied again.
                        if (ScreenVideoHandler.pauseMillis > 0 && !pauseController.cancelled) {
                            ScreenVideoHandler.pausing = true;
                            Thread.sleep(ScreenVideoHandler.pauseMillis);
                            ScreenVideoHandler.pauseMillis = 0L;
                            ScreenVideoHandler.pausing = false;
                        }
                        ((SessionState) Core.getInstance().state).pauseRequested = false;
                        // Resume happens only when no pauses remain counted and the controller is
                        // active. An inactive controller records resumePending instead, and an
                        // active one with pauses still counted does nothing more.
                        if (PauseController.pauseCount == 0 && pauseController.active) {
                            Logger.tag("gx").getClass();
                            SessionController.paused = false;
                            // With no controller context stored, the paused flag is cleared but no
                            // resume is attempted.
                            if (SessionController.context == null) {
                                return;
                            }
                            // A failure inside resume is swallowed; paused has already been set
                            // false by then.
                            try {
                                SessionController controller = SessionController.getInstance();
                                String[] values = MediaUtils.values;
                                controller.getClass();
                                SessionController.resume();
                                Logger.tag("gs").getClass();
                                return;
                            } catch (Exception ignored) {
                                Logger.tag("gs").getClass();
                                return;
                            }
                        }
                        if (!pauseController.active) {
                            pauseController.resumePending = true;
                            return;
                        }
                        return;
                    } catch (InterruptedException ignored) {
                        // On interruption the method returns early, so pauseRequested stays set
                        // and neither resume nor resumePending happens.
                        Logger.tag("UXCam").getClass();
                        return;
                    }
                } finally {
                    // cancelled is reset on every exit, so a cancellation set during this run is
                    // consumed by it and does not carry into the next one.
                    pauseController.cancelled = false;
                }
            default:
                // The payload is cast to SessionState only when the bridge setting is on, so with
                // it off any payload is accepted and ignored.
                if (SdkConfig.webViewBridgeEnabled) {
                    SessionState sessionState = (SessionState) this.payload;
                    Reference reference = sessionState.webViewRef;
                    // The WebView is held through a Reference, so the bridge is added only when
                    // both the reference and the view it points to are still present.
                    if (reference != null && reference.get() != null) {
                        ((WebView) sessionState.webViewRef.get()).addJavascriptInterface(new JsBridge(), "UXCam");
                    }
                }
                return;
        }
    }
}
