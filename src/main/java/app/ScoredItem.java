package app;

/**
 * The log value that {@link ConfidenceEncoder} writes (field confidence).
 */
public final class ScoredItem {
}
