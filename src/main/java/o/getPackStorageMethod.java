package o;

/**
 * The log value that {@link getSessionId} writes (fields logEventKey, eventCount, inferenceDurationStats).
 */
public final class getPackStorageMethod {
}
