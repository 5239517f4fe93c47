package o;

/**
 * The log value that {@link InstallDefaultEncoder} writes (fields logEventKey, eventCount, inferenceDurationStats).
 */
public final class InstallDefaultEvent {
}
