package domain;

/**
 * The log value that {@link BurstCaptureEventEncoder} writes (fields options, latencyMs, burstCount, estimatedCaptureLatencyMs, errorCode).
 */
public final class BurstCaptureEvent {
}
