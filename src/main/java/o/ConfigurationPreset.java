/*
 * Holds the default value for each configuration setting as a constant-returning instance method,
 * and turns those values into a Configuration. The getters keep no state and just return fixed
 * literals. toString and defaultPreset both read the values back through these getters, so
 * changing a default in one getter changes both the debug text and the built Configuration.
 */
package o;

import java.util.Arrays;

/**
 * Default configuration preset.
 * Provides default values for all configurable parameters.
 *
 * @see Configuration
 */
public final class ConfigurationPreset {

    static {
        Flavor defaultFlavor = Flavor.PLAIN;
    }

    /**
     * Fixed at 500. No unit is stated here, unlike waitTime's.
     */
    public int graceTime() {
        return 500;
    }

    public boolean webRequestTiming() {
        return true;
    }

    public int waitTime() {
        return 60000; // 60 seconds
    }

    public boolean applicationMonitoring () {
        return true;
    }

    public boolean activityMonitoring () {
        return true;
    }

    public boolean certificateValidation () {
        return true;
    }

    public boolean sendEmptyActions () {
        return true;
    }

    public boolean namePrivacy () {
        return true;
    }

    public boolean crashReporting () {
        return true;
    }

    public String[] monitoredDomains () {
        // A new empty array is returned on each call, so a caller that changes it cannot affect
        // later calls. It is empty rather than null, so Arrays.toString prints it as [].
        return new String[0];
    }

    public String[] monitoredHttpsDomains () {
        return new String[0];
    }

    public boolean hybridApp() {
        return false;
    }

    public boolean fileDomainCookies() {
        return true;
    }

    public boolean debugLogLevel() {
        return false;
    }

    public boolean autoStart() {
        return true;
    }

    /**
     * @return boolean flag to specify if the user has opted-in or not.
     */
    public boolean userOptIn() {
        // Defaults to false, so opt-in is off unless a caller supplies true.
        return false;
    }

    /**
     * @return boolean value (default: true) to indicate whether startup load balancing should be enabled.
     */
    public boolean startupLoadBalancing() {
        return true;
    }
    /**
     * Specifies the flavor of instrumentation. By default this returns Plain.
     *
     * @return Instrumentation Flavor
     */
    public Flavor instrumentationFlavor() {
        // Documented default flavor, returned directly as a constant.
        return Flavor.PLAIN;
    }

    public SessionReplayProvider sessionReplayComponentProvider() {
        // No provider by default; this null goes straight into the Configuration built by
        // defaultPreset and prints as "null" in toString.
        return null;
    }

    public boolean isRageTapDetectionEnabled() {return  true;}

    /**
     * Returns a string representation of the configuration preset. For debugging purposes.
     */
    @Override
    public String toString() {
        // Each value is read through its getter, so the text always matches what defaultPreset
        // passes on. Both arrays go through Arrays.toString so their contents are shown rather
        // than an array identity.
        return "ConfigurationPreset{" +
                ", graceTime=" + graceTime() +
                ", waitTime=" + waitTime() +
                ", applicationMonitoring=" + applicationMonitoring() +
                ", activityMonitoring=" + activityMonitoring() +
                ", certificateValidation=" + certificateValidation() +
                ", sendEmptyActions=" + sendEmptyActions() +
                ", namePrivacy=" + namePrivacy() +
                ", crashReporting=" + crashReporting() +
                ", webRequestTiming=" + webRequestTiming() +
                ", monitoredDomains=" + Arrays.toString(monitoredDomains()) +
                ", monitoredHttpsDomains=" + Arrays.toString(monitoredHttpsDomains()) +
                ", hybridApp=" + hybridApp() +
                ", fileDomainCookies=" + fileDomainCookies() +
                ", debugLogLevel=" + debugLogLevel() +
                ", autoStart=" + autoStart() +
                ", userOptIn=" + userOptIn() +
                ", startupLoadBalancing=" + startupLoadBalancing() +
                ", instrumentationFlavor=" + instrumentationFlavor() +
                ", sessionReplayComponentProvider=" + sessionReplayComponentProvider() +
                ", isRageTapDetectionEnabled=" + isRageTapDetectionEnabled() +
                '}';
    }

    /**
     * Default configuration preset with non-null values for mandatory parameters.
     *
     * @return configuration built from the preset's default values
     */
    @Deprecated
    public static Configuration defaultPreset() {
        // A fresh preset is made on each call; the preset has no state, so its getters give the
        // same values every time.
        ConfigurationPreset preset = new ConfigurationPreset();

        // Arguments are positional and must follow the Configuration constructor's order. The
        // three empty strings, Mode.SAAS, true and the null entries are written here directly, not
        // taken from the preset. Every other argument comes from one of the preset's getters.
        return new Configuration(
                "",
                "",
                "",
                Mode.SAAS,
                true,
                null,
                null,
                preset.graceTime(),
                preset.waitTime(),
                preset.applicationMonitoring(),
                preset.activityMonitoring(),
                preset.certificateValidation(),
                preset.sendEmptyActions(),
                preset.namePrivacy(),
                preset.crashReporting(),
                preset.monitoredDomains(),
                preset.monitoredHttpsDomains(),
                preset.hybridApp(),
                preset.fileDomainCookies(),
                preset.debugLogLevel(),
                preset.autoStart(),
                null,
                preset.userOptIn(),
                preset.startupLoadBalancing(),
                preset.instrumentationFlavor(),
                preset.sessionReplayComponentProvider(),
                preset.isRageTapDetectionEnabled(),
                null);
    }
}
