/*
 * Holds the measurement settings kept in one private SharedPreferences file, opened during
 * onInitialize(). Typed preference wrappers point back to this object and read their keys through
 * getPreferences(), which fails until initialization has run. Some settings are read and written
 * directly here, as tri-state or raw keys. The advertising id and its limit-ad-tracking flag are
 * cached in memory until an expiry time.
 */
package domain;

import android.content.SharedPreferences;
import android.util.Pair;

final class MeasurementPrefs extends ServiceComponent {
    static final Pair EMPTY_PAIR = new Pair("", 0L);
    public boolean hasBeenOpened;
    public HealthMonitor healthMonitor;
    /**
     * Default timeout is 1800000 ms, which is 30 minutes.
     */
    public final LongPreference sessionTimeout = new LongPreference(this, "session_timeout", 1800000);
    public final BooleanPreference startNewSession = new BooleanPreference(this, "start_new_session", true);
    public final LongPreference lastPauseTime = new LongPreference(this, "last_pause_time", 0);
    public final StringPreference nonPersonalizedAds = new StringPreference(this, "non_personalized_ads", null);
    public final BooleanPreference allowRemoteDynamite = new BooleanPreference(this, "allow_remote_dynamite", false);
    public final LongPreference firstOpenTime = new LongPreference(this, "first_open_time", 0);
    public final LongPreference appInstallTime = new LongPreference(this, "app_install_time", 0);
    public final StringPreference appInstanceId = new StringPreference(this, "app_instance_id", null);
    public final BooleanPreference appBackgrounded = new BooleanPreference(this, "app_backgrounded", false);
    public final BooleanPreference deepLinkRetrievalComplete = new BooleanPreference(this, "deep_link_retrieval_complete", false);
    public final LongPreference deepLinkRetrievalAttempts = new LongPreference(this, "deep_link_retrieval_attempts", 0);
    public final StringPreference featureRollouts = new StringPreference(this, "firebase_feature_rollouts", null);
    public final StringPreference deferredAttributionCache = new StringPreference(this, "deferred_attribution_cache", null);
    public final LongPreference deferredAttributionCacheTimestamp = new LongPreference(this, "deferred_attribution_cache_timestamp", 0);
    public final ParametersPreference defaultEventParameters = new ParametersPreference(this, "default_event_parameters", null);
    /**
     * The next three fields are the in-memory advertising id cache, valid while the current time
     * is before adIdExpiry.
     */
    private String adId;
    private boolean limitAdTracking;
    private long adIdExpiry;
    private SharedPreferences preferences;

    MeasurementPrefs(ServiceHub serviceHub) {
        super(serviceHub);
    }

    final void setDeferredAnalyticsCollection(boolean deferred) {
        checkState();
        this.computationThread.getIssueDateSource().invoke().write("App measurement setting deferred collection", Boolean.valueOf(deferred));
        SharedPreferences.Editor edit = getPreferences().edit();
        edit.putBoolean("deferred_analytics_collection", deferred);
        edit.apply();
    }

    /**
     * Returns null when the key was never written, so callers can tell "unset" apart from true or
     * false.
     */
    final Boolean getMeasurementEnabled() {
        checkState();
        return getPreferences().contains("measurement_enabled") ? Boolean.valueOf(getPreferences().getBoolean("measurement_enabled", true)) : null;
    }

    // Compares the given consent source with the stored one.
    final boolean checkConsentSource(int consentSource) {
        // When no source has been stored, 100 is passed as the stored value.
        return ((Boolean) ConsentSettings.dispatch(new Object[]{Integer.valueOf(consentSource), Integer.valueOf(getPreferences().getInt("consent_source", 100))}, 1912813243, -1912813243, consentSource)).booleanValue();
    }

