package o;

/**
 * The log value that {@link SessionStatesEncoder} writes (fields logEventKey, eventCount, inferenceDurationStats).
 */
public final class SessionStatesEvent {
}
