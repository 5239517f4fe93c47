package o;

/**
 * The log value that {@link addHeaderToRequest} writes (fields errorCode, durationMs).
 */
public final class setUnselectedDotResource {
}
