package o;

/**
 * The log value that {@link SurfaceRequestEncoder} writes (fields logEventKey, eventCount, inferenceDurationStats).
 */
public final class SurfaceRequestEvent {
}
