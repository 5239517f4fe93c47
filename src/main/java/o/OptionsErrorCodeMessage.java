package o;

/**
 * The log value that {@link OptionsAndErrorCodeField} writes (fields options, errorCode).
 */
public final class OptionsErrorCodeMessage {
}
