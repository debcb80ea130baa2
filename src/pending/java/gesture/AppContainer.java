/*
 * Lazily builds and caches the objects of the gesture tracking pipeline: each getter creates its
 * object on the first call and returns the cached field after that. getInstance keeps one shared
 * container built from the default environment and a new registry. The constructor stores the
 * environment in a static field, so every container reads the environment given to the newest one.
 * getTimelineComponent assembles the repository, parsers, occlusion objects, rage click detector
 * and gesture listener by calling the other getters, and getGestureListener fills the registry's
 * empty slots. Only getInstance is synchronized.
 */
package gesture;

import android.os.Build;
import android.util.TypedValue;

import app.handlers.MultiplexHandler;
import app.handlers.StringHolder;
import app.occlusion.MultiRoleHolder;
import app.ocr.dao.AppRegistry;
import app.ocr.dao.JsonParser;
import app.speech2.SpeechHelper;

import app.env.AppEnvironment;
import app.coroutines.AppCoroutines;
import app.speech.SpeechCompletion;
import app.concurrent.ThreadExecutor;
import app.state.OcclusionCalculator;
import app.tracking.OcclusionTracker;
import app.capture.CaptureCallback;
import app.rage.RageReporter;
import app.context.AppContext;
import app.repository.OcclusionRepository;
import app.overlay.OverlayState;
import app.flow.FlowBuilder;
import v4.ArrayHolder;

/**
 * Manual dependency injection container
 */
public final class AppContainer {
    /**
     * Shared container instance.
     */
    public static AppContainer instance;

    /**
     * Cached by getTimelineComponent and built from AppSettings.trackerConfig on first use.
     */
    public RageReporter screenActionTracker;
    public JsonParser timelineJsonParser;
    public TimelineComponent timeline;

    /** Rage click detector instance */
    public RageClickDetector rageClickDetector = null;

    /**
     * Application environment.
     */
    public static AppEnvironment appConfig;

    /**
     * Flags.
     */
    public Flags flags = null;

    public SpeechCompletion layoutHelper = null;
    public ThreadExecutor  executor            = null;
    public OcclusionTracker occlusionTracker = null;
    public MultiRoleHolder ruleSet           = null;
    public final AppRegistry providers;
    public JsonParser jsonParser = null;
    public FlowBuilder gestureTracker = null;
    public TimelineRepository timelineRepository;
    public EventDispatcher dispatcher = null;
    public CaptureCallback screenshotState = null;
    public GestureListenerImpl gestureListener = null;

    /**
     * Passed into the JsonParser that getFlags creates.
     */
    public final ArrayHolder sharedBuffer = new ArrayHolder(9);
    public final StringHolder settings;

    /**
     * @param appConfig       配置
     * @param providers       提供者注册表
     */
    public AppContainer(AppEnvironment appConfig, AppRegistry providers) {
        // settings starts with an empty value string.
        StringHolder holder = new StringHolder(7, false);
        holder.value = "";
        settings = holder;
        AppContainer.appConfig = appConfig;
        this.providers = providers;
    }

    /**
     * @return instance
     */
    public static synchronized AppContainer getInstance() {
        // Created on the first call only; later calls return the same container, even if another
        // was built directly.
        if (instance == null) {
            instance = new AppContainer(AppEnvironment.getDefault(), new AppRegistry());
        }
        return instance;
    }

    /**
     * Creates a collector.
     *
     * @return collector
     */
    public DataCollector createCollector() {
        // The writer type depends on the platform level: API 33 and above gets a ThreadExecutor,
        // older levels a SpeechHelper.
        Object writer = (Build.VERSION.SDK_INT >= 33) ? new ThreadExecutor(10) : new SpeechHelper(10);

        MultiplexHandler handler = new MultiplexHandler(writer, 6);

        boolean debug = DataCollector.debug;
        // Every call makes a new handler and DataCollector, but all of them share one executor.
        if (executor == null) {
            executor = new ThreadExecutor(9);
        }
        return new DataCollector(executor, handler);
    }

    /**
     * @return tracker
     */
    public OcclusionTracker getOcclusionTracker() {
        if (occlusionTracker != null) {
            return occlusionTracker;
        }
        // layoutHelper is created once and reused. appConfig.screenshotStateHolder must be an
        // OverlayState, or the cast throws.
        if (layoutHelper == null) {
            layoutHelper = new SpeechCompletion((OverlayState) appConfig.screenshotStateHolder, 9);
        }
        occlusionTracker = new OcclusionTracker(17, layoutHelper,(OverlayState) appConfig.screenshotStateHolder);
        return occlusionTracker;
    }

    /**
     * @return parser
     */
    public JsonParser getFlags(){
        if (jsonParser != null) {
            return jsonParser;
        }
        // A new TimelineBuffer and ArrayHolder are made for this parser; sharedBuffer and settings
        // are shared with the container.
        jsonParser = new JsonParser(sharedBuffer,settings,new TimelineBuffer(),new ArrayHolder(10));
        return jsonParser;
    }

