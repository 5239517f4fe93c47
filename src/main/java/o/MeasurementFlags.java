/*
 * Holds the measurement configuration flags as shared static fields and serves most of them
 * through typed MeasurementConfig getters. The static block builds one ConfigFlagFactory over the
 * source returned for "com.google.android.gms.measurement" and creates each flag from a string key
 * and a Long or String literal. Every getter calls get() on its flag and casts the result back to
 * the literal's type, so all instances report the same values. LOG_TAG, LOG_TAG_SERVICE and
 * CONFIG_CACHE_TIME_SERVICE have no getter here and are reached only through their public fields.
 */
package o;

/**
 * Declares no constructor, so Java supplies a public no-argument one; with no instance state,
 * every instance is interchangeable.
 */
public final class MeasurementFlags implements MeasurementConfig {

    /**
     * These are blank static finals: each must be assigned exactly once in the static block, so
     * adding a flag means declaring it here and creating it there, or compilation fails.
     */
    public static final ConfigFlag AD_ID_CACHE_TIME;
    public static final ConfigFlag MAX_BUNDLES_PER_ITERATION;
    public static final ConfigFlag CONFIG_CACHE_TIME;
    public static final ConfigFlag LOG_TAG;
    public static final ConfigFlag URL_AUTHORITY;
    public static final ConfigFlag URL_SCHEME;
    public static final ConfigFlag DEBUG_UPLOAD_INTERVAL;
    public static final ConfigFlag MAX_CURRENCY_TRACKED;
    public static final ConfigFlag MAX_STORED_EVENTS_PER_APP;
    public static final ConfigFlag MAX_IDS;
    public static final ConfigFlag FILTER_RESULT_MAX_COUNT;
    public static final ConfigFlag ALARM_MINIMUM_INTERVAL;
    public static final ConfigFlag UPLOAD_MINIMUM_DELAY;
    public static final ConfigFlag SAMPLE_PERIOD_MILLIS;
    public static final ConfigFlag REALTIME_UPLOAD_INTERVAL;
    public static final ConfigFlag REFRESH_BLACKLISTED_CONFIG_INTERVAL;
    public static final ConfigFlag CONFIG_CACHE_TIME_SERVICE;
    public static final ConfigFlag IDLE_DISCONNECT_MILLIS;
    public static final ConfigFlag LOG_TAG_SERVICE;
    public static final ConfigFlag STALE_DATA_DELETION_INTERVAL;
    public static final ConfigFlag SDK_ATTRIBUTION_CACHE_TTL;
    public static final ConfigFlag APP_INSTANCE_ID_TTL;
    public static final ConfigFlag BACKOFF_PERIOD;
    public static final ConfigFlag INITIAL_UPLOAD_DELAY_TIME;
    public static final ConfigFlag UPLOAD_INTERVAL;
    public static final ConfigFlag MAX_BUNDLE_SIZE;
    public static final ConfigFlag MAX_BUNDLES;
    public static final ConfigFlag MAX_CONVERSIONS_PER_DAY;
    public static final ConfigFlag MAX_ERROR_EVENTS_PER_DAY;
    public static final ConfigFlag MAX_EVENTS_PER_BUNDLE;
    public static final ConfigFlag MAX_EVENTS_PER_DAY;
    public static final ConfigFlag MAX_PUBLIC_EVENTS_PER_DAY;
    public static final ConfigFlag MAX_QUEUE_TIME;
    public static final ConfigFlag MAX_REALTIME_EVENTS_PER_DAY;
    public static final ConfigFlag MAX_BATCH_SIZE;
    public static final ConfigFlag RETRY_COUNT;
    public static final ConfigFlag RETRY_TIME;
    public static final ConfigFlag UPLOAD_URL;
    public static final ConfigFlag WINDOW_INTERVAL;

