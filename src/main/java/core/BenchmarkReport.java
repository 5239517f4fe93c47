package core;

/**
 * The log value that {@link MiniBenchmarkEncoder} writes (fields stages, runMiniBenchmark).
 */
public final class BenchmarkReport {
}
