/*
 * Front end for app measurement: it takes events, user properties, consent updates and enable or
 * disable requests from callers, and checks names and values with EventSanitizer. Public entry
 * points mostly post tasks to the queue from context.getDocumentSource(). The worker-side methods
 * (dispatchEvent, setUserPropertyInternal, access$3800, resetAnalyticsData) do the real work and
 * hand results to the service client or shared preferences. Consent has two layers of state.
 * consentSettings and consentSource are updated under lock when a change is accepted.
 * consentSettingsTimestamp and consentSourceValue record the last persisted change, and
 * nextSequence numbers each accepted change so that stale ones can be dropped later. Most worker
 * methods begin by calling onStop() and ensureAnalyticsReady() before they touch state.
 */
package measurement;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the mutable measurement state for one MeasurementContext; most fields are read or written
 * only from the worker-side methods below.
 */
public final class AppMeasurementImpl extends BaseMeasurementHelper {
    /**
     * Listeners are iterated in dispatchEvent. The copy-on-write set lets that loop run while
     * listeners are added or removed elsewhere, without a ConcurrentModificationException.
     */
    private final Set listeners = new CopyOnWriteArraySet();
    /**
     * Guards consentSettings and consentSource inside setConsent, so the priority compare and the
     * merge happen as one step.
     */
    private final Object lock = new Object();
    /**
     * When non-null, app-origin events that are not special events go to this handler in
     * dispatchEvent instead of the service client. Its presence also turns off parameter copying
     * in logEventAt and logInternalEventAt.
     */
    private EventHandler eventHandler;
    /**
     * Starts true. recordAppLaunch sets it false, and resetAnalyticsData sets it to the opposite
     * of the enabled state at reset time. applyPersistedConsent records a launch only while this
     * is true.
     */
    protected boolean collectionEnabled = true;
    protected SessionTracker sessionTracker;
    /**
     * Passed to EventSanitizer.sendEvent whenever a name or value fails validation, so the _ev
     * error event is logged back through this instance.
     */
    private final EventLogger eventLogger = new EventLoggerImpl(this);

    /**
     * One-shot flag for the reflective class lookup in dispatchEvent. It is set before the lookup,
     * so a missing class or failed invoke is never retried.
     */
    private boolean tagManagerLoaded;
    /**
     * Cleared in setConsent when a consent change alters settings; written by setAppInstanceId.
     */
    private final AtomicReference appInstanceId = new AtomicReference();

    /**
     * Front-end consent view, replaced by the merged settings each time setConsent accepts a
     * change.
     */
    private ConsentSettings consentSettings;
    private int consentSource;
    /**
     * Sequence number of the last consent change written to prefs by access$3800. The initial -1
     * lets sequence 0 from nextSequence pass the staleness check.
     */
    long consentSettingsTimestamp;
    /**
     * Source of the last persisted consent change, used with consentSettingsTimestamp to decide
     * whether an older sequence may still win.
     */
    int consentSourceValue;
    /**
     * Hands out 0, 1, 2, ... to each consent change accepted by setConsent; access$3800 compares
     * these against consentSettingsTimestamp.
     */
    private final AtomicLong nextSequence = new AtomicLong(0);

    final MeasurementBridge bridge;

    /**
     * Starts with consent settings that hold null for both values and source 100 on both the
     * front-end and persisted side.
     */
    protected AppMeasurementImpl(MeasurementContext context) {
        super(context);
        consentSettings = new ConsentSettings(null, null);
        consentSource = 100;
        consentSettingsTimestamp = -1L;
        consentSourceValue = 100;
        bridge = new MeasurementBridge(context);
    }

    /**
     * Walks the two storage consent types and sets newlyGranted to 1 when the per-type Boolean
     * from ConsentSettings.dispatch is false for previousSettings but true for settings. For
     * example, if analytics storage is false before and true after, the loop stops at i = 0 with
     * newlyGranted = 1. The safelist provider is refreshed when that happens or when differsFrom
     * reports a change in either type.
     */
    static void access$3700(AppMeasurementImpl measurement, ConsentSettings settings,
            ConsentSettings previousSettings) {
        ConsentType[] types = {ConsentType.ANALYTICS_STORAGE, ConsentType.AD_STORAGE};
        int i = 0;
        int newlyGranted;
        while (true) {
            // The bound 2 matches the length of types; reaching it means no type flipped, so
            // newlyGranted ends as 0.
            if (i >= 2) {
                newlyGranted = 0;
                break;
            }
            ConsentType type = types[i];
            if (!(Boolean) ConsentSettings.dispatch(new Object[]{previousSettings, type}, 156440299, -156440298,
                    System.identityHashCode(previousSettings)) && (Boolean) ConsentSettings.dispatch(new Object[]{settings, type},
                    156440299, -156440298, System.identityHashCode(settings))) {
                newlyGranted = 1;
                break;
            }
            i++;
        }
        boolean changed = settings.differsFrom(previousSettings, ConsentType.ANALYTICS_STORAGE,
                ConsentType.AD_STORAGE);
        if (newlyGranted != 0 || changed) {
            MeasurementContext measurementContext = measurement.context;
            ((SafelistProvider) MeasurementContext.dispatch(new Object[]{measurementContext}, -599982617,
                    599982622, System.identityHashCode(measurementContext))).refresh();
        }
    }