    @Override
    protected final void onInitialize() {
        // Mode 0 opens the file private to the app.
        SharedPreferences sharedPreferences = this.computationThread.getContext().getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
        this.preferences = sharedPreferences;
        // The flag is true once any earlier initialization has written it, so hasBeenOpened is
        // false only on the first run.
        this.hasBeenOpened = sharedPreferences.getBoolean("has_been_opened", false);
        if (!this.hasBeenOpened) {
            SharedPreferences.Editor edit = this.preferences.edit();
            edit.putBoolean("has_been_opened", true);
            edit.apply();
        }
        this.computationThread.getSettings();
        // The flag value is clamped so a negative setting becomes 0.
        this.healthMonitor = new HealthMonitor(this, "health_monitor", Math.max(0, ((Long) MeasurementFlags.healthMonitorValue.get(null)).longValue()), null);
    }

    /**
     * The preferences field stays null until onInitialize() has run, and the init check enforces
     * that order.
     */
    protected final SharedPreferences getPreferences() {
        checkState();
        checkInitialized();
        Checks.checkNotNull(this.preferences);
        return this.preferences;
    }

    @Override
    protected final boolean requiresInitialization() {
        return true;
    }

    // Returns the advertising id and the limit-ad-tracking flag, cached until the expiry time.
    final Pair fetchAdvertisingIdPair(String settingsKey) {
        checkState();
        // On a cache miss the expiry is set before fetching, so a failed lookup also caches the
        // empty id until it expires. For example, with now at 1000 and a cache time of 500,
        // lookups before 1500 reuse the stored pair.
        long now = this.computationThread.getRadiusSource().read();
        Pair pair;
        String cachedAdId = this.adId;
        if (cachedAdId != null && now < this.adIdExpiry) {
            pair = new Pair(cachedAdId, Boolean.valueOf(this.limitAdTracking));
        } else {
            this.adIdExpiry = now + this.computationThread.getSettings().read(settingsKey, MeasurementFlags.adIdCacheTime);
            AdvertisingIdSource.setShouldSkipGmsCoreVersionCheck(true);
            try {
                AdvertisingIdSource.AdIdInfo advertisingIdInfo = AdvertisingIdSource.getAdvertisingIdInfo(this.computationThread.getContext());
                // The id starts empty so that a null id from the provider is stored as "" rather
                // than null.
                this.adId = "";
                String id = advertisingIdInfo.getId();
                if (id != null) {
                    this.adId = id;
                }
                this.limitAdTracking = advertisingIdInfo.isLimitAdTrackingEnabled();
            } catch (Exception e) {
                this.computationThread.getIssueDateSource().write().write("Unable to get advertising id", e);
                // On failure limitAdTracking keeps whatever value it held before.
                this.adId = "";
            }
            // Runs after both the success and the caught-exception paths, restoring the default
            // check.
            AdvertisingIdSource.setShouldSkipGmsCoreVersionCheck(false);
            pair = new Pair(this.adId, Boolean.valueOf(this.limitAdTracking));
        }
        return pair;
    }

    /**
     * Reads the field directly without any checks, so before initialization this returns false
     * instead of failing.
     */
    final boolean hasDeferredAnalyticsCollection() {
        SharedPreferences sharedPreferences = this.preferences;
        return sharedPreferences != null && sharedPreferences.contains("deferred_analytics_collection");
    }

    final ConsentSettings getConsentSettings() {
        checkState();
        // When the key is absent, the literal default string is parsed.
        return ConsentSettings.parse(getPreferences().getString("consent_settings", "G1"));
    }

    /**
     * Passing null removes the key, so getMeasurementEnabled() returns null again.
     */
    final void setMeasurementEnabled(Boolean enabled) {
        checkState();
        SharedPreferences.Editor edit = getPreferences().edit();
        if (enabled != null) {
            edit.putBoolean("measurement_enabled", enabled.booleanValue());
        } else {
            edit.remove("measurement_enabled");
        }
        edit.apply();
    }

    /**
     * Timed out when more than the timeout has passed since the last pause. For example, with a
     * timeout of 1800000, a lastPause of 1000 and a now of 1802000, 2000 > 1000 holds, giving
     * true.
     */
    final boolean isSessionTimedOut(long now) {
        return now - this.sessionTimeout.get() > this.lastPauseTime.get();
    }
}
