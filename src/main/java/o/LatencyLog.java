package o;

/**
 * The log value that {@link LatencyEncoder} writes (fields latencyMs, logSceneBrightness).
 */
public final class LatencyLog {
}
