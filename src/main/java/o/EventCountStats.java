package o;

/**
 * The log value that {@link CrowdinRetrofitService} writes (fields logEventKey, eventCount, inferenceDurationStats).
 */
public final class EventCountStats {
}