    /**
     * Re-applies the stored _npa value as a user property, then either records an app launch or
     * asks the service client to refresh its state.
     */
    private final void applyPersistedConsent() {
        onStop();
        String npa = context
                .getMeasurementPrefs()
                .npaValue
                .get();
        // A null stored value means nothing was ever saved, so _npa is left untouched.
        if (npa != null) {
            // "unset" is written by setUserPropertyInternal when allow_personalized_ads is
            // cleared, so here the property is cleared with a null value.
            if ("unset".equals(npa)) {
                setUserPropertyInternal(
                        "app",
                        "_npa",
                        null,
                        context.getRadiusSource().currentTimeMillis());
            } else {
                // Gives 1 only for the exact string "true" and 0 for anything else. For example,
                // "false" gives 0.
                long npaValue = true != "true".equals(npa) ? 0L : 1L;
                long timestamp = context
                        .getRadiusSource()
                        .currentTimeMillis();
                setUserPropertyInternal(
                        "app",
                        "_npa",
                        Long.valueOf(npaValue),
                        timestamp);
            }
        }
        // The launch branch runs only while collectionEnabled is still true. recordAppLaunch
        // clears it, so a second call takes the else branch unless resetAnalyticsData has set the
        // flag again.
        if (context.isEnabled() && collectionEnabled) {
            context.getIssueDateSource().verbose().log("Recording app launch after enabling measurement for the first time (FE)");
            recordAppLaunch();
            StartupRecorder.record();
            if (context.getFeatures().isFeatureEnabled(null, FeatureIds.FEATURE_DEFAULT_SESSION)) {
                context.getSessionRegistry().sessionManager.startNewSession();
            }
            // Posted after the launch and the optional new session, so the task runs after both on
            // the document queue.
            context.getDocumentSource().post(new ConsentLaunchTask(this));
        } else {
            context.getIssueDateSource().verbose().log("Updating Scion state (FE)");
            context.getServiceClient().refreshState();
        }
    }

    /**
     * Stores the enabled flag in prefs and optionally persists it as the API override, then
     * re-applies persisted state if measurement may now be on or was explicitly turned off.
     */
    private final void setAppAnalyticsEnabled(Boolean enabled, boolean persist) {
        onStop();
        ensureAnalyticsReady();
        context.getIssueDateSource().verbose().log("Setting app measurement enabled (FE)", enabled);
        context.getMeasurementPrefs().setEnabled(enabled);
        // Only calls that pass persist write the override. applyConsentSettings passes false, so
        // consent-driven changes never overwrite what the app set through the API.
        if (persist) {
            MeasurementPrefs prefs = context.getMeasurementPrefs();
            MeasurementContext prefsContext = prefs.context;
            prefs.onStop();
            SharedPreferences.Editor editor = prefs.getPreferences().edit();
            // A null flag removes the key, and applyConsentSettings then treats the override as
            // absent.
            if (enabled != null) {
                editor.putBoolean("measurement_enabled_from_api", enabled);
            } else {
                editor.remove("measurement_enabled_from_api");
            }
            editor.apply();
        }
        // Re-runs applyPersistedConsent when the context reports collection enabled, or when
        // enabled is explicitly false. A null flag with collection disabled changes prefs only.
        if (context.isCollectionEnabled() || enabled != null && !enabled) {
            applyPersistedConsent();
        }
    }

    /**
     * Worker-side half of setConsent: it drops stale changes, persists accepted ones, and notifies
     * the service client. A change is stale when its sequence is not newer than the last persisted
     * one and the source comparison from ConsentSettings.dispatch returns true. For example, the
     * first call carries sequence 0, which is greater than -1, so the staleness check is skipped.
     */
    static void access$3800(AppMeasurementImpl measurement, ConsentSettings settings, int source,
            long sequence, boolean notifyService, boolean requestInstanceId) {
        measurement.onStop();
        measurement.ensureAnalyticsReady();
        if (sequence <= measurement.consentSettingsTimestamp) {
            int currentSource = measurement.consentSourceValue;
            if ((Boolean) ConsentSettings.dispatch(new Object[]{Integer.valueOf(currentSource), Integer.valueOf(source)},
                    1912813243, -1912813243, currentSource)) {
                measurement.context.getIssueDateSource().info()
                        .log("Dropped out-of-date consent setting, proposed settings", settings);
                return;
            }
        }
        MeasurementPrefs prefs = measurement.context.getMeasurementPrefs();
        MeasurementContext prefsContext = prefs.context;
        prefs.onStop();
        // A second gate, separate from the staleness check: prefs decides whether this source may
        // overwrite the stored consent_source at all.
        if (prefs.isHigherPrecedence(source)) {
            SharedPreferences.Editor editor = prefs.getPreferences().edit();
            // The serialized settings and their source are stored together, so a later
            // isHigherPrecedence check compares against the source that wrote these settings.
            editor.putString("consent_settings", settings.serialize());
            editor.putInt("consent_source", source);
            editor.apply();
            // Updated only after the write, so a rejected or lower-precedence change leaves the
            // staleness baseline unchanged.
            measurement.consentSettingsTimestamp = sequence;
            measurement.consentSourceValue = source;
            ServiceClient serviceClient = measurement.context.getServiceClient();
            // The notifyService flag is forwarded to the service client through its dispatch entry
            // point.
            ServiceClient.dispatch(new Object[]{serviceClient, Boolean.valueOf(notifyService)}, -302920039,
                    302920041, System.identityHashCode(serviceClient));
            if (requestInstanceId) {
                // The fresh AtomicReference is a result holder that this method does not read
                // afterward.
                measurement.context.getServiceClient().requestAppInstanceId(new AtomicReference<>());
            }
        } else {
            measurement.context.getIssueDateSource().info()
                    .log("Lower precedence consent source ignored, proposed source", Integer.valueOf(source));
        }
    }

