package o;

/**
 * The log value that {@link InferenceKeyDecoder} writes (fields inferenceCommonLogEvent and one whose name is hidden).
 */
public final class setAppUpdateType {
}
