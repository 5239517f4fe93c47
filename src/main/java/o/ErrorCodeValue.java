package o;

/**
 * The log value that {@link ErrorCodeHandler}, {@link ErrorCodeSerializer} writes (fields errorCode).
 */
public final class ErrorCodeValue {
}
