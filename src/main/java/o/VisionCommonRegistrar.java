package o;

/**
 * The log value that {@link getSigAlgParams} writes (fields detectorOptions, errorCode, durationMs).
 */
public final class VisionCommonRegistrar {
}
