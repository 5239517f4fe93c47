package o;

/**
 * The log value that {@link ParamSchema} writes (fields maxResults, modelType).
 */
public final class ModelOptions {
}
