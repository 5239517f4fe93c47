package app;

/**
 * The log value that {@link StatsSerializer} writes (fields logEventKey, eventCount, inferenceDurationStats).
 */
public final class MessageKey {
}
