package o;

/**
 * The log value that {@link MetricsLogger} writes (fields logEventKey, eventCount, inferenceDurationStats).
 */
public final class InferenceEventCount {
}
