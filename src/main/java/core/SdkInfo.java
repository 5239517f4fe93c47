package core;

import java.util.List;

/**
 * The log value that {@link SdkInfoEncoder} writes (fields appId, appVersion, firebaseProjectId, mlSdkVersion, tfliteSchemaVersion, gcmSenderId, apiKey, languages, mlSdkInstanceId, isClearcutClient, isStandaloneMlkit, isJsonLogging, buildLevel, optionalModuleVersion); the encoder writes firebaseProjectId, gcmSenderId and apiKey as null, so the value does not hold them.
 */
public final class SdkInfo {
    private final String appId;
    private final String appVersion;
    private final String mlSdkVersion;
    private final String tfliteSchemaVersion;
    private final List<String> languages;
    private final String mlSdkInstanceId;
    private final Boolean isClearcutClient;
    private final Boolean isStandaloneMlkit;
    private final Boolean isJsonLogging;
    private final Integer buildLevel;
    private final Integer optionalModuleVersion;

    public SdkInfo(String appId, String appVersion, String mlSdkVersion, String tfliteSchemaVersion, List<String> languages, String mlSdkInstanceId, Boolean isClearcutClient, Boolean isStandaloneMlkit, Boolean isJsonLogging, Integer buildLevel, Integer optionalModuleVersion) {
        this.appId = appId;
        this.appVersion = appVersion;
        this.mlSdkVersion = mlSdkVersion;
        this.tfliteSchemaVersion = tfliteSchemaVersion;
        this.languages = languages;
        this.mlSdkInstanceId = mlSdkInstanceId;
        this.isClearcutClient = isClearcutClient;
        this.isStandaloneMlkit = isStandaloneMlkit;
        this.isJsonLogging = isJsonLogging;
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

    public Boolean getIsClearcutClient() {
        return isClearcutClient;
    }

    public Boolean getIsStandaloneMlkit() {
        return isStandaloneMlkit;
    }

    public Boolean getIsJsonLogging() {
        return isJsonLogging;
    }

    public Integer getBuildLevel() {
        return buildLevel;
    }

    public Integer getOptionalModuleVersion() {
        return optionalModuleVersion;
    }
}
