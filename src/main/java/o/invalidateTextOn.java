package o;

/**
 * The log value that {@link AuthApi} writes (fields modelType, isSuccessful, modelName).
 */
public final class invalidateTextOn {
}
