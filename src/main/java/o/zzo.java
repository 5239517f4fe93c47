package o;

/**
 * The log value that {@link MetricKeys} writes (fields numSamples, errorCode, metricResults).
 */
public final class zzo {
}
