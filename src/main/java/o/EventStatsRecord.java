package o;

/**
 * The log value that {@link EventStatsWriter} writes (fields logEventKey, eventCount, inferenceDurationStats).
 */
public final class EventStatsRecord {
}