    /**
     * Clears stored analytics state and starts over: it resets the engagement mapper, records the
     * reset time, and clears the stored ids and engagement counters. It can also reset the app
     * instance id and start a new session.
     */
    final void resetAnalyticsData(long timestamp, boolean resetInstanceId) {
        onStop();
        ensureAnalyticsReady();
        context.getIssueDateSource().verbose().log("Resetting analytics data (FE)");
        SessionRegistry sessionRegistry = context.getSessionRegistry();
        sessionRegistry.onStop();
        SessionManager sessionManager = sessionRegistry.sessionManager;
        sessionRegistry.engagementMapper.reset();
        ActivityTracker.markStartup();
        if (context.getFeatures().isFeatureEnabled(null, FeatureIds.FEATURE_RESET_ANALYTICS)) {
            ((SafelistProvider) MeasurementContext.dispatch(new Object[]{context}, -599982617, 599982622, System.identityHashCode(context))).refresh();
        }
        // Captured before prefs change; it drives setFirstLaunch and the final collectionEnabled
        // value.
        boolean wasEnabled = context.isEnabled();
        MeasurementPrefs prefs = context.getMeasurementPrefs();
        prefs.sessionTracker.set(timestamp);
        // The instance-id store is cleared only when it holds text, which avoids a needless write.
        if (!TextUtils.isEmpty(prefs.context.getMeasurementPrefs().appInstanceIdStore.get())) {
            prefs.appInstanceIdStore.set(null);
        }
        StartupRecorder.record();
        if (prefs.context.getFeatures().isFeatureEnabled(null, FeatureIds.FEATURE_DEFAULT_SESSION)) {
            prefs.engagementStore.set(0L);
        }
        // In test mode the first-launch flag is left as it was.
        if (!prefs.context.getFeatures().isTestModeEnabled()) {
            prefs.setFirstLaunch(!wasEnabled);
        }
        prefs.appIdStore.set(null);
        prefs.engagementTimeStore.set(0L);
        prefs.sessionIdStore.set(null);
        // Only when the caller asks is the service-side app instance id reset as well; the
        // pref-side stores are cleared either way.
        if (resetInstanceId) {
            context.getServiceClient().resetAppInstanceId();
        }
        StartupRecorder.record();
        if (context.getFeatures().isFeatureEnabled(null, FeatureIds.FEATURE_DEFAULT_SESSION)) {
            context.getSessionRegistry().sessionManager.startNewSession();
        }
        // If measurement was disabled at reset time, the flag becomes true, so the next
        // applyPersistedConsent records a launch. If it was enabled, the flag becomes false and no
        // launch is recorded.
        collectionEnabled = !wasEnabled;
    }

    /**
     * Puts the user property on the document queue. Note that the task constructor takes value
     * before timestamp, while this method's parameters have them the other way round.
     */
    final void enqueueUserProperty(String origin, String name, long timestamp, Object value) {
        context.getDocumentSource().post(new UserPropertyTask(this, origin, name, value, timestamp));
    }

    /**
     * Validates the property name and then the value. Any failure sends an _ev error event instead
     * of setting the property, and a valid property is queued through enqueueUserProperty. A null
     * origin becomes "app".
     */
    public final void setUserProperty(String origin, String name, Object value, boolean fromApp, long timestamp) {
        String resolvedOrigin;
        if (origin == null) {
            resolvedOrigin = "app";
        } else {
            resolvedOrigin = origin;
        }
        int error;
        // App callers get a single sanitizer check that returns an error code. Other callers go
        // through separate steps: isValidName, then the reserved-name limit (error 15), then a
        // length check with limit 24 (error 6). A failed isValidName also gives 6.
        if (fromApp) {
            EventSanitizer sanitizer = (EventSanitizer) MeasurementContext.dispatch(new Object[]{context}, -1890213394, 1890213396, System.identityHashCode(context));
            error = ((Integer) EventSanitizer.dispatch(new Object[]{sanitizer, name}, 308034056, -308034049, System.identityHashCode(sanitizer))).intValue();
        } else {
            EventSanitizer sanitizer = (EventSanitizer) MeasurementContext.dispatch(new Object[]{context}, -1890213394, 1890213396, System.identityHashCode(context));
            if (sanitizer.isValidName("user property", name)) {
                if (!sanitizer.isWithinLimit("user property", UserPropertyNames.RESERVED, null, name)) {
                    error = 15;
                } else {
                    sanitizer.context.getFeatures();
                    if ((Boolean) EventSanitizer.dispatch(new Object[]{sanitizer, "user property", Integer.valueOf(24), name}, 694337878, -694337877, 24)) {
                        error = 0;
                    } else {
                        error = 6;
                    }
                }
            } else {
                error = 6;
            }
        }
        // On a name error the _ev event carries the name truncated to 24 characters and the
        // original length. For example, a 30-character name is reported as its first 24 characters
        // with length 30, and a null name is reported with length 0.
        if (error != 0) {
            EventSanitizer sanitizer = (EventSanitizer) MeasurementContext.dispatch(new Object[]{context}, -1890213394, 1890213396, System.identityHashCode(context));
            context.getFeatures();
            String truncatedName = sanitizer.truncate(name, 24, true);
            int length = name != null ? name.length() : 0;
            ((EventSanitizer) MeasurementContext.dispatch(new Object[]{context}, -1890213394, 1890213396, System.identityHashCode(context))).sendEvent(eventLogger, null, error, "_ev", truncatedName, length);
        } else if (value != null) {
            EventSanitizer sanitizer = (EventSanitizer) MeasurementContext.dispatch(new Object[]{context}, -1890213394, 1890213396, System.identityHashCode(context));
            int valueError = ((Integer) EventSanitizer.dispatch(new Object[]{sanitizer, name, value}, 1181306100, -1181306090, System.identityHashCode(sanitizer))).intValue();
            if (valueError != 0) {
                EventSanitizer nameSanitizer = (EventSanitizer) MeasurementContext.dispatch(new Object[]{context}, -1890213394, 1890213396, System.identityHashCode(context));
                context.getFeatures();
                String truncatedName = nameSanitizer.truncate(name, 24, true);
                // Length is reported only for string values; any other type is reported as 0.
                int length = !(value instanceof String) && !(value instanceof CharSequence) ? 0 : value.toString().length();
                ((EventSanitizer) MeasurementContext.dispatch(new Object[]{context}, -1890213394, 1890213396, System.identityHashCode(context))).sendEvent(eventLogger, null, valueError, "_ev", truncatedName, length);
            } else {
                Object sanitizedValue = ((EventSanitizer) MeasurementContext.dispatch(new Object[]{context}, -1890213394, 1890213396, System.identityHashCode(context))).sanitizeValue(name, value);
                // sanitizeValue can return null, in which case nothing is queued and no error
                // event is sent.
                if (sanitizedValue != null) {
                    enqueueUserProperty(resolvedOrigin, name, timestamp, sanitizedValue);
                }
            }
        } else {
            // A null value skips value checks and is queued as null.
            enqueueUserProperty(resolvedOrigin, name, timestamp, null);
        }
    }

