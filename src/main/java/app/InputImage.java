package app;

/**
 * The log value that {@link InputImageEncoder} writes (field errorCode).
 */
public final class InputImage {
}
