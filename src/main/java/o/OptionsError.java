package o;

/**
 * The log value that {@link OptionsErrorSchema} writes (fields options, errorCode).
 */
public final class OptionsError {
}