    /**
     * Records an app launch when the context's gate check returns true. It may schedule the
     * deferred deep link task, starts collection on the service client, clears collectionEnabled,
     * and logs an _ou event when the OS release differs from the one last stored.
     */
    public final void recordAppLaunch() {
        onStop();
        ensureAnalyticsReady();
        if ((Boolean) MeasurementContext.dispatch(new Object[]{context}, -1244419112, 1244419112, System.identityHashCode(context))) {
            if (context.getFeatures().isFeatureEnabled(null, FeatureIds.FEATURE_DEEP_LINK)) {
                FeatureConfig features = context.getFeatures();
                features.context.getTaskRunner();
                Boolean deferredDeepLinkEnabled = features.getBooleanFlag("google_analytics_deferred_deep_link_enabled");
                // The flag is a Boolean that may be absent; only an explicit true schedules the
                // task.
                if (deferredDeepLinkEnabled != null && deferredDeepLinkEnabled) {
                    context.getIssueDateSource().verbose().log("Deferred Deep Link feature enabled.");
                    context.getDocumentSource().post(new DeferredLinkTask(this));
                }
            }
            context.getServiceClient().beginCollection();
            // Cleared here so that applyPersistedConsent does not record the launch again.
            collectionEnabled = false;
            MeasurementPrefs prefs = context.getMeasurementPrefs();
            prefs.onStop();
            String previousOsVersion = prefs.getPreferences().getString("previous_os_version", null);
            prefs.context.getAppInfo().beginCollection();
            String osVersion = Build.VERSION.RELEASE;
            // Stores the current release whenever it is non-empty and differs from the stored one,
            // including on first run when nothing is stored yet.
            if (!TextUtils.isEmpty(osVersion) && !osVersion.equals(previousOsVersion)) {
                SharedPreferences.Editor editor = prefs.getPreferences().edit();
                editor.putString("previous_os_version", osVersion);
                editor.apply();
            }
            // No event on first run, since the previous value is empty. For example, previous "12"
            // and current "13" store "13" and log _ou with _po = "12".
            if (!TextUtils.isEmpty(previousOsVersion)) {
                context.getAppInfo().beginCollection();
                if (!previousOsVersion.equals(Build.VERSION.RELEASE)) {
                    Bundle params = new Bundle();
                    params.putString("_po", previousOsVersion);
                    logInternalEvent("auto", "_ou", params);
                }
            }
        }
    }

    /**
     * Worker-side user property write. It maps allow_personalized_ads onto the internal _npa
     * property and keeps the stored npa string in step, then sends the property to the service
     * client when measurement is enabled and the context gate passes.
     */
    final void setUserPropertyInternal(String origin, String name, Object value, long timestamp) {
        NullChecks.checkNotNull(origin);
        NullChecks.checkNotNull(name);
        onStop();
        ensureAnalyticsReady();
        String propertyName;
        Object propertyValue;
        if ("allow_personalized_ads".equals(name)) {
            String text;
            // The mapping is inverted. A string equal to "false" in any case gives npa 1, and any
            // other non-empty string gives 0. For example, "FALSE" gives 1 and stores "true",
            // while "yes" gives 0 and stores "false". applyPersistedConsent reads the stored
            // string back the same way.
            if (value instanceof String && !TextUtils.isEmpty(text = (String) value)) {
                Long npa = true != "false".equals(text.toLowerCase(Locale.ENGLISH)) ? 0L : 1L;
                value = npa;
                context.getMeasurementPrefs().npaValue.set(npa.longValue() == 1L ? "true" : "false");
                propertyName = "_npa";
                propertyValue = value;
            } else if (value != null) {
                propertyName = name;
                propertyValue = value;
            } else {
                context.getMeasurementPrefs().npaValue.set("unset");
                propertyName = "_npa";
                propertyValue = value;
            }
        } else {
            propertyName = name;
            propertyValue = value;
        }
        // The npa string is already written before this check, so it changes even while
        // measurement is disabled.
        if (!context.isEnabled()) {
            context.getIssueDateSource().debug().log("User property not set since app measurement is disabled");
        } else if ((Boolean) MeasurementContext.dispatch(new Object[]{context}, -1244419112, 1244419112, System.identityHashCode(context))) {
            UserPropertyEvent event = new UserPropertyEvent(propertyName, timestamp, propertyValue, origin);
            context.getServiceClient().setUserPropertyEvent(event);
        }
    }

