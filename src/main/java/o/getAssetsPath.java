package o;

/**
 * The log value that {@link requestDeferredLanguageInstall} writes (fields errorCode, isColdCall, imageInfo, options).
 */
public final class getAssetsPath {
}
