/*
 * Builds and holds the one measurement runtime that owns every analytics component, wires them
 * together and hands them out through checked getters. The constructor creates and initializes the
 * core components on the calling thread, registers activity lifecycle callbacks, and posts a
 * StartupTask built from the config to the worker scheduler. completeStartup, which runs on the
 * worker thread, builds the session, identity, data store and service bridge and then sets
 * initialized. Several getters and callbacks go through dispatch, whose selector reduces to key
 * plus offset. start reconciles consent, first-open time and stored app ids before tracking
 * starts, and fetchDeferredDeepLink sends a deep link request whose reply handleDeepLinkResponse
 * checks and persists.
 */
package internal;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import java.lang.reflect.Method;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;
import o.DecoderState;
import o.ReflectionCache;

/**
 * Components get this runtime in their constructors and reach each other through its getters. Most
 * getters throw IllegalStateException when the component is null or not yet initialized, so order
 * matters. The session, identity, data store and service bridge exist only after completeStartup,
 * and the logger only from the end of its constructor step onward.
 */
public final class MeasurementRuntime implements RuntimeServices {
    /**
     * Volatile so the double-checked locking in createInstance publishes a fully built runtime to
     * other threads.
     */
    private static volatile MeasurementRuntime instance;
    private static final byte[] NAME_DATA = {};
    private static final int DECODE_KEY = 661538675;
    /**
     * Null until completeStartup assigns it. getAppIdentity throws before then, and so does every
     * path that needs the app ids, such as computeUploadPossible and start.
     */
    AppIdentity appIdentity;
    /**
     * Cached upload decision. Null means not yet computed, and it is read together with
     * lastUploadCheckTime.
     */
    private Boolean uploadPossible;
    /**
     * Incremented through onComponentCreated (dispatch case 6) with a plain ++. completeStartup
     * compares it with componentsInitialized.
     */
    int componentsCreated;
    DataStore dataStore;
    SessionComponent sessionComponent;
    ServiceBridge serviceBridge;
    /**
     * Clock elapsedMillis value of the last upload check. Zero means no check yet, which forces a
     * fresh computation.
     */
    private long lastUploadCheckTime;
    /**
     * Set true as the last step of completeStartup. computeUploadPossible refuses to run while it
     * is false.
     */
    boolean initialized;
    /**
     * Atomic because onComponentInitialized may be called from any thread. It is compared against
     * componentsCreated once startup completes.
     */
    final AtomicInteger componentsInitialized;
    private final Environment environment;
    private final Context context;
    final String appKey;
    private final String configOrigin;
    private final String configLabel;
    private final boolean configFlag;
    /**
     * Volatile because createInstance can overwrite it from a later getInstance call on another
     * thread after the runtime exists.
     */
    private volatile Boolean dataCollectionDefaultEnabled;
    private final String configTag;
    /**
     * Changed only by setCollectionEnabled. When false, getMeasurementStatus returns 8 before it
     * looks at any stored or manifest setting.
     */
    private volatile boolean enabled;
    /**
     * Filled from the measurementEnabled extra only when that extra is a Boolean. Otherwise it
     * stays null and getMeasurementStatus falls through to the next source.
     */
    protected Boolean measurementEnabled;
    protected Boolean measurementDeactivated;
    private final Clock clock;
    /**
     * Either the caller-supplied start time or the clock at construction. start uses it as the
     * first-open time and as the timestamp of consent changes.
     */
    final long startTime;
    final Settings settings;
    final PreferenceStore preferences;
    private final Logger logger;
    final MeasurementUtils utils;
    private final ProviderHolder providerHolder;
    private final ExtensionComponent extension;
    private final ScreenComponent screenComponent;
    private final EventLogger eventLogger;
    private final ActivityTracker activityTracker;
    private final NetworkClient networkClient;
    private final WorkerScheduler scheduler;