    /**
     * Accepts a consent change on the calling thread. Empty settings are discarded unless source
     * is -10. An accepted change is merged into consentSettings under lock, then given a sequence
     * number and posted for access$3800 or the setting task.
     */
    public final void setConsent(ConsentSettings settings, int source, long timestamp) {
        ensureAnalyticsReady();
        if (source != -10 && settings.getAnalyticsConsent() == null && settings.getAdsConsent() == null) {
            context.getIssueDateSource().warn().log("Discarding empty consent settings");
        } else {
            ConsentSettings previousSettings;
            boolean applied;
            boolean analyticsGranted;
            ConsentSettings mergedSettings;
            boolean changed;
            synchronized (lock) {
                previousSettings = consentSettings;
                int currentSource = consentSource;
                // The source comparison from ConsentSettings.dispatch decides whether the proposed
                // source may replace the current one. A refused change leaves both consent fields
                // untouched.
                boolean higherPriority = (Boolean) ConsentSettings.dispatch(new Object[]{Integer.valueOf(source),
                        Integer.valueOf(currentSource)}, 1912813243, -1912813243, source);
                applied = false;
                analyticsGranted = false;
                if (higherPriority) {
                    // Computed before the merge, so it compares the proposed settings against the
                    // settings as they were.
                    changed = settings.wouldChange(consentSettings);
                    // analyticsGranted is true only when the proposed settings answer true for
                    // analytics storage and the current settings answer false.
                    if ((Boolean) ConsentSettings.dispatch(new Object[]{settings, ConsentType.ANALYTICS_STORAGE},
                            156440299, -156440298, System.identityHashCode(settings))) {
                        ConsentSettings current = consentSettings;
                        if (!(Boolean) ConsentSettings.dispatch(new Object[]{current, ConsentType.ANALYTICS_STORAGE},
                                156440299, -156440298, System.identityHashCode(current))) {
                            analyticsGranted = true;
                        }
                    }
                    mergedSettings = settings.mergeWith(consentSettings);
                    consentSettings = mergedSettings;
                    consentSource = source;
                    applied = true;
                } else {
                    changed = false;
                    analyticsGranted = false;
                    // On refusal the proposed settings stay in mergedSettings, only for the log
                    // line below.
                    mergedSettings = settings;
                }
            }
            if (!applied) {
                context.getIssueDateSource().info().log("Ignoring lower-priority consent settings, proposed settings", mergedSettings);
            } else {
                // The sequence is taken after the lock is released; access$3800 compares it to
                // decide staleness.
                long sequence = nextSequence.getAndIncrement();
                // A change that alters settings clears the cached app instance id and jumps to the
                // front of the queue.
                if (changed) {
                    appInstanceId.set(null);
                    context.getDocumentSource().postAtFront(new ConsentSettingTask(this, mergedSettings, timestamp, source, sequence, analyticsGranted, previousSettings));
                } else {
                    ConsentUpdateTask task = new ConsentUpdateTask(this, mergedSettings, source, sequence, analyticsGranted, previousSettings);
                    // Unchanged settings are posted normally, except for sources 30 and -10, which
                    // also go to the front.
                    if (source != 30 && source != -10) {
                        context.getDocumentSource().post(task);
                    } else {
                        context.getDocumentSource().postAtFront(task);
                    }
                }
            }
        }
    }

    /**
     * Uses the current wall-clock time and treats the call as trusted and app-originated.
     */
    public final void logEvent(String origin, String name, Bundle params) {
        long timestamp = context.getRadiusSource().currentTimeMillis();
        logEventAt(origin, name, params, true, true, timestamp);
    }

    /**
     * Fills in defaults: a null origin becomes "app" and null params become an empty Bundle. Any
     * name equal to "screen_view" goes straight to the screen service and is never queued; a null
     * name is queued.
     */
    public final void logEventAt(String origin, String name, Bundle params, boolean trusted, boolean fromApp, long timestamp) {
        String resolvedOrigin;
        Bundle resolvedParams;
        if (origin == null) {
            resolvedOrigin = "app";
        } else {
            resolvedOrigin = origin;
        }
        if (params == null) {
            resolvedParams = new Bundle();
        } else {
            resolvedParams = params;
        }
        if (name != "screen_view" && (name == null || !name.equals("screen_view"))) {
            // Parameters are copied later unless this is an app event, a handler is set, and the
            // name is not a special event.
            queueEvent(resolvedOrigin, name, timestamp, resolvedParams, fromApp, !fromApp || eventHandler == null || EventSanitizer.isSpecialEvent(name), trusted, null);
            return;
        }
        context.getServiceHolder().onScreenView(resolvedParams, timestamp);
    }

    /**
     * The origin argument is not used; the event is queued with origin "auto", not app-originated,
     * with copying on, trusted, and tagged with appId.
     */
    public final void logEventWithInstanceId(String origin, String name, Bundle params, String appId) {
        MeasurementContext.warmUp();
        long timestamp = context.getRadiusSource().currentTimeMillis();
        queueEvent("auto", name, timestamp, params, false, true, true, appId);
    }

    /**
     * Stamps the current time and dispatches directly on the worker instead of posting a task.
     */
    final void logInternalEvent(String origin, String name, Bundle params) {
        onStop();
        logInternalEventAt(origin, name, context.getRadiusSource().currentTimeMillis(), params);
    }

    final void logInternalEventAt(String origin, String name, long timestamp, Bundle params) {
        onStop();
        // Internal events count as app-originated and trusted, so the untrusted name check in
        // dispatchEvent is skipped.
        dispatchEvent(origin, name, timestamp, params, true, eventHandler == null || EventSanitizer.isSpecialEvent(name), true, null);
    }