    static {
        // Every flag below comes from this one factory; if any step in this block throws, the
        // first use of the class fails with ExceptionInInitializerError and later uses fail with
        // NoClassDefFoundError.
        ConfigFlagFactory flagFactory = new ConfigFlagFactory(ConfigFlagSources.sourceFor("com.google.android.gms.measurement"))
                .configured();
        AD_ID_CACHE_TIME = flagFactory.create("measurement.ad_id_cache_time", 10000L);
        MAX_BUNDLES_PER_ITERATION = flagFactory.create("measurement.max_bundles_per_iteration", 100L);
        // 86400000 is 24 × 3600000; under sample_period_millis below, whose key names
        // milliseconds, the same literal is one day. CONFIG_CACHE_TIME_SERVICE uses 3600000
        // instead, a 24th of this, under its own key.
        CONFIG_CACHE_TIME = flagFactory.create("measurement.config.cache_time", 86400000L);
        LOG_TAG = flagFactory.create("measurement.log_tag", "FA");
        // The UPLOAD_URL literal below repeats this authority and the next line's scheme, plus
        // "/a", yet all three are separate keys, so a value under one never changes what the other
        // two return.
        URL_AUTHORITY = flagFactory.create("measurement.config.url_authority", "app-measurement.com");
        URL_SCHEME = flagFactory.create("measurement.config.url_scheme", "https");
        // DEBUG_UPLOAD_INTERVAL is created with 1000, a tenth of REALTIME_UPLOAD_INTERVAL's 10000
        // and a 3600th of UPLOAD_INTERVAL's 3600000.
        DEBUG_UPLOAD_INTERVAL = flagFactory.create("measurement.upload.debug_upload_interval", 1000L);
        MAX_CURRENCY_TRACKED = flagFactory.create("measurement.lifetimevalue.max_currency_tracked", 4L);
        // MAX_STORED_EVENTS_PER_APP and MAX_EVENTS_PER_DAY share 100000, and
        // MAX_PUBLIC_EVENTS_PER_DAY is half of it at 50000.
        MAX_STORED_EVENTS_PER_APP = flagFactory.create("measurement.store.max_stored_events_per_app", 100000L);
        MAX_IDS = flagFactory.create("measurement.experiment.max_ids", 50L);
        FILTER_RESULT_MAX_COUNT = flagFactory.create("measurement.audience.filter_result_max_count", 200L);
        ALARM_MINIMUM_INTERVAL = flagFactory.create("measurement.alarm_manager.minimum_interval", 60000L);
        UPLOAD_MINIMUM_DELAY = flagFactory.create("measurement.upload.minimum_delay", 500L);
        SAMPLE_PERIOD_MILLIS = flagFactory.create("measurement.monitoring.sample_period_millis", 86400000L);
        REALTIME_UPLOAD_INTERVAL = flagFactory.create("measurement.upload.realtime_upload_interval", 10000L);
        // 604800000 is 7 × 86400000; SDK_ATTRIBUTION_CACHE_TTL is created with the same literal
        // under a different key.
        REFRESH_BLACKLISTED_CONFIG_INTERVAL = flagFactory.create("measurement.upload.refresh_blacklisted_config_interval", 604800000L);
        CONFIG_CACHE_TIME_SERVICE = flagFactory.create("measurement.config.cache_time.service", 3600000L);
        // Both key and field say millis here, so 5000 reads as five seconds.
        IDLE_DISCONNECT_MILLIS = flagFactory.create("measurement.service_client.idle_disconnect_millis", 5000L);
        LOG_TAG_SERVICE = flagFactory.create("measurement.log_tag.service", "FA-SVC");
        // This is the same 86400000 used for CONFIG_CACHE_TIME and SAMPLE_PERIOD_MILLIS, but each
        // reads its own key.
        STALE_DATA_DELETION_INTERVAL = flagFactory.create("measurement.upload.stale_data_deletion_interval", 86400000L);
        SDK_ATTRIBUTION_CACHE_TTL = flagFactory.create("measurement.sdk.attribution.cache.ttl", 604800000L);
        APP_INSTANCE_ID_TTL = flagFactory.create("measurement.redaction.app_instance_id.ttl", 7200000L);
        // 43200000 is half of 86400000; in the same ratio, RETRY_TIME's 1800000 is half of
        // UPLOAD_INTERVAL's 3600000.
        BACKOFF_PERIOD = flagFactory.create("measurement.upload.backoff_period", 43200000L);
        INITIAL_UPLOAD_DELAY_TIME = flagFactory.create("measurement.upload.initial_upload_delay_time", 15000L);
        // UPLOAD_INTERVAL and WINDOW_INTERVAL are both created with 3600000, the same literal as
        // CONFIG_CACHE_TIME_SERVICE.
        UPLOAD_INTERVAL = flagFactory.create("measurement.upload.interval", 3600000L);
        // MAX_BUNDLE_SIZE and MAX_BATCH_SIZE are both created with 65536, which is 2^16, but under
        // distinct keys, so nothing in this class ties one to the other.
        MAX_BUNDLE_SIZE = flagFactory.create("measurement.upload.max_bundle_size", 65536L);
        MAX_BUNDLES = flagFactory.create("measurement.upload.max_bundles", 100L);
        // The per-day caps in this block run from 10 realtime events through 500 conversions, 1000
        // error events and 50000 public events up to 100000 events in total.
        MAX_CONVERSIONS_PER_DAY = flagFactory.create("measurement.upload.max_conversions_per_day", 500L);
        MAX_ERROR_EVENTS_PER_DAY = flagFactory.create("measurement.upload.max_error_events_per_day", 1000L);
        MAX_EVENTS_PER_BUNDLE = flagFactory.create("measurement.upload.max_events_per_bundle", 1000L);
        MAX_EVENTS_PER_DAY = flagFactory.create("measurement.upload.max_events_per_day", 100000L);
        MAX_PUBLIC_EVENTS_PER_DAY = flagFactory.create("measurement.upload.max_public_events_per_day", 50000L);
        // 2419200000 is 28 × 86400000 and is above Integer.MAX_VALUE (2147483647), so this literal
        // needs its L suffix to compile.
        MAX_QUEUE_TIME = flagFactory.create("measurement.upload.max_queue_time", 2419200000L);
        MAX_REALTIME_EVENTS_PER_DAY = flagFactory.create("measurement.upload.max_realtime_events_per_day", 10L);
        MAX_BATCH_SIZE = flagFactory.create("measurement.upload.max_batch_size", 65536L);
        RETRY_COUNT = flagFactory.create("measurement.upload.retry_count", 6L);
        RETRY_TIME = flagFactory.create("measurement.upload.retry_time", 1800000L);
        UPLOAD_URL = flagFactory.create("measurement.upload.url", "https://app-measurement.com/a");
        WINDOW_INTERVAL = flagFactory.create("measurement.upload.window_interval", 3600000L);
    }

