package o;

/**
 * The log value that {@link NativePipelineImpl} writes (fields detectorOptions, errorCode).
 */
public final class PipelineEventData {
}