    /**
     * Worker-side event path. It filters by the safelist, runs the one-time reflective
     * initialization, and validates untrusted names. App events may go to the registered handler.
     * Otherwise the event is validated and sanitized, session and engagement bookkeeping is done,
     * and each resulting bundle goes to the service client and the listeners. Every early return
     * drops the event.
     */
    protected final void dispatchEvent(String origin, String name, long timestamp, Bundle params, boolean fromApp, boolean copyParams, boolean trusted, String appId) {
        NullChecks.checkNotNull(origin);
        NullChecks.checkNotNull(params);
        onStop();
        ensureAnalyticsReady();
        if (!context.isEnabled()) {
            context.getIssueDateSource().verbose().log("Event not sent since app measurement is disabled");
            return;
        }
        List safelist = ((SafelistProvider) MeasurementContext.dispatch(new Object[]{context}, -599982617, 599982622, System.identityHashCode(context))).getSafelistedEvents();
        // A null safelist means no filtering; a non-null list drops any name it does not contain.
        if (safelist != null && !safelist.contains(name)) {
            context.getIssueDateSource().verbose().logPair("Dropping non-safelisted event. event name, origin", name, origin);
            return;
        }
        if (!tagManagerLoaded) {
            tagManagerLoaded = true;
            try {
                // Outside test mode the class is loaded through the app context's class loader; in
                // test mode the default loader is used.
                Class tagManagerClass = !context.isTestMode()
                        ? Class.forName("com.google.android.gms.tagmanager.TagManagerService", true, context.getContext().getClassLoader())
                        : Class.forName("com.google.android.gms.tagmanager.TagManagerService");
                try {
                    tagManagerClass.getDeclaredMethod("initialize", Context.class).invoke(null, context.getContext());
                } catch (Exception e) {
                    context.getIssueDateSource().error().log("Failed to invoke Tag Manager's initialize() method", e);
                }
            } catch (ClassNotFoundException e) {
                context.getIssueDateSource().info().log("Tag Manager is not found and thus will not be used");
            }
        }
        // A campaign event carrying gclid also sets the _lgclid user property from that parameter.
        if ("_cmp".equals(name) && params.containsKey("gclid")) {
            context.getTaskRunner();
            setUserPropertyInternal("auto", "_lgclid", params.getString("gclid"), context.getRadiusSource().currentTimeMillis());
        }
        context.getTaskRunner();
        if (fromApp && EventSanitizer.shouldMerge(name)) {
            EventSanitizer sanitizer = (EventSanitizer) MeasurementContext.dispatch(new Object[]{context}, -1890213394, 1890213396, System.identityHashCode(context));
            sanitizer.mergeBundles(params, context.getMeasurementPrefs().sessionIdStore.get());
        }
        // Untrusted names other than _iap go through a three-step check. An invalid name leaves
        // error 2, the reserved-name limit gives 13, and the length check with limit 40 gives 0
        // only when it passes, otherwise error stays 2.
        if (!trusted) {
            context.getTaskRunner();
            if (!"_iap".equals(name)) {
                EventSanitizer sanitizer = (EventSanitizer) MeasurementContext.dispatch(new Object[]{context}, -1890213394, 1890213396, System.identityHashCode(context));
                boolean validName = sanitizer.isValidName("event", name);
                int error = 2;
                if (validName) {
                    if (!sanitizer.isWithinLimit("event", EventNames.RESERVED, EventNames.ALIASES, name)) {
                        error = 13;
                    } else {
                        sanitizer.context.getFeatures();
                        if ((Boolean) EventSanitizer.dispatch(new Object[]{sanitizer, "event", Integer.valueOf(40), name}, 694337878, -694337877, 40)) {
                            error = 0;
                        }
                    }
                }
                if (error != 0) {
                    AppLogger logger = context.getIssueDateSource().developerError();
                    logger.log("Invalid public event name. Event will not be logged (FE)", ((EventNameFormatter) MeasurementContext.dispatch(new Object[]{context}, 1390609868, -1390609865, System.identityHashCode(context))).format(name));
                    EventSanitizer truncator = (EventSanitizer) MeasurementContext.dispatch(new Object[]{context}, -1890213394, 1890213396, System.identityHashCode(context));
                    context.getFeatures();
                    String truncatedName = truncator.truncate(name, 40, true);
                    int length = name != null ? name.length() : 0;
                    ((EventSanitizer) MeasurementContext.dispatch(new Object[]{context}, -1890213394, 1890213396, System.identityHashCode(context))).sendEvent(eventLogger, null, error, "_ev", truncatedName, length);
                    return;
                }
            }
        }
        context.getTaskRunner();
        ScreenService screenService = context.getServiceHolder();
        ScreenInfo screen = (ScreenInfo) ScreenService.dispatch(new Object[]{screenService, Boolean.valueOf(false)}, -1656821968, 1656821968, System.identityHashCode(screenService));
        // The screen info is asked to supply a screen class only when params lack _sc.
        if (screen != null && !params.containsKey("_sc")) {
            screen.needsScreenClass = true;
        }
        EventSanitizer.dispatch(new Object[]{screen, params, Boolean.valueOf(fromApp && !trusted)}, 482592856, -482592847, (int) System.currentTimeMillis());
        boolean fromAm = "am".equals(origin);
        boolean specialEvent = EventSanitizer.isSpecialEvent(name);
        // An app event that is not special and has a handler registered goes to the handler and
        // stops here, unless origin is "am". In that case it continues down the normal path with
        // listener callbacks suppressed.
        if (fromApp && eventHandler != null && !specialEvent) {
            if (!fromAm) {
                AppLogger logger = context.getIssueDateSource().verbose();
                String formattedName = ((EventNameFormatter) MeasurementContext.dispatch(new Object[]{context}, 1390609868, -1390609865, System.identityHashCode(context))).format(name);
                EventNameFormatter formatter = (EventNameFormatter) MeasurementContext.dispatch(new Object[]{context}, 1390609868, -1390609865, System.identityHashCode(context));
                logger.logPair("Passing event to registered event handler (FE)", formattedName,
                        (String) EventNameFormatter.dispatch(new Object[]{formatter, params}, 1859712684, -1859712684, System.identityHashCode(formatter)));
                NullChecks.checkNotNull(eventHandler);
                eventHandler.onBundleEvent(origin, name, params, timestamp);
                return;
            }
            fromAm = true;
        }
        if ((Boolean) MeasurementContext.dispatch(new Object[]{context}, -1244419112, 1244419112, System.identityHashCode(context))) {
            // Every event name is validated here, trusted or not. The _ev error event includes
            // appId, unlike the untrusted check above.
            int nameError = ((EventSanitizer) MeasurementContext.dispatch(new Object[]{context}, -1890213394, 1890213396, System.identityHashCode(context))).validateEventName(name);
            if (nameError != 0) {
                AppLogger logger = context.getIssueDateSource().developerError();
                logger.log("Invalid event name. Event will not be logged (FE)", ((EventNameFormatter) MeasurementContext.dispatch(new Object[]{context}, 1390609868, -1390609865, System.identityHashCode(context))).format(name));
                EventSanitizer truncator = (EventSanitizer) MeasurementContext.dispatch(new Object[]{context}, -1890213394, 1890213396, System.identityHashCode(context));
                context.getFeatures();
                String truncatedName = truncator.truncate(name, 40, true);
                int length = name != null ? name.length() : 0;
                ((EventSanitizer) MeasurementContext.dispatch(new Object[]{context}, -1890213394, 1890213396, System.identityHashCode(context))).sendEvent(eventLogger, appId, nameError, "_ev", truncatedName, length);
                return;
            }
            List reservedParams = ReservedParams.of(new String[]{"_o", "_sn", "_sc", "_si"});
            Bundle sanitized = ((EventSanitizer) MeasurementContext.dispatch(new Object[]{context}, -1890213394, 1890213396, System.identityHashCode(context))).sanitizeBundle(appId, name, params, reservedParams, trusted);
            NullChecks.checkNotNull(sanitized);
            context.getTaskRunner();
            ScreenService engagementScreenService = context.getServiceHolder();
            // For _ae with active screen info, the time since engagementTracker.lastElapsed is
            // added as engagement time. For example, last 10000 and now 12500 adds 2500.
            // lastElapsed is updated even when elapsed is not positive.
            if ((ScreenInfo) ScreenService.dispatch(new Object[]{engagementScreenService, Boolean.valueOf(false)}, -1656821968, 1656821968, System.identityHashCode(engagementScreenService)) != null && "_ae".equals(name)) {
                EngagementTracker engagementTracker = context.getSessionRegistry().engagementMapper;
                long now = engagementTracker.owner.context.getRadiusSource().elapsedRealtime();
                long elapsed = now - engagementTracker.lastElapsed;
                engagementTracker.lastElapsed = now;
                if (elapsed > 0L) {
                    ((EventSanitizer) MeasurementContext.dispatch(new Object[]{context}, -1890213394, 1890213396, System.identityHashCode(context))).addEngagementTime(sanitized, elapsed);
                }
            }
            PendingEvents.flush();
            if (context.getFeatures().isFeatureEnabled(null, FeatureIds.FEATURE_SESSION_REPORTING)) {
                // _ssr events from non-auto origins normalize _ffr: a placeholder becomes null,
                // otherwise it is trimmed, so "  abc " becomes "abc". The event is dropped if
                // DuplicateChecker matches the stored value, or else that stored value is
                // replaced.
                if (!"auto".equals(origin) && "_ssr".equals(name)) {
                    MeasurementComponent component = (EventSanitizer) MeasurementContext.dispatch(new Object[]{context}, -1890213394, 1890213396, System.identityHashCode(context));
                    String rollout = sanitized.getString("_ffr");
                    if (PlaceholderChecker.isPlaceholder(rollout)) {
                        rollout = null;
                    } else if (rollout != null) {
                        rollout = rollout.trim();
                    }
                    if (DuplicateChecker.isDuplicate(rollout, component.context.getMeasurementPrefs().appInstanceIdStore.get())) {
                        component.context.getIssueDateSource().verbose().log("Not logging duplicate session_start_with_rollout event");
                        return;
                    }
                    component.context.getMeasurementPrefs().appInstanceIdStore.set(rollout);
                } else if ("_ae".equals(name)) {
                    String rollout = ((EventSanitizer) MeasurementContext.dispatch(new Object[]{context}, -1890213394, 1890213396, System.identityHashCode(context))).context.getMeasurementPrefs().appInstanceIdStore.get();
                    if (!TextUtils.isEmpty(rollout)) {
                        sanitized.putString("_ffr", rollout);
                    }
                }
            }
            List<Bundle> events = new ArrayList<>();
            events.add(sanitized);
            // Clears the session id, number and engagement properties only when engagement time is
            // stored, the session is expired at this timestamp, and the session flag is set.
            if (context.getMeasurementPrefs().engagementStore.get() > 0L && context.getMeasurementPrefs().isSessionExpired(timestamp) && context.getMeasurementPrefs().sessionFlagStore.get()) {
                context.getIssueDateSource().debug().log("Current session is expired, remove the session number, ID, and engagement time");
                setUserPropertyInternal("auto", "_sid", null, context.getRadiusSource().currentTimeMillis());
                setUserPropertyInternal("auto", "_sno", null, context.getRadiusSource().currentTimeMillis());
                setUserPropertyInternal("auto", "_se", null, context.getRadiusSource().currentTimeMillis());
            }
            // extend_session equal to 1 starts a new session or extends the active one at the
            // event's timestamp.
            if (sanitized.getLong("extend_session", 0L) == 1L) {
                context.getIssueDateSource().debug().log("EXTEND_SESSION param attached: initiate a new session or extend the current active session");
                context.getSessionRegistry().sessionManager.startNewSession(timestamp, true);
            }
            // Keys are sorted so nested values are normalized in a fixed order. A single Bundle,
            // Parcelable[] or ArrayList value is rewritten as a Bundle[]. Array and list elements
            // must be Bundles, or the copy throws ArrayStoreException.
            List<String> keys = new ArrayList<>(sanitized.keySet());
            Collections.sort(keys);
            int size = keys.size();
            for (int i = 0; i < size; i++) {
                String key = keys.get(i);
                if (key != null) {
                    EventSanitizer sanitizer = (EventSanitizer) MeasurementContext.dispatch(new Object[]{context}, -1890213394, 1890213396, System.identityHashCode(context));
                    Object value = sanitized.get(key);
                    Bundle[] bundles;
                    if (value instanceof Bundle) {
                        bundles = new Bundle[]{(Bundle) value};
                    } else if (value instanceof Parcelable[]) {
                        Parcelable[] parcelables = (Parcelable[]) value;
                        bundles = Arrays.copyOf(parcelables, parcelables.length, Bundle[].class);
                    } else if (value instanceof ArrayList) {
                        ArrayList list = (ArrayList) value;
                        bundles = (Bundle[]) list.toArray(new Bundle[list.size()]);
                    } else {
                        bundles = null;
                    }
                    if (bundles != null) {
                        sanitized.putParcelableArray(key, bundles);
                    }
                }
            }
            for (int i = 0; i < events.size(); i++) {
                Bundle event = events.get(i);
                // Only index 0 is added above, so the event keeps its own name; any later entry
                // would be sent as _ep.
                String eventName = i != 0 ? "_ep" : name;
                event.putString("_o", origin);
                // Copying is skipped for app events handled with a registered handler present,
                // matching the flag chosen in logEventAt or logInternalEventAt.
                if (copyParams) {
                    event = ((EventSanitizer) MeasurementContext.dispatch(new Object[]{context}, -1890213394, 1890213396, System.identityHashCode(context))).copyBundleValues(event);
                }
                EventParcel parcel = new EventParcel(eventName, new EventParams(event), origin, timestamp);
                context.getServiceClient().enqueueEvent(parcel, appId);
                // Each listener gets its own top-level Bundle copy, so one listener replacing keys
                // does not change what the next one sees. Events from origin "am" are never passed
                // to listeners.
                if (!fromAm) {
                    for (EventListener listener : (Set<EventListener>) listeners) {
                        listener.onBundleEvent(origin, name, new Bundle(event), timestamp);
                    }
                }
            }
            context.getTaskRunner();
            ScreenService endScreenService = context.getServiceHolder();
            // After sending, an _ae event with active screen info queues engagement at the current
            // elapsed-realtime clock.
            if ((ScreenInfo) ScreenService.dispatch(new Object[]{endScreenService, Boolean.valueOf(false)}, -1656821968, 1656821968, System.identityHashCode(endScreenService)) != null && "_ae".equals(name)) {
                SessionRegistry sessionRegistry = context.getSessionRegistry();
                long now = context.getRadiusSource().elapsedRealtime();
                sessionRegistry.engagementMapper.queueEngagement(true, true, now);
            }
        }
    }

