package o;

/**
 * The log value that {@link CaptureInfoEncoder} writes (fields options, latencyMs, burstCount, estimatedCaptureLatencyMs, errorCode).
 */
public final class CaptureInfo {
}