    @Override
    public final long getRetryCount() {
        // Each long getter unboxes its flag: a non-Long from get() throws ClassCastException at
        // the cast, and a null throws NullPointerException at longValue().
        return ((Long) RETRY_COUNT.get()).longValue();
    }

    @Override
    public final String getUrlScheme() {
        // String getters cast without unboxing, so a null from get() is handed to the caller
        // unchanged.
        return (String) URL_SCHEME.get();
    }

    @Override
    public final long getRetryTime() {
        return ((Long) RETRY_TIME.get()).longValue();
    }

    @Override
    public final long getMaxBundlesPerIteration() {
        return ((Long) MAX_BUNDLES_PER_ITERATION.get()).longValue();
    }

    @Override
    public final long getAdIdCacheTime() {
        return ((Long) AD_ID_CACHE_TIME.get()).longValue();
    }

    @Override
    public final long getConfigCacheTime() {
        return ((Long) CONFIG_CACHE_TIME.get()).longValue();
    }

    @Override
    public final long getMaxCurrencyTracked() {
        return ((Long) MAX_CURRENCY_TRACKED.get()).longValue();
    }

    @Override
    public final long getDebugUploadInterval() {
        return ((Long) DEBUG_UPLOAD_INTERVAL.get()).longValue();
    }

    @Override
    public final long getAlarmMinimumInterval() {
        return ((Long) ALARM_MINIMUM_INTERVAL.get()).longValue();
    }

    @Override
    public final long getMaxStoredEventsPerApp() {
        return ((Long) MAX_STORED_EVENTS_PER_APP.get()).longValue();
    }

