package o;

/**
 * The log value that {@link TinkBugException} writes (fields inferenceCommonLogEvent, imageInfo, errorCode, params).
 */
public final class determineUserInputStatus {
}
