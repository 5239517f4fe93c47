package o;

/**
 * The log value that {@link InstallEncoder} writes (fields logEventKey, eventCount, inferenceDurationStats).
 */
public final class InstallEvent {
}