    /**
     * Builds each component in a fixed order and calls its initialize or setUp right away, before
     * moving on. The fields are assigned only after that, so a component constructed earlier
     * cannot reach a later one through the getters during its own setup.
     */
    MeasurementRuntime(RuntimeConfig config) {
        this.initialized = false;
        this.componentsInitialized = new AtomicInteger(0);
        Checks.notNull(config);
        Context context = config.context;
        this.environment = new Environment(context);
        // Published statically before any component below is constructed.
        EnvironmentHolder.current = this.environment;
        this.context = context;
        this.appKey = config.appKey;
        this.configOrigin = config.origin;
        this.configLabel = config.label;
        this.configFlag = config.flag;
        this.dataCollectionDefaultEnabled = config.dataCollectionDefaultEnabled;
        this.configTag = config.tag;
        this.enabled = true;
        InitParams params = config.initParams;
        if (params != null) {
            Bundle extras = params.extras;
            if (extras != null) {
                // A non-Boolean or missing value leaves the field null rather than forcing a
                // default.
                Object enabledValue = extras.get("measurementEnabled");
                if (enabledValue instanceof Boolean) {
                    this.measurementEnabled = (Boolean) enabledValue;
                }
                Object deactivatedValue = params.extras.get("measurementDeactivated");
                if (deactivatedValue instanceof Boolean) {
                    this.measurementDeactivated = (Boolean) deactivatedValue;
                }
            }
        }
        ContextRegistry.register(this.context);
        this.clock = Clocks.defaultClock();
        Long startTimeMillis = config.startTimeMillis;
        long start;
        // An explicit start time wins. A null one falls back to the clock, so the two paths differ
        // only in where the millis come from.
        if (startTimeMillis != null) {
            start = startTimeMillis;
        } else {
            start = this.clock.currentTimeMillis();
        }
        this.startTime = start;
        this.settings = new Settings(this);
        PreferenceStore preferenceStore = new PreferenceStore(this);
        preferenceStore.initialize();
        this.preferences = preferenceStore;
        // Until this logger is assigned, getIssueDateSource throws "Component not created".
        // Settings and PreferenceStore therefore cannot log through the runtime while they are
        // being initialized.
        Logger runtimeLogger = new Logger(this);
        runtimeLogger.initialize();
        this.logger = runtimeLogger;
        MeasurementUtils measurementUtils = new MeasurementUtils(this);
        measurementUtils.initialize();
        this.utils = measurementUtils;
        ProviderFactory providerFactory = new ProviderFactory(config, this);
        this.providerHolder = new ProviderHolder(providerFactory);
        this.extension = new ExtensionComponent(this);
        ScreenComponent screen = new ScreenComponent(this);
        screen.setUp();
        this.screenComponent = screen;
        EventLogger events = new EventLogger(this);
        events.setUp();
        this.eventLogger = events;
        ActivityTracker tracker = new ActivityTracker(this);
        tracker.setUp();
        this.activityTracker = tracker;
        NetworkClient client = new NetworkClient(this);
        client.initialize();
        this.networkClient = client;
        WorkerScheduler workerScheduler = new WorkerScheduler(this);
        workerScheduler.initialize();
        this.scheduler = workerScheduler;
        InitParams callbackParams = config.initParams;
        // Callbacks are registered when there are no init params or when their instanceId is zero.
        // Any other instanceId skips registration.
        boolean registerCallbacks = callbackParams == null || callbackParams.instanceId == 0L;
        if (this.context.getApplicationContext() instanceof Application) {
            EventLogger eventLogger = getEventLogger();
            if (eventLogger.runtime.context.getApplicationContext() instanceof Application) {
                Application application = (Application) eventLogger.runtime.context.getApplicationContext();
                // The callback object is created lazily once and kept on the event logger, so
                // later calls reuse it.
                if (eventLogger.lifecycleCallbacks == null) {
                    eventLogger.lifecycleCallbacks = new LifecycleCallbacks(eventLogger, null);
                }
                if (registerCallbacks) {
                    // Unregistering first means the same callback object is never left registered
                    // twice with the Application.
                    application.unregisterActivityLifecycleCallbacks(eventLogger.lifecycleCallbacks);
                    application.registerActivityLifecycleCallbacks(eventLogger.lifecycleCallbacks);
                    eventLogger.runtime.getIssueDateSource().verbose().log("Registered activity lifecycle callback");
                }
            }
        } else {
            // Without an Application, no activity lifecycle callbacks are installed, and only this
            // warning records it.
            getIssueDateSource().warn().log("Application context is not an Application");
        }
        // The remaining, heavier startup is deferred to the worker scheduler, so this constructor
        // returns before appIdentity, dataStore and the other late components exist.
        this.scheduler.post(new StartupTask(this, config));
    }

    /**
     * Handles dispatch case 1. The args are the context, the init params and the start time, in
     * that order.
     */
    private static Object createInstance(Object[] args) {
        Context context = (Context) args[0];
        InitParams params = (InitParams) args[1];
        Long startTimeMillis = (Long) args[2];
        // Params lacking either originClass or originName are rebuilt with both origin fields and
        // the last field set to null. Half-filled origin data is never kept.
        if (params != null && (params.originClass == null || params.originName == null)) {
            params = new InitParams(params.id, params.instanceId, params.mode, params.flag, null, null, params.extras, null);
        }
        Checks.notNull(context);
        Checks.notNull(context.getApplicationContext());
        // Double-checked locking. Only the first caller builds the runtime, and every later caller
        // gets the same instance.
        if (instance == null) {
            synchronized (MeasurementRuntime.class) {
                if (instance == null) {
                    RuntimeConfig config = new RuntimeConfig(context, params, startTimeMillis);
                    instance = new MeasurementRuntime(config);
                }
            }
        } else if (params != null) {
            Bundle extras = params.extras;
            if (extras != null && extras.containsKey("dataCollectionDefaultEnabled")) {
                Checks.notNull(instance);
                instance.dataCollectionDefaultEnabled = params.extras.getBoolean("dataCollectionDefaultEnabled");
            }
        }
        Checks.notNull(instance);
        return instance;
    }

    // Routes a call to one of the private operations below; the selector is computed from key, offset and salt.
    public static Object dispatch(Object[] args, int key, int offset, int salt) {
        // Bit by bit, the weighted expression equals the key bit plus the offset bit, and the salt
        // terms cancel, so the selector is just key + offset. For example, getUtils passes
        // -1890213394 and 1890213396, which sums to 2 and selects utilsOf. Any sum without a case,
        // such as the 0 from isUploadPossible, falls to computeUploadPossible.
        Object result;
        switch (key * 905 + offset * -903 + (~(~key | salt) | ~(~salt | offset)) * -1808
                + (~(~key | ~offset | salt) | ~(~salt | key | offset)) * 904
                + (~(~key | offset) | ~(~offset | salt) | ~(~salt | key)) * 904) {
            case 1:
                result = createInstance(args);
                break;
            case 2:
                result = utilsOf(args);
                break;
            case 3:
                result = providerHolderOf(args);
                break;
            case 4:
                result = loggerIfInitializedOf(args);
                break;
            case 5:
                result = appIdentityOf(args);
                break;
            case 6:
                result = countComponentCreated(args);
                break;
            case 7:
                result = handleDeepLinkResponse(args);
                break;
            default:
                result = computeUploadPossible(args);
                break;
        }
        return result;
    }

