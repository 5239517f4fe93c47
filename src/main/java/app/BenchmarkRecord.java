package app;

/**
 * The log value that {@link BenchmarkEncoder} writes (fields stages, runMiniBenchmark).
 */
public final class BenchmarkRecord {
}
