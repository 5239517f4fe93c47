package o;

/**
 * The log value that {@link ResultMetricSerializer} writes (fields metric, result).
 */
public final class MetricPayload {
}
