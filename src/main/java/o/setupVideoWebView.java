package o;

/**
 * The log value that {@link getNavigationManager} writes (fields modelType, isSuccessful, modelName).
 */
public final class setupVideoWebView {
}
