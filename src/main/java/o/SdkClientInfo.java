package o;

/**
 * The log value that {@link RequestConfig} writes (fields languageOption, isUsingLegacyApi, sdkVersion).
 */
public final class SdkClientInfo {
}
