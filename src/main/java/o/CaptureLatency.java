package o;

/**
 * The log value that {@link CaptureLatencyEncoder} writes (fields latencyMs, logSceneBrightness).
 */
public final class CaptureLatency {
}
