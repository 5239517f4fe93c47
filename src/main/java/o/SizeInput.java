package o;

/**
 * The log value that {@link MetricsConverter} writes (fields numSamples, errorCode, metricResults).
 */
public final class SizeInput {
}