    /**
     * @return Flags
     */
    public Flags getLayoutHelper() {
        if (flags != null) {
            return flags;
        }
        // The first Flags object is created with enabled set to false.
        flags = new Flags(0);
        flags.enabled = false;
        return flags;
    }

    public TimelineComponent getTimelineComponent() {
        // The component is built once, and its parts come from the cached getters where they
        // exist.
        if (timeline == null) {
            TimelineRepository timelineRepository = getTimelineRepository();
            JsonParser jsonParser = getFlags();
            AppEnvironment appEnvironment = appConfig;
            OcclusionRepository occlusionRepository = (OcclusionRepository) appEnvironment.occlusionRepository;
            // A new tracker is created here and not cached, so it differs from the one
            // getOcclusionTracker returns.
            OcclusionTracker newTracker = new OcclusionTracker(18);
            if (rageClickDetector == null) {
                // thresholds[1] is divided by 1000, so 1500 becomes 1.5f. Unit 5 is
                // TypedValue.COMPLEX_UNIT_MM, so thresholds[2] is converted from millimetres to
                // pixels with the display metrics and truncated to int.
                int maxClicks = gesture.RageConfig.thresholds[0];
                float timeWindow = gesture.RageConfig.thresholds[1] / 1000.0f;
                int radius = (int) TypedValue.applyDimension(5, gesture.RageConfig.thresholds[2], AppContext.context.getResources().getDisplayMetrics());
                Diagnostics.of("rageClickDetector");
                rageClickDetector = new RageClickDetector(maxClicks, timeWindow, radius);
            }
            // This local shadows the field and holds the detector created just above or earlier.
            RageClickDetector rageClickDetector = this.rageClickDetector;
            GestureListenerImpl gestureListenerImpl = getGestureListener();
            if (screenActionTracker == null) {
                screenActionTracker = new RageReporter(AppSettings.trackerConfig);
            }
            RageReporter rageReporter = screenActionTracker;
            // Built from the repository, the Flags and the parser that getFlags returns. The
            // component's jsonParser is therefore the same object passed in here.
            if (timelineJsonParser == null) {
                timelineJsonParser = new JsonParser(
                        getTimelineRepository(),
                        getLayoutHelper(),
                        getFlags()
                );
            }
            JsonParser timelineJsonParser = this.timelineJsonParser;
            OverlayState overlayState = (OverlayState) appEnvironment.screenshotStateHolder;
            // The component's detectors are not set here, so they keep whatever values
            // TimelineComponent gives them.
            TimelineComponent component = new TimelineComponent();
            component.timelineRepository = timelineRepository;
            component.jsonParser = jsonParser;
            component.occlusionRepository = occlusionRepository;
            component.screenshotStateHolder = overlayState;
            component.tracker = newTracker;
            component.rageClickDetector = rageClickDetector;
            component.uxGestureListener = gestureListenerImpl;
            component.screenActionTracker = rageReporter;
            component.timelineDataJsonParser = timelineJsonParser;
            timeline = component;
        }
        return timeline;
    }

    /**
     * @return repository
     */
    public TimelineRepository getTimelineRepository() {
        if (timelineRepository == null) {
            timelineRepository = new TimelineRepository();
        }
        return timelineRepository;
    }

    /**
     * @return gesture listener
     */
    public GestureListenerImpl getGestureListener() {
        if (gestureListener == null) {
            AppRegistry registry = providers;


            // The three registry slots are filled only when empty, and existing entries must have
            // the cast types or a ClassCastException follows.
            if (registry.store == null) {
                if (registry.primary == null) {
                    registry.primary = new SpeechHelper(15);
                }
                SpeechHelper speechHelper = (SpeechHelper) registry.primary;

                if (registry.secondary == null) {
                    registry.secondary = new MultiRoleHolder(AppCoroutines.DEFAULT);
                }
                MultiRoleHolder multiRoleHolder = (MultiRoleHolder) registry.secondary;

                if (registry.extra == null) {
                    registry.extra = new SpeechHelper(12);
                }
                SpeechHelper speechHelper2 = (SpeechHelper) registry.extra;

                registry.store = new OcclusionCalculator(speechHelper, multiRoleHolder, speechHelper2);
            }

            OcclusionCalculator stateVerifier = (OcclusionCalculator) registry.store;

            // Unlike getTimelineComponent, this reuses the cached tracker from
            // getOcclusionTracker.
            OcclusionTracker occlusionTracker = getOcclusionTracker();

            // Rage click detection
            if (rageClickDetector == null) {
                int maxClicks = gesture.RageConfig.thresholds[0];
                float timeWindow = gesture.RageConfig.thresholds[1] / 1000.0f;
                int radius = (int) TypedValue.applyDimension(5, gesture.RageConfig.thresholds[2], AppContext.context.getResources().getDisplayMetrics());
                Diagnostics.of("rageClickDetector");
                rageClickDetector = new RageClickDetector(maxClicks, timeWindow, radius);
            }
            RageClickDetector rageClickDetector = this.rageClickDetector;

            gestureListener = new GestureListenerImpl(stateVerifier, occlusionTracker, rageClickDetector);
        }
        return gestureListener;
    }

}
