package app;

/**
 * The log value that {@link AssessmentEncoder} writes (fields stages, runMiniBenchmark).
 */
public final class Assessment {
}
