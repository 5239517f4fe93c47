package o;

/**
 * The log value that {@link BackgroundTintErrorListener} writes (fields errorCode).
 */
public final class FailureReport {
}
