package o;

/**
 * The log value that {@link OptionsErrorEncoder} writes (fields options, errorCode).
 */
public final class OptionsErrorInfo {
}
