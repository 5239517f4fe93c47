/*
 * Gathers the host app's identity (package name, installer, version, label, Google and AdMob app
 * ids, safelisted events, environment flag) in write(), then combines it with config, consent,
 * persisted state and a signing-certificate fingerprint into a new AppMetadata on each
 * buildAppMetadata call. Most getters call checkInitialized before reading, so they are meant for
 * use after write() has filled the fields. The fingerprint, gated identifier and session stitching
 * token are computed lazily and cached in fields of this instance. invoke() regenerates the
 * session token, and buildAppMetadata calls it when the token is missing or more than a day old.
 */
package o;

import shared.Checks;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Iterator;
import java.util.Locale;

public final class PassportMRZValidatorCompanion extends InitializableComponent {
    /**
     * Installer as reported by PackageManager, an empty string for com.android.vending,
     * manual_install when none is reported, or unknown when it could not be read.
     */
    private String installerPackageName;
    /**
     * 0 means not computed yet; -1 records a failed lookup; any other value is the fingerprint of
     * the first signing certificate.
     */
    private long certificateHash;
    /**
     * Given at construction and passed unchanged into every AppMetadata built here.
     */
    private final long invoke;
    /**
     * A non-null value stops the daily replacement of the session stitching token.
     */
    private String sessionTokenOverride = null;
    /**
     * Clock time of the last invoke(); 0 until the first call, which skips the age check in
     * buildAppMetadata.
     */
    private long sessionTokenResetTime = 0;
    private String googleAppId;
    private String adMobAppId;
    private int versionCode;
    private String appName;
    /**
     * Null when the configured list is absent, empty or has an invalid name; otherwise the
     * configured list itself.
     */
    private java.util.List<String> safelistedEvents;
    private String sessionStitchingToken;
    /**
     * 1 only when a PackageManager exists and EnvironmentCheck.read returns true, otherwise 0.
     */
    private int environmentFlag;
    /**
     * Null until the first buildAppMetadata; an empty string when the feature flag was off at that
     * time.
     */
    private String gatedIdentifier;
    /**
     * Holds the app's package name.
     */
    private String read;
    /**
     * Holds the app's version name.
     */
    private String write;

    PassportMRZValidatorCompanion(ServiceHost host, long invoke) {
        super(host);
        this.invoke = invoke;
    }

    final int getVersionCode() {
        checkInitialized();
        return this.versionCode;
    }

    final String getAdMobAppId() {
        checkInitialized();
        return this.adMobAppId;
    }

    @Override
    protected final boolean handlesOwnInitialization() {
        return true;
    }

    final int getEnvironmentFlag() {
        checkInitialized();
        return this.environmentFlag;
    }

    /**
     * No initialization check here, so this returns null both before write() runs and after a list
     * was rejected.
     */
    final java.util.List<String> getSafelistedEvents() {
        return this.safelistedEvents;
    }

