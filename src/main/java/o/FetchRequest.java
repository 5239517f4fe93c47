package o;

/**
 * The log value that {@link FetchDataSerializer} writes (fields maxResults, modelType).
 */
public class FetchRequest {
}