    /**
     * Must run on the worker thread, which checkThread enforces. It finishes the components the
     * constructor did not build, and each new component is assigned to its field right after setup
     * so later steps can use the getters.
     */
    static void completeStartup(MeasurementRuntime runtime, RuntimeConfig config) {
        runtime.getDocumentSource().checkThread();
        // Settings are loaded before the session and identity are built.
        runtime.settings.load();
        SessionComponent session = new SessionComponent(runtime);
        session.initialize();
        runtime.sessionComponent = session;
        long identityVersion = config.identityVersion;
        AppIdentity identity = new AppIdentity(runtime, identityVersion);
        identity.setUp();
        runtime.appIdentity = identity;
        DataStore store = new DataStore(runtime);
        store.setUp();
        runtime.dataStore = store;
        ServiceBridge bridge = new ServiceBridge(runtime);
        bridge.setUp();
        runtime.serviceBridge = bridge;
        // The utilities and preferences finish initializing only after the session, identity, data
        // store and bridge exist.
        runtime.utils.completeInitialization();
        runtime.preferences.completeInitialization();
        runtime.appIdentity.prepare();
        LogChannel info = runtime.getIssueDateSource().info();
        runtime.settings.checkVersion();
        // The same 73000 constant is sent as the version in the deferred deep link URL.
        info.log("App measurement initialized, version", Long.valueOf(73000L));
        runtime.getIssueDateSource().info()
                .log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
        String appPackage = identity.getAppPackage();
        // The debug-mode hints are logged only when no app key was configured.
        if (TextUtils.isEmpty(runtime.appKey)) {
            MeasurementUtils measurementUtils = runtime.getUtils();
            // The boolean that MeasurementUtils returns for the app package decides which of the
            // two hints is logged.
            if ((Boolean) MeasurementUtils.dispatch(new Object[]{measurementUtils, appPackage}, -355378751,
                    355378759, System.identityHashCode(measurementUtils))) {
                runtime.getIssueDateSource().info()
                        .log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
            } else {
                runtime.getIssueDateSource().info()
                        .log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                        .concat(String.valueOf(appPackage)));
            }
        }
        runtime.getIssueDateSource().debug().log("Debug-level message logging enabled");
        // A count mismatch is only logged. Startup still completes and initialized becomes true.
        if (runtime.componentsCreated != runtime.componentsInitialized.get()) {
            runtime.getIssueDateSource().error()
                    .log("Not all components initialized", runtime.componentsCreated,
                    runtime.componentsInitialized.get());
        }
        runtime.initialized = true;
    }

    /**
     * Handles dispatch case 7. The args follow onDeepLinkResponse: runtime, url, status, error,
     * body and headers. The url and headers are not used here.
     */
    private static Object handleDeepLinkResponse(Object[] args) {
        MeasurementRuntime runtime = (MeasurementRuntime) args[0];
        String url = (String) args[1];
        int status = ((Number) args[2]).intValue();
        Throwable error = (Throwable) args[3];
        byte[] body = (byte[]) args[4];
        Map headers = (Map) args[5];
        // Only 200, 204 and 304 count as success. A 404 or 500, for example, logs a warning and
        // stops here.
        if (status != 200 && status != 204 && status != 304) {
            runtime.getIssueDateSource().warn()
                    .log("Network Request for Deferred Deep Link failed. response, exception", status, error);
            return null;
        }
        // A thrown error fails the request even when the status is one of the accepted ones.
        if (error != null) {
            runtime.getIssueDateSource().warn()
                    .log("Network Request for Deferred Deep Link failed. response, exception", status, error);
            return null;
        }
        // The retrieved flag is set before the body is checked. An empty, unparsable or invalid
        // reply therefore still leaves it set.
        runtime.getPreferences().deepLinkRetrieved.set(true);
        if (body == null || body.length == 0) {
            runtime.getIssueDateSource().debug().log("Deferred Deep Link response empty.");
            return null;
        }
        // The body is decoded with the platform default charset.
        String response = new String(body);
        try {
            JSONObject json = new JSONObject(response);
            char[] encodedKey = {};
            Object[] decodedKey = new Object[1];
            decodeString(false, 5, encodedKey, 8, 190, decodedKey);
            String deepLink = json.optString(((String) decodedKey[0]).intern(), "");
            String gclid = json.optString("gclid", "");
            // The timestamp defaults to 0.0 when the reply has none.
            double timestamp = json.optDouble("timestamp", 0.0);
            if (TextUtils.isEmpty(deepLink)) {
                runtime.getIssueDateSource().debug().log("Deferred Deep Link is empty.");
                return null;
            }
            BoundComponent validator = runtime.getUtils();
            MeasurementRuntime validatorOwner = validator.runtime;
            if (!TextUtils.isEmpty(deepLink)) {
                // The link is accepted only if at least one activity resolves an ACTION_VIEW
                // intent for it. Otherwise control reaches the validation warning below.
                List<ResolveInfo> activities = validator.runtime.context.getPackageManager()
                        .queryIntentActivities(new Intent("android.intent.action.VIEW", Uri.parse(deepLink)), 0);
                if (activities != null && !activities.isEmpty()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("gclid", gclid);
                    bundle.putString("", "");
                    // Logs an "auto" origin event that carries the gclid.
                    runtime.eventLogger.logEvent("auto", "", bundle);
                    BoundComponent broadcaster = runtime.getUtils();
                    if (!TextUtils.isEmpty(deepLink)) {
                        try {
                            SharedPreferences.Editor editor = broadcaster.runtime.context
                                    .getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0).edit();
                            char[] encodedPrefKey = {};
                            Object[] decodedPrefKey = new Object[1];
                            decodeString(false, 5, encodedPrefKey, 8, 190, decodedPrefKey);
                            editor.putString(((String) decodedPrefKey[0]).intern(), deepLink);
                            // The double timestamp is stored as its raw long bits, so readers must
                            // convert it back with Double.longBitsToDouble.
                            editor.putLong("timestamp", Double.doubleToRawLongBits(timestamp));
                            // commit is synchronous. If the write fails, the method returns
                            // without sending the broadcast.
                            if (!editor.commit()) {
                                return null;
                            }
                        } catch (RuntimeException e) {
                            broadcaster.runtime.getIssueDateSource().error()
                                    .log("Failed to persist Deferred Deep Link. exception", e);
                            return null;
                        }
                        // The broadcast goes out only after the link is persisted, so receivers
                        // can read it from these preferences.
                        Intent intent = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
                        broadcaster.runtime.context.sendBroadcast(intent);
                    }
                    return null;
                }
            }
            runtime.getIssueDateSource().warn()
                    .log("Deferred Deep Link validation failed. gclid, deep link", gclid, deepLink);
            return null;
        } catch (JSONException e) {
            runtime.getIssueDateSource().error()
                    .log("Failed to parse the Deferred Deep Link response. exception", e);
            return null;
        }
    }

    /**
     * Null means the component was never created. A non-null component must also report isReady,
     * and the error names its class.
     */
    private static final void checkInitialized(ReadyComponent component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!component.isReady()) {
            Class componentClass = component.getClass();
            throw new IllegalStateException("Component not initialized: "
                    .concat(String.valueOf(String.valueOf(componentClass))));
        }
    }

    /**
     * Same contract for components that report readiness through isInitialized.
     */
    private static final void checkInitialized(InitializableComponent component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!component.isInitialized()) {
            Class componentClass = component.getClass();
            throw new IllegalStateException("Component not initialized: "
                    .concat(String.valueOf(String.valueOf(componentClass))));
        }
    }

    /**
     * Handles dispatch case 2. It checks only that the utilities exist, not that they finished
     * initializing.
     */
    private static Object utilsOf(Object[] args) {
        MeasurementRuntime runtime = (MeasurementRuntime) args[0];
        checkCreated(runtime.utils);
        return runtime.utils;
    }

    /**
     * Checks only that the component exists. getPreferences and utilsOf use it, so they work
     * before initialization completes.
     */
    private static final void checkCreated(BoundComponent component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /**
     * Handles the default dispatch case. It requires initialized to be true and must run on the
     * worker thread. The result is a boxed boolean.
     */
    private static Object computeUploadPossible(Object[] args) {
        MeasurementRuntime runtime = (MeasurementRuntime) args[0];
        if (!runtime.initialized) {
            throw new IllegalStateException("AppMeasurement is not initialized");
        }
        runtime.getDocumentSource().checkThread();
        Boolean cached = runtime.uploadPossible;
        // A true result is cached for good. A false one is rechecked once it is more than a second
        // old. For example, a check at 5000 ms reused at 5800 ms returns false again, while at
        // 6200 ms it recomputes. Math.abs also covers a clock that moved backwards.
        if (cached != null && runtime.lastUploadCheckTime != 0L) {
            if (cached) {
                return runtime.uploadPossible.booleanValue();
            }
            // A negative result is reused for one second before checking again.
            if (Math.abs(runtime.clock.elapsedMillis() - runtime.lastUploadCheckTime) <= 1000L) {
                return runtime.uploadPossible.booleanValue();
            }
        }
        // The check time is recorded before computing, so a failure below still starts the
        // one-second window.
        runtime.lastUploadCheckTime = runtime.clock.elapsedMillis();
        boolean possible = false;
        // Both permissions are required, and so is one of three things: the package exemption,
        // service-side settings, or an enabled receiver plus service.
        if (runtime.getUtils().hasPermission("android.permission.INTERNET")
                && runtime.getUtils().hasPermission("android.permission.ACCESS_NETWORK_STATE")
                && (PackageInspector.of(runtime.context).isExempt()
                || runtime.settings.isServiceSide()
                || (MeasurementUtils.isReceiverEnabled(runtime.context)
                && MeasurementUtils.isServiceEnabled(runtime.context, false)))) {
            possible = true;
        }
        runtime.uploadPossible = Boolean.valueOf(possible);
        // Even when the device side allows it, uploading also needs valid app ids or at least a
        // non-empty AdMob app id.
        if (runtime.uploadPossible.booleanValue()) {
            runtime.uploadPossible = runtime.getUtils().isValidAppIds(runtime.getAppIdentity().getGmpAppId(),
                    runtime.getAppIdentity().getAdmobAppId())
                    || !TextUtils.isEmpty(runtime.getAppIdentity().getAdmobAppId());
        }
        return runtime.uploadPossible.booleanValue();
    }

    /**
     * Handles dispatch case 5. It throws until completeStartup has built and initialized the
     * identity.
     */
    private static Object appIdentityOf(Object[] args) {
        MeasurementRuntime runtime = (MeasurementRuntime) args[0];
        checkInitialized(runtime.appIdentity);
        return runtime.appIdentity;
    }

    /**
     * Always throws, whatever the state of the runtime.
     */
    static final void unexpectedClientCall() {
        throw new IllegalStateException("Unexpected call on client side");
    }

    /**
     * Must run on the worker thread, with the network client initialized. It returns as soon as
     * the request has been handed to the scheduler, without waiting for the reply.
     */
    public final void fetchDeferredDeepLink() {
        getDocumentSource().checkThread();
        checkInitialized(getNetworkClient());
        String appPackage = getAppIdentity().getAppPackage();
        Pair adIdPair = getPreferences().getAdIdPair(appPackage);
        // The request is made only when settings allow it, the pair's boolean is false, and its
        // string is non-empty. Otherwise the debug message at the end is logged.
        if (settings.allowsDeepLinkRequests() && !(Boolean) adIdPair.second
                && !TextUtils.isEmpty((CharSequence) adIdPair.first)) {
            NetworkClient client = getNetworkClient();
            client.ensureReady();
            ConnectivityManager connectivityManager = (ConnectivityManager) client.runtime.context.getSystemService("connectivity");
            NetworkInfo networkInfo = null;
            if (connectivityManager != null) {
                try {
                    networkInfo = connectivityManager.getActiveNetworkInfo();
                } catch (SecurityException e) {
                    // Without access to the network state the network counts as unavailable.
                }
            }
            // A missing ConnectivityManager, a SecurityException and a disconnected network all
            // lead to the same warning.
            if (networkInfo != null && networkInfo.isConnected()) {
                MeasurementUtils measurementUtils = getUtils();
                getAppIdentity().runtime.settings.checkVersion();
                // The last URL argument is the stored upload id counter minus one.
                URL url = measurementUtils.buildDeepLinkUrl(73000L, appPackage, (String) adIdPair.first,
                        getPreferences().uploadIdCounter.get() - 1L);
                // A null URL returns quietly, with no log.
                if (url != null) {
                    NetworkClient requestClient = getNetworkClient();
                    DeepLinkResponseHandler handler = new DeepLinkResponseHandler(this);
                    requestClient.checkThread();
                    requestClient.ensureReady();
                    Checks.notNull(url);
                    Checks.notNull(handler);
                    // The request task runs through the scheduler's execute, and the
                    // DeepLinkResponseHandler receives its result.
                    requestClient.runtime.getDocumentSource()
                            .execute(new NetworkRequestTask(requestClient, appPackage, url, null, null, handler, null));
                }
                return;
            }
            getIssueDateSource().warn().log("Network is not available for Deferred Deep Link request. Skipping");
            return;
        }
        getIssueDateSource().debug().log("ADID unavailable to retrieve Deferred Deep Link. Skipping");
    }

    /**
     * Runs on the worker thread during startup. It first settles consent, then the first-open
     * time, then the app-id bookkeeping and tracking start. On every path except an exception, it
     * ends by setting firstRunComplete.
     */
    protected final void start(InitParams params) {
        BoundComponent workerScheduler = getDocumentSource();
        workerScheduler.checkThread();
        ConsentSettings storedConsent = getPreferences().getConsent();
        PreferenceStore consentPreferences = getPreferences();
        MeasurementRuntime consentPreferencesOwner = consentPreferences.runtime;
        consentPreferences.checkThread();
        SharedPreferences sharedPreferences = consentPreferences.getPreferences();
        int consentSourceToSet = 100;
        // A missing stored source reads as 100.
        int storedConsentSource = sharedPreferences.getInt("consent_source", 100);
        Settings adSettings = settings;
        MeasurementRuntime adSettingsOwner = adSettings.runtime;
        Boolean defaultAdStorage = adSettings.getBoolean("google_analytics_default_allow_ad_storage");
        Settings analyticsSettings = settings;
        MeasurementRuntime analyticsSettingsOwner = analyticsSettings.runtime;
        Boolean defaultAnalyticsStorage = analyticsSettings.getBoolean("google_analytics_default_allow_analytics_storage");
        ConsentSettings consent;
        // Consent sources are tried in priority order. First come the manifest defaults at source
        // -10. Next is a forced reset to NONE when a GMP app id exists and the stored source is 0,
        // 10, 30 or 40. Last come the init-param extras at source 30, used only without a GMP app
        // id. For example, a default ad storage of true with no analytics default, where -10 is
        // allowed, gives a consent of (true, null) at source -10.
        if ((defaultAdStorage != null || defaultAnalyticsStorage != null)
                && getPreferences().isConsentSourceAllowed(-10)) {
            consent = new ConsentSettings(defaultAdStorage, defaultAnalyticsStorage);
            consentSourceToSet = -10;
        } else if (!TextUtils.isEmpty(getAppIdentity().getGmpAppId())
                && (storedConsentSource == 0 || storedConsentSource == 30 || storedConsentSource == 10
                || storedConsentSource == 40)) {
            getEventLogger().setConsent(ConsentSettings.NONE, -10, startTime);
            consent = null;
        } else if (TextUtils.isEmpty(getAppIdentity().getGmpAppId()) && params != null && params.extras != null
                && getPreferences().isConsentSourceAllowed(30)
                && !(consent = ConsentSettings.fromBundle(params.extras)).equals(ConsentSettings.NONE)) {
            consentSourceToSet = 30;
        } else {
            consent = null;
        }
        if (consent != null) {
            getEventLogger().setConsent(consent, consentSourceToSet, startTime);
        } else {
            // With no new consent, the stored consent is applied. It was read before any reset to
            // NONE above.
            consent = storedConsent;
        }
        getEventLogger().applyConsent(consent);
        // The first-open time is written only when none is stored yet, so restarts keep the
        // original value.
        if (getPreferences().firstOpenTime.get() == 0L) {
            getIssueDateSource().verbose().log("Persisting first open", Long.valueOf(startTime));
            getPreferences().firstOpenTime.set(startTime);
        }
        getEventLogger().pendingTracker.flush();
        // When uploading is impossible, the causes are only logged, and only when measurement is
        // enabled. Control then skips to marking the first run complete.
        if (!isUploadPossible()) {
            if (isMeasurementEnabled()) {
                if (!getUtils().hasPermission("android.permission.INTERNET")) {
                    getIssueDateSource().error().log("App is missing INTERNET permission");
                }
                if (!getUtils().hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                    getIssueDateSource().error().log("App is missing ACCESS_NETWORK_STATE permission");
                }
                if (!PackageInspector.of(context).isExempt()) {
                    if (!settings.isServiceSide()) {
                        if (!MeasurementUtils.isReceiverEnabled(context)) {
                            getIssueDateSource().error().log("AppMeasurementReceiver not registered/enabled");
                        }
                        if (!MeasurementUtils.isServiceEnabled(context, false)) {
                            getIssueDateSource().error().log("AppMeasurementService not registered/enabled");
                        }
                    }
                }
                getIssueDateSource().error().log("Uploading is not possible. App measurement disabled");
            }
        } else {
            if (!TextUtils.isEmpty(getAppIdentity().getGmpAppId())
                    || !TextUtils.isEmpty(getAppIdentity().getAdmobAppId())) {
                MeasurementUtils measurementUtils = getUtils();
                String gmpAppId = getAppIdentity().getGmpAppId();
                PreferenceStore gmpPreferences = getPreferences();
                gmpPreferences.checkThread();
                String storedGmpAppId = gmpPreferences.getPreferences().getString("", null);
                String admobAppId = getAppIdentity().getAdmobAppId();
                PreferenceStore admobPreferences = getPreferences();
                admobPreferences.checkThread();
                // The MeasurementUtils result for the current and stored GMP and AdMob ids decides
                // whether the stored state is reset.
                if ((Boolean) MeasurementUtils.dispatch(new Object[]{measurementUtils, gmpAppId, storedGmpAppId, admobAppId,
                        admobPreferences.getPreferences().getString("admob_app_id", null)}, 801983868, -801983866,
                        System.identityHashCode(measurementUtils))) {
                    getIssueDateSource().info().log("Rechecking which service to use due to a GMP App Id change");
                    PreferenceStore resetPreferences = getPreferences();
                    resetPreferences.checkThread();
                    // clear() wipes every preference. The stored measurement-enabled value is read
                    // first and written back afterwards, so the user's choice survives the reset.
                    Boolean storedMeasurementEnabled = resetPreferences.getStoredMeasurementEnabled();
                    SharedPreferences.Editor editor = resetPreferences.getPreferences().edit();
                    editor.clear();
                    editor.apply();
                    if (storedMeasurementEnabled != null) {
                        resetPreferences.setStoredMeasurementEnabled(storedMeasurementEnabled);
                    }
                    getDataStore().resetData();
                    serviceBridge.initialize();
                    serviceBridge.completeInitialization();
                    getPreferences().firstOpenTime.set(startTime);
                    getPreferences().storedId.set(null);
                }
                // The current ids are stored after the comparison, so the next start compares
                // against them.
                PreferenceStore gmpStore = getPreferences();
                String currentGmpAppId = getAppIdentity().getGmpAppId();
                gmpStore.checkThread();
                SharedPreferences.Editor gmpEditor = gmpStore.getPreferences().edit();
                gmpEditor.putString("", currentGmpAppId);
                gmpEditor.apply();
                PreferenceStore admobStore = getPreferences();
                String currentAdmobAppId = getAppIdentity().getAdmobAppId();
                admobStore.checkThread();
                SharedPreferences.Editor admobEditor = admobStore.getPreferences().edit();
                admobEditor.putString("admob_app_id", currentAdmobAppId);
                admobEditor.apply();
            }
            ConsentSettings currentConsent = getPreferences().getConsent();
            // If the ConsentSettings call for analytics storage returns false, the stored id is
            // cleared before it is handed to the event logger.
            if (!(Boolean) ConsentSettings.dispatch(new Object[]{currentConsent,
                    ConsentType.ANALYTICS_STORAGE}, 156440299, -156440298,
                    System.identityHashCode(currentConsent))) {
                getPreferences().storedId.set(null);
            }
            getEventLogger().setStoredIdentifier(getPreferences().storedId.get());
            FlagLoader.load();
            // When the rollout check feature is on and the Remote Config class cannot be loaded,
            // any stored rollout state is dropped.
            if (settings.isFeatureEnabled(null, FeatureFlags.ROLLOUT_CHECK)) {
                BoundComponent classChecker = getUtils();
                try {
                    classChecker.runtime.context.getClassLoader()
                            .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                } catch (ClassNotFoundException e) {
                    if (!TextUtils.isEmpty(getPreferences().rolloutState.get())) {
                        getIssueDateSource().warn().log("Remote config removed with active feature rollouts");
                        getPreferences().rolloutState.set(null);
                    }
                }
            }
            // With neither app id, it marks the first run complete and returns before tracking,
            // the session timer or the service bridge are touched.
            if (TextUtils.isEmpty(getAppIdentity().getGmpAppId())
                    && TextUtils.isEmpty(getAppIdentity().getAdmobAppId())) {
                getPreferences().firstRunComplete.set(true);
                return;
            }
            boolean collectionEnabled = isMeasurementEnabled();
            // The disabled flag is written only when no flag is stored yet and settings are not
            // deactivated, so an explicit earlier choice is never overwritten.
            if (!getPreferences().isMeasurementFlagSet() && !settings.isDeactivated()) {
                getPreferences().setMeasurementDisabled(!collectionEnabled);
            }
            if (collectionEnabled) {
                getEventLogger().startTracking();
            }
            getActivityTracker().sessionTimer.start();
            getServiceBridge().fetch(new AtomicReference<>());
            getServiceBridge().sendConsentBundle(getPreferences().consentBundle.toBundle());
        }
        getPreferences().firstRunComplete.set(true);
    }

    /**
     * Checks only for null. The extension has no readiness check.
     */
    public final ExtensionComponent getExtension() {
        ExtensionComponent component = this.extension;
        if (component != null) {
            return component;
        }
        throw new IllegalStateException("Component not created");
    }

    /**
     * Throws until completeStartup has built the session component.
     */
    public final SessionComponent getSessionComponent() {
        checkInitialized(this.sessionComponent);
        return this.sessionComponent;
    }

    /**
     * Must be called on the worker thread. A false value makes getMeasurementStatus return 8.
     */
    public final void setCollectionEnabled(boolean enabled) {
        getDocumentSource().checkThread();
        this.enabled = enabled;
    }

    /**
     * True only when getMeasurementStatus finds no reason to disable, so it carries that method's
     * thread requirement.
     */
    public final boolean isMeasurementEnabled() {
        return getMeasurementStatus() == 0;
    }

    /**
     * Returns the logger and throws until the constructor has assigned and initialized it.
     */
    @Override
    public final Logger getIssueDateSource() {
        checkInitialized(this.logger);
        return this.logger;
    }

    @Override
    public final WorkerScheduler getDocumentSource() {
        checkInitialized(this.scheduler);
        return this.scheduler;
    }

    public final DataStore getDataStore() {
        checkInitialized(this.dataStore);
        return this.dataStore;
    }

    /**
     * Only a null check, so preferences can be read before their completeInitialization runs in
     * completeStartup.
     */
    public final PreferenceStore getPreferences() {
        checkCreated(this.preferences);
        return this.preferences;
    }

    public final EventLogger getEventLogger() {
        checkInitialized(this.eventLogger);
        return this.eventLogger;
    }

    public final NetworkClient getNetworkClient() {
        checkInitialized(this.networkClient);
        return this.networkClient;
    }

    public final ServiceBridge getServiceBridge() {
        checkInitialized(this.serviceBridge);
        return this.serviceBridge;
    }

    public final ScreenComponent getScreenComponent() {
        checkInitialized(this.screenComponent);
        return this.screenComponent;
    }

    public final ActivityTracker getActivityTracker() {
        checkInitialized(this.activityTracker);
        return this.activityTracker;
    }

    public final boolean isAppKeyEmpty() {
        return TextUtils.isEmpty(appKey);
    }

    /**
     * Counted atomically, so components may report from any thread.
     */
    final void onComponentInitialized() {
        componentsInitialized.incrementAndGet();
    }

    /**
     * Must be called on the worker thread.
     */
    public final boolean isCollectionEnabled() {
        getDocumentSource().checkThread();
        return this.enabled;
    }

    // Returns 0 when collection is enabled, otherwise a code for the reason it is off.
    public final int getMeasurementStatus() {
        getDocumentSource().checkThread();
        if (settings.isDeactivated()) {
            return 1;
        }
        Boolean deactivated = measurementDeactivated;
        if (deactivated != null && deactivated) {
            return 2;
        }
        getDocumentSource().checkThread();
        if (!enabled) {
            return 8;
        }
        Boolean storedEnabled = getPreferences().getStoredMeasurementEnabled();
        if (storedEnabled != null) {
            return storedEnabled ? 0 : 3;
        }
        Settings currentSettings = settings;
        Environment settingsEnvironment = currentSettings.runtime.environment;
        Boolean collectionEnabled = currentSettings.getBoolean("firebase_analytics_collection_enabled");
        if (collectionEnabled != null) {
            return collectionEnabled ? 0 : 4;
        }
        Boolean enabledValue = this.measurementEnabled;
        if (enabledValue != null) {
            return enabledValue ? 0 : 5;
        }
        // A null default counts as enabled, so with no source set at all the result is 0.
        if (dataCollectionDefaultEnabled != null && !dataCollectionDefaultEnabled.booleanValue()) {
            return 7;
        }
        return 0;
    }

    // Decodes an obfuscated character sequence into out[0].
    private static void decodeString(boolean reverse, int rotation, char[] data, int length, int offset, Object[] out) {
        try {
            DecoderState state = new DecoderState();
            char[] chars = new char[length];
            state.index = 0;
            // Nothing in this method increments state.index, so the loop ends only if the step
            // call advances it.
            while (state.index < length) {
                state.current = data[state.index];
                chars[state.index] = (char) (state.current + offset);
                int index = state.index;
                char shifted = chars[index];
                char decoded;
                try {
                    Object[] charArgs = new Object[2];
                    charArgs[1] = DECODE_KEY;
                    charArgs[0] = (int) shifted;
                    // Reflective lookups are cached in ReflectionCache.METHODS under fixed ids, so
                    // each one is resolved once per process.
                    Object method = ReflectionCache.METHODS.get(2055536084);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                        byte seed = (byte) 0;
                        byte start = (byte) (seed - 1);
                        Object[] name = new Object[1];
                        decodeName(seed, start, (byte) (start + 1), name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.METHODS.put(2055536084, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, charArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[index] = decoded;
                try {
                    Object[] stepArgs = new Object[2];
                    stepArgs[1] = state;
                    stepArgs[0] = state;
                    Object method = ReflectionCache.METHODS.get(-508744446);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\0', 3762, 51))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.METHODS.put(-508744446, method);
                    }
                    ((Method) method).invoke(null, stepArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Rotates left by rotation places. With length 8 and rotation 5, chars[0..2] take
            // copy[5..7] and chars[3..7] take copy[0..4].
            if (rotation > 0) {
                state.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
            }
            char[] result;
            // Reversal reads from the end of chars, and the same step call must advance
            // state.index here as well.
            if (reverse) {
                result = new char[length];
                state.index = 0;
                while (state.index < length) {
                    result[state.index] = chars[length - state.index - 1];
                    try {
                        Object[] stepArgs = new Object[2];
                        stepArgs[1] = state;
                        stepArgs[0] = state;
                        Object method = ReflectionCache.METHODS.get(-508744446);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass('\0', 3762, 51))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.METHODS.put(-508744446, method);
                        }
                        ((Method) method).invoke(null, stepArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                result = chars;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Handles dispatch case 6. A plain increment without synchronization, unlike
     * componentsInitialized.
     */
    private static Object countComponentCreated(Object[] args) {
        MeasurementRuntime runtime = (MeasurementRuntime) args[0];
        runtime.componentsCreated++;
        return null;
    }

    /**
     * Handles dispatch case 4. It returns null instead of throwing when the logger is missing or
     * not initialized, so callers can log conditionally.
     */
    private static Object loggerIfInitializedOf(Object[] args) {
        MeasurementRuntime runtime = (MeasurementRuntime) args[0];
        InitializableComponent runtimeLogger = runtime.logger;
        if (runtimeLogger == null) {
            return null;
        }
        if (!runtimeLogger.isInitialized()) {
            return null;
        }
        return runtimeLogger;
    }

    /**
     * Handles dispatch case 3 and returns the holder without any check.
     */
    private static Object providerHolderOf(Object[] args) {
        MeasurementRuntime runtime = (MeasurementRuntime) args[0];
        return runtime.providerHolder;
    }

    public final String getConfigTag() {
        return this.configTag;
    }

    public final String getConfigLabel() {
        return this.configLabel;
    }

    public final String getConfigOrigin() {
        return this.configOrigin;
    }

    public final String getAppKey() {
        return this.appKey;
    }

    /**
     * The key and offset sum to 2, which selects utilsOf. The identity hash salt does not change
     * the selected case.
     */
    public final MeasurementUtils getUtils() {
        return (MeasurementUtils) dispatch(new Object[]{this}, -1890213394, 1890213396,
                System.identityHashCode(this));
    }

    /**
     * Skips the initialization check that getDocumentSource performs, so it can be used where the
     * scheduler may not be ready.
     */
    final WorkerScheduler peekScheduler() {
        return this.scheduler;
    }

    /**
     * The sum 4 selects loggerIfInitializedOf, so the result may be null.
     */
    public final Logger getLoggerIfInitialized() {
        return (Logger) dispatch(new Object[]{this}, -1162697832, 1162697836,
                System.identityHashCode(this));
    }

    /**
     * The sum 3 selects providerHolderOf.
     */
    public final ProviderHolder getProviderHolder() {
        return (ProviderHolder) dispatch(new Object[]{this}, 1390609868, -1390609865,
                System.identityHashCode(this));
    }

    /**
     * The sum 5 selects appIdentityOf, which throws before completeStartup.
     */
    public final AppIdentity getAppIdentity() {
        return (AppIdentity) dispatch(new Object[]{this}, -599982617, 599982622,
                System.identityHashCode(this));
    }

    public final Settings getSettings() {
        return this.settings;
    }

    @Override
    public final Environment getImageProcessor() {
        return this.environment;
    }

    @Override
    public final Clock getRadiusSource() {
        return this.clock;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    public final boolean getConfigFlag() {
        return this.configFlag;
    }

    /**
     * The sum 0 matches no case and falls to computeUploadPossible.
     */
    protected final boolean isUploadPossible() {
        return (Boolean) dispatch(new Object[]{this}, -1244419112, 1244419112,
                System.identityHashCode(this));
    }

    /**
     * The sum 6 selects countComponentCreated.
     */
    final void onComponentCreated() {
        dispatch(new Object[]{this}, -382867356, 382867362, System.identityHashCode(this));
    }

    final void onDeepLinkResponse(String url, int status, Throwable error, byte[] body, Map headers) {
        // The sum 7 selects handleDeepLinkResponse. Passing status as the salt does not affect the
        // case.
        dispatch(new Object[]{this, url, Integer.valueOf(status), error, body, headers}, 795496451, -795496444, status);
    }

    public static MeasurementRuntime getInstance(Context context, InitParams params, Long startTimeMillis) {
        // The sum 1 selects createInstance. The time-based salt cancels out, so every call reaches
        // the same case.
        return (MeasurementRuntime) dispatch(new Object[]{context, params, startTimeMillis}, 1106489358, -1106489357,
                (int) System.currentTimeMillis());
    }

    // Decodes a method name from NAME_DATA into out[0].
    private static void decodeName(byte seed, int start, byte size, Object[] out) {
        // The output holds size*4+1 bytes. The first byte is seed*3+122, plus the position when
        // the table is null, and each later byte adds the next table delta, read from index
        // start+5 onward.
        int position = start + 4;
        int value = seed * 3 + 122;
        int length = size * 4 + 1;
        byte[] data = NAME_DATA;
        byte[] bytes = new byte[length];
        int index;
        if (data == null) {
            index = 0;
            value = position + value;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            if (next == length) {
                // The high-byte String constructor turns each byte into one char with a zero high
                // byte.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            byte delta = data[position];
            index = next;
            value += delta;
        }
    }

    /**
     * Throws the given Throwable as an unchecked generic type, so checked exceptions pass without
     * being declared. Returning RuntimeException lets callers write throw rethrow(x) to satisfy
     * the compiler.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
