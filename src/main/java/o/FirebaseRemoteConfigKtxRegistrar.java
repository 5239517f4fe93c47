package o;

/**
 * The log value that {@link DataInstaller} writes (fields inferenceCommonLogEvent, options, imageInfo).
 */
public final class FirebaseRemoteConfigKtxRegistrar {
}
