package o;

/**
 * The log value that {@link FileMappingEncoder} writes (fields logEventKey, eventCount, inferenceDurationStats).
 */
public final class FileMappingEvent {
}
