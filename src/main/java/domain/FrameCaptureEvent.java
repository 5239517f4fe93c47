package domain;

/**
 * The log value that {@link FrameCaptureEventEncoder} writes (fields options, latencyMs, frameCount, errorCode).
 */
public final class FrameCaptureEvent {
}
