package o;

/**
 * The log value that {@link ActivityInstaller} writes (fields inferenceCommonLogEvent, options, imageInfo).
 */
public final class FirebaseRemoteConfigServerException {
}
