package domain;

/**
 * The log value that {@link MetricsEncoder} writes (fields numSamples, errorCode, metricResults).
 */
public final class MetricsData {
}
