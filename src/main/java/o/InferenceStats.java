package o;

/**
 * The log value that {@link InferenceStatsEncoder} writes (fields logEventKey, eventCount, inferenceDurationStats).
 */
public final class InferenceStats {
}
