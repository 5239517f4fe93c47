package o;

/**
 * The log value that {@link InferenceEventWriter} writes (fields inferenceCommonLogEvent, options, imageInfo).
 */
public final class FirebaseRemoteConfigFetchThrottledException {
}
