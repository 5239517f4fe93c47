package o;

/**
 * The log value that {@link MaxResultsEncoder} writes (fields maxResults, modelType).
 */
public final class MaxResultsEvent {
}
