package o;

/**
 * The log value that {@link ErrorEventEncoder} writes (fields options, errorCode, durationMs).
 */
public final class NotFoundException {
}
