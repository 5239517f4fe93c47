/*
 * Keeps a per-app cache of remote measurement config, loaded from the "remote_config" blob in the
 * "apps" table or stored from freshly received bytes. loadConfig and storeConfig both parse the
 * bytes through parseContainer, then storeEventRules and loadPrograms split the result into
 * parallel maps keyed by app id: config values, feature sets, enabled events, conversion events,
 * sample rates, version, last-modified time and e-tag. The query methods each call loadConfig
 * before reading these maps, so the first lookup for an app runs a database query and later
 * lookups read memory. The container maps, loadConfig, getConfigContainer and storeConfig call
 * assertNotMainThread.
 */
package o;

import app.ConfigEntry;

import core.ConfigSource;
import shared.Telemetry;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MRZResultSuccess extends BaseConfigStore implements ConfigSource {

    /**
     * Each map below is keyed by app id. An app whose load found no record holds a null entry in
     * every map, and the readers treat that null as "nothing configured".
     */
    private final Map configValues = new CompactMap<>();
    final Map featureSets = new CompactMap<>();
    final Map eventEnabled = new CompactMap<>();
    final Map conversionEvents = new CompactMap<>();
    final Map containers = new CompactMap<>();
    private final Map versions = new CompactMap<>();
    private final Map lastModified = new CompactMap<>();
    private final Map eTags = new CompactMap<>();
    private final Map sampleRates = new CompactMap<>();
    final EventWriter eventWriter;
    final ConfigLoader configLoader;

    MRZResultSuccess(ConfigContext configcontext) {
        super(configcontext);
        // The writer holds one built program per app id, filled by loadPrograms and read back by
        // getProgram through snapshot().
        eventWriter = new EventWriterImpl(this, 20);
        configLoader = new ConfigLoaderImpl(this);
    }

    /**
     * Flattens the container's entries into a key-to-value map; a null container gives an empty
     * map, and a repeated key keeps the value of its last entry.
     */
    private static final Map toMap(ConfigContainer cfgContainer) {
        Map hashmap = new CompactMap<>();
        if(cfgContainer != null) {
            for(java.util.Iterator iterator = cfgContainer.getEntries().iterator(); iterator.hasNext();) {
                ConfigEntry configEntry = (ConfigEntry)iterator.next();
                hashmap.put(configEntry.getKey(), configEntry.getValue());
            }
        }
        return hashmap;
    }

    /**
     * Rebuilds the four event-rule maps for one app from a parsed frame and replaces any earlier
     * entries, so a null frame leaves the app with empty sets and maps rather than null ones.
     */
    private final void storeEventRules(String s, ConfigFrame configFrame) {
        Set hashset = new HashSet<>();
        Map hashmap = new CompactMap<>();
        Map hashmap1 = new CompactMap<>();
        Map hashmap2 = new CompactMap<>();
        if(configFrame != null) {
            Telemetry.record();
            // The feature set is filled only when this flag is on; with it off the app gets an
            // empty set, and every has... feature check below returns false.
            boolean samplingEnabled = measurement.getFlags().getBoolean(null, Flags.SAMPLING_ENABLED);
            if(samplingEnabled) {
                for(EventFrame eventFrame : (List<EventFrame>) configFrame.getEventFrames()) {
                    hashset.add(eventFrame.getName());
                }
            }
            for(int i = 0; i < configFrame.getEventCount(); i++) {
                EventConfig eventConfig = (EventConfig)configFrame.getEventConfig(i).toBuilder();
                // An entry with an empty name is logged and skipped, so it adds nothing to any of
                // the maps.
                if(eventConfig.getName().isEmpty()) {
                    measurement.getLogger().warn().log("EventConfig contained null event name");
                } else {
                    String s1 = eventConfig.getName();
                    // When normalizing gives a non-empty name, the entry is rewritten in the frame
                    // under that name, so the conversion and sample-rate maps use it. The enabled
                    // map is keyed by s1, the name read before normalizing.
                    String s2 = EventNames.normalize(eventConfig.getName());
                    if(!TextUtils.isEmpty(s2)) {
                        eventConfig.setName(s2);
                        configFrame.setEventConfig(i, eventConfig);
                    }
                    if(eventConfig.isEnabled() && eventConfig.isCounted()) {
                        hashmap.put(s1, Boolean.valueOf(true));
                    }
                    if(eventConfig.isConversion() && eventConfig.isCritical()) {
                        hashmap1.put(eventConfig.getName(), Boolean.valueOf(true));
                    }
                    if(eventConfig.hasSampleRate()) {
                        // Only rates from 2 to 65535 are kept. For example, a rate of 1 or 70000
                        // is logged and left out, and getSampleRate then returns its default of 1
                        // for that event.
                        if(eventConfig.getSampleRate() >= 2 && eventConfig.getSampleRate() <= 65535) {
                            hashmap2.put(eventConfig.getName(), Integer.valueOf(eventConfig.getSampleRate()));
                        } else {
                            measurement.getLogger().warn().log("Invalid sampling rate. Event name, sample rate", eventConfig.getName(), Integer.valueOf(eventConfig.getSampleRate()));
                        }
                    }
                }
            }
        }
        featureSets.put(s, hashset);
        eventEnabled.put(s, hashmap);
        conversionEvents.put(s, hashmap1);
        sampleRates.put(s, hashmap2);
    }

    // Reads the stored remote config for the app once and caches its parts.
    final void loadConfig(String s){
        assertNotMainThread();
        assertInitialized();
        ArgumentChecks.checkNotNull(s);
        if(containers.get(s) != null){
            return;
        }
        DatabaseHelper db = services.getDatabaseHelper();
        ArgumentChecks.checkNotNull(s);
        db.assertInitialized();
        db.assertNotMainThread();
        ConfigRecord cfgRecord = null;
        Cursor cursor = null;
        try
        {
            // Reads the blob, the last-modified time and the e-tag from the apps row for this id;
            // only the first row is used, and a second row is only logged.
            cursor = db.getWritableDatabase().query("apps", new String[] {
                "remote_config", "config_last_modified_time", "e_tag"
            }, "app_id=?", new String[] {
                s
            }, null, null, null);
            if(cursor.moveToFirst())
            {
                byte[] abyte0 = cursor.getBlob(0);
                String s3 = cursor.getString(1);
                // The e-tag column is read only while the e-tag flag is on, so with it off the
                // cached e-tag is always null.
                String eTag = db.measurement.getFlags().getBoolean(null, Flags.ETAG_ENABLED) ? cursor.getString(2) : null;
                if(cursor.moveToNext()) {
                    db.measurement.getLogger().error().log("Got multiple records for app config, expected one. appId", Redactor.redact(s));
                }
                // A row with a null blob counts as no record, the same as a missing row or a
                // failed query.
                if(abyte0 != null)
                {
                    cfgRecord = new ConfigRecord(abyte0, s3, eTag);
                }
            }
        }
        catch(SQLiteException sqliteexception)
        {
            db.measurement.getLogger().error().log("Error querying remote config. appId", Redactor.redact(s), sqliteexception);
        } finally
        {
            if(cursor != null)
            {
                cursor.close();
            }
        }
        // No usable record: every map gets a null entry for the app, which the readers below
        // report as false, 1 or null.
        if (cfgRecord == null) {
            configValues.put(s, null);
            eventEnabled.put(s, null);
            featureSets.put(s, null);
            conversionEvents.put(s, null);
            containers.put(s, null);
            versions.put(s, null);
            lastModified.put(s, null);
            eTags.put(s, null);
            sampleRates.put(s, null);
        } else {
            // Parse failures do not stop here, since parseContainer falls back to an empty
            // container. That fills the maps with empty values rather than nulls.
            ConfigFrame configFrame = (ConfigFrame) parseContainer(s, cfgRecord.remoteConfig).getFrame();
            storeEventRules(s, configFrame);
            configValues.put(s, toMap((ConfigContainer) configFrame.getContainer()));
            containers.put(s, (ConfigContainer) configFrame.getContainer());
            loadPrograms(s, (ConfigContainer) configFrame.getContainer());
            versions.put(s, configFrame.getVersion());
            lastModified.put(s, cfgRecord.lastModified);
            eTags.put(s, cfgRecord.eTag);
        }
    }

    /**
     * Returns the program built for the app, or null when hasEvents finds no cached container with
     * programs. Before reading the writer's snapshot it rebuilds the program from the cached
     * container, which replaces the writer's entry for the app.
     */
    static ProgramBuilder getProgram(MRZResultSuccess store, String s) {
        store.assertNotMainThread();
        ArgumentChecks.checkNotNull(s);
        ProgramBuilder programbuilder;
        if(!store.hasEvents(s)) {
            programbuilder = null;
        } else {
            if(store.containers.containsKey(s) && store.containers.get(s) != null) {
                store.loadPrograms(s, (ConfigContainer) store.containers.get(s));
            } else {
                store.loadConfig(s);
            }
            programbuilder = (ProgramBuilder) store.eventWriter.snapshot().get(s);
        }
        return programbuilder;
    }

    /**
     * Turns raw config bytes into a container and never returns null. Null bytes, a checked parse
     * exception and any RuntimeException during parsing each give an empty container, and the two
     * failures are logged with the app id redacted.
     */
    private final ConfigContainer parseContainer(String s, byte abyte0[]){
        ConfigContainer configcontainer;
        if(abyte0 == null)
        {
            configcontainer = ConfigContainer.empty();
        } else
        {
            try
            {
                // Lets the checked parse exception be caught below.
                if(false) {
                    throw (com.google.android.gms.internal.measurement.zzko) null;
                }
                configcontainer = (ConfigContainer) ((ConfigFrame) ParseDispatcher.dispatch(new Object[] {
                    ConfigContainer.getDescriptor(), abyte0
                }, -761766941, 761766941, (int) System.currentTimeMillis())).getContainer();
                measurement.getLogger().info().log("Parsed config. version, gmp_app_id", configcontainer.hasVersion() ? Long.valueOf(configcontainer.getVersionNumber()) : null, configcontainer.hasAppId() ? configcontainer.getAppId() : null);
            }
            catch(com.google.android.gms.internal.measurement.zzko parseException)
            {
                measurement.getLogger().warn().log("Unable to merge remote config. appId", Redactor.redact(s), parseException);
                configcontainer = ConfigContainer.empty();
            }
            catch(RuntimeException runtimeexception)
            {
                measurement.getLogger().warn().log("Unable to merge remote config. appId", Redactor.redact(s), runtimeexception);
                configcontainer = ConfigContainer.empty();
            }
        }
        return configcontainer;
    }

    /**
     * Only the first program in the container is loaded. It is given three named functions bound
     * to this store and app id, then put into the writer under the app id.
     */
    private final void loadPrograms(String s, ConfigContainer configcontainer) {
        if(configcontainer.getProgramCount() != 0) {
            measurement.getLogger().info().log("EES programs found", Integer.valueOf(configcontainer.getProgramCount()));
            EesProgram program = (EesProgram) configcontainer.getPrograms().get(0);
            try {
                ProgramBuilder programbuilder = new ProgramBuilder();
                programbuilder.addFunction("internal.remoteConfig", new RemoteConfigFunction(this, s));
                programbuilder.addFunction("internal.appMetadata", new AppMetadataFunction(this, s));
                programbuilder.addFunction("internal.logger", new LoggerFunction(this));
                programbuilder.setProgram(program);
                eventWriter.put(s, programbuilder);
                measurement.getLogger().info().log("EES program loaded for appId, activities", s, program.getProgram().getActivityCount());
                for(ProgramActivity programactivity : (List<ProgramActivity>) program.getProgram().getActivities()) {
                    measurement.getLogger().info().log("EES program activity", programactivity.getName());
                }
            }
            catch(com.google.android.gms.internal.measurement.zzd loadException) {
                measurement.getLogger().error().log("Failed to load EES program. appId", s);
            }
        } else {
            // A container without programs drops any program cached for the app, so a config
            // update that removes programs also removes the loaded one.
            eventWriter.removeCached(s);
        }
    }

    /**
     * Does not call loadConfig, so this is null until the app's config has been loaded or stored.
     */
    protected final String getLastModified(String s) {
        assertInitialized();
        return (String)lastModified.get(s);
    }

    /**
     * Returns true without a map lookup when the event falls under an active blacklist: the app's
     * internal list is set and the event is internal, or the public list is set and the event is
     * public. Otherwise it is true only if the event was both enabled and counted in the stored
     * rules; an unknown event or an app with no record gives false.
     */
    final boolean isEventEnabled(String s, String s1) {
        boolean flag = true;
        assertInitialized();
        loadConfig(s);
        if((!isInternalBlacklisted(s) || !EventBlacklist.isInternal(s1)) && (!isPublicBlacklisted(s) || !EventBlacklist.isPublic(s1))) {
            Map map = (Map)eventEnabled.get(s);
            if(map != null) {
                Boolean enabled = (Boolean)map.get(s1);
                flag = enabled == null ? false : enabled.booleanValue();
            } else {
                flag = false;
            }
        }
        return flag;
    }

    /**
     * Clears only the cached value; the time stored in the database row stays as it is.
     */
    protected final void clearLastModified(String s) {
        assertInitialized();
        lastModified.put(s, null);
    }

    final boolean isTrackingEnabled(String s) {
        assertInitialized();
        // getConfigContainer loads the config first, so an app without a stored record gives
        // false.
        ConfigContainer configcontainer = getConfigContainer(s);
        return configcontainer == null ? false : configcontainer.isTrackingEnabled();
    }

    /**
     * True when the app's feature set holds "device_model" or the broader "device_info"; false
     * when the app has no set. hasOsVersion follows the same rule with "os_version".
     */
    final boolean hasDeviceModel(String s) {
        boolean flag = true;
        assertInitialized();
        loadConfig(s);
        if(featureSets.get(s) == null) {
            flag = false;
        } else
        if(!((Set)featureSets.get(s)).contains("device_model")) {
            flag = ((Set)featureSets.get(s)).contains("device_info");
        }
        return flag;
    }

    /**
     * The blacklist switches are config values that count as on only when they equal the exact
     * string "1".
     */
    final boolean isPublicBlacklisted(String s) {
        return "1".equals(getConfigValue(s, "measurement.upload.blacklist_public"));
    }

    /**
     * Like the other single-feature checks below: true only if the loaded feature set contains
     * this name, and false when it is missing or null.
     */
    final boolean hasEnhancedUserId(String s) {
        boolean flag = false;
        assertInitialized();
        loadConfig(s);
        if(featureSets.get(s) != null && ((Set)featureSets.get(s)).contains("enhanced_user_id")) {
            flag = true;
        }
        return flag;
    }

    final boolean hasAppInstanceId(String s) {
        boolean flag = false;
        assertInitialized();
        loadConfig(s);
        if(featureSets.get(s) != null && ((Set)featureSets.get(s)).contains("app_instance_id")) {
            flag = true;
        }
        return flag;
    }

    final boolean hasGoogleSignals(String s)
    {
        boolean flag = false;
        assertInitialized();
        loadConfig(s);
        if(featureSets.get(s) != null && ((Set)featureSets.get(s)).contains("google_signals"))
        {
            flag = true;
        }
        return flag;
    }

    final boolean hasUserId(String s) {
        boolean flag = false;
        assertInitialized();
        loadConfig(s);
        if(featureSets.get(s) != null && ((Set)featureSets.get(s)).contains("user_id")) {
            flag = true;
        }
        return flag;
    }

    final boolean hasOsVersion(String s) {
        boolean flag = true;
        assertInitialized();
        loadConfig(s);
        if(featureSets.get(s) == null) {
            flag = false;
        } else
        if(!((Set)featureSets.get(s)).contains("os_version")) {
            flag = ((Set)featureSets.get(s)).contains("device_info");
        }
        return flag;
    }

    /**
     * Events without a valid stored rate, and apps without a record, get a rate of 1.
     */
    final int getSampleRate(String s, String s1) {
        assertInitialized();
        loadConfig(s);
        Map map = (Map)sampleRates.get(s);
        int rate;
        if(map != null) {
            Integer value = (Integer)map.get(s1);
            rate = value == null ? 1 : value.intValue();
        } else {
            rate = 1;
        }
        return rate;
    }

    final String getVersion(String s)
    {
        assertInitialized();
        loadConfig(s);
        return (String)versions.get(s);
    }

    /**
     * Like getLastModified, reads the cache without loading, so it is null before a load or store.
     */
    protected final String getETag(String s)
    {
        assertInitialized();
        return (String)eTags.get(s);
    }

    @Override
    public final String getConfigValue(String s, String s1)
    {
        assertInitialized();
        loadConfig(s);
        Map map = (Map)configValues.get(s);
        return map != null ? (String)map.get(s1) : null;
    }

    /**
     * Looks only at the cache and does not load the config, so it is false for an app whose config
     * has not been read yet in this process.
     */
    public final boolean hasEvents(String s)
    {
        boolean flag;
        if(TextUtils.isEmpty(s))
        {
            flag = false;
        } else
        {
            ConfigContainer configcontainer = (ConfigContainer)containers.get(s);
            if(configcontainer == null)
            {
                flag = false;
            } else
            {
                flag = configcontainer.getProgramCount() != 0;
            }
        }
        return flag;
    }

    protected final ConfigContainer getConfigContainer(String s)
    {
        assertNotMainThread();
        assertInitialized();
        ArgumentChecks.checkNotNull(s);
        loadConfig(s);
        return (ConfigContainer)containers.get(s);
    }

    /**
     * The three purchase and refund event names always return true. Any other event is true only
     * if it was marked both conversion and critical in the stored rules.
     */
    final boolean isConversionEventEnabled(String s, String s1)
    {
        boolean flag = true;
        assertInitialized();
        loadConfig(s);
        if(!"ecommerce_purchase".equals(s1) && !"purchase".equals(s1) && !"refund".equals(s1))
        {
            Map map = (Map)conversionEvents.get(s);
            if(map != null)
            {
                Boolean enabled = (Boolean)map.get(s1);
                flag = enabled == null ? false : enabled.booleanValue();
            } else
            {
                flag = false;
            }
        }
        return flag;
    }

    /**
     * Applies new config bytes: it refreshes every in-memory map first, then hands the frame's
     * rules to the database helper, then writes a reduced copy of the config to the apps row. It
     * returns true whenever a frame was parsed, even if the database write fails.
     */
    protected final boolean storeConfig(String s, byte abyte0[], String s1, String s2)
    {
        assertNotMainThread();
        assertInitialized();
        ArgumentChecks.checkNotNull(s);
        ConfigFrame configFrame = (ConfigFrame) parseContainer(s, abyte0).getFrame();
        boolean flag;
        if(configFrame == null)
        {
            flag = false;
        } else
        {
            // The caches are refreshed from the full frame before reduce() runs, so reads in
            // memory see the complete config while the database row may hold the smaller one.
            storeEventRules(s, configFrame);
            loadPrograms(s, (ConfigContainer)configFrame.getContainer());
            containers.put(s, (ConfigContainer)configFrame.getContainer());
            versions.put(s, configFrame.getVersion());
            lastModified.put(s, s1);
            eTags.put(s, s2);
            configValues.put(s, toMap((ConfigContainer)configFrame.getContainer()));
            DatabaseHelper rulesDb = services.getDatabaseHelper();
            DatabaseHelper.dispatch(new Object[] {
                rulesDb, s, new ArrayList(configFrame.getRules())
            }, 1427416678, -1427416672, System.identityHashCode(rulesDb));
            try
            {
                configFrame.reduce();
                // If reducing or serializing throws, abyte0 still holds the bytes that were passed
                // in, so the full config is stored instead.
                abyte0 = ((ConfigContainer)configFrame.getContainer()).toByteArray();
            }
            catch(RuntimeException runtimeexception)
            {
                measurement.getLogger().warn().log("Unable to serialize reduced-size config. Storing full config instead. appId", Redactor.redact(s), runtimeexception);
            }
            DatabaseHelper db = services.getDatabaseHelper();
            ArgumentChecks.checkNotNull(s);
            db.assertInitialized();
            db.assertNotMainThread();
            ContentValues values = new ContentValues();
            values.put("remote_config", abyte0);
            values.put("config_last_modified_time", s1);
            // As in loadConfig, the e-tag column is touched only while the e-tag flag is on.
            if(db.measurement.getFlags().getBoolean(null, Flags.ETAG_ENABLED))
            {
                values.put("e_tag", s2);
            }
            try
            {
                // The row is only updated and never inserted, so an app with no existing row is
                // just logged as having zero rows changed.
                if(db.getWritableDatabase().update("apps", values, "app_id = ?", new String[] {
                    s
                }) == 0L)
                {
                    db.measurement.getLogger().error().log("Failed to update remote config (got 0). appId", Redactor.redact(s));
                }
            }
            catch(SQLiteException sqliteexception)
            {
                db.measurement.getLogger().error().log("Error storing remote config. appId", Redactor.redact(s), sqliteexception);
            }
            // Puts the same container again after the database write, so the cache still holds it
            // once storing finishes.
            containers.put(s, (ConfigContainer)configFrame.getContainer());
            flag = true;
        }
        return flag;
    }

    /**
     * With the container gone, the next loadConfig call reloads the app's config from the database
     * and rebuilds every map for it.
     */
    final void removeContainer(String s)
    {
        assertInitialized();
        containers.remove(s);
    }

    final boolean isInternalBlacklisted(String s)
    {
        return "1".equals(getConfigValue(s, "measurement.upload.blacklist_internal"));
    }

    /**
     * May return null for an app with no stored record, and returns an empty set when the sampling
     * flag was off during the load.
     */
    final Set getFeatureSet(String s)
    {
        assertInitialized();
        loadConfig(s);
        return (Set)featureSets.get(s);
    }

    @Override
    protected final boolean isConfigured()
    {
        return false;
    }

    /**
     * Gives other classes direct access to the live values map; it does not load anything and does
     * not copy the map.
     */
    static Map getConfigValues(MRZResultSuccess mrzresultpage) {
        return mrzresultpage.configValues;
    }

}