    /**
     * Only value is used: it becomes the _ldl user property with origin "auto", treated as
     * app-originated, at the current time.
     */
    public final void setDeepLinkLocation(String origin, String name, Object value, boolean fromApp) {
        long timestamp = context.getRadiusSource().currentTimeMillis();
        setUserProperty("auto", "_ldl", value, true, timestamp);
    }

    final void setAppInstanceId(String instanceId) {
        appInstanceId.set(instanceId);
    }

    /**
     * Derives measurement enablement from consent. It is on when both storage types answer true or
     * the service client reports delegated consent. When this differs from the context state, the
     * context is updated and setAppAnalyticsEnabled runs without persisting.
     */
    final void applyConsentSettings(ConsentSettings settings) {
        boolean enabled;
        onStop();
        if ((Boolean) ConsentSettings.dispatch(new Object[]{settings, ConsentType.ANALYTICS_STORAGE}, 156440299, -156440298, System.identityHashCode(settings))
                && (Boolean) ConsentSettings.dispatch(new Object[]{settings, ConsentType.AD_STORAGE}, 156440299, -156440298, System.identityHashCode(settings))
                || context.getServiceClient().hasDelegatedConsent()) {
            enabled = true;
        } else {
            enabled = false;
        }
        if (enabled == context.isCollectionEnabled()) {
            return;
        }
        context.setMeasurementEnabled(enabled);
        MeasurementPrefs prefs = context.getMeasurementPrefs();
        MeasurementContext prefsContext = prefs.context;
        prefs.onStop();
        Boolean enabledFromApi = prefs.getPreferences().contains("measurement_enabled_from_api") ? Boolean.valueOf(prefs.getPreferences().getBoolean("measurement_enabled_from_api", true)) : null;
        // An explicit false stored by the API blocks enabling through consent. For example, both
        // types true, collection currently off and a stored false update the context but skip
        // setAppAnalyticsEnabled. Disabling is never blocked.
        if (enabled && enabledFromApi != null && !enabledFromApi.booleanValue()) {
            return;
        }
        setAppAnalyticsEnabled(Boolean.valueOf(enabled), false);
    }

