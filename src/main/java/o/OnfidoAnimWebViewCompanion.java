/*
 * An immutable value made of string, list, boolean-flag and number properties. They are set once
 * by the constructor and read through getters, with no other logic. Every field is a reference
 * type, and nothing here checks for null, so any getter may return null.
 */
package o;

import java.util.List;

/**
 * The log value that {@link BlazeFaceModelExternalSyntheticLambda0} writes (fields appId, appVersion, firebaseProjectId,
 * mlSdkVersion, tfliteSchemaVersion, gcmSenderId, apiKey, languages, mlSdkInstanceId, isClearcutClient,
 * isStandaloneMlkit, isJsonLogging, buildLevel, optionalModuleVersion). The encoder writes firebaseProjectId,
 * gcmSenderId and apiKey as null, so the value does not hold them.
 */
public final class OnfidoAnimWebViewCompanion {
    private final String appId;
    private final String appVersion;
    private final String mlSdkVersion;
    private final String tfliteSchemaVersion;
    /**
     * The list reference is kept as given, so later changes the caller makes to that list show
     * through getLanguages.
     */
    private final List<String> languages;
    private final String mlSdkInstanceId;
    /**
     * The three flags are boxed Boolean. Using a null one in an if or a boolean expression unboxes
     * it and throws NullPointerException.
     */
    private final Boolean clearcutClient;
    private final Boolean standaloneMlkit;
    private final Boolean jsonLogging;
    /**
     * buildLevel and optionalModuleVersion are boxed Integer, so unboxing either one has the same
     * null risk.
     */
    private final Integer buildLevel;
    private final Integer optionalModuleVersion;

    /**
     * All eleven arguments are positional and several share a type: five Strings, three Booleans
     * and two Integers. Swapping two of the same type still compiles, so callers must match this
     * order exactly.
     */
    public OnfidoAnimWebViewCompanion(String appId, String appVersion, String mlSdkVersion, String tfliteSchemaVersion,
            List<String> languages, String mlSdkInstanceId, Boolean clearcutClient, Boolean standaloneMlkit,
            Boolean jsonLogging, Integer buildLevel, Integer optionalModuleVersion) {
        this.appId = appId;
        this.appVersion = appVersion;
        this.mlSdkVersion = mlSdkVersion;
        this.tfliteSchemaVersion = tfliteSchemaVersion;
        this.languages = languages;
        this.mlSdkInstanceId = mlSdkInstanceId;
        this.clearcutClient = clearcutClient;
        this.standaloneMlkit = standaloneMlkit;
        this.jsonLogging = jsonLogging;
        this.buildLevel = buildLevel;
        this.optionalModuleVersion = optionalModuleVersion;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getMlSdkVersion() {
        return mlSdkVersion;
    }

    public String getTfliteSchemaVersion() {
        return tfliteSchemaVersion;
    }

    public List<String> getLanguages() {
        return languages;
    }

    public String getMlSdkInstanceId() {
        return mlSdkInstanceId;
    }

    /**
     * Despite the is prefix, this returns a nullable Boolean rather than a boolean.
     */
    public Boolean isClearcutClient() {
        return clearcutClient;
    }

    public Boolean isStandaloneMlkit() {
        return standaloneMlkit;
    }

    public Boolean isJsonLogging() {
        return jsonLogging;
    }

    public Integer getBuildLevel() {
        return buildLevel;
    }

    public Integer getOptionalModuleVersion() {
        return optionalModuleVersion;
    }
}
