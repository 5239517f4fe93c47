package o;

/**
 * The log value that {@link OptionsErrorCodePairField} writes (fields options, errorCode).
 */
public final class OptionsErrorCodePairMessage {
}