    @Override
    public final long getMaxBatchSize() {
        return ((Long) MAX_BATCH_SIZE.get()).longValue();
    }

    @Override
    public final long getMaxQueueTime() {
        return ((Long) MAX_QUEUE_TIME.get()).longValue();
    }

    @Override
    public final long getUploadMinimumDelay() {
        return ((Long) UPLOAD_MINIMUM_DELAY.get()).longValue();
    }

    @Override
    public final long getFilterResultMaxCount() {
        return ((Long) FILTER_RESULT_MAX_COUNT.get()).longValue();
    }

    @Override
    public final long getIdleDisconnectMillis() {
        return ((Long) IDLE_DISCONNECT_MILLIS.get()).longValue();
    }

    @Override
    public final long getRealtimeUploadInterval() {
        return ((Long) REALTIME_UPLOAD_INTERVAL.get()).longValue();
    }

    @Override
    public final long getStaleDataDeletionInterval() {
        return ((Long) STALE_DATA_DELETION_INTERVAL.get()).longValue();
    }

    @Override
    public final long getRefreshBlacklistedConfigInterval() {
        return ((Long) REFRESH_BLACKLISTED_CONFIG_INTERVAL.get()).longValue();
    }

    @Override
    public final long getSamplePeriodMillis() {
        return ((Long) SAMPLE_PERIOD_MILLIS.get()).longValue();
    }

    @Override
    public final long getAttributionCacheTtl() {
        // The getter and field names differ here: this reads SDK_ATTRIBUTION_CACHE_TTL, keyed
        // measurement.sdk.attribution.cache.ttl.
        return ((Long) SDK_ATTRIBUTION_CACHE_TTL.get()).longValue();
    }

    @Override
    public final long getInitialUploadDelayTime() {
        return ((Long) INITIAL_UPLOAD_DELAY_TIME.get()).longValue();
    }

    @Override
    public final long getUploadInterval() {
        return ((Long) UPLOAD_INTERVAL.get()).longValue();
    }

    @Override
    public final long getMaxIds() {
        return ((Long) MAX_IDS.get()).longValue();
    }

    @Override
    public final long getAppInstanceIdTtl() {
        return ((Long) APP_INSTANCE_ID_TTL.get()).longValue();
    }

    @Override
    public final long getBackoffPeriod() {
        return ((Long) BACKOFF_PERIOD.get()).longValue();
    }

    @Override
    public final long getMaxBundleSize() {
        return ((Long) MAX_BUNDLE_SIZE.get()).longValue();
    }

    @Override
    public final long getMaxBundles() {
        return ((Long) MAX_BUNDLES.get()).longValue();
    }

    @Override
    public final long getMaxErrorEventsPerDay() {
        return ((Long) MAX_ERROR_EVENTS_PER_DAY.get()).longValue();
    }

    @Override
    public final long getMaxConversionsPerDay() {
        return ((Long) MAX_CONVERSIONS_PER_DAY.get()).longValue();
    }

    @Override
    public final long getMaxEventsPerBundle() {
        return ((Long) MAX_EVENTS_PER_BUNDLE.get()).longValue();
    }

    @Override
    public final long getMaxEventsPerDay() {
        return ((Long) MAX_EVENTS_PER_DAY.get()).longValue();
    }

    @Override
    public final String getUrlAuthority() {
        return (String) URL_AUTHORITY.get();
    }

    @Override
    public final long getMaxRealtimeEventsPerDay() {
        return ((Long) MAX_REALTIME_EVENTS_PER_DAY.get()).longValue();
    }

    @Override
    public final long getWindowInterval() {
        return ((Long) WINDOW_INTERVAL.get()).longValue();
    }

    @Override
    public final String getUploadUrl() {
        // Returns the whole URL flag; it is not built from getUrlScheme() and getUrlAuthority(),
        // which read their own keys.
        return (String) UPLOAD_URL.get();
    }

    @Override
    public final long getMaxPublicEventsPerDay() {
        return ((Long) MAX_PUBLIC_EVENTS_PER_DAY.get()).longValue();
    }
}
