package o;

/**
 * The log value that {@link AbtRegistrar} writes (fields inferenceCommonLogEvent, imageInfo, recognizerOptions).
 */
public final class transactionStarted {
}