    /**
     * Fills every identity field from PackageManager, resources and config, falling back to
     * placeholder values instead of failing.
     */
    @Override
    protected final void write() {
        String packageName = this.host.getContext().getPackageName();
        PackageManager packageManager = this.host.getContext().getPackageManager();
        // Placeholders kept when PackageManager is null or a lookup fails; Integer.MIN_VALUE marks
        // an unknown version code.
        int versionCode = Integer.MIN_VALUE;
        String installer = "unknown";
        String versionName = "Unknown";
        String label = "Unknown";
        if (packageManager == null) {
            this.host.getIssueDateSource().error().write("PackageManager is null, app identity information might be inaccurate. appId", LogArg.of(packageName));
        } else {
            try {
                // An IllegalArgumentException leaves installer at unknown, which neither branch
                // below rewrites.
                installer = packageManager.getInstallerPackageName(packageName);
            } catch (IllegalArgumentException e) {
                this.host.getIssueDateSource().error().write("Error retrieving app installer package name. appId", LogArg.of(packageName));
            }
            if (installer == null) {
                installer = "manual_install";
            } else if ("com.android.vending".equals(installer)) {
                installer = "";
            }
            try {
                // Flags 0 requests basic package info only; label stays Unknown when the
                // application label is empty.
                PackageInfo packageInfo = packageManager.getPackageInfo(this.host.getContext().getPackageName(), 0);
                if (packageInfo != null) {
                    CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                    if (!TextUtils.isEmpty(applicationLabel)) {
                        label = applicationLabel.toString();
                    }
                    versionName = packageInfo.versionName;
                    versionCode = packageInfo.versionCode;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // label is still Unknown here, because the exception comes from getPackageInfo
                // before the label is read.
                this.host.getIssueDateSource().error().writePair("Error retrieving package info. appId, appName", LogArg.of(packageName), label);
            }
        }
        this.read = packageName;
        this.installerPackageName = installer;
        this.write = versionName;
        this.versionCode = versionCode;
        this.appName = label;
        // Resetting to 0 makes the next buildAppMetadata recompute the signing fingerprint.
        this.certificateHash = 0;
        // The preset app id is used only when it is non-empty and the origin tag is am.
        boolean usePresetAppId = !TextUtils.isEmpty(this.host.getPresetAppId()) && "am".equals(this.host.getOriginTag());
        int measurementState = this.host.getMeasurementState();
        // Only logs; states 0 to 7 each have a message, and any other value is reported as denied
        // storage consent.
        switch (measurementState) {
            case 0:
                this.host.getIssueDateSource().invoke().write("App measurement collection enabled");
                break;
            case 1:
                this.host.getIssueDateSource().notice().write("App measurement deactivated via the manifest");
                break;
            case 2:
                this.host.getIssueDateSource().invoke().write("App measurement deactivated via the init parameters");
                break;
            case 3:
                this.host.getIssueDateSource().notice().write("App measurement disabled by setAnalyticsCollectionEnabled(false)");
                break;
            case 4:
                this.host.getIssueDateSource().notice().write("App measurement disabled via the manifest");
                break;
            case 5:
                this.host.getIssueDateSource().invoke().write("App measurement disabled via the init parameters");
                break;
            case 6:
                this.host.getIssueDateSource().warning().write("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
                break;
            case 7:
                this.host.getIssueDateSource().notice().write("App measurement disabled via the global data collection setting");
                break;
            default:
                this.host.getIssueDateSource().notice().write("App measurement disabled due to denied storage consent");
                break;
        }
        this.googleAppId = "";
        this.adMobAppId = "";
        this.host.getImageProcessor();
        // The preset survives only when google_app_id is empty, because a non-empty google_app_id
        // makes adMobAppId the admob_app_id resource instead.
        if (usePresetAppId) {
            this.adMobAppId = this.host.getPresetAppId();
        }
        try {
            String appId = ResourceStrings.write(this.host.getContext(), "google_app_id", this.host.getResourcePackageName());
            this.googleAppId = TextUtils.isEmpty(appId) ? "" : appId;
            if (!TextUtils.isEmpty(appId)) {
                Context context = this.host.getContext();
                String resourcePackageName = this.host.getResourcePackageName();
                Checks.checkNotNull(context);
                // Looks in the configured resource package, or in the context's default package
                // when none is configured.
                this.adMobAppId = MRZResult.getStringByName("admob_app_id", context.getResources(),
                        TextUtils.isEmpty(resourcePackageName) ? MRZResult.getDefaultPackageName(context) : resourcePackageName);
            }
            if (measurementState == 0) {
                // Logs the Google app id, or the AdMob id when the Google one is empty.
                this.host.getIssueDateSource().invoke().writePair("App measurement enabled for app package, google app id", this.read,
                        TextUtils.isEmpty(this.googleAppId) ? this.adMobAppId : this.googleAppId);
            }
        } catch (IllegalStateException e) {
            // Ids assigned before the exception are kept; the rest stay at the empty strings set
            // above.
            this.host.getIssueDateSource().error().writePair("Fetching Google App Id failed with exception. appId", LogArg.of(packageName), e);
        }
        // Cleared first so that a rejected list leaves null.
        this.safelistedEvents = null;
        this.host.getImageProcessor();
        java.util.List<String> events = this.host.getConfig().getStringList("analytics.safelisted_events");
        // The list is only kept when it is absent or every entry is a valid event name.
        boolean accepted = true;
        if (events != null) {
            // An empty list is rejected as well, which leaves null just as an absent list does.
            if (events.isEmpty()) {
                this.host.getIssueDateSource().warning().write("Safelisted event list is empty. Ignoring");
                accepted = false;
            } else {
                Iterator<String> it = events.iterator();
                while (it.hasNext()) {
                    String event = it.next();
                    ServiceHost serviceHost = this.host;
                    // Stops at the first invalid name, so one bad entry drops the whole list.
                    if (!((AppUtils) ServiceHost.dispatch(new Object[]{serviceHost}, -1890213394, 1890213396,
                            System.identityHashCode(serviceHost))).isValidName("safelisted event", event)) {
                        accepted = false;
                        break;
                    }
                }
            }
        }
        if (accepted) {
            this.safelistedEvents = events;
        }
        if (packageManager != null) {
            // Without a PackageManager the check is skipped and the flag is 0.
            this.environmentFlag = EnvironmentCheck.read(this.host.getContext()) ? 1 : 0;
        } else {
            this.environmentFlag = 0;
        }
    }

    /**
     * Sets the token to null when analytics storage consent is not granted, or otherwise to 16
     * random bytes written as 32 lowercase hex digits, and records the reset time in either case.
     */
    final void invoke() {
        ensureReady();
        FaceDetectionRect consent = this.host.getPersistedState().write();
        String str;
        Boolean granted = (Boolean) FaceDetectionRect.read(new Object[]{consent, ConsentType.ANALYTICS_STORAGE},
                156440299, -156440298, System.identityHashCode(consent));
        if (!granted) {
            this.host.getIssueDateSource().write().write("Analytics Storage consent is not granted");
            str = null;
        } else {
            byte[] tokenBytes = new byte[16];
            ServiceHost serviceHost = this.host;
            ((AppUtils) ServiceHost.dispatch(new Object[]{serviceHost}, -1890213394, 1890213396,
                    System.identityHashCode(serviceHost))).invoke().nextBytes(tokenBytes);
            // Signum 1 keeps the number unsigned and %032x zero-pads it; e.g. a first byte 0x01
            // followed by fifteen zero bytes gives 01 then thirty zeros.
            str = String.format(Locale.US, "%032x", new Object[]{new BigInteger(1, tokenBytes)});
        }
        // Logs only whether the token is null, never its value.
        this.host.getIssueDateSource().write().write(String.format("Resetting session stitching token to %s", new Object[]{str == null ? "null" : "not null"}));
        this.sessionStitchingToken = str;
        // Stamped even for a null token, so the next age check counts from this call.
        this.sessionTokenResetTime = this.host.getRadiusSource().now();
    }

    /**
     * Snapshots the fields from write() with current config, consent and persisted state into a
     * new AppMetadata, and passes str through unchanged. Along the way it may fill
     * certificateHash, gatedIdentifier and sessionStitchingToken.
     */
    final AppMetadata buildAppMetadata(String str) {
        ensureReady();
        String packageName = getAppPackageName();
        String appId = getGoogleAppId();
        checkInitialized();
        String versionName = this.write;
        checkInitialized();
        long versionCode = (long) this.versionCode;
        checkInitialized();
        Checks.checkNotNull(this.installerPackageName);
        String installer = this.installerPackageName;
        this.host.getConfig().read();
        checkInitialized();
        ensureReady();
        long hash = this.certificateHash;
        // Outcomes that yield 0 are stored as 0 and so are retried on the next call, while -1
        // stays cached.
        if (hash == 0) {
            // Fingerprint of the first signing certificate, computed once.
            ServiceHost serviceHost = this.host;
            AppUtils appUtils = (AppUtils) ServiceHost.dispatch(new Object[]{serviceHost}, -1890213394, 1890213396,
                    System.identityHashCode(serviceHost));
            Context context = this.host.getContext();
            String ownPackageName = this.host.getContext().getPackageName();
            appUtils.ensureReady();
            Checks.checkNotNull(context);
            Checks.checkNotEmpty(ownPackageName);
            PackageManager packageManager = context.getPackageManager();
            MessageDigest digest = AppUtils.write();
            // Without a digest instance the fingerprint becomes -1.
            if (digest == null) {
                appUtils.host.getIssueDateSource().error().write("Could not get MD5 instance");
                hash = -1;
            } else if (packageManager != null) {
                try {
                    // When the signature check is skipped the value stays 0.
                    if (!appUtils.shouldSkipSignatureCheck(context, ownPackageName)) {
                        PackageInfo packageInfo = PackageInfoLookup.from(context)
                                .getPackageInfo(appUtils.host.getContext().getPackageName(), 64);
                        if (packageInfo.signatures != null && packageInfo.signatures.length > 0) {
                            // Only the first signature is hashed, and AppUtils.toLong turns the
                            // digest into a long.
                            hash = AppUtils.toLong(digest.digest(packageInfo.signatures[0].toByteArray()));
                        } else {
                            appUtils.host.getIssueDateSource().internalError().write("Could not get signatures");
                            hash = -1;
                        }
                    } else {
                        hash = 0;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    appUtils.host.getIssueDateSource().error().write("Package name not found", e);
                    hash = 0;
                }
            } else {
                hash = 0;
            }
            this.certificateHash = hash;
        }
        boolean measurementEnabled = this.host.isMeasurementEnabled();
        boolean collectionEnabled = !this.host.getPersistedState().collectionDisabled;
        ensureReady();
        String firebaseInstanceId = null;
        // The Firebase Analytics instance id is read through reflection, so a missing class or
        // failed call leaves firebaseInstanceId null without stopping the build.
        if (this.host.isMeasurementEnabled()) {
            IidFlagLoader.read();
            if (!this.host.getConfig().isFeatureEnabled(null, ConfigFlags.iidDisabledForTests)) {
                Class analyticsClass;
                try {
                    analyticsClass = this.host.getContext().getClassLoader().loadClass("com.google.firebase.analytics.FirebaseAnalytics");
                } catch (ClassNotFoundException e) {
                    analyticsClass = null;
                }
                if (analyticsClass != null) {
                    Object analytics = null;
                    try {
                        analytics = analyticsClass.getDeclaredMethod("getInstance", new Class[]{Context.class}).invoke(null, new Object[]{this.host.getContext()});
                    } catch (Exception e) {
                        this.host.getIssueDateSource().serviceError().write("Failed to obtain Firebase Analytics instance");
                    }
                    if (analytics != null) {
                        try {
                            firebaseInstanceId = (String) analyticsClass.getDeclaredMethod("getFirebaseInstanceId", new Class[0]).invoke(analytics, new Object[0]);
                        } catch (Exception e) {
                            this.host.getIssueDateSource().warning().write("Failed to retrieve Firebase Instance Id");
                        }
                    }
                }
            } else {
                this.host.getIssueDateSource().invoke().write("Disabled IID for tests.");
            }
        }
        // Example: a persisted 1000 with baseTimestamp 1500 gives 1000; a persisted 0 means none
        // is stored, and baseTimestamp is used.
        long effectiveTimestamp = this.host.getPersistedState().write.get();
        ServiceHost serviceHost = this.host;
        if (effectiveTimestamp != 0) {
            effectiveTimestamp = Math.min(serviceHost.baseTimestamp, effectiveTimestamp);
        } else {
            effectiveTimestamp = serviceHost.baseTimestamp;
        }
        checkInitialized();
        int flag = this.environmentFlag;
        boolean configEnabled = this.host.getConfig().invoke();
        PersistedState persistedState = this.host.getPersistedState();
        persistedState.ensureReady();
        boolean deferredCollection = persistedState.getPreferences().getBoolean("deferred_analytics_collection", false);
        checkInitialized();
        String adMobId = this.adMobAppId;
        Boolean allowPersonalization = this.host.getConfig().getBooleanSetting("google_analytics_default_allow_ad_personalization_signals");
        // Inverts the setting and keeps it tri-state: true gives false, false gives true, and an
        // absent setting stays null.
        Boolean personalizationDisabled = allowPersonalization == null ? null : Boolean.valueOf(!allowPersonalization.booleanValue());
        long invokeValue = this.invoke;
        java.util.List<String> events = this.safelistedEvents;
        String consentState = this.host.getPersistedState().write().getStateString();
        // Generated once per instance; when the flag is off the empty string is cached, so the
        // identifier is not generated later even if the flag turns on.
        if (this.gatedIdentifier == null) {
            if (this.host.getConfig().isFeatureEnabled(null, ConfigFlags.gatedIdentifierEnabled)) {
                ServiceHost identifierHost = this.host;
                this.gatedIdentifier = ((AppUtils) ServiceHost.dispatch(new Object[]{identifierHost}, -1890213394, 1890213396,
                        System.identityHashCode(identifierHost))).generateIdentifier();
            } else {
                this.gatedIdentifier = "";
            }
        }
        String gatedId = this.gatedIdentifier;
        SessionFlagLoader.read();
        String sessionToken;
        // With the flag off no token is sent, though any stored token is kept.
        if (this.host.getConfig().isFeatureEnabled(null, ConfigFlags.sessionStitchingEnabled)) {
            ensureReady();
            // A reset time of 0 means invoke() has never run, so there is no age to check.
            if (this.sessionTokenResetTime != 0) {
                long now = this.host.getRadiusSource().now();
                long resetTime = this.sessionTokenResetTime;
                // A token older than one day is replaced.
                if (this.sessionStitchingToken != null && now - resetTime > 86400000L && this.sessionTokenOverride == null) {
                    invoke();
                }
            }
            // Covers the first build and denied consent; in the latter case invoke() runs on every
            // build and the token stays null until consent is granted.
            if (this.sessionStitchingToken == null) {
                invoke();
            }
            sessionToken = this.sessionStitchingToken;
        } else {
            sessionToken = null;
        }
        // Argument order must match the AppMetadata constructor; several ids here may be empty
        // strings rather than null.
        return new AppMetadata(packageName, appId, versionName, versionCode, installer, 73000, hash, str,
                measurementEnabled, collectionEnabled, firebaseInstanceId, 0, effectiveTimestamp, flag, configEnabled,
                deferredCollection, adMobId, personalizationDisabled, invokeValue, events, null, consentState, gatedId,
                sessionToken);
    }

    /**
     * Returns an empty string, not null, when no google_app_id resource was found.
     */
    final String getGoogleAppId() {
        ensureReady();
        checkInitialized();
        String str = this.googleAppId;
        Checks.checkNotNull(str);
        return str;
    }

    /**
     * checkNotNull throws if write() has not stored a package name yet.
     */
    final String getAppPackageName() {
        checkInitialized();
        String str = this.read;
        Checks.checkNotNull(str);
        return str;
    }
}
