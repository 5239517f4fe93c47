package o;

/**
 * The log value that {@link MetricFieldSerializer} writes (fields durationMs, errorCode, options, pageCount).
 */
public final class Metric {
}
