package o;

/**
 * The log value that {@link MetricConverter} writes (fields metric, result).
 */
public final class MetricRecord {
}