    /**
     * Snapshots params and posts an EventBundleTask that carries every flag and appId unchanged.
     */
    protected final void queueEvent(String origin, String name, long timestamp, Bundle params, boolean fromApp, boolean copyParams, boolean trusted, String appId) {
        Bundle copy = new Bundle(params);
        // Copy nested bundles so later changes by the caller do not reach the queued event.
        for (String key : copy.keySet()) {
            Object value = copy.get(key);
            if (value instanceof Bundle) {
                copy.putBundle(key, new Bundle((Bundle) value));
            } else if (value instanceof Parcelable[]) {
                Parcelable[] parcelables = (Parcelable[]) value;
                for (int i = 0; i < parcelables.length; i++) {
                    Parcelable parcelable = parcelables[i];
                    if (parcelable instanceof Bundle) {
                        parcelables[i] = new Bundle((Bundle) parcelable);
                    }
                }
            } else if (value instanceof List) {
                List list = (List) value;
                for (int i = 0; i < list.size(); i++) {
                    Object item = list.get(i);
                    if (item instanceof Bundle) {
                        list.set(i, new Bundle((Bundle) item));
                    }
                }
            }
        }
        // Posted with post, not postAtFront, so events stay in order with other normally posted
        // tasks.
        context.getDocumentSource().post(new EventBundleTask(this, origin, name, timestamp, copy, fromApp, copyParams, trusted, appId));
    }

    @Override
    protected final boolean needsInitialization() {
        return false;
    }
}
