package core;

/**
 * The log value that {@link EventCountEntryEncoder} writes (fields logEventKey, eventCount, inferenceDurationStats).
 */
public final class EventCountEntry {
}
