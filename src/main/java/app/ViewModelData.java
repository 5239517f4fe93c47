package app;

/**
 * The log value that {@link ViewModelDataEncoder} writes (fields type, dims).
 */
public final class ViewModelData {
}
