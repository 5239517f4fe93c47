package o;

/**
 * The log value that {@link InternalFrameworkListenerExtensions} writes (fields format).
 */
public final class ResponseCode {
}
