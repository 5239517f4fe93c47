package internal;

/**
 * The log value that {@link ResultEventEncoder} writes (fields result, durationMs).
 */
public final class ResultEvent {
}
